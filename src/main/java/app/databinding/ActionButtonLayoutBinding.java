/*
 * Holds a typed reference to a layout's single button and a bindable slot for a profile view
 * model; the concrete subclass supplies setViewModel and any binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActionButtonLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button actionButton;

  /**
   * Protected and never read in this class, since no getter is declared; only subclass code writes
   * or uses it.
   */
  @Bindable
  protected app.profile.devices.ProfileInfoViewModel viewModel;

  protected ActionButtonLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
  }

  public abstract void setViewModel(@Nullable app.profile.devices.ProfileInfoViewModel viewModel);
}
