package com.drararo.streamline3admin.features.passcode.change;

import dialogs.BaseView;

/**
 * Beyond BaseView only the progress calls the fragment overrides; the view model only calls close.
 */
public interface PasscodeChangedView extends BaseView {
    void showProgress();

    void hideProgress();
}
