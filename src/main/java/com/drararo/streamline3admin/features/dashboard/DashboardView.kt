/*
 * Contract for the screen hosting the dashboard: it shows summaries, agreements, pending-request
 * popups, notices and loading state, and it navigates to the home fragment, URLs or the student
 * list.
 */
package com.drararo.streamline3admin.features.dashboard

import com.drararo.streamline3admin.common.models.access.AccessPermissionsModelState
import com.drararo.streamline3admin.common.models.api.Agreement
import com.drararo.streamline3admin.common.models.api.AccountResponse as DashboardInfo
import dialogs.HostLoadingListener

interface DashboardView : HostLoadingListener {

    fun showSummary(summary: DashboardInfo)

    fun refreshCompanyName()

    fun hideProgress()

    fun showAgreement(agreement: Agreement)

    /**
     * Takes the website, media and app request counts together with the permissions state.
     */
    fun showPendingRequestsPopup(websiteCount: Int, mediaCount: Int, appCount: Int, accessPermissionsModelState: AccessPermissionsModelState)

    fun showNotice(message: String)

    fun showLoading()

    fun showToast(message: String)

    fun hideAgreement()

    override fun showCompanyName(companyName: String)

    fun hideProgress2()

    fun showHomeFragment()

    fun refreshData()

    fun recreateScreen()

    fun showUserKeyDialog(userKey: String)

    fun openUrl(url: String)

    fun loadStudentsListActivity(viewNewScreenCaptures: Boolean)
}
