/*
 * Calls that SettingsState and the home fragment make on the settings activity: opening each
 * settings screen, showing the pending-requests popup, and showing or hiding the requests badge.
 */
package com.drararo.streamline3admin.features.settings;

import com.drararo.streamline3admin.common.models.access.AccessPermissionsModelState;

import dialogs.ScreenView;

public interface SettingsView
      extends ScreenView
  {
    void openNotifications();

    void openProfile();

    void showRequests(int numWebsiteRequests, int numMediaRequests, int numAppRequests, AccessPermissionsModelState accessPermissions);

    void openAccountInfo();

    void hideBadge();

    void showBadge(String badgeMessage);

    void openPasscodeSignIn();

    void openPasswordChange();

    void openFingerprint();
  }
