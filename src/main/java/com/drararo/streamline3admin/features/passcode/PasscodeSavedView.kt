/*
 * Callbacks the passcode saved view model makes on its screen.
 */
package com.drararo.streamline3admin.features.passcode

import dialogs.BaseView

interface PasscodeSavedView : BaseView {
    fun onBiometricSwitchToggled()
    fun onContinueRequested()
}
