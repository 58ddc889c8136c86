/*
 * Abstract data-binding base for a layout with four Guidelines, a ConstraintLayout and a TextView,
 * exposed as final public fields. Its bindable variable is a DeviceRowViewModel, supplied through
 * setTitleViewModel, which a concrete subclass implements.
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

import app.profile.DeviceRowViewModel;

public abstract class TitleGuidelinesBinding extends ViewDataBinding {
  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final TextView titleLabel;

  @Bindable
  protected DeviceRowViewModel mTitleViewModel;

  /**
   * Forwards the three base arguments to ViewDataBinding and stores the six views in their final
   * fields.
   */
  protected TitleGuidelinesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline startGuideline, Guideline endGuideline, Guideline topGuideline,
      Guideline bottomGuideline, ConstraintLayout titleLayout, TextView titleLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.startGuideline = startGuideline;
    this.endGuideline = endGuideline;
    this.topGuideline = topGuideline;
    this.bottomGuideline = bottomGuideline;
    this.titleLayout = titleLayout;
    this.titleLabel = titleLabel;
  }

  public abstract void setTitleViewModel(@Nullable DeviceRowViewModel titleViewModel);
}
