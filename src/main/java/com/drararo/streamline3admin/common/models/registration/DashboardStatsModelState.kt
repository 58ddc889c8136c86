/*
 * Holds dashboard counters as nullable Ints and converts them to and from the API's
 * DashboardStats. The secondary constructor copies an API object in and turns missing values into
 * 0. toDashboardStats copies every field back unchanged, nulls included.
 */
package com.drararo.streamline3admin.common.models.registration

import com.drararo.streamline3admin.common.models.api.DashboardStats
import org.parceler.Parcel

/**
 * Defaulting every parameter to 0 provides the no-argument constructor that the Parcelable
 * wrapper's read uses; the fields are var and nullable so parcel reads can assign them afterwards,
 * null included.
 */
@Parcel
data class DashboardStatsModelState(
    var activeUsers: Int? = 0,
    var pendingUsers: Int? = 0,
    var deactivatedUsers: Int? = 0,
    var websiteRequests: Int? = 0,
    var mediaRequests: Int? = 0,
    var mobileAppRequests: Int? = 0,

    var criticalAlertCount: Int? = 0,
    var importantAlertCount: Int? = 0,

    var serverUserCount: Int? = 0,

    var screenCaptureCount: Int? = 0,
    var machineCount: Int? = 0,
    var mobileCount: Int? = 0,
    var consoleAdmins: Int? = 0,
    var requestAdmins: Int? = 0
) {
    /**
     * Calls this() so every field starts at 0, then overwrites each one. A null argument, or any
     * null field in it, gives 0; for example, null yields fourteen zeros.
     */
    constructor(dashboardStats: DashboardStats?) : this() {
        activeUsers = dashboardStats?.activeUsers ?: 0
        pendingUsers = dashboardStats?.pendingUsers ?: 0
        deactivatedUsers = dashboardStats?.deactivatedUsers ?: 0
        websiteRequests = dashboardStats?.websiteRequests ?: 0
        mediaRequests = dashboardStats?.mediaRequests ?: 0
        mobileAppRequests = dashboardStats?.mobileAppRequests ?: 0

        criticalAlertCount = dashboardStats?.criticalAlertCount ?: 0
        importantAlertCount = dashboardStats?.importantAlertCount ?: 0

        serverUserCount = dashboardStats?.serverUserCount ?: 0

        screenCaptureCount = dashboardStats?.screenCaptureCount ?: 0
        machineCount = dashboardStats?.machineCount ?: 0
        mobileCount = dashboardStats?.mobileCount ?: 0
        consoleAdmins = dashboardStats?.consoleAdmins ?: 0
        requestAdmins = dashboardStats?.requestAdmins ?: 0
    }

    fun toDashboardStats(): DashboardStats {

        // Inside apply, this is the new DashboardStats, so the label is needed to read the source
        // values; without it each line would assign a field to itself.
        return DashboardStats().apply {

            this.activeUsers = this@DashboardStatsModelState.activeUsers
            this.pendingUsers = this@DashboardStatsModelState.pendingUsers
            this.deactivatedUsers = this@DashboardStatsModelState.deactivatedUsers
            this.websiteRequests = this@DashboardStatsModelState.websiteRequests
            this.mediaRequests = this@DashboardStatsModelState.mediaRequests
            this.mobileAppRequests = this@DashboardStatsModelState.mobileAppRequests
            this.criticalAlertCount = this@DashboardStatsModelState.criticalAlertCount
            this.importantAlertCount = this@DashboardStatsModelState.importantAlertCount
            this.serverUserCount = this@DashboardStatsModelState.serverUserCount
            this.screenCaptureCount = this@DashboardStatsModelState.screenCaptureCount
            this.machineCount = this@DashboardStatsModelState.machineCount
            this.mobileCount = this@DashboardStatsModelState.mobileCount
            this.consoleAdmins = this@DashboardStatsModelState.consoleAdmins
            this.requestAdmins = this@DashboardStatsModelState.requestAdmins


        }
    }
}
