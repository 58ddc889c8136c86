/*
 * Write-only options body for a user: safe search and beta access flags plus a type id, each set
 * through a setter and written under its snake_case key. Unset fields stay null and are dropped
 * from Gson's default output, so only the values that were set are sent.
 */
package com.drararo.streamline3admin.common.models.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserOptionsRequest {
    @Expose
    @SerializedName("safe_search_authorized")
    private Boolean safeSearchAuthorized = null;
    @Expose
    @SerializedName("beta_version_access")
    private Boolean betaVersionAccess = null;
    @Expose
    @SerializedName("type_id")
    private Integer typeId = null;

    public void setSafeSearchAuthorized(Boolean safeSearchAuthorized) {
        this.safeSearchAuthorized = safeSearchAuthorized;
    }

    public void setBetaVersionAccess(Boolean betaVersionAccess) {
        this.betaVersionAccess = betaVersionAccess;
    }

    public void setTypeId(Integer typeId) {
        this.typeId = typeId;
    }
}
