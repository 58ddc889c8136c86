/*
 * Reply carrying a success flag, an error text and an integer under the "profile" key. Each is
 * null when the reply leaves its key out, so getProfile() must be checked before unboxing.
 */
package com.drararo.streamline3admin.common.models.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProfileResponse {
    @Expose
    @SerializedName("success")
    private Boolean success = null;

    @Expose
    @SerializedName("error")
    private String error = null;

    @Expose
    @SerializedName("profile")
    private Integer profile = null;

    public String getError() {
        return error;
    }

    public Integer getProfile() {
        return profile;
    }

    public Boolean getSuccess() {
        return success;
    }
}
