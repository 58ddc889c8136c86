/*
 * Extends the base navigation state with one extra menu title for students and keeps every
 * inherited field and behaviour. The no-argument constructor relies on the base defaults and then
 * blanks the new title. The all-fields constructor takes the new title in sixth position, passes
 * everything else up to the base constructor, then stores it. NavigationModelState$$Parcelable
 * depends on that sixth position when rebuilding from a parcel.
 */
package com.drararo.streamline3admin.common.models.navigation;

import com.drararo.streamline3admin.common.models.access.AccessPermissionsModelState;
import com.drararo.streamline3admin.common.models.api.Agreements;
import com.drararo.streamline3admin.common.views.MenuItemDefinition;

import java.util.ArrayList;

import org.parceler.Parcel;

/**
 * Navigation model state
 */

@Parcel
public class NavigationModelState extends BaseNavigationModelState {

    /**
     * Parcelled by NavigationModelState$$Parcelable right after the dashboard title.
     */
    protected String studentsMenuTitle;

    /**
     * The base no-argument constructor runs first through the implicit super(), so all inherited
     * fields already hold their defaults here.
     */
    public NavigationModelState() {
        studentsMenuTitle = "";
    }

    public String getStudentsMenuTitle() {
        return studentsMenuTitle;
    }

    public void setStudentsMenuTitle(String studentsMenuTitle) {
        this.studentsMenuTitle = studentsMenuTitle;
    }

    /**
     * studentsMenuTitle sits sixth, between the dashboard and settings titles, which is the order
     * NavigationModelState$$Parcelable.read supplies values in.
     */
    public NavigationModelState(
            String companyName,
            int userId,
            String userName,
            String userFullName,
            String dashboardMenuTitle,
            String studentsMenuTitle,
            String settingsMenuTitle,
            String feedbackMenuTitle,
            String termsAndPrivacyMenuTitle,
            String licenseAgreementMenuTitle,
            String privacyPolicyMenuTitle,
            String termsOfUseTitle,
            String openSourceLicensesMenuTitle,
            String signOutMenuTitle,
            String aboutMenuTitle,
            ArrayList<MenuItemDefinition> menuItems,
            boolean[] menuExpandedGroups,
            AccessPermissionsModelState accessPermissions,
            boolean accountsListPanelVisible,
            Agreements agreements) {

        // The base constructor has no slot for the students title, so it is left out of this call
        // and set below.
        super(
                companyName,
                userId,
                userName,
                userFullName,
                dashboardMenuTitle,
                settingsMenuTitle,
                feedbackMenuTitle,
                termsAndPrivacyMenuTitle,
                licenseAgreementMenuTitle,
                privacyPolicyMenuTitle,
                termsOfUseTitle,
                openSourceLicensesMenuTitle,
                signOutMenuTitle,
                aboutMenuTitle,
                menuItems,
                menuExpandedGroups,
                accessPermissions,
                accountsListPanelVisible,
                agreements);

        // Set after super returns, since Java requires the super call first.
        this.studentsMenuTitle = studentsMenuTitle;
    }
}
