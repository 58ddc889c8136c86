/*
 * Minimal outcome of a call read from JSON: whether it succeeded and, if present, an error
 * message; both default to null.
 */
package com.drararo.streamline3admin.common.models.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResultResponse {

    @Expose
    @SerializedName("success")
    private Boolean success = null;
    @Expose
    @SerializedName("error")
    private String error = null;

    public String getError() {
        return error;
    }

    public Boolean getSuccess() {
        return success;
    }

}
