/*
 * Stores 27 boolean access flags for an admin user, all false until set, and derives screen values
 * from them such as tab counts, a total of pending requests and whether menu groups are shown. It
 * is built in three ways: from an AccessPermissions object, whose null or false values become
 * false; from that object plus a ViewAgreement, which then alone decides showTermsOfUse; or from
 * 27 positional booleans, which the parcel reader uses. toAccessPermissions copies the flags back
 * into a new AccessPermissions. Because the parcel wrapper reads these public fields directly and
 * calls the positional constructor, a new flag must be added to the fields, the constructors,
 * toAccessPermissions and both parcel methods in the same order.
 */
package com.drararo.streamline3admin.common.models.access;

import com.drararo.streamline3admin.common.models.api.AccessPermissions;
import com.drararo.streamline3admin.common.models.api.ViewAgreement;

import org.parceler.Parcel;

/**
 * Marks the class for Parceler, whose companion wrapper writes the public fields and rebuilds
 * instances through the all-boolean constructor.
 */
@Parcel
public class AccessPermissionsModelState {
    /**
     * Every flag starts false, so a state built from a null AccessPermissions or with the
     * no-argument constructor grants nothing.
     */
    public boolean allowSafeSearchAuthorization = false;
    public boolean allowAdministratorElevation = false;
    public boolean allowSocialMedia = false;
    public boolean allowBetaReleaseAccess = false;
    public boolean allowUserCreation = false;
    public boolean allowUserDeactivation = false;
    public boolean allowUserReactivation = false;
    public boolean processWebsiteRequests = false;
    public boolean processMediaRequests = false;
    public boolean processMobileAppRequests = false;
    public boolean manageNotifications = false;
    public boolean manageAccount = false;
    public boolean manageUsers = false;
    public boolean manageDevices = false;
    public boolean allowMachineConfig = false;
    public boolean allowMachineApps = false;
    public boolean allowMobileConfig = false;
    public boolean allowMobilePasswordReset = false;
    public boolean manageServerUsers = false;
    public boolean allowInternetReportAccess = false;
    public boolean allowScreenCaptureAccess = false;
    public boolean allowMobileSimCardsAccess = false;
    public boolean allowFeedback = false;
    public boolean allowTwoFactorAuthUsers = false;
    public boolean allowEnableEmailReports = false;
    public boolean allowEnableEmptyEmailReports = false;
    public boolean showTermsOfUse = false;

    /**
     * Leaves all flags at their false defaults; the AccessPermissions constructor runs this first.
     */
    public AccessPermissionsModelState() {

    }

    public boolean getAllowAdministratorElevation() {
        return allowAdministratorElevation;
    }

    public boolean getAllowBetaReleaseAccess() {
        return allowBetaReleaseAccess;
    }

    public boolean getAllowFeedback() {
        return allowFeedback;
    }

    public boolean getAllowInternetReportAccess() {
        return allowInternetReportAccess;
    }

    public boolean getAllowMachineApps() {
        return allowMachineApps;
    }

    public boolean getAllowMachineConfig() {
        return allowMachineConfig;
    }

    public boolean getAllowMobileConfig() {
        return allowMobileConfig;
    }

    /**
     * The mobile config tab is shown when either flag is set, so config false and password reset
     * true still gives true.
     */
    public boolean getAllowMobileConfigTab() {
        return allowMobileConfig || allowMobilePasswordReset;
    }

    public boolean getAllowMobilePasswordReset() {
        return allowMobilePasswordReset;
    }

    public boolean getAllowMobileSimCardsAccess() {
        return allowMobileSimCardsAccess;
    }

    public boolean getAllowSafeSearchAuthorization() {
        return allowSafeSearchAuthorization;
    }

    public boolean getAllowScreenCaptureAccess() {
        return allowScreenCaptureAccess;
    }

    public boolean getAllowSocialMedia() {
        return allowSocialMedia;
    }

    public boolean getAllowUserCreation() {
        return allowUserCreation;
    }

    public boolean getAllowUserDeactivation() {
        return allowUserDeactivation;
    }

    public boolean getAllowUserReactivation() {
        return allowUserReactivation;
    }

    /**
     * Starts at 1 and adds one when machine config is allowed, then one more when machine apps are
     * allowed: both true gives 3, only apps gives 2, neither gives 1.
     */
    public int getDeviceDetailsMachineTabCount() {
        var count = allowMachineConfig ? 2 : 1;

        // The pre-increment returns the increased value; a post-increment would return the count
        // unchanged.
        return allowMachineApps ? ++count : count;
    }

    public int getDeviceDetailsMobileTabCount() {
        // Gives 2 when the mobile config tab is shown and 1 otherwise, for example 2 when only
        // password reset is allowed.
        return getAllowMobileConfigTab() ? 2 : 1;
    }

    public boolean getManageAccount() {
        return manageAccount;
    }

    public boolean getManageDevices() {
        return manageDevices;
    }

    public boolean getManageNotifications() {
        return manageNotifications;
    }

    public boolean getManageServerUsers() {
        return manageServerUsers;
    }

    public boolean getManageUsers() {
        return manageUsers;
    }

    public boolean getProcessMediaRequests() {
        return processMediaRequests;
    }

    public boolean getProcessMobileAppRequests() {
        return processMobileAppRequests;
    }

    public boolean getProcessWebsiteRequests() {
        return processWebsiteRequests;
    }

    public boolean getShowTermsOfUse() {
        return showTermsOfUse;
    }

    /**
     * Adds only the counts for request types this user may process, reading each flag through its
     * getter.
     */
    public int getTotalPendingRequests(
        int pendingWebsiteCategoryRequestCount,
        int pendingMediaCategoryRequestCount,
        int pendingMobileAppCategoryRequestCount
    ) {
        // With website 3, media 5 and mobile app 2 pending, and only website and mobile app
        // allowed, the total is 3 + 2 = 5; with no request flags set it stays 0.
        var total  = 0;

        if (getProcessWebsiteRequests()) {
            total += pendingWebsiteCategoryRequestCount;
        }

        if (getProcessMediaRequests()) {
            total += pendingMediaCategoryRequestCount;
        }

        if (getProcessMobileAppRequests()) {
            total += pendingMobileAppCategoryRequestCount;
        }

        return total;
    }

    /**
     * The is-prefixed getters return their fields just as the get-prefixed ones do.
     */
    public boolean isAllowEnableEmailReports() {
        return allowEnableEmailReports;
    }

    public boolean isAllowEnableEmptyEmailReports() {
        return allowEnableEmptyEmailReports;
    }

    public boolean isAllowTwoFactorAuthUsers() {
        return allowTwoFactorAuthUsers;
    }

    /**
     * True when the user may manage the account or social media;
     * isAnySettingsAccountMenuAccessGranted builds on this result.
     */
    public boolean isAnyAccountInfoAndDetailsAccessGranted() {
        return getManageAccount() || getAllowSocialMedia();
    }

    /**
     * Uses the same three flags as getTotalPendingRequests, so when this is false that total is 0
     * for any counts passed in.
     */
    public boolean isAnyRequestsAccessGranted() {
        return getProcessWebsiteRequests() || getProcessMediaRequests() || getProcessMobileAppRequests();
    }

    /**
     * Adds notification management to the account and social media check, so any one of those
     * three flags makes the menu available.
     */
    public boolean isAnySettingsAccountMenuAccessGranted() {
        return isAnyAccountInfoAndDetailsAccessGranted() || getManageNotifications();
    }

    public void setAllowAdministratorElevation(boolean allowAdministratorElevation) {
        this.allowAdministratorElevation = allowAdministratorElevation;
    }

    public void setAllowBetaReleaseAccess(boolean allowBetaReleaseAccess) {
        this.allowBetaReleaseAccess = allowBetaReleaseAccess;
    }

    public void setAllowEnableEmailReports(boolean allowEnableEmailReports) {
        this.allowEnableEmailReports = allowEnableEmailReports;
    }

    public void setAllowEnableEmptyEmailReports(boolean allowEnableEmptyEmailReports) {
        this.allowEnableEmptyEmailReports = allowEnableEmptyEmailReports;
    }

    public void setAllowFeedback(boolean allowFeedback) {
        this.allowFeedback = allowFeedback;
    }

    public void setAllowInternetReportAccess(boolean allowInternetReportAccess) {
        this.allowInternetReportAccess = allowInternetReportAccess;
    }

    public void setAllowMachineApps(boolean allowMachineApps) {
        this.allowMachineApps = allowMachineApps;
    }

    public void setAllowMachineConfig(boolean allowMachineConfig) {
        this.allowMachineConfig = allowMachineConfig;
    }

    public void setAllowMobileConfig(boolean allowMobileConfig) {
        this.allowMobileConfig = allowMobileConfig;
    }

    public void setAllowMobilePasswordReset(boolean allowMobilePasswordReset) {
        this.allowMobilePasswordReset = allowMobilePasswordReset;
    }

    public void setAllowMobileSimCardsAccess(boolean allowMobileSimCardsAccess) {
        this.allowMobileSimCardsAccess = allowMobileSimCardsAccess;
    }

    public void setAllowSafeSearchAuthorization(boolean allowSafeSearchAuthorization) {
        this.allowSafeSearchAuthorization = allowSafeSearchAuthorization;
    }

    public void setAllowScreenCaptureAccess(boolean allowScreenCaptureAccess) {
        this.allowScreenCaptureAccess = allowScreenCaptureAccess;
    }

    public void setAllowSocialMedia(boolean allowSocialMedia) {
        this.allowSocialMedia = allowSocialMedia;
    }

    public void setAllowTwoFactorAuthUsers(boolean allowTwoFactorAuthUsers) {
        this.allowTwoFactorAuthUsers = allowTwoFactorAuthUsers;
    }

    public void setAllowUserCreation(boolean allowUserCreation) {
        this.allowUserCreation = allowUserCreation;
    }

    public void setAllowUserDeactivation(boolean allowUserDeactivation) {
        this.allowUserDeactivation = allowUserDeactivation;
    }

    public void setAllowUserReactivation(boolean allowUserReactivation) {
        this.allowUserReactivation = allowUserReactivation;
    }

    public void setManageAccount(boolean manageAccount) {
        this.manageAccount = manageAccount;
    }

    public void setManageDevices(boolean manageDevices) {
        this.manageDevices = manageDevices;
    }

    public void setManageNotifications(boolean manageNotifications) {
        this.manageNotifications = manageNotifications;
    }

    public void setManageServerUsers(boolean manageServerUsers) {
        this.manageServerUsers = manageServerUsers;
    }

    public void setManageUsers(boolean manageUsers) {
        this.manageUsers = manageUsers;
    }

    public void setProcessMediaRequests(boolean processMediaRequests) {
        this.processMediaRequests = processMediaRequests;
    }

    public void setProcessMobileAppRequests(boolean processMobileAppRequests) {
        this.processMobileAppRequests = processMobileAppRequests;
    }

    public void setProcessWebsiteRequests(boolean processWebsiteRequests) {
        this.processWebsiteRequests = processWebsiteRequests;
    }

    /**
     * This public boolean overload sets the flag as given; the private ViewAgreement overload
     * below works it out from an agreement.
     */
    public void setShowTermsOfUse(boolean showTermsOfUse) {
        this.showTermsOfUse = showTermsOfUse;
    }

    /**
     * Copies all 27 flags one by one into a new AccessPermissions in the field order. Each value
     * is passed as a boolean, so a null from the source that the constructor turned into false
     * goes back as false.
     */
    public AccessPermissions toAccessPermissions() {
        var permissions = new AccessPermissions();

        permissions.setAllowSafeSearchAuthorization(allowSafeSearchAuthorization);
        permissions.setAllowAdministratorElevation(allowAdministratorElevation);
        permissions.setAllowSocialMedia(allowSocialMedia);
        permissions.setAllowBetaReleaseAccess(allowBetaReleaseAccess);
        permissions.setAllowUserCreation(allowUserCreation);
        permissions.setAllowUserDeactivation(allowUserDeactivation);
        permissions.setAllowUserReactivation(allowUserReactivation);
        permissions.setProcessWebsiteRequests(processWebsiteRequests);
        permissions.setProcessMediaRequests(processMediaRequests);
        permissions.setProcessMobileAppRequests(processMobileAppRequests);
        permissions.setManageNotifications(manageNotifications);
        permissions.setManageAccount(manageAccount);
        permissions.setManageUsers(manageUsers);
        permissions.setManageDevices(manageDevices);
        permissions.setAllowMachineConfig(allowMachineConfig);
        permissions.setAllowMachineApps(allowMachineApps);
        permissions.setAllowMobileConfig(allowMobileConfig);
        permissions.setAllowMobilePasswordReset(allowMobilePasswordReset);
        permissions.setManageServerUsers(manageServerUsers);
        permissions.setAllowInternetReportAccess(allowInternetReportAccess);
        permissions.setAllowScreenCaptureAccess(allowScreenCaptureAccess);
        permissions.setAllowMobileSimCardsAccess(allowMobileSimCardsAccess);
        permissions.setAllowFeedback(allowFeedback);
        permissions.setAllowTwoFactorAuthUsers(allowTwoFactorAuthUsers);
        permissions.setAllowEnableEmailReports(allowEnableEmailReports);
        permissions.setAllowEnableEmptyEmailReports(allowEnableEmptyEmailReports);
        permissions.setShowTermsOfUse(showTermsOfUse);

        return permissions;
    }

    /**
     * Terms of use are shown only when the agreement exists and both its title and content are
     * non-null and non-empty; a null agreement sets the flag to false.
     */
    private void setShowTermsOfUse(ViewAgreement viewAgreement) {
        if (viewAgreement != null) {
            // The single & evaluates both sides, which causes no error because each side checks
            // for null before calling isEmpty. For example, title "Terms" with empty content gives
            // true & false, which is false.
            showTermsOfUse = (viewAgreement.getTitle() != null && !viewAgreement.getTitle().isEmpty())
                    & (viewAgreement.getContent() != null && !viewAgreement.getContent().isEmpty());
        } else {
            showTermsOfUse = false;
        }
    }

    /**
     * A null AccessPermissions leaves every flag false instead of failing.
     */
    public AccessPermissionsModelState(AccessPermissions accessPermissions) {
        this();

        if (accessPermissions != null) {
             // Boolean.TRUE.equals maps null and FALSE to false, so only an explicit true grants a
             // permission.
             allowSafeSearchAuthorization = Boolean.TRUE.equals(accessPermissions.getAllowSafeSearchAuthorization());
             allowAdministratorElevation = Boolean.TRUE.equals(accessPermissions.getAllowAdministratorElevation());
             allowSocialMedia = Boolean.TRUE.equals(accessPermissions.getAllowSocialMedia());
             allowBetaReleaseAccess = Boolean.TRUE.equals(accessPermissions.getAllowBetaReleaseAccess());
             allowUserCreation = Boolean.TRUE.equals(accessPermissions.getAllowUserCreation());
             allowUserDeactivation = Boolean.TRUE.equals(accessPermissions.getAllowUserDeactivation());
             allowUserReactivation = Boolean.TRUE.equals(accessPermissions.getAllowUserReactivation());
             processWebsiteRequests = Boolean.TRUE.equals(accessPermissions.getProcessWebsiteRequests());
             processMediaRequests = Boolean.TRUE.equals(accessPermissions.getProcessMediaRequests());
             processMobileAppRequests = Boolean.TRUE.equals(accessPermissions.getProcessMobileAppRequests());
             manageNotifications = Boolean.TRUE.equals(accessPermissions.getManageNotifications());
             manageAccount = Boolean.TRUE.equals(accessPermissions.getManageAccount());
             manageUsers = Boolean.TRUE.equals(accessPermissions.getManageUsers());
             manageDevices = Boolean.TRUE.equals(accessPermissions.getManageDevices());
             allowMachineConfig = Boolean.TRUE.equals(accessPermissions.getAllowMachineConfig());
             allowMachineApps = Boolean.TRUE.equals(accessPermissions.getAllowMachineApps());
             allowMobileConfig = Boolean.TRUE.equals(accessPermissions.getAllowMobileConfig());
             allowMobilePasswordReset = Boolean.TRUE.equals(accessPermissions.getAllowMobilePasswordReset());
             manageServerUsers = Boolean.TRUE.equals(accessPermissions.getManageServerUsers());
             allowInternetReportAccess = Boolean.TRUE.equals(accessPermissions.getAllowInternetReportAccess());
             allowScreenCaptureAccess = Boolean.TRUE.equals(accessPermissions.getAllowScreenCaptureAccess());
             allowMobileSimCardsAccess = Boolean.TRUE.equals(accessPermissions.getAllowMobileSimCardsAccess());
             allowFeedback = Boolean.TRUE.equals(accessPermissions.getAllowFeedback());
             allowTwoFactorAuthUsers = Boolean.TRUE.equals(accessPermissions.getAllowTwoFactorAuthUsers());
             allowEnableEmailReports = Boolean.TRUE.equals(accessPermissions.getAllowEnableEmailReports());
             allowEnableEmptyEmailReports = Boolean.TRUE.equals(accessPermissions.getAllowEnableEmptyEmailReports());
             showTermsOfUse = Boolean.TRUE.equals(accessPermissions.getShowTermsOfUse());
        }
    }

    /**
     * Copies all flags from AccessPermissions, then replaces showTermsOfUse with the result of the
     * ViewAgreement check. Whatever the API set for that flag is dropped, and a null agreement
     * turns it off even when the API said true.
     */
    public AccessPermissionsModelState(AccessPermissions accessPermissions, ViewAgreement viewAgreement) {
        this(accessPermissions);

        // This must come after this(accessPermissions) because that call has already set
        // showTermsOfUse and this step overwrites it.
        setShowTermsOfUse(viewAgreement);
    }

    /**
     * The parcel reader calls this constructor with the flags in the order it wrote them, so the
     * parameter order here must not change unless read and write change with it.
     */
    public AccessPermissionsModelState(
        boolean allowSafeSearchAuthorization,
        boolean allowAdministratorElevation,
        boolean allowSocialMedia,
        boolean allowBetaReleaseAccess,
        boolean allowUserCreation,
        boolean allowUserDeactivation,
        boolean allowUserReactivation,
        boolean processWebsiteRequests,
        boolean processMediaRequests,
        boolean processMobileAppRequests,
        boolean manageNotifications,
        boolean manageAccount,
        boolean manageUsers,
        boolean manageDevices,
        boolean allowMachineConfig,
        boolean allowMachineApps,
        boolean allowMobileConfig,
        boolean allowMobilePasswordReset,
        boolean manageServerUsers,
        boolean allowInternetReportAccess,
        boolean allowScreenCaptureAccess,
        boolean allowMobileSimCardsAccess,
        boolean allowFeedback,
        boolean allowTwoFactorAuthUsers,
        boolean allowEnableEmailReports,
        boolean allowEnableEmptyEmailReports,
        boolean showTermsOfUse
    ) {
        // Each parameter is assigned to the field of the same name with no checks or derived
        // values.
        this.allowSafeSearchAuthorization = allowSafeSearchAuthorization;
        this.allowAdministratorElevation = allowAdministratorElevation;
        this.allowSocialMedia = allowSocialMedia;
        this.allowBetaReleaseAccess = allowBetaReleaseAccess;
        this.allowUserCreation = allowUserCreation;
        this.allowUserDeactivation = allowUserDeactivation;
        this.allowUserReactivation = allowUserReactivation;
        this.processWebsiteRequests = processWebsiteRequests;
        this.processMediaRequests = processMediaRequests;
        this.processMobileAppRequests = processMobileAppRequests;
        this.manageNotifications = manageNotifications;
        this.manageAccount = manageAccount;
        this.manageUsers = manageUsers;
        this.manageDevices = manageDevices;
        this.allowMachineConfig = allowMachineConfig;
        this.allowMachineApps = allowMachineApps;
        this.allowMobileConfig = allowMobileConfig;
        this.allowMobilePasswordReset = allowMobilePasswordReset;
        this.manageServerUsers = manageServerUsers;
        this.allowInternetReportAccess = allowInternetReportAccess;
        this.allowScreenCaptureAccess = allowScreenCaptureAccess;
        this.allowMobileSimCardsAccess = allowMobileSimCardsAccess;
        this.allowFeedback = allowFeedback;
        this.allowTwoFactorAuthUsers = allowTwoFactorAuthUsers;
        this.allowEnableEmailReports = allowEnableEmailReports;
        this.allowEnableEmptyEmailReports = allowEnableEmptyEmailReports;
        this.showTermsOfUse = showTermsOfUse;
    }
}
