/*
 * Six preference flags mapped to snake_case JSON keys, all starting null. The class has only the
 * default constructor and no accessors, so its fields are reached only through Gson's reflection
 * when JSON is read or written.
 */
package com.drararo.streamline3admin.common.models.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserPreferences {
    @Expose
    @SerializedName("safe_search_authorized")
    private Boolean safeSearchAuthorized = null;
    @Expose
    @SerializedName("beta_version_access")
    private Boolean betaVersionAccess = null;
    @Expose
    @SerializedName("enable_email_reports")
    private Boolean enableEmailReports = null;
    @Expose
    @SerializedName("enable_empty_email_reports")
    private Boolean enableEmptyEmailReports = null;
    @Expose
    @SerializedName("mobile_app_access")
    private Boolean mobileAppAccess = null;
    @Expose
    @SerializedName("enable_mfa_login")
    private Boolean enableMfaLogin = null;
}
