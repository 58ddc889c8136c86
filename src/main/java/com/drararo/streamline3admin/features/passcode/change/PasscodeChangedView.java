package com.drararo.streamline3admin.features.passcode.change;

import dialogs.BaseView;

/**
 * Needs nothing beyond BaseView, since the view model only calls close.
 */
public interface PasscodeChangedView extends BaseView {}
