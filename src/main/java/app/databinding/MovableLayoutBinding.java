/*
 * Holds the views of a layout split into left and right halves, each with its own icon and text,
 * plus the MovableFrameLayout between them. All of these are fixed at construction from the views
 * a subclass passes in. The FilterAndSortViewModel sits in the protected mItem field, which only
 * subclasses can reach.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drararo.streamline3admin.common.views.MovableFrameLayout;
import app.movable.FilterAndSortViewModel;

/**
 * Base binding for a movable layout with left and right panels around a MovableFrameLayout. The
 * bindable field is mItem, and this base declares no abstract setter for it.
 */
public abstract class MovableLayoutBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout leftPanel;

  @NonNull
  public final LinearLayout rightPanel;

  @NonNull
  public final MovableFrameLayout movableLayout;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final TextView rightText;

  /**
   * Starts null; being bindable, a change to it can be announced as a property change.
   */
  @Bindable
  protected FilterAndSortViewModel mItem;

  /**
   * _localFieldCount goes to ViewDataBinding and sets how many observable objects this binding can
   * register for change tracking.
   */
  protected MovableLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout leftPanel, LinearLayout rightPanel, MovableFrameLayout movableLayout,
      ImageView leftIcon, ImageView rightIcon, TextView leftText, TextView rightText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
    this.movableLayout = movableLayout;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.leftText = leftText;
    this.rightText = rightText;
  }

}
