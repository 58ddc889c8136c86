/*
 * Holds typed references to every view of a long form screen, plus the ReactivateUserViewModel
 * that the layout binds to. The form has text fields with their Material wrappers, switches, check
 * items, labels, two ConstraintLayouts, a barrier and a progress overlay. The protected
 * constructor receives each view already looked up. It hands the binding component, root and local
 * field count to ViewDataBinding, then stores the views in public final fields, so callers read
 * them with no lookups. The model goes in only through the abstract setViewModel and comes back
 * through getViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.drararo.streamline3admin.common.views.ProgressOverlay;

import app.countrycode.listener.ReactivateUserViewModel;

/**
 * Being abstract, it cannot be created directly; a concrete subclass supplies setViewModel and the
 * binding work.
 */
public abstract class FormLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final Switch enableSwitch;

  @NonNull
  public final TextView summaryText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final CheckedTextView rememberCheck;

  /**
   * Each TextInputEditText is a Material text field, and each TextInputLayout is the Material
   * container that draws a floating hint, error or helper text around a field.
   */
  @NonNull
  public final TextInputEditText oldPasswordInput;

  @NonNull
  public final TextInputLayout oldPasswordLayout;

  @NonNull
  public final TextInputEditText newPasswordInput;

  @NonNull
  public final TextInputLayout newPasswordLayout;

  @NonNull
  public final TextInputEditText confirmInput;

  @NonNull
  public final TextInputLayout confirmLayout;

  @NonNull
  public final TextInputEditText pinInput;

  @NonNull
  public final TextInputLayout pinLayout;

  @NonNull
  public final TextInputEditText emailInput;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final CheckedTextView optionCheck;

  @NonNull
  public final TextInputEditText phoneInput;

  @NonNull
  public final TextInputLayout phoneLayout;

  @NonNull
  public final TextInputEditText nameInput;

  @NonNull
  public final TextInputLayout nameLayout;

  @NonNull
  public final TextInputEditText addressInput;

  @NonNull
  public final TextInputLayout addressLayout;

  @NonNull
  public final TextView captionText;

  @NonNull
  public final ProgressOverlay progressOverlay;

  @NonNull
  public final CheckedTextView agreeCheck;

  @NonNull
  public final TextView linkText;

  @NonNull
  public final Switch notifySwitch;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final TextInputEditText searchInput;

  @NonNull
  public final TextInputLayout searchLayout;

  /**
   * A Barrier is a virtual ConstraintLayout helper that draws nothing and sits at the outer edge
   * of the views it references, so other views can be constrained to whichever of them reaches
   * furthest.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Barrier contentBarrier;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView hintLabelText;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final TextInputEditText extraInput;

  @NonNull
  public final TextInputLayout extraLayout;

  @Bindable
  protected ReactivateUserViewModel viewModel;

  protected FormLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, Switch enableSwitch, TextView summaryText, TextView hintText,
      TextView errorText, CheckedTextView rememberCheck, TextInputEditText oldPasswordInput,
      TextInputLayout oldPasswordLayout, TextInputEditText newPasswordInput,
      TextInputLayout newPasswordLayout, TextInputEditText confirmInput,
      TextInputLayout confirmLayout, TextInputEditText pinInput, TextInputLayout pinLayout,
      TextInputEditText emailInput, TextInputLayout emailLayout, TextView subtitleText,
      TextView footerText, ConstraintLayout contentLayout, CheckedTextView optionCheck,
      TextInputEditText phoneInput, TextInputLayout phoneLayout, TextInputEditText nameInput,
      TextInputLayout nameLayout, TextInputEditText addressInput, TextInputLayout addressLayout,
      TextView captionText, ProgressOverlay progressOverlay, CheckedTextView agreeCheck,
      TextView linkText, Switch notifySwitch, TextView detailText,
      CoordinatorLayout rootLayout, TextInputEditText searchInput,
      TextInputLayout searchLayout, androidx.constraintlayout.widget.Barrier contentBarrier,
      TextView labelText, TextView hintLabelText, ConstraintLayout bottomLayout,
      TextInputEditText extraInput, TextInputLayout extraLayout) {
    // This must come first, as Java requires, so the base class holds the root and its observer
    // slots before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.enableSwitch = enableSwitch;
    this.summaryText = summaryText;
    this.hintText = hintText;
    this.errorText = errorText;
    this.rememberCheck = rememberCheck;
    this.oldPasswordInput = oldPasswordInput;
    this.oldPasswordLayout = oldPasswordLayout;
    this.newPasswordInput = newPasswordInput;
    this.newPasswordLayout = newPasswordLayout;
    this.confirmInput = confirmInput;
    this.confirmLayout = confirmLayout;
    this.pinInput = pinInput;
    this.pinLayout = pinLayout;
    this.emailInput = emailInput;
    this.emailLayout = emailLayout;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
    this.contentLayout = contentLayout;
    this.optionCheck = optionCheck;
    this.phoneInput = phoneInput;
    this.phoneLayout = phoneLayout;
    this.nameInput = nameInput;
    this.nameLayout = nameLayout;
    this.addressInput = addressInput;
    this.addressLayout = addressLayout;
    this.captionText = captionText;
    this.progressOverlay = progressOverlay;
    this.agreeCheck = agreeCheck;
    this.linkText = linkText;
    this.notifySwitch = notifySwitch;
    this.detailText = detailText;
    this.rootLayout = rootLayout;
    this.searchInput = searchInput;
    this.searchLayout = searchLayout;
    this.contentBarrier = contentBarrier;
    this.labelText = labelText;
    this.hintLabelText = hintLabelText;
    this.bottomLayout = bottomLayout;
    this.extraInput = extraInput;
    this.extraLayout = extraLayout;
  }

  public abstract void setViewModel(@Nullable ReactivateUserViewModel viewModel);

  /**
   * Returns the protected field as it stands, which is null until a subclass assigns it.
   */
  @Nullable
  public ReactivateUserViewModel getViewModel() {
    return viewModel;
  }
}
