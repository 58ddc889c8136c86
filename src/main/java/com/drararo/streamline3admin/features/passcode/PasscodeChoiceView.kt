/*
 * Callbacks the passcode choice view model makes on its screen.
 */
package com.drararo.streamline3admin.features.passcode

import dialogs.BaseView

interface PasscodeChoiceView : BaseView {
    fun onBiometricSwitchToggled()
    fun onSkipRequested()
    fun onContinueRequested()
}
