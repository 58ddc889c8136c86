/*
 * Holds the sign-in screen's two included bindings and the progress overlay, plus the presenter
 * slot that a subclass fills through setPasscode. The constructor forwards the binding component,
 * root and local field count to ViewDataBinding, then stores the three references unchanged.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drararo.streamline3admin.common.views.ProgressOverlay;
import com.drararo.streamline3admin.features.passcode.PasscodeSigninPresenter;

/**
 * The passcode sign-in screen: the digit fields and the keypad (both included) and the
 * progress overlay.
 */
public abstract class PasscodeScreenBinding extends ViewDataBinding {
  @NonNull
  public final PasscodeChangeFieldsBinding2 passcodeDisplay;

  @NonNull
  public final PasscodeFieldsBinding passcodeKeypad;

  @NonNull
  public final ProgressOverlay progressOverlay;

  @Bindable
  protected PasscodeSigninPresenter passcode;

  protected PasscodeScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PasscodeChangeFieldsBinding2 passcodeDisplay,
      PasscodeFieldsBinding passcodeKeypad,
      ProgressOverlay progressOverlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.passcodeDisplay = passcodeDisplay;
    this.passcodeKeypad = passcodeKeypad;
    this.progressOverlay = progressOverlay;
  }

  public abstract void setPasscode(@Nullable PasscodeSigninPresenter passcode);
}
