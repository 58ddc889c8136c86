/*
 * Abstract binding for the password-change screen that holds a final reference to each id-bearing
 * view of that layout and one bindable PasswordChangeViewModel slot. A generated subclass finds
 * the views, passes them to the constructor in one fixed order and implements setViewModel, so the
 * set of views is fixed for the life of the binding. Nothing here reads input or checks passwords:
 * callers reach the two edit texts, their layouts, the error text and the progress overlay through
 * these fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.drararo.streamline3admin.common.views.ProgressOverlay;
import com.drararo.streamline3admin.features.settings.password.change.PasswordChangeViewModel;

public abstract class PasswordChangeBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  @NonNull
  public final ImageView logoView;

  @NonNull
  public final LinearLayout formLayout;

  @NonNull
  public final TextView hintView;

  /**
   * The edit text and its TextInputLayout are separate fields. Code reading the typed text uses
   * the edit text, while layout-level state such as an error message belongs to the
   * TextInputLayout.
   */
  @NonNull
  public final TextInputEditText currentPasswordInput;

  @NonNull
  public final TextInputLayout currentPasswordLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Six Guideline fields follow; since they share one type, only their position in the constructor
   * call ties each one to its view.
   */
  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineCenter;

  @NonNull
  public final Guideline guidelineInner;

  @NonNull
  public final ImageView iconStart;

  @NonNull
  public final ImageView iconEnd;

  @NonNull
  public final ConstraintLayout buttonLayout;

  @NonNull
  public final TextInputEditText newPasswordInput;

  @NonNull
  public final TextInputLayout newPasswordLayout;

  @NonNull
  public final TextView errorView;

  @NonNull
  public final ProgressOverlay progressOverlay;

  @NonNull
  public final ImageView visibilityIconNew;

  @NonNull
  public final ImageView visibilityIconCurrent;

  @NonNull
  public final TextView submitLabel;

  @NonNull
  public final TextView cancelLabel;

  @NonNull
  public final View divider;

  @Bindable
  protected PasswordChangeViewModel viewModel;

  /**
   * Twenty-five views arrive in this order and are copied to the same-named fields. Many share a
   * type: six Guidelines, five TextViews, five ImageViews, two edit texts, two input layouts and
   * two ConstraintLayouts. A swap among them compiles but silently wires the wrong view.
   */
  protected PasswordChangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, ImageView logoView, LinearLayout formLayout, TextView hintView,
      TextInputEditText currentPasswordInput, TextInputLayout currentPasswordLayout,
      ConstraintLayout contentLayout, Guideline guidelineStart, Guideline guidelineTop,
      Guideline guidelineEnd, Guideline guidelineBottom, Guideline guidelineCenter,
      Guideline guidelineInner, ImageView iconStart, ImageView iconEnd,
      ConstraintLayout buttonLayout, TextInputEditText newPasswordInput,
      TextInputLayout newPasswordLayout, TextView errorView, ProgressOverlay progressOverlay,
      ImageView visibilityIconNew, ImageView visibilityIconCurrent, TextView submitLabel,
      TextView cancelLabel, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.logoView = logoView;
    this.formLayout = formLayout;
    this.hintView = hintView;
    this.currentPasswordInput = currentPasswordInput;
    this.currentPasswordLayout = currentPasswordLayout;
    this.contentLayout = contentLayout;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
    this.guidelineEnd = guidelineEnd;
    this.guidelineBottom = guidelineBottom;
    this.guidelineCenter = guidelineCenter;
    this.guidelineInner = guidelineInner;
    this.iconStart = iconStart;
    this.iconEnd = iconEnd;
    this.buttonLayout = buttonLayout;
    this.newPasswordInput = newPasswordInput;
    this.newPasswordLayout = newPasswordLayout;
    this.errorView = errorView;
    this.progressOverlay = progressOverlay;
    this.visibilityIconNew = visibilityIconNew;
    this.visibilityIconCurrent = visibilityIconCurrent;
    this.submitLabel = submitLabel;
    this.cancelLabel = cancelLabel;
    this.divider = divider;
  }

  /**
   * Implementations store the model in viewModel; whether they also observe it and request a
   * rebind is left to the subclass.
   */
  public abstract void setViewModel(@Nullable PasswordChangeViewModel viewModel);
}
