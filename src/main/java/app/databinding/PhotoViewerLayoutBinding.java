/*
 * Gives typed access to the views of a full-size screen capture viewer. These are a zoomable
 * PhotoView, a ViewPager2, left and right arrow cards, a page counter, download and email texts,
 * an error text, a loading overlay and a snackbar anchor, with two Barriers. The bindable field
 * holds the full-view view model; subclasses implement setViewModel, and getViewModel returns the
 * stored reference. Nothing here goes beyond storing the views handed to the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.material.card.MaterialCardView;
import com.drararo.streamline3admin.common.views.ProgressOverlay;

public abstract class PhotoViewerLayoutBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout helper that sits at the outermost edge of the views it references; it draws
   * nothing itself.
   */
  @NonNull
  public final Barrier topBarrier;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final TextView pageCounter;

  @NonNull
  public final MaterialCardView leftArrowCard;

  @NonNull
  public final ProgressOverlay loadingIndicator;

  @NonNull
  public final MaterialCardView rightArrowCard;

  /**
   * From the PhotoView library, an ImageView that adds pinch-zoom and panning.
   */
  @NonNull
  public final PhotoView photoView;

  @NonNull
  public final TextView downloadButton;

  @NonNull
  public final TextView emailButton;

  @NonNull
  public final CoordinatorLayout snackbarAnchor;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final Barrier bottomBarrier;

  @NonNull
  public final ViewPager2 viewPager;

  @Bindable
  protected screencapture.fullview.ScreenCaptureFullViewViewModel viewModel;

  /**
   * Parameters follow field order and several share a type (four TextViews, two Barriers, two
   * cards), so a misordered argument still compiles but wires the wrong view.
   */
  protected PhotoViewerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier topBarrier, ImageView backgroundImage, TextView pageCounter,
      MaterialCardView leftArrowCard, ProgressOverlay loadingIndicator,
      MaterialCardView rightArrowCard, PhotoView photoView, TextView downloadButton,
      TextView emailButton, CoordinatorLayout snackbarAnchor, TextView errorText, Barrier bottomBarrier,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topBarrier = topBarrier;
    this.backgroundImage = backgroundImage;
    this.pageCounter = pageCounter;
    this.leftArrowCard = leftArrowCard;
    this.loadingIndicator = loadingIndicator;
    this.rightArrowCard = rightArrowCard;
    this.photoView = photoView;
    this.downloadButton = downloadButton;
    this.emailButton = emailButton;
    this.snackbarAnchor = snackbarAnchor;
    this.errorText = errorText;
    this.bottomBarrier = bottomBarrier;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable screencapture.fullview.ScreenCaptureFullViewViewModel viewModel);

  /**
   * Null until setViewModel stores a model.
   */
  @Nullable
  public screencapture.fullview.ScreenCaptureFullViewViewModel getViewModel() {
    return viewModel;
  }
}
