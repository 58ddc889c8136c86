/*
 * Collects the views of a passcode entry page: labels, an error banner with its message and
 * indicator, an indicator row, six guidelines, a progress overlay and a next-button text. Two
 * fields are nested bindings for included layouts rather than plain views, so their inner views
 * are reached through their own fields. A subclass implements setViewModel for the passcode entry
 * presenter; no getter is declared.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drararo.streamline3admin.common.views.ProgressOverlay;

public abstract class PasscodeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView pageLabel;

  @NonNull
  public final ConstraintLayout errorBanner;

  @NonNull
  public final View errorIndicator;

  @NonNull
  public final LinearLayout indicatorContainer;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final TextView pageNumber;

  @NonNull
  public final TextView pageSubtitle;

  /**
   * A nested binding object rather than a view; its views are reached through its own fields.
   */
  @NonNull
  public final FormFieldsBinding formFields;

  /**
   * Also a nested binding, reached through its own fields.
   */
  @NonNull
  public final PasscodeChangeFieldsBinding2 passcodeChangeFields;

  @NonNull
  public final ProgressOverlay progressOverlay;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final TextView nextButton;

  /**
   * Typed as the passcode entry presenter; only the subclass's setViewModel writes it, and no
   * getter is declared.
   */
  @Bindable
  protected com.drararo.streamline3admin.features.passcode.PasscodeEntryPresenter viewModel;

  /**
   * Parameters follow field order and many share a type (six Guidelines, five TextViews), so a
   * misordered argument still compiles but wires the wrong view.
   */
  protected PasscodeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView pageLabel, ConstraintLayout errorBanner, View errorIndicator,
      LinearLayout indicatorContainer, Guideline guideline1, Guideline guideline2,
      Guideline guideline3, Guideline guideline4, Guideline guideline5, Guideline guideline6,
      TextView pageNumber, TextView pageSubtitle, FormFieldsBinding formFields,
      PasscodeChangeFieldsBinding2 passcodeChangeFields, ProgressOverlay progressOverlay,
      TextView errorMessage, TextView nextButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pageLabel = pageLabel;
    this.errorBanner = errorBanner;
    this.errorIndicator = errorIndicator;
    this.indicatorContainer = indicatorContainer;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.guideline5 = guideline5;
    this.guideline6 = guideline6;
    this.pageNumber = pageNumber;
    this.pageSubtitle = pageSubtitle;
    this.formFields = formFields;
    this.passcodeChangeFields = passcodeChangeFields;
    this.progressOverlay = progressOverlay;
    this.errorMessage = errorMessage;
    this.nextButton = nextButton;
  }

  public abstract void setViewModel(@Nullable com.drararo.streamline3admin.features.passcode.PasscodeEntryPresenter viewModel);
}
