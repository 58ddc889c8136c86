/*
 * Holds the progress overlay and the view model slot for the password check screen, with
 * setViewModel left to a subclass. The constructor forwards the binding component, root and local
 * field count to ViewDataBinding before storing the overlay.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drararo.streamline3admin.common.views.ProgressOverlay;
import com.drararo.streamline3admin.features.settings.password.change.PasswordVerifyViewModel;

/**
 * The password check before a password change: the progress overlay.
 */
public abstract class PasswordVerifyBinding extends ViewDataBinding {
  @NonNull
  public final ProgressOverlay progressOverlay;

  @Bindable
  protected PasswordVerifyViewModel viewModel;

  protected PasswordVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressOverlay progressOverlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressOverlay = progressOverlay;
  }

  public abstract void setViewModel(@Nullable PasswordVerifyViewModel viewModel);
}
