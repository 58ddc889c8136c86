/*
 * Abstract data-binding holder for a screen laid out in a CoordinatorLayout, with an icon,
 * background and footer views, a ProgressOverlay and four text views for title, subtitle, message
 * and action. The subclass constructor passes each view in, and they stay fixed. The
 * StudentsContextMenuViewModel is kept in overlayState, which subclasses fill by implementing
 * setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drararo.streamline3admin.common.views.ProgressOverlay;
import app.overlay.StudentsContextMenuViewModel;

public abstract class OverlayBinding extends ViewDataBinding {

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final View backgroundView;

  @NonNull
  public final ProgressOverlay progressOverlay;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final View footerView;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView actionText;

  /**
   * No getter is declared, so outside code cannot read the model back through this class.
   */
  @Bindable
  protected StudentsContextMenuViewModel overlayState;

  protected OverlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, View backgroundView, ProgressOverlay progressOverlay,
      TextView messageText, View footerView, CoordinatorLayout coordinatorLayout, TextView titleText,
      TextView subtitleText, TextView actionText) {
    // The ViewDataBinding base is built first; the final view fields can be assigned only here.
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.backgroundView = backgroundView;
    this.progressOverlay = progressOverlay;
    this.messageText = messageText;
    this.footerView = footerView;
    this.coordinatorLayout = coordinatorLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.actionText = actionText;
  }

  public abstract void setViewModel(@Nullable StudentsContextMenuViewModel viewModel);

}
