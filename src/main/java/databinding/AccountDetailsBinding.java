/*
 * Declares the data binding for one account details row: it holds the root ConstraintLayout and
 * the bound AccountDetailsRowModel, and leaves setViewModel to a concrete subclass.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drararo.streamline3admin.features.settings.s3account.AccountDetailsRowModel;

/**
 * A detail row of the account details list.
 */
public abstract class AccountDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @Bindable
  protected AccountDetailsRowModel viewModel;

  protected AccountDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    // rootLayout is fixed at construction, while the row model can be replaced later through
    // setViewModel.
    this.rootLayout = rootLayout;
  }

  public abstract void setViewModel(@Nullable AccountDetailsRowModel viewModel);
}
