/*
 * Base binding for the deactivate-user screen. It keeps the app bar and the progress overlay, and
 * it carries a DeactivateUserViewModel under the variable name account, which a subclass sets and
 * this class returns.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.users.deactivate.DeactivateUserViewModel;
import com.drararo.streamline3admin.common.views.ProgressOverlay;
import com.google.android.material.appbar.AppBarLayout;

/**
 * The deactivate-user screen: its app bar and the progress overlay.
 */
public abstract class AccountEditBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final ProgressOverlay progressOverlay;

  /**
   * The model type is DeactivateUserViewModel, but the variable, its setter and its getter all use
   * the name account.
   */
  @Bindable
  protected DeactivateUserViewModel account;

  protected AccountEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout,
      ProgressOverlay progressOverlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.progressOverlay = progressOverlay;
  }

  public abstract void setAccount(@Nullable DeactivateUserViewModel account);

  /**
   * Returns the model last stored by the subclass through setAccount, or null before that.
   */
  @Nullable
  public DeactivateUserViewModel getAccount() {
    return account;
  }
}
