/*
 * Declares, as an abstract binding, a layout made of a root ConstraintLayout and an email
 * TextView. It holds the view references a subclass passes to the constructor, plus a bindable
 * account view model that a concrete subclass sets through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class AccountSettingsBinding2 extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView emailText;

  @Bindable
  protected com.drararo.streamline3admin.features.settings.s3account.AccountInfoItemViewModel mAccount;

  protected AccountSettingsBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, TextView emailText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.emailText = emailText;
  }

  /**
   * A concrete subclass supplies the body; the parameter is nullable, so a null model has to be
   * accepted.
   */
  public abstract void setViewModel(@Nullable com.drararo.streamline3admin.features.settings.s3account.AccountInfoItemViewModel viewModel);
}
