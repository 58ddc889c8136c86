/*
 * Wraps a single password value for a JSON body under the "password" key; there is no getter, so
 * it is read only through serialization.
 */
package com.drararo.streamline3admin.common.models.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PasswordRequest {
    @Expose
    @SerializedName("password")
    private String password = null;

    public void setPassword(String password) {
        this.password = password;
    }
}
