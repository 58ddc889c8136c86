/*
 * Abstract data-binding base for a layout with two ImageButtons, two TextViews, a Spinner and a
 * LinearLayout, exposed as final public fields. Its bindable variable is a
 * ScreenCapturesHomeViewModel, set through setViewModel, which a concrete subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.checkable.ScreenCapturesHomeViewModel;

public abstract class SettingsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ImageButton nextButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final LinearLayout buttonsLayout;

  @NonNull
  public final TextView subtitleText;

  /**
   * Protected so a concrete binding can store and read the model; it starts null.
   */
  @Bindable
  protected ScreenCapturesHomeViewModel mViewModel;

  /**
   * Passes the binding component, root and observed-field count to ViewDataBinding, then stores
   * the six views in the order given.
   */
  protected SettingsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backButton, ImageButton nextButton, TextView titleText, Spinner spinner,
      LinearLayout buttonsLayout, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.nextButton = nextButton;
    this.titleText = titleText;
    this.spinner = spinner;
    this.buttonsLayout = buttonsLayout;
    this.subtitleText = subtitleText;
  }

  public abstract void setViewModel(@Nullable ScreenCapturesHomeViewModel viewModel);
}
