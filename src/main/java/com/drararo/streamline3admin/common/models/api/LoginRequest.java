/*
 * Builds the login body sent as JSON: the caller sets credentials and device details through the
 * setters, and Gson writes each field under its @SerializedName key. There are no getters, so the
 * values leave the object only through serialization. Any field not set stays null and is left out
 * under Gson's default handling of nulls.
 */
package com.drararo.streamline3admin.common.models.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoginRequest {

    @Expose
    @SerializedName("username")
    private String username = null;
    @Expose
    @SerializedName("password")
    private String password = null;
    @Expose
    @SerializedName("network_id")
    private String networkId = null;
    @Expose
    @SerializedName("imei")
    private String imei = null;
    @Expose
    @SerializedName("android_id")
    private String androidId = null;
    @Expose
    @SerializedName("gcm_token")
    private String gcmToken = null;
    @Expose
    @SerializedName("device_name")
    private String deviceName = null;
    @Expose
    @SerializedName("app_version")
    private String appVersion = null;
    /**
     * Boxed Integer so the key is left out of the JSON until it is set, instead of being sent as
     * 0.
     */
    @Expose
    @SerializedName("app_version_code")
    private Integer appVersionCode = null;
    @Expose
    @SerializedName("os_version")
    private String osVersion = null;

    /**
     * Setters return void, so calls cannot be chained and each must be its own statement.
     */
    public void setAndroidId(String androidId) {
        this.androidId = androidId;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setAppVersionCode(Integer appVersionCode) {
        this.appVersionCode = appVersionCode;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setGcmToken(String gcmToken) {
        this.gcmToken = gcmToken;
    }

    public void setNetworkId(String networkId) {
        this.networkId = networkId;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
