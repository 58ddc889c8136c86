/*
 * Request body for changing one user's settings: the user's id, four boolean options and a type
 * id, each set through a setter. Gson skips null fields by default and so writes only what was
 * set. Calling just setId(7) and setBetaVersionAccess(true), for example, sends
 * {"id":7,"beta_version_access":true}.
 */
package com.drararo.streamline3admin.common.models.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserSettingsRequest {
    @Expose
    @SerializedName("id")
    private Integer id = null;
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
    @SerializedName("type_id")
    private Integer typeId = null;

    public void setId(Integer id) {
        this.id = id;
    }

    public void setSafeSearchAuthorized(Boolean safeSearchAuthorized) {
        this.safeSearchAuthorized = safeSearchAuthorized;
    }

    public void setBetaVersionAccess(Boolean betaVersionAccess) {
        this.betaVersionAccess = betaVersionAccess;
    }

    public void setTypeId(Integer typeId) {
        this.typeId = typeId;
    }

    public void setEnableEmailReports(Boolean enableEmailReports) {
        this.enableEmailReports = enableEmailReports;
    }

    public void setEnableEmptyEmailReports(Boolean enableEmptyEmailReports) {
        this.enableEmptyEmailReports = enableEmptyEmailReports;
    }
}
