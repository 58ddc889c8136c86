/*
 * Callback told when the user puts off setting a passcode.
 */
package com.drararo.streamline3admin.features.passcode;

import dialogs.BaseView;

public interface PasscodeLaterView extends BaseView {
    void onPasscodeLater();
}
