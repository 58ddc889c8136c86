/*
 * Holds a thumbnail item's container, image and selection overlay view, plus the screen capture
 * item view model they are bound to. Subclasses implement setViewModel; getViewModel returns
 * whatever was last stored.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class OverlayLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View selectionOverlay;

  @NonNull
  public final RelativeLayout itemContainer;

  @NonNull
  public final ImageView thumbnail;

  @Bindable
  protected app.checkable.ScreenCaptureItemViewModel viewModel;

  protected OverlayLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View selectionOverlay, RelativeLayout itemContainer, ImageView thumbnail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectionOverlay = selectionOverlay;
    this.itemContainer = itemContainer;
    this.thumbnail = thumbnail;
  }

  public abstract void setViewModel(@Nullable app.checkable.ScreenCaptureItemViewModel viewModel);

  /**
   * Null before the first setViewModel call or after one with null.
   */
  @Nullable
  public app.checkable.ScreenCaptureItemViewModel getViewModel() {
    return viewModel;
  }
}
