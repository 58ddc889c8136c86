/*
 * Holds a set of counts that Gson fills from JSON, each field tied to a snake_case key through its
 * SerializedName annotation. Every count is a nullable Int that defaults to null, so a key missing
 * from the JSON leaves its field null rather than zero, and callers must tell a missing count
 * apart from a real zero.
 */
package com.drararo.streamline3admin.common.models.api

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every field carries Expose, so none of them is dropped when Gson is built to include only
 * exposed fields.
 */
data class DashboardStats(
    @SerializedName("active_users")
    @Expose
    var activeUsers: Int? = null,

    @SerializedName("pending_users")
    @Expose
    var pendingUsers: Int? = null,

    @SerializedName("deactivated_users")
    @Expose
    var deactivatedUsers: Int? = null,

    @SerializedName("website_requests")
    @Expose
    var websiteRequests: Int? = null,

    @SerializedName("media_requests")
    @Expose
    var mediaRequests: Int? = null,

    @SerializedName("mobile_app_requests")
    @Expose
    var mobileAppRequests: Int? = null,

    @SerializedName("critical_alert_count")
    @Expose
    var criticalAlertCount: Int? = null,

    @SerializedName("important_alert_count")
    @Expose
    var importantAlertCount: Int? = null,

    @SerializedName("server_user_count")
    @Expose
    var serverUserCount: Int? = null,

    @SerializedName("screen_capture_count")
    @Expose
    var screenCaptureCount: Int? = null,

    @SerializedName("machine_count")
    @Expose
    var machineCount: Int? = null,

    @SerializedName("mobile_count")
    @Expose
    var mobileCount: Int? = null,

    @SerializedName("console_admins")
    @Expose
    var consoleAdmins: Int? = null,

    @SerializedName("request_admins")
    @Expose
    var requestAdmins: Int? = null,
)
