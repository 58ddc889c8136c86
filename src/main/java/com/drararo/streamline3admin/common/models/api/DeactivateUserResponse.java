/*
 * Result of a deactivation call read by Gson: a success flag, an error text and the id of the
 * deactivated user. Success is a boxed Boolean, so a reply without that key yields null rather
 * than false.
 */
package com.drararo.streamline3admin.common.models.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeactivateUserResponse {
    @Expose
    @SerializedName("success")
    private Boolean success = null;
    @Expose
    @SerializedName("error")
    private String error = null;
    @Expose
    @SerializedName("deactivated_user_id")
    private Integer deactivatedUserId = null;

    public Integer getDeactivatedUserId() {
        return deactivatedUserId;
    }

    public String getError() {
        return error;
    }

    public Boolean getSuccess() {
        return success;
    }
}
