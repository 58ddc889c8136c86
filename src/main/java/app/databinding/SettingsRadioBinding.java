/*
 * Abstract binding for a notification settings layout: four Guidelines, a title, three radio
 * buttons with their RadioGroup and the binding of an included switch layout, plus a bindable
 * NotificationsViewModel. A generated subclass builds the included binding and the views and
 * passes them in constructor order.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.settings.NotificationsViewModel;

public abstract class SettingsRadioBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final TextView titleView;

  /**
   * This is not a view but the binding object of an included layout, so that layout's views are
   * reached through this field's own members rather than directly from this binding.
   */
  @NonNull
  public final BaseProfileOptionSwitchBinding includedSwitch;

  @NonNull
  public final RadioButton firstRadio;

  @NonNull
  public final RadioButton secondRadio;

  @NonNull
  public final RadioButton thirdRadio;

  @NonNull
  public final RadioGroup radioGroup;

  @Bindable
  protected NotificationsViewModel viewModel;

  /**
   * The three RadioButtons and the four Guidelines each share a type, so argument order alone
   * decides which field gets which view.
   */
  protected SettingsRadioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guidelineStart, Guideline guidelineTop, Guideline guidelineEnd,
      Guideline guidelineBottom, TextView titleView,
      BaseProfileOptionSwitchBinding includedSwitch, RadioButton firstRadio,
      RadioButton secondRadio, RadioButton thirdRadio, RadioGroup radioGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
    this.guidelineEnd = guidelineEnd;
    this.guidelineBottom = guidelineBottom;
    this.titleView = titleView;
    this.includedSwitch = includedSwitch;
    this.firstRadio = firstRadio;
    this.secondRadio = secondRadio;
    this.thirdRadio = thirdRadio;
    this.radioGroup = radioGroup;
  }

  public abstract void setViewModel(@Nullable NotificationsViewModel viewModel);
}
