/*
 * Holds permission flags as 27 nullable Booleans, filled by Gson from snake_case JSON keys and
 * carried between Android components by Parceler through AccessPermissions$$Parcelable. Each flag
 * has three states: true, false, or null when the JSON omitted the key or the parcel marked it
 * absent. The wrapper calls the getters when writing. When reading, it calls the implicit
 * no-argument constructor and then the setters. Renaming one of these methods or adding a field
 * therefore requires a matching change in the wrapper's write and read steps.
 */
package com.drararo.streamline3admin.common.models.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class AccessPermissions {

    @Expose
    @SerializedName("allow_safe_search_authorization")
    private Boolean allowSafeSearchAuthorization = null;

    @Expose
    @SerializedName("allow_administrator_elevation")
    private Boolean allowAdministratorElevation = null;

    @Expose
    @SerializedName("allow_social_media")
    private Boolean allowSocialMedia = null;

    /**
     * Declaration order here differs from the parcel order; the wrapper's write and read sequence,
     * not this list, fixes the parcel layout.
     */
    @Expose
    @SerializedName("allow_beta_release_access")
    private Boolean allowBetaReleaseAccess = null;

    @Expose
    @SerializedName("allow_user_creation")
    private Boolean allowUserCreation = null;

    @Expose
    @SerializedName("allow_user_deactivation")
    private Boolean allowUserDeactivation = null;

    @Expose
    @SerializedName("allow_user_reactivation")
    private Boolean allowUserReactivation = null;

    @Expose
    @SerializedName("process_website_requests")
    private Boolean processWebsiteRequests = null;

    @Expose
    @SerializedName("process_media_requests")
    private Boolean processMediaRequests = null;

    @Expose
    @SerializedName("process_mobile_app_requests")
    private Boolean processMobileAppRequests = null;

    @Expose
    @SerializedName("manage_notifications")
    private Boolean manageNotifications = null;

    @Expose
    @SerializedName("manage_account")
    private Boolean manageAccount = null;

    @Expose
    @SerializedName("manage_users")
    private Boolean manageUsers = null;

    @Expose
    @SerializedName("manage_devices")
    private Boolean manageDevices = null;

    @Expose
    @SerializedName("allow_machine_config")
    private Boolean allowMachineConfig = null;

    @Expose
    @SerializedName("allow_machine_apps")
    private Boolean allowMachineApps = null;

    @Expose
    @SerializedName("allow_mobile_config")
    private Boolean allowMobileConfig = null;

    @Expose
    @SerializedName("allow_mobile_password_reset")
    private Boolean allowMobilePasswordReset = null;

    @Expose
    @SerializedName("manage_server_users")
    private Boolean manageServerUsers = null;

    @Expose
    @SerializedName("allow_internet_report_access")
    private Boolean allowInternetReportAccess = null;

    @Expose
    @SerializedName("allow_screen_capture_access")
    private Boolean allowScreenCaptureAccess = null;

    @Expose
    @SerializedName("allow_mobile_sim_cards_access")
    private Boolean allowMobileSimCardsAccess = null;

    @Expose
    @SerializedName("allow_feedback")
    private Boolean allowFeedback = null;

    @Expose
    @SerializedName("allow_two_factor_auth_users")
    private Boolean allowTwoFactorAuthUsers = null;

    @Expose
    @SerializedName("allow_enable_email_reports")
    private Boolean allowEnableEmailReports = null;

    /**
     * Last exposed field. A new JSON-backed flag needs both annotations, a getter, a setter, and
     * matching write and read steps in AccessPermissions$$Parcelable.
     */
    @Expose
    @SerializedName("allow_enable_empty_email_reports")
    private Boolean allowEnableEmptyEmailReports = null;

    private Boolean showTermsOfUse = null;

    /**
     * Getters return the stored Boolean as is, so callers must handle null. Unboxing null into a
     * boolean, as in an if test, throws NullPointerException.
     */
    public Boolean getAllowAdministratorElevation() {
        return allowAdministratorElevation;
    }

    public Boolean getAllowBetaReleaseAccess() {
        return allowBetaReleaseAccess;
    }

    public Boolean getAllowEnableEmailReports() {
        return allowEnableEmailReports;
    }

    public Boolean getAllowEnableEmptyEmailReports() {
        return allowEnableEmptyEmailReports;
    }

    public Boolean getAllowFeedback() {
        return allowFeedback;
    }

    public Boolean getAllowInternetReportAccess() {
        return allowInternetReportAccess;
    }

    public Boolean getAllowMachineApps() {
        return allowMachineApps;
    }

    public Boolean getAllowMachineConfig() {
        return allowMachineConfig;
    }

    public Boolean getAllowMobileConfig() {
        return allowMobileConfig;
    }

    public Boolean getAllowMobilePasswordReset() {
        return allowMobilePasswordReset;
    }

    public Boolean getAllowMobileSimCardsAccess() {
        return allowMobileSimCardsAccess;
    }

    public Boolean getAllowSafeSearchAuthorization() {
        return allowSafeSearchAuthorization;
    }

    public Boolean getAllowScreenCaptureAccess() {
        return allowScreenCaptureAccess;
    }

    public Boolean getAllowSocialMedia() {
        return allowSocialMedia;
    }

    public Boolean getAllowTwoFactorAuthUsers() {
        return allowTwoFactorAuthUsers;
    }

    public Boolean getAllowUserCreation() {
        return allowUserCreation;
    }

    public Boolean getAllowUserDeactivation() {
        return allowUserDeactivation;
    }

    public Boolean getAllowUserReactivation() {
        return allowUserReactivation;
    }

    /**
     * Getters are in alphabetical order, unlike the fields and the parcel sequence. Their order
     * has no effect on either format.
     */
    public Boolean getManageAccount() {
        return manageAccount;
    }

    public Boolean getManageDevices() {
        return manageDevices;
    }

    public Boolean getManageNotifications() {
        return manageNotifications;
    }

    public Boolean getManageServerUsers() {
        return manageServerUsers;
    }

    public Boolean getManageUsers() {
        return manageUsers;
    }

    public Boolean getProcessMediaRequests() {
        return processMediaRequests;
    }

    public Boolean getProcessMobileAppRequests() {
        return processMobileAppRequests;
    }

    public Boolean getProcessWebsiteRequests() {
        return processWebsiteRequests;
    }

    public Boolean getShowTermsOfUse() {
        return showTermsOfUse;
    }

    /**
     * Setters assign without validation. Null is accepted, and it is how the wrapper restores a
     * flag that was marked absent in the parcel.
     */
    public void setAllowAdministratorElevation(Boolean allowAdministratorElevation) {
        this.allowAdministratorElevation = allowAdministratorElevation;
    }

    public void setAllowBetaReleaseAccess(Boolean allowBetaReleaseAccess) {
        this.allowBetaReleaseAccess = allowBetaReleaseAccess;
    }

    public void setAllowEnableEmailReports(Boolean allowEnableEmailReports) {
        this.allowEnableEmailReports = allowEnableEmailReports;
    }

    public void setAllowEnableEmptyEmailReports(Boolean allowEnableEmptyEmailReports) {
        this.allowEnableEmptyEmailReports = allowEnableEmptyEmailReports;
    }

    public void setAllowFeedback(Boolean allowFeedback) {
        this.allowFeedback = allowFeedback;
    }

    public void setAllowInternetReportAccess(Boolean allowInternetReportAccess) {
        this.allowInternetReportAccess = allowInternetReportAccess;
    }

    public void setAllowMachineApps(Boolean allowMachineApps) {
        this.allowMachineApps = allowMachineApps;
    }

    public void setAllowMachineConfig(Boolean allowMachineConfig) {
        this.allowMachineConfig = allowMachineConfig;
    }

    public void setAllowMobileConfig(Boolean allowMobileConfig) {
        this.allowMobileConfig = allowMobileConfig;
    }

    public void setAllowMobilePasswordReset(Boolean allowMobilePasswordReset) {
        this.allowMobilePasswordReset = allowMobilePasswordReset;
    }

    public void setAllowMobileSimCardsAccess(Boolean allowMobileSimCardsAccess) {
        this.allowMobileSimCardsAccess = allowMobileSimCardsAccess;
    }

    public void setAllowSafeSearchAuthorization(Boolean allowSafeSearchAuthorization) {
        this.allowSafeSearchAuthorization = allowSafeSearchAuthorization;
    }

    public void setAllowScreenCaptureAccess(Boolean allowScreenCaptureAccess) {
        this.allowScreenCaptureAccess = allowScreenCaptureAccess;
    }

    public void setAllowSocialMedia(Boolean allowSocialMedia) {
        this.allowSocialMedia = allowSocialMedia;
    }

    public void setAllowTwoFactorAuthUsers(Boolean allowTwoFactorAuthUsers) {
        this.allowTwoFactorAuthUsers = allowTwoFactorAuthUsers;
    }

    public void setAllowUserCreation(Boolean allowUserCreation) {
        this.allowUserCreation = allowUserCreation;
    }

    public void setAllowUserDeactivation(Boolean allowUserDeactivation) {
        this.allowUserDeactivation = allowUserDeactivation;
    }

    public void setAllowUserReactivation(Boolean allowUserReactivation) {
        this.allowUserReactivation = allowUserReactivation;
    }

    public void setManageAccount(Boolean manageAccount) {
        this.manageAccount = manageAccount;
    }

    public void setManageDevices(Boolean manageDevices) {
        this.manageDevices = manageDevices;
    }

    public void setManageNotifications(Boolean manageNotifications) {
        this.manageNotifications = manageNotifications;
    }

    public void setManageServerUsers(Boolean manageServerUsers) {
        this.manageServerUsers = manageServerUsers;
    }

    public void setManageUsers(Boolean manageUsers) {
        this.manageUsers = manageUsers;
    }

    public void setProcessMediaRequests(Boolean processMediaRequests) {
        this.processMediaRequests = processMediaRequests;
    }

    public void setProcessMobileAppRequests(Boolean processMobileAppRequests) {
        this.processMobileAppRequests = processMobileAppRequests;
    }

    public void setProcessWebsiteRequests(Boolean processWebsiteRequests) {
        this.processWebsiteRequests = processWebsiteRequests;
    }

    /**
     * Sets the one flag with no snake_case JSON key. The parcel wrapper calls it eighth when
     * rebuilding an instance.
     */
    public void setShowTermsOfUse(Boolean showTermsOfUse) {
        this.showTermsOfUse = showTermsOfUse;
    }
}
