/*
 * Describes the app build and device for JSON in both directions: setters fill values to send and
 * getters read values back, each field mapped to a snake_case key by @SerializedName. Fields left
 * unset stay null, and Gson by default omits null fields when writing, so unset values are simply
 * absent from the output.
 */
package com.drararo.streamline3admin.common.models.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeviceInfo {
    @Expose
    @SerializedName("app_version")
    private String appVersion = null;
    /**
     * Boxed Integer so an unknown version code can be null instead of 0.
     */
    @Expose
    @SerializedName("app_version_code")
    private Integer appVersionCode = null;
    @Expose
    @SerializedName("os_version")
    private String osVersion = null;
    @Expose
    @SerializedName("gcm_token")
    private String gcmToken = null;
    @Expose
    @SerializedName("android_id")
    private String androidId = null;

    public String getAndroidId() {
        return androidId;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public Integer getAppVersionCode() {
        return appVersionCode;
    }

    public String getGcmToken() {
        return gcmToken;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public void setAndroidId(String androidId) {
        this.androidId = androidId;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setAppVersionCode(Integer appVersionCode) {
        this.appVersionCode = appVersionCode;
    }

    public void setGcmToken(String gcmToken) {
        this.gcmToken = gcmToken;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }
}
