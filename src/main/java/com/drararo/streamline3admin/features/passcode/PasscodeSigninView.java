/*
 * Callbacks a passcode sign-in screen provides: each field's text, highlight and cursor by index,
 * a field reset, progress, an error with title and message, the Next state, and the
 * forgot-passcode and later actions.
 */
package com.drararo.streamline3admin.features.passcode;

import dialogs.BaseView;

public interface PasscodeSigninView extends BaseView {

    void highlightField(int fieldIndex);

    void onForgotPasscode();

    void onLaterClicked();

    void resetFields();

    void showProgress();

    void hideProgress();

    void setFieldCursor(int fieldIndex, int position);

    void setFieldText(int fieldIndex, String text);

    void showError(String title, String message);

    void setNextEnabled(boolean enabled);

    void unhighlightField(int fieldIndex);
}
