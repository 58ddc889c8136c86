/*
 * Screen state for the settings activity: every navigation field of NavigationModelState plus a
 * flag for whether the first-time snackbar has been shown. The no-argument constructor gives the
 * empty state that SettingsActivity uses. The full constructor is the one the Parcelable wrapper's
 * read calls, with values in parcel order.
 */
package com.drararo.streamline3admin.features.settings;

import com.drararo.streamline3admin.common.models.access.AccessPermissionsModelState;
import com.drararo.streamline3admin.common.models.api.Agreements;
import com.drararo.streamline3admin.common.models.navigation.NavigationModelState;
import com.drararo.streamline3admin.common.views.MenuItemDefinition;

import java.util.ArrayList;

import org.parceler.Parcel;

@Parcel
public class SettingsModelState
    extends NavigationModelState
  {
    /**
     * Starts false and travels through a parcel as 1 or 0.
     */
    protected boolean firstTimeSnackbarShown = false;

    public SettingsModelState() {}

    public boolean isFirstTimeSnackbarShown()
      {
        return firstTimeSnackbarShown;
      }

    public void setFirstTimeSnackbarShown(boolean firstTimeSnackbarShown)
      {
        this.firstTimeSnackbarShown = firstTimeSnackbarShown;
      }

    /**
     * Arguments follow the parcel order. The flag, eighteenth in the list, is kept here, and the
     * other 20 go to super in the same order.
     */
    public SettingsModelState(final String companyName, final int userId, final String userName, final String userFullName, final String dashboardMenuTitle, final String studentsMenuTitle, final String settingsMenuTitle, final String feedbackMenuTitle, final String termsAndPrivacyMenuTitle, final String licenseAgreementMenuTitle, final String privacyPolicyMenuTitle, final String termsOfUseMenuTitle, final String openSourceLicensesMenuTitle, final String signOutMenuTitle, final String aboutMenuTitle, final ArrayList<MenuItemDefinition> menuItems, final boolean[] menuExpandedGroups, final boolean firstTimeSnackbarShown, final AccessPermissionsModelState accessPermissions, final boolean accountsListPanelVisible, final Agreements agreements)
      {
        super(companyName, userId, userName, userFullName, dashboardMenuTitle, studentsMenuTitle, settingsMenuTitle, feedbackMenuTitle, termsAndPrivacyMenuTitle, licenseAgreementMenuTitle, privacyPolicyMenuTitle, termsOfUseMenuTitle, openSourceLicensesMenuTitle, signOutMenuTitle, aboutMenuTitle, menuItems, menuExpandedGroups, accessPermissions, accountsListPanelVisible, agreements);
        this.firstTimeSnackbarShown = firstTimeSnackbarShown;
      }
  }
