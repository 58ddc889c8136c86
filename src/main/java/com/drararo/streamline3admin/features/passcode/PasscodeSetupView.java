/*
 * Callbacks for a dismissable passcode setup screen: completion, errors, messages, the Next state,
 * and confirmed, deferred or cancelled outcomes.
 */
package com.drararo.streamline3admin.features.passcode;

import dialogs.Dismissable;

public interface PasscodeSetupView extends Dismissable {

    void onSetupComplete();

    void showError(String title, String message);

    void setNextEnabled(boolean enabled);

    void onPasscodeConfirmed();

    void onPasscodeLater();

    void onCancel();

    void showMessage(String message);
}
