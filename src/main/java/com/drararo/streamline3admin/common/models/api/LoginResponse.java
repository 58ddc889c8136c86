/*
 * Login reply read by Gson: a success flag, an error message and a token. All three are nullable
 * wrappers, so a reply that omits a key leaves that getter returning null.
 */
package com.drararo.streamline3admin.common.models.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoginResponse {

    @Expose
    @SerializedName("success")
    private Boolean success = null;
    @Expose
    @SerializedName("error")
    private String error = null;
    @Expose
    @SerializedName("token")
    private String token = null;

    public String getError() {
        return error;
    }

    public Boolean getSuccess() {
        return success;
    }

    public String getToken() {
        return token;
    }
}
