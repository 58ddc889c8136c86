/*
 * Holds the title and value labels of a small panel, along with two divider views, bound to a
 * ProfileInfoViewModel. The constructor forwards the shared binding arguments to ViewDataBinding
 * and stores the four views. Applying the model is left to the abstract setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.profile.devices.ProfileInfoViewModel;

public abstract class InfoPanelBinding extends ViewDataBinding {
  @NonNull
  public final View leftDivider;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View rightDivider;

  @NonNull
  public final TextView valueText;

  /**
   * No getter is declared here, so only this class and its subclasses can read the bound model.
   */
  @Bindable
  protected ProfileInfoViewModel viewModel;

  protected InfoPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View leftDivider, TextView titleText, View rightDivider, TextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftDivider = leftDivider;
    this.titleText = titleText;
    this.rightDivider = rightDivider;
    this.valueText = valueText;
  }

  public abstract void setViewModel(@Nullable ProfileInfoViewModel viewModel);
}
