/*
 * Base data-binding class for a layout whose root is a LinearLayout and that shows an
 * EmptyStateViewModel; subclasses implement setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drararo.streamline3admin.features.settings.s3account.EmptyStateViewModel;

public abstract class AccountBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Observable slot for the bound model; no getter is declared, so only subclasses read it.
   */
  @Bindable
  protected EmptyStateViewModel accountItem;

  protected AccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }

  public abstract void setViewModel(@Nullable EmptyStateViewModel viewModel);

}
