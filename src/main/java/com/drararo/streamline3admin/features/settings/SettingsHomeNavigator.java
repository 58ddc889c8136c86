/*
 * Navigation the settings home view model can ask for, one method per settings row, on top of
 * BaseView.
 */
package com.drararo.streamline3admin.features.settings;

import dialogs.BaseView;

public interface SettingsHomeNavigator extends BaseView
  {
    void openNotifications();

    void openProfile();

    void openAccountInfo();

    void openPasscodeSignIn();

    void openPasswordChange();

    void openFingerprint();
  }
