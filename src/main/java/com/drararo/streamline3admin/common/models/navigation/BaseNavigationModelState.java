/*
 * Holds the signed-in user's id and names, the company name, a set of menu titles, the menu item
 * list with per-group expanded flags, access permissions, agreements and whether the accounts list
 * panel is shown. The @Parcel annotation pairs it with BaseNavigationModelState$$Parcelable, which
 * reads the protected fields directly and rebuilds instances through the all-fields constructor.
 * The no-argument constructor fills every field with a non-null default. The all-fields
 * constructor and the setters store whatever they are given, including null. Getters and setters
 * pass references without copying, so callers share the list, array and nested objects with this
 * state.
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
public class BaseNavigationModelState {
    protected String companyName;
    /**
     * Set to -1 by the no-argument constructor until a real id is supplied.
     */
    protected int userId;
    protected String userName;
    protected String userFullName;
    protected String dashboardMenuTitle;
    protected String settingsMenuTitle;
    protected String feedbackMenuTitle;
    protected String termsAndPrivacyMenuTitle;
    protected String licenseAgreementMenuTitle;
    protected String privacyPolicyMenuTitle;
    /**
     * Read and written by getTermsOfUseMenuTitle and setTermsOfUseMenuTitle, whose names differ
     * from this field's.
     */
    protected String termsOfUseTitle;
    protected String openSourceLicensesMenuTitle;
    protected String signOutMenuTitle;
    protected String aboutMenuTitle;
    /**
     * Written and read through MenuItemListParceler when parcelled, not element by element here.
     */
    protected ArrayList<MenuItemDefinition> menuItems;
    /**
     * One flag per menu group; nothing here ties its length to the number of groups in menuItems.
     */
    protected boolean[] menuExpandedGroups;
    protected AccessPermissionsModelState accessPermissions;
    protected boolean accountsListPanelVisible;
    protected Agreements agreements;

    /**
     * Every reference field gets a non-null default here, so a freshly built state can be
     * parcelled and read back without null fields.
     */
    public BaseNavigationModelState() {
        companyName = "";
        userId = -1;
        userName = "";
        userFullName = "";
        dashboardMenuTitle = "";
        settingsMenuTitle = "";
        feedbackMenuTitle = "";
        termsAndPrivacyMenuTitle = "";
        licenseAgreementMenuTitle = "";
        privacyPolicyMenuTitle = "";
        termsOfUseTitle = "";
        openSourceLicensesMenuTitle = "";
        signOutMenuTitle = "";
        aboutMenuTitle = "";
        menuItems = new ArrayList<>();
        // Starts as a one-element array holding false, not an empty array.
        menuExpandedGroups = new boolean[]{ false };
        // Nested defaults come from their own no-argument constructors.
        accessPermissions = new AccessPermissionsModelState();
        accountsListPanelVisible = false;
        agreements = new Agreements();
    }

    public String getAboutMenuTitle() {
        return aboutMenuTitle;
    }

    public AccessPermissionsModelState getAccessPermissions() {
        return accessPermissions;
    }

    public Agreements getAgreements() {
        return agreements;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getDashboardMenuTitle() {
        return dashboardMenuTitle;
    }

    public String getFeedbackMenuTitle() {
        return feedbackMenuTitle;
    }

    public String getLicenseAgreementMenuTitle() {
        return licenseAgreementMenuTitle;
    }

    /**
     * Returns the live array; writing into it changes this state directly.
     */
    public boolean[] getMenuExpandedGroups() {
        return menuExpandedGroups;
    }

    /**
     * Returns the live list; adding or removing items changes this state.
     */
    public ArrayList<MenuItemDefinition> getMenuItems() {
        return menuItems;
    }

    public String getOpenSourceLicensesMenuTitle() {
        return openSourceLicensesMenuTitle;
    }

    public String getPrivacyPolicyMenuTitle() {
        return privacyPolicyMenuTitle;
    }

    public String getSettingsMenuTitle() {
        return settingsMenuTitle;
    }

    public String getSignOutMenuTitle() {
        return signOutMenuTitle;
    }

    public String getTermsAndPrivacyMenuTitle() {
        return termsAndPrivacyMenuTitle;
    }

    public String getTermsOfUseMenuTitle() {
        return termsOfUseTitle;
    }

    public String getUserFullName() {
        return userFullName;
    }

    public int getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public boolean isAccountsListPanelVisible() {
        return accountsListPanelVisible;
    }

    public void setAboutMenuTitle(String aboutMenuTitle) {
        this.aboutMenuTitle = aboutMenuTitle;
    }

    /**
     * Stores the reference as given; a null here reaches
     * AccessPermissionsModelState$$Parcelable.write when parcelled.
     */
    public void setAccessPermissions(AccessPermissionsModelState accessPermissions) {
        this.accessPermissions = accessPermissions;
    }

    public void setAccountsListPanelVisible(boolean accountsListPanelVisible) {
        this.accountsListPanelVisible = accountsListPanelVisible;
    }

    public void setAgreements(Agreements agreements) {
        this.agreements = agreements;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setDashboardMenuTitle(String dashboardMenuTitle) {
        this.dashboardMenuTitle = dashboardMenuTitle;
    }

    public void setFeedbackMenuTitle(String feedbackMenuTitle) {
        this.feedbackMenuTitle = feedbackMenuTitle;
    }

    public void setLicenseAgreementMenuTitle(String licenseAgreementMenuTitle) {
        this.licenseAgreementMenuTitle = licenseAgreementMenuTitle;
    }

    /**
     * Replaces the array reference without checking its length against the menu.
     */
    public void setMenuExpandedGroups(boolean[] menuExpandedGroups) {
        this.menuExpandedGroups = menuExpandedGroups;
    }

    /**
     * Stores the caller's list itself, so later changes the caller makes show up here.
     */
    public void setMenuItems(ArrayList<MenuItemDefinition> menuItems) {
        this.menuItems = menuItems;
    }

    public void setOpenSourceLicensesMenuTitle(String openSourceLicensesMenuTitle) {
        this.openSourceLicensesMenuTitle = openSourceLicensesMenuTitle;
    }

    public void setPrivacyPolicyMenuTitle(String privacyPolicyMenuTitle) {
        this.privacyPolicyMenuTitle = privacyPolicyMenuTitle;
    }

    public void setSettingsMenuTitle(String settingsMenuTitle) {
        this.settingsMenuTitle = settingsMenuTitle;
    }

    public void setSignOutMenuTitle(String signOutMenuTitle) {
        this.signOutMenuTitle = signOutMenuTitle;
    }

    public void setTermsAndPrivacyMenuTitle(String termsAndPrivacyMenuTitle) {
        this.termsAndPrivacyMenuTitle = termsAndPrivacyMenuTitle;
    }

    public void setTermsOfUseMenuTitle(String termsOfUseTitle) {
        this.termsOfUseTitle = termsOfUseTitle;
    }

    public void setUserFullName(String userFullName) {
        this.userFullName = userFullName;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * Parameter order matches the order BaseNavigationModelState$$Parcelable.read pulls values
     * from the parcel; reordering parameters means changing that read to match.
     */
    public BaseNavigationModelState(
            String companyName,
            int userId,
            String userName,
            String userFullName,
            String dashboardMenuTitle,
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

        this.companyName = companyName;
        this.userId = userId;
        this.userName = userName;
        this.userFullName = userFullName;
        this.dashboardMenuTitle = dashboardMenuTitle;
        this.settingsMenuTitle = settingsMenuTitle;
        this.feedbackMenuTitle = feedbackMenuTitle;
        this.termsAndPrivacyMenuTitle = termsAndPrivacyMenuTitle;
        this.licenseAgreementMenuTitle = licenseAgreementMenuTitle;
        this.privacyPolicyMenuTitle = privacyPolicyMenuTitle;
        this.termsOfUseTitle = termsOfUseTitle;
        this.openSourceLicensesMenuTitle = openSourceLicensesMenuTitle;
        this.signOutMenuTitle = signOutMenuTitle;
        this.aboutMenuTitle = aboutMenuTitle;
        // No defaults are applied here, so a null argument stays null, unlike the no-argument
        // constructor.
        this.menuItems = menuItems;
        this.menuExpandedGroups = menuExpandedGroups;
        this.accessPermissions = accessPermissions;
        this.accountsListPanelVisible = accountsListPanelVisible;
        this.agreements = agreements;
    }
}
