/*
 * Static getters that read BaseNavigationModelState's protected fields directly, one per field,
 * giving code in this package field access without going through the instance getters. Each
 * returns the same value the matching instance getter returns, passes list, array and nested
 * objects by reference, and follows Java's rule of throwing NullPointerException when obj is null.
 */
package com.drararo.streamline3admin.common.models.navigation;

import com.drararo.streamline3admin.common.models.access.AccessPermissionsModelState;
import com.drararo.streamline3admin.common.models.api.Agreements;
import com.drararo.streamline3admin.common.views.MenuItemDefinition;

import java.util.ArrayList;

public class BaseNavigationModelStateAccessor {
    public static String getAboutMenuTitle(BaseNavigationModelState obj) {return obj.aboutMenuTitle;}
    public static AccessPermissionsModelState getAccessPermissions(BaseNavigationModelState obj) {return obj.accessPermissions;}
    /**
     * Boolean field, so the accessor uses the "is" prefix, like the instance method.
     */
    public static boolean isAccountsListPanelVisible(BaseNavigationModelState obj) {return obj.accountsListPanelVisible;}
    public static Agreements getAgreements(BaseNavigationModelState obj) {return obj.agreements;}
    public static String getCompanyName(BaseNavigationModelState obj) {return obj.companyName;}
    public static String getDashboardMenuTitle(BaseNavigationModelState obj) {return obj.dashboardMenuTitle;}
    public static String getFeedbackMenuTitle(BaseNavigationModelState obj) {return obj.feedbackMenuTitle;}
    public static String getLicenseAgreementMenuTitle(BaseNavigationModelState obj) {return obj.licenseAgreementMenuTitle;}
    /**
     * Hands back the live array, not a copy.
     */
    public static boolean[] getMenuExpandedGroups(BaseNavigationModelState obj) {return obj.menuExpandedGroups;}
    /**
     * Hands back the live list, not a copy.
     */
    public static ArrayList<MenuItemDefinition> getMenuItems(BaseNavigationModelState obj) {return obj.menuItems;}
    public static String getOpenSourceLicensesMenuTitle(BaseNavigationModelState obj) {return obj.openSourceLicensesMenuTitle;}
    public static String getPrivacyPolicyMenuTitle(BaseNavigationModelState obj) {return obj.privacyPolicyMenuTitle;}
    public static String getSettingsMenuTitle(BaseNavigationModelState obj) {return obj.settingsMenuTitle;}
    public static String getSignOutMenuTitle(BaseNavigationModelState obj) {return obj.signOutMenuTitle;}
    public static String getTermsAndPrivacyMenuTitle(BaseNavigationModelState obj) {return obj.termsAndPrivacyMenuTitle;}
    /**
     * Reads the termsOfUseTitle field under the menu-style name used by the instance getter.
     */
    public static String getTermsOfUseMenuTitle(BaseNavigationModelState obj) {return obj.termsOfUseTitle;}
    public static String getUserFullName(BaseNavigationModelState obj) {return obj.userFullName;}
    /**
     * Returns -1 for a state built with the no-argument constructor and never given an id.
     */
    public static int getUserId(BaseNavigationModelState obj) {return obj.userId;}
    public static String getUserName(BaseNavigationModelState obj) {return obj.userName;}
    }
