/*
 * Base binding for one row of a profile's device list. The device name sits in a ConstraintLayout
 * between four guidelines, and a DeviceItemViewModel holds the row's data. All views are final and
 * set once in the constructor. Storing the model and binding its name to nameView is left to a
 * subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.profile.devices.DeviceItemViewModel;

/**
 * A row of the profile's device list: the device name in a row framed by four guidelines.
 */
public abstract class AccountHeaderBindingBase extends ViewDataBinding {
  /**
   * The four guidelines are passed in constructor order, guideline to guideline4. As
   * ConstraintLayout guidelines, they draw nothing and only mark the positions that the row
   * content is constrained to.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView nameView;

  /**
   * Set only by the subclass through setViewModel. This base class offers no getter for it.
   */
  @Bindable
  protected DeviceItemViewModel viewModel;

  protected AccountHeaderBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline,
      Guideline guideline2,
      Guideline guideline3,
      Guideline guideline4,
      ConstraintLayout rootLayout,
      TextView nameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.rootLayout = rootLayout;
    this.nameView = nameView;
  }

  public abstract void setViewModel(@Nullable DeviceItemViewModel viewModel);
}
