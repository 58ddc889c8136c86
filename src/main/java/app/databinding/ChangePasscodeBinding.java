/*
 * Holds the passcode change screen's views as final fields, set once by a subclass constructor,
 * together with the bindable PasscodeChangeViewModel. Included sections arrive as bindings of
 * their own, so their inner views are reached through passcodeEntry and keypad. No values are
 * bound here; the subclass's setViewModel and binding code fill the views.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drararo.streamline3admin.common.views.ProgressOverlay;
import com.drararo.streamline3admin.features.passcode.change.PasscodeChangeViewModel;

/**
 * The passcode change screen: title, subtitle, step message and page label, the digit
 * fields in their container, the keypad, cancel and next buttons and the progress overlay.
 */
public abstract class ChangePasscodeBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final ImageView changePasscodeLogoImage;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final FrameLayout fieldsContainer;

  /**
   * The six guidelines are ConstraintLayout position markers that draw nothing; they are kept as
   * fields like any other view with an id.
   */
  @NonNull
  public final Guideline guidelineBody;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineHeader;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final ConstraintLayout navigationKeysLayout;

  @NonNull
  public final TextView nextButton;

  @NonNull
  public final TextView pageLabelText;

  /**
   * Nested binding of the included PIN entry layout; its views are reached through it.
   */
  @NonNull
  public final PinEntryLayoutBinding passcodeEntry;

  /**
   * Nested binding of another included layout; its views are reached through this object, not as
   * fields here.
   */
  @NonNull
  public final PasscodeChangeFieldsBinding2 keypad;

  @NonNull
  public final ProgressOverlay progress;

  @NonNull
  public final TextView stepMessageText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View view2;

  /**
   * This class has no code that assigns this field, so it stays null unless a subclass sets it.
   */
  @Bindable
  protected PasscodeChangeViewModel viewModel;

  protected ChangePasscodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelButton,
      ImageView changePasscodeLogoImage,
      TextView subtitleText,
      ConstraintLayout constraintLayout,
      FrameLayout fieldsContainer,
      Guideline guidelineBody,
      Guideline guidelineBottom,
      Guideline guidelineHeader,
      Guideline guidelineLeft,
      Guideline guidelineRight,
      Guideline guidelineTop,
      ImageView headerImage,
      ConstraintLayout navigationKeysLayout,
      TextView nextButton,
      TextView pageLabelText,
      PinEntryLayoutBinding passcodeEntry,
      PasscodeChangeFieldsBinding2 keypad,
      ProgressOverlay progress,
      TextView stepMessageText,
      TextView titleText,
      View view2) {
    // The view arguments must come in the declared order, because each one is stored straight into
    // the matching field with no check.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.changePasscodeLogoImage = changePasscodeLogoImage;
    this.subtitleText = subtitleText;
    this.constraintLayout = constraintLayout;
    this.fieldsContainer = fieldsContainer;
    this.guidelineBody = guidelineBody;
    this.guidelineBottom = guidelineBottom;
    this.guidelineHeader = guidelineHeader;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.guidelineTop = guidelineTop;
    this.headerImage = headerImage;
    this.navigationKeysLayout = navigationKeysLayout;
    this.nextButton = nextButton;
    this.pageLabelText = pageLabelText;
    this.passcodeEntry = passcodeEntry;
    this.keypad = keypad;
    this.progress = progress;
    this.stepMessageText = stepMessageText;
    this.titleText = titleText;
    this.view2 = view2;
  }

  /**
   * Accepts null, as the annotation marks; how a null model is shown is left to the subclass.
   */
  public abstract void setViewModel(@Nullable PasscodeChangeViewModel viewModel);
}
