/*
 * Per-user option flags and a type id as read from JSON, used as the "options" object inside
 * UserDetail. The fields have no initializers, but as references they still default to null, which
 * the Boolean getters return when a key is missing. A test such as if
 * (p.getSafeSearchAuthorized()) therefore throws on null, whereas Boolean.TRUE.equals(...) treats
 * null as false.
 */
package com.drararo.streamline3admin.common.models.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserPermissions {

    @Expose
    @SerializedName("administrator_elevated")
    private Boolean administratorElevated;
    @Expose
    @SerializedName("safe_search_authorized")
    private Boolean safeSearchAuthorized;
    @Expose
    @SerializedName("beta_version_access")
    private Boolean betaVersionAccess;
    @Expose
    @SerializedName("type_id")
    private Integer typeId;
    @Expose
    @SerializedName("enable_email_reports")
    private Boolean enableEmailReports;
    @Expose
    @SerializedName("enable_empty_email_reports")
    private Boolean enableEmptyEmailReports;
    @Expose
    @SerializedName("mobile_app_access")
    private Boolean mobileAppAccess;
    @Expose
    @SerializedName("enable_mfa_login")
    private Boolean enableMfaLogin;

    public Boolean getAdministratorElevated() {
        return administratorElevated;
    }

    public Boolean getBetaVersionAccess() {
        return betaVersionAccess;
    }

    public Boolean getEnableEmailReports() {
        return enableEmailReports;
    }

    public Boolean getEnableEmptyEmailReports() {
        return enableEmptyEmailReports;
    }

    public Boolean getSafeSearchAuthorized() {
        return safeSearchAuthorized;
    }

}
