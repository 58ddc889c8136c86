/*
 * Base binding for a title row of the account details list. It holds the row's root
 * ConstraintLayout and the settings-package AccountActionViewModel that describes the row.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drararo.streamline3admin.features.settings.s3account.AccountActionViewModel;

/**
 * A title row of the account details list. Its bindable variable is the row's account action.
 */
public abstract class AccountBaseBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * The field is named account, but the only accessor is setViewModel. No getter exists, so
   * callers cannot read the model back through this base class.
   */
  @Bindable
  protected AccountActionViewModel account;

  protected AccountBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }

  public abstract void setViewModel(@Nullable AccountActionViewModel viewModel);
}
