/*
 * Deprecated request body that sends a single token string under the gcm_token key.
 */
package com.drararo.streamline3admin.common.models.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Deprecated
public class GcmTokenRequest
{
    @Expose
    @SerializedName("gcm_token")
    private String gcmToken = null;

    public void setGcmToken(String gcmToken)
    {
        this.gcmToken = gcmToken;
    }
}
