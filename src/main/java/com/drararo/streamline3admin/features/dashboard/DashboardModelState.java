/*
 * Holds the dashboard figures on top of the navigation state inherited from NavigationModelState:
 * user counts by status, request counts by channel, alert counts and a message. The @Parcel
 * annotation ties the class to DashboardModelState$$Parcelable. That wrapper rebuilds it through
 * the full constructor, which passes the navigation values up to the base class and then sets the
 * dashboard fields. The getters and setters are plain field access with no validation, so callers
 * can store any int, including negatives, and a null message.
 */
package com.drararo.streamline3admin.features.dashboard;

import com.drararo.streamline3admin.common.models.access.AccessPermissionsModelState;
import com.drararo.streamline3admin.common.models.api.Agreements;
import com.drararo.streamline3admin.common.models.navigation.NavigationModelState;
import com.drararo.streamline3admin.common.views.MenuItemDefinition;

import java.util.ArrayList;

import org.parceler.Parcel;

/**
 * The Parcel wrapper reads these protected fields directly from the same package. Renaming a
 * field, moving the class or narrowing visibility needs a matching change in the wrapper's write
 * method.
 */
@Parcel
public class DashboardModelState extends NavigationModelState {

    /**
     * All counts start at 0, so a state built with the no-argument constructor shows zeros until
     * it is filled in.
     */
    protected int activeUsers = 0;
    protected int pendingUsers = 0;
    protected int deactivatedUsers = 0;
    protected int websiteRequests = 0;
    protected int mediaRequests = 0;
    protected int mobileAppRequests = 0;
    protected int criticalAlertCount = 0;
    protected int importantAlertCount = 0;
    /**
     * The message defaults to an empty string rather than null. The full constructor and
     * setMessage can still store null.
     */
    protected String message = "";

    /**
     * Leaves every dashboard count at 0 and the message empty, and relies on the base class's
     * defaults for navigation values.
     */
    public DashboardModelState() {
        super();
    }

    /**
     * The parameter order interleaves base and dashboard values exactly as the wrapper's read
     * calls supply them. The six user and request counts sit between userFullName and
     * dashboardMenuTitle, and the two alert counts come after accessPermissions. Swapping two
     * parameters of the same type, such as activeUsers and pendingUsers, still compiles but
     * silently exchanges their values after a parcel round trip.
     */
    public DashboardModelState(String companyName,
                               int userId,
                               String userName,
                               String userFullName,
                               int activeUsers,
                               int pendingUsers,
                               int deactivatedUsers,
                               int websiteRequests,
                               int mediaRequests,
                               int mobileAppRequests,
                               String dashboardMenuTitle,
                               String studentsMenuTitle,
                               String settingsMenuTitle,
                               String feedbackMenuTitle,
                               String termsAndPrivacyMenuTitle,
                               String licenseAgreementMenuTitle,
                               String privacyPolicyMenuTitle,
                               String termsOfUseMenuTitle,
                               String openSourceLicensesMenuTitle,
                               String signOutMenuTitle,
                               String aboutMenuTitle,
                               ArrayList<MenuItemDefinition> menuItems,
                               boolean[] menuExpandedGroups,
                               AccessPermissionsModelState accessPermissions,
                               int criticalAlertCount,
                               int importantAlertCount,
                               boolean isAccountsListPanelVisible,
                               Agreements agreements,
                               String message) {
        // Forwards only the navigation values, in the base constructor's own order. The dashboard
        // counts and the message are left out here and assigned below.
        super(companyName,
                userId,
                userName,
                userFullName,
                dashboardMenuTitle,
                studentsMenuTitle,
                settingsMenuTitle,
                feedbackMenuTitle,
                termsAndPrivacyMenuTitle,
                licenseAgreementMenuTitle,
                privacyPolicyMenuTitle,
                termsOfUseMenuTitle,
                openSourceLicensesMenuTitle,
                signOutMenuTitle,
                aboutMenuTitle,
                menuItems,
                menuExpandedGroups,
                accessPermissions,
                isAccountsListPanelVisible,
                agreements);
        this.activeUsers = activeUsers;
        this.pendingUsers = pendingUsers;
        this.deactivatedUsers = deactivatedUsers;
        this.websiteRequests = websiteRequests;
        this.mediaRequests = mediaRequests;
        this.mobileAppRequests = mobileAppRequests;
        this.criticalAlertCount = criticalAlertCount;
        this.importantAlertCount = importantAlertCount;
        this.message = message;
    }

    public int getActiveUsers() {
        return activeUsers;
    }

    public int getCriticalAlertCount() {
        return criticalAlertCount;
    }

    public int getDeactivatedUsers() {
        return deactivatedUsers;
    }

    public int getImportantAlertCount() {
        return importantAlertCount;
    }

    public int getMediaRequests() {
        return mediaRequests;
    }

    public String getMessage() {
        return message;
    }

    public int getMobileAppRequests() {
        return mobileAppRequests;
    }

    public int getPendingUsers() {
        return pendingUsers;
    }

    public int getWebsiteRequests() {
        return websiteRequests;
    }

    /**
     * The parameter name differs from the field, but it still sets activeUsers. Like every setter
     * here, it stores the value unchecked.
     */
    public void setActiveUsers(int usersActive) {
        this.activeUsers = usersActive;
    }

    public void setCriticalAlertCount(int criticalAlertCount) {
        this.criticalAlertCount = criticalAlertCount;
    }

    public void setDeactivatedUsers(int deactivatedUsers) {
        this.deactivatedUsers = deactivatedUsers;
    }

    public void setImportantAlertCount(int importantAlertCount) {
        this.importantAlertCount = importantAlertCount;
    }

    public void setMediaRequests(int mediaRequests) {
        this.mediaRequests = mediaRequests;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMobileAppRequests(int mobileAppRequests) {
        this.mobileAppRequests = mobileAppRequests;
    }

    public void setPendingUsers(int pendingUsers) {
        this.pendingUsers = pendingUsers;
    }

    public void setWebsiteRequests(int websiteRequests) {
        this.websiteRequests = websiteRequests;
    }

}
