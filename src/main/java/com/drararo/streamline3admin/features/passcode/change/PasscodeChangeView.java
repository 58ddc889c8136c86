/*
 * View contract driven by the passcode-change view model: per-field text, highlight and selection
 * calls addressed by field index, progress toggles, and moving to the next step.
 */
package com.drararo.streamline3admin.features.passcode.change;

import dialogs.BaseView;

public interface PasscodeChangeView extends BaseView {

    void navigateNext();

    void showProgress();

    void hideProgress();

    void highlightField(int index);

    void setFieldText(int index, String string);

    void removeFieldHighlight(int index);

    void setFieldSelection(int index, int selection);

}
