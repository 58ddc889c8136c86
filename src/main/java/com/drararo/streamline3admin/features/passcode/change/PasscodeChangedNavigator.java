/*
 * Dismissable contract that adds a single call to move past the passcode-changed screen.
 */
package com.drararo.streamline3admin.features.passcode.change;

import dialogs.Dismissable;

public interface PasscodeChangedNavigator extends Dismissable {
    void navigateNext();
}
