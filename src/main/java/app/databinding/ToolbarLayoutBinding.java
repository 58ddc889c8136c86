/*
 * Holds a screen frame: an AppBarLayout with a Toolbar, a FrameLayout for page content and a
 * progress overlay, bound to a notification badge presenter. Subclasses implement setViewModel;
 * getViewModel returns the stored presenter, or null before one is set.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.drararo.streamline3admin.common.views.ProgressOverlay;

public abstract class ToolbarLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final ProgressOverlay progressOverlay;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Typed as a presenter although named viewModel; only the subclass's setter writes it.
   */
  @Bindable
  protected app.settings.NotificationBadgePresenter viewModel;

  protected ToolbarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, FrameLayout contentFrame, ProgressOverlay progressOverlay,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.contentFrame = contentFrame;
    this.progressOverlay = progressOverlay;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable app.settings.NotificationBadgePresenter viewModel);

  @Nullable
  public app.settings.NotificationBadgePresenter getViewModel() {
    return viewModel;
  }
}
