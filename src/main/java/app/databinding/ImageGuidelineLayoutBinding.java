/*
 * Holds the views of an image layout: an image with a title and a caption, framed by four
 * guidelines, plus a bindable slot for an image guideline view model. The class only stores the
 * views passed to its constructor and declares no setter or getter for the model.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ImageGuidelineLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView caption;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  /**
   * Protected and never read in this class, so only subclass code can set or use it.
   */
  @Bindable
  protected guideline.ImageGuidelineViewModel viewModel;

  protected ImageGuidelineLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView caption, Guideline guidelineStart, Guideline guidelineEnd, Guideline guidelineTop,
      Guideline guidelineBottom, ImageView image, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.caption = caption;
    this.guidelineStart = guidelineStart;
    this.guidelineEnd = guidelineEnd;
    this.guidelineTop = guidelineTop;
    this.guidelineBottom = guidelineBottom;
    this.image = image;
    this.title = title;
  }
}
