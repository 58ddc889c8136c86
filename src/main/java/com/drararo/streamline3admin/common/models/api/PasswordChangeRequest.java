/*
 * Request body holding only a password; Gson writes it as {"password": ...}, and as {} while the
 * password is unset.
 */
package com.drararo.streamline3admin.common.models.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PasswordChangeRequest {
    @Expose
    @SerializedName("password")
    private String password = null;

    public void setPassword(String password) {
        this.password = password;
    }
}
