/*
 * Reads only the "success" flag from a reply; getSuccess() returns null, not false, when the key
 * is missing.
 */
package com.drararo.streamline3admin.common.models.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SuccessResponse {

    @Expose
    @SerializedName("success")
    private Boolean success = null;

    public Boolean getSuccess() {
        return success;
    }

}
