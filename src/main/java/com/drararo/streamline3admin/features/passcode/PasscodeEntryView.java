/*
 * Callbacks through which PasscodeEntryPresenter draws each field's text, highlight and cursor by
 * index, and reports a confirmed or cancelled setup.
 */
package com.drararo.streamline3admin.features.passcode;

import dialogs.BaseView;

public interface PasscodeEntryView extends BaseView {

    void highlightField(int fieldIndex);

    void onPasscodeConfirmed();

    void onCancel();

    void showProgress();

    void hideProgress();

    void setFieldCursor(int fieldIndex, int position);

    void setFieldText(int fieldIndex, String text);

    void unhighlightField(int fieldIndex);
}
