/*
 * Holds the registration and dashboard details shown for an admin account as mutable,
 * Parceler-enabled properties that default to empty strings, zeros and empty containers. A
 * secondary constructor builds the state from a DashboardInfo, using those same defaults for any
 * missing input. toRegistrationInfoResponse copies the values back into a new DashboardInfo.
 * Because every constructor parameter has a default, a no-argument constructor exists, and the
 * parcel reader relies on it before setting each property.
 */
package com.drararo.streamline3admin.common.models.registration

import com.drararo.streamline3admin.common.models.api.AccessPermissions
import com.drararo.streamline3admin.common.models.api.Agreement
import com.drararo.streamline3admin.common.models.api.Agreements
import com.drararo.streamline3admin.common.models.api.CountryCode
import com.drararo.streamline3admin.common.models.api.Dashboard
import com.drararo.streamline3admin.common.models.api.AccountResponse as DashboardInfo
import com.drararo.streamline3admin.common.models.api.MediaType
import com.drararo.streamline3admin.common.models.api.TimeZone
import com.drararo.streamline3admin.common.models.api.UserType
import org.parceler.Parcel

@Parcel
data class RegistrationInfoModelState(
    var companyName: String = "",
    var userId: Int = 0,
    var userName: String = "",
    var userFullName: String = "",
    var userEmail: String = "",
    var websiteWarningMessage: String = "",
    var batchWebsiteWarningMessage: String = "",
    var appWarningMessage: String = "",
    var activeUsers: Int = 0,
    var pendingUsers: Int = 0,
    var deactivatedUsers: Int = 0,
    var websiteRequests: Int = 0,
    var mediaRequests: Int = 0,
    var mobileAppRequests: Int = 0,
    var criticalAlertCount: Int = 0,
    var importantAlertCount: Int = 0,
    var serverUserCount: Int = 0,
    var screenCaptureCount: Int = 0,
    var administratorElevationLimit: Int = 0,
    var machineCount: Int = 0,
    var mobileCount: Int = 0,
    var consoleAdmins: Int = 0,
    var requestAdmins: Int = 0,
    var countryCodes: List<CountryCode>? = arrayListOf(),
    var timeZones: List<TimeZone>? = arrayListOf(),
    var jiraUsername: String = "",
    var jiraPassword: String = "",
    var accessPermissions: AccessPermissions? = AccessPermissions(),
    var userTypes: List<UserType>? = arrayListOf(),
    var agreement: Agreement? = Agreement(),
    var agreements: Agreements? = Agreements(),
    var mediaTypes: Map<String, MediaType>? = mutableMapOf(),
    var dashboard: Dashboard = Dashboard()
) {

    /**
     * A null dashboardInfo, or any null field on it, leaves the matching property at its default.
     * For example, passing null yields companyName "" and activeUsers 0.
     */
    constructor(dashboardInfo: DashboardInfo?) : this() {
        this.companyName = dashboardInfo?.companyName ?: ""
        this.userId = dashboardInfo?.userId ?: 0
        this.userName = dashboardInfo?.userName ?: ""
        this.userFullName = dashboardInfo?.userFullName ?: ""
        this.userEmail = dashboardInfo?.userEmail ?: ""
        this.websiteWarningMessage = dashboardInfo?.websiteWarningMessage ?: ""
        this.batchWebsiteWarningMessage = dashboardInfo?.batchWebsiteWarningMessage ?: ""
        this.appWarningMessage = dashboardInfo?.appWarningMessage ?: ""
        this.activeUsers = dashboardInfo?.activeUsers ?: 0
        this.pendingUsers = dashboardInfo?.pendingUsers ?: 0
        this.deactivatedUsers = dashboardInfo?.deactivatedUsers ?: 0
        this.websiteRequests = dashboardInfo?.websiteRequests ?: 0
        this.mediaRequests = dashboardInfo?.mediaRequests ?: 0
        this.mobileAppRequests = dashboardInfo?.mobileAppRequests ?: 0
        this.criticalAlertCount = dashboardInfo?.criticalAlertCount ?: 0
        this.importantAlertCount = dashboardInfo?.importantAlertCount ?: 0
        this.serverUserCount = dashboardInfo?.serverUserCount ?: 0
        this.screenCaptureCount = dashboardInfo?.screenCaptureCount ?: 0
        this.administratorElevationLimit = dashboardInfo?.administratorElevationLimit ?: 0
        this.machineCount = dashboardInfo?.machineCount ?: 0
        this.mobileCount = dashboardInfo?.mobileCount ?: 0
        this.consoleAdmins = dashboardInfo?.consoleAdmins ?: 0
        this.requestAdmins = dashboardInfo?.requestAdmins ?: 0
        // The fallbacks are new, empty mutable containers, so a missing list becomes an empty list
        // rather than null, even though the property type allows null.
        this.countryCodes = dashboardInfo?.countryCodes ?: arrayListOf()
        this.timeZones = dashboardInfo?.timeZones ?: arrayListOf()
        this.jiraUsername = dashboardInfo?.jiraUsername ?: ""
        this.jiraPassword = dashboardInfo?.jiraPassword ?: ""
        this.accessPermissions = dashboardInfo?.accessPermissions ?: AccessPermissions()
        this.userTypes = dashboardInfo?.userTypes ?: arrayListOf()
        this.agreement = dashboardInfo?.agreement ?: Agreement()
        this.agreements = dashboardInfo?.agreements ?: Agreements()
        this.mediaTypes = dashboardInfo?.mediaTypes ?: mutableMapOf()
        this.dashboard = dashboardInfo?.dashboard ?: Dashboard()
    }

    /**
     * The result is a newly built DashboardInfo, with each of its properties assigned from the
     * same-named property here.
     */
    fun toRegistrationInfoResponse(): DashboardInfo {
        val dashboardInfo = DashboardInfo()
        dashboardInfo.companyName = this.companyName
        dashboardInfo.userId = this.userId
        dashboardInfo.userName = this.userName
        dashboardInfo.userFullName = this.userFullName
        dashboardInfo.userEmail = this.userEmail
        dashboardInfo.websiteWarningMessage = this.websiteWarningMessage
        dashboardInfo.batchWebsiteWarningMessage = this.batchWebsiteWarningMessage
        dashboardInfo.appWarningMessage = this.appWarningMessage
        dashboardInfo.activeUsers = this.activeUsers
        dashboardInfo.pendingUsers = this.pendingUsers
        dashboardInfo.deactivatedUsers = this.deactivatedUsers
        dashboardInfo.websiteRequests = this.websiteRequests
        dashboardInfo.mediaRequests = this.mediaRequests
        dashboardInfo.mobileAppRequests = this.mobileAppRequests
        dashboardInfo.criticalAlertCount = this.criticalAlertCount
        dashboardInfo.importantAlertCount = this.importantAlertCount
        dashboardInfo.serverUserCount = this.serverUserCount
        dashboardInfo.screenCaptureCount = this.screenCaptureCount
        dashboardInfo.administratorElevationLimit = this.administratorElevationLimit
        dashboardInfo.machineCount = this.machineCount
        dashboardInfo.mobileCount = this.mobileCount
        dashboardInfo.consoleAdmins = this.consoleAdmins
        dashboardInfo.requestAdmins = this.requestAdmins
        // Lists, maps and nested objects are assigned by reference, not copied. A later change to,
        // for example, this.countryCodes' contents is also seen through the returned object.
        dashboardInfo.countryCodes = this.countryCodes
        dashboardInfo.timeZones = this.timeZones
        dashboardInfo.jiraUsername = this.jiraUsername
        dashboardInfo.jiraPassword = this.jiraPassword
        dashboardInfo.accessPermissions = this.accessPermissions
        dashboardInfo.userTypes = this.userTypes
        dashboardInfo.agreement = this.agreement
        dashboardInfo.agreements = this.agreements
        dashboardInfo.mediaTypes = this.mediaTypes
        dashboardInfo.dashboard = this.dashboard

        return dashboardInfo
    }

}
