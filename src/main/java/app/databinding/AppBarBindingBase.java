/*
 * Base binding for the students activity. It keeps the app bar, toolbar, content frame and
 * progress overlay as final references that the constructor fills once. A PendingRequestsViewModel
 * variable is stored by a subclass and read back through getViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.students.list.PendingRequestsViewModel;
import com.drararo.streamline3admin.common.views.ProgressOverlay;
import com.google.android.material.appbar.AppBarLayout;

/**
 * The students activity: app bar with toolbar, content frame and progress overlay. Its
 * variable is the activity's pending-requests view model.
 */
public abstract class AppBarBindingBase extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final ProgressOverlay progressOverlay;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected PendingRequestsViewModel viewModel;

  protected AppBarBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout,
      FrameLayout contentFrame,
      ProgressOverlay progressOverlay,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.contentFrame = contentFrame;
    this.progressOverlay = progressOverlay;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable PendingRequestsViewModel viewModel);

  /**
   * Returns the stored model, or null before the subclass has set one.
   */
  @Nullable
  public PendingRequestsViewModel getViewModel() {
    return viewModel;
  }
}
