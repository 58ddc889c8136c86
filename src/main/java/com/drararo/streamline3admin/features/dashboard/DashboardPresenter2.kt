/*
 * Loads the signed-in account's registration info for the dashboard and spreads it across model
 * state, menu state, shared repositories and the view. loadRegistrationInfo marks the load as
 * pending, replays any info already cached in menuState, then asks the interactor on the io
 * scheduler, sending device details. It handles the result on the main scheduler, where
 * applyRegistrationInfo stores agreements and access permissions and updates the pending-requests
 * badge and user info. The collaborators come from init(), which must run before any load.
 */
package com.drararo.streamline3admin.features.dashboard

import app.remote.UserInteractor
import app.providers.AppSchedulerProvider
import app.providers.DeviceInfoProvider
import app.providers.ErrorMessageProvider
import app.providers.SchedulerProvider
import com.drararo.streamline3admin.common.models.access.AccessPermissionsModelState
import com.drararo.streamline3admin.common.models.api.AccountResponse
import com.drararo.streamline3admin.common.models.api.Agreements
import com.drararo.streamline3admin.common.models.api.DeviceInfo
import com.drararo.streamline3admin.edu.R
import network.ResponseObserver
import logging.Logger
import app.passcode.CountryCodeRepository
import app.passcode.TimeZoneRepository
import app.passcode.UserTypeRepository
import ui.presenter.ActivityPresenter
import retrofit2.Response

open class DashboardPresenter2(screenView: DashboardView, modelState: DashboardModelState) :
    ActivityPresenter<DashboardView, DashboardModelState>(screenView, modelState) {
    /**
     * These lateinit fields are assigned only in init(); reading any of them earlier throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var schedulers: SchedulerProvider
    protected lateinit var interactor: UserInteractor
    protected lateinit var deviceInfoProvider: DeviceInfoProvider
    protected lateinit var errorMessageProvider: ErrorMessageProvider

    /**
     * Cached info is shown first, then fresh info is requested with the collected device details,
     * and the response is applied on the main scheduler.
     */
    fun loadRegistrationInfo() {
        menuState.setRegistrationInfoPending(true)
        // This runs before the new subscription is added, so the disposables.clear() inside
        // refreshRegistrationInfo cancels only earlier requests, not this one.
        refreshRegistrationInfo()
        val deviceInfo = DeviceInfo()
        deviceInfo.appVersion = (deviceInfoProvider.getAppVersion())
        deviceInfo.appVersionCode = (deviceInfoProvider.getAppVersionCode())
        deviceInfo.osVersion = (deviceInfoProvider.getOsVersion())
        deviceInfo.gcmToken = (deviceInfoProvider.getGcmToken())
        deviceInfo.androidId = (deviceInfoProvider.getAndroidId())
        Logger.log("DEBUG - AppInfo: AppVersion     = %s", deviceInfo.appVersion)
        Logger.log(
            "DEBUG - AppInfo: appVersionCode = %d",
            deviceInfo.appVersionCode
        )
        Logger.log("DEBUG - AppInfo: OsVersion      = %s", deviceInfo.osVersion)
        // The push token is not written to the log
        Logger.log("DEBUG - AppInfo: GcmToken       = %s", "<redacted>")
        Logger.log("DEBUG - AppInfo: AndroidId      = %s", deviceInfo.androidId)
        disposables.add(
            interactor.getRegistrationInfo(deviceInfo, true)
                .subscribeOn(schedulers.ioScheduler())
                .observeOn(schedulers.mainScheduler())
                .subscribeWith(object : ResponseObserver<Response<AccountResponse>>() {
                    override fun onNext(registrationInfoResponse: Response<AccountResponse>) {
                        // Only successful responses reach applyRegistrationInfo; any other
                        // response is turned into a message by errorMessageProvider.
                        if (registrationInfoResponse.isSuccessful()) {
                            applyRegistrationInfo(registrationInfoResponse.body())
                        } else {
                            val responseError =
                                errorMessageProvider.getErrorMessage(registrationInfoResponse, true)
                            showResponseError(responseError)
                        }
                    }

                    // Completion and failure both hide the second progress indicator;
                    // applyRegistrationInfo hides the first one.
                    override fun onComplete() {
                        view.hideProgress2()
                    }

                    override fun onError(throwable: Throwable) {
                        view.hideProgress2()
                        showError(throwable)
                    }
                })
        )
    }

    /**
     * A null body is accepted: agreements fall back to an empty Agreements, permissions become
     * null, and the name, repository and summary updates are skipped. The badge, user info and
     * pending flag are still updated.
     */
    private fun applyRegistrationInfo(registrationResponse: AccountResponse?) {
        val accessPermissions =
            registrationResponse?.accessPermissions
        // Assigning the property writes through to modelState, so agreements.terms_of_use below
        // reads the value just stored.
        agreements = registrationResponse?.agreements ?: Agreements()
        modelState.setAccessPermissions(
            AccessPermissionsModelState(
                accessPermissions,
                agreements.terms_of_use
            )
        )
        menuState.setAccessPermissions(modelState.accessPermissions.toAccessPermissions())
        menuState.setRegistrationInfo(registrationResponse)
        if (registrationResponse != null) {
            setUserFullName(registrationResponse.userFullName)
            setCompanyName(registrationResponse.companyName)
            // Country codes, time zones and user types go into shared singleton repositories, so
            // other code that reads them sees this response's lists.
            val countryCodeRepository = CountryCodeRepository.getInstance()
            countryCodeRepository.setCountryCodes(registrationResponse.getCountryCodes())
            val timeZoneRepository = TimeZoneRepository.getInstance()
            timeZoneRepository.setTimeZones(registrationResponse.getTimeZones())
            val userTypeRepository = UserTypeRepository.getInstance()
            userTypeRepository.setUserTypes(registrationResponse.getUserTypes())
            view.showSummary(registrationResponse)
        }
        view.hideProgress()
        // The !! holds because accessPermissions was read through registrationResponse, so
        // non-null permissions imply a non-null response. With no permissions the badge gets 0.
        val totalPendingRequests =
            if (accessPermissions != null) modelState.accessPermissions
                .getTotalPendingRequests(
                    registrationResponse!!.websiteRequests,
                    registrationResponse.mediaRequests,
                    registrationResponse.mobileAppRequests
                ) else 0
        showPendingRequestsBadge(totalPendingRequests)
        updateUserInfo()
        showAgreement(registrationResponse)
        menuState.setRegistrationInfoPending(false)
    }

    /**
     * The view gets the agreement only when the response and its agreement are non-null and the
     * agreement id is null or non-zero. An id of 5 is shown and an id of 0 is not.
     */
    private fun showAgreement(registrationResponse: AccountResponse?) {
        val dontShowAgreement =
            registrationResponse?.agreement?.id == null || registrationResponse.agreement.id != 0
        if (dontShowAgreement && registrationResponse != null && registrationResponse.agreement != null) {
            view.showAgreement(registrationResponse.agreement)
        }
    }

    /**
     * The popup opens only when permissions are loaded and grant access to some request type. Its
     * counts come from menuState, not from the latest response.
     */
    fun openPendingRequests() {
        val accessPermissions = modelState.accessPermissions
        if (accessPermissions != null && accessPermissions.isAnyRequestsAccessGranted) {
            view.showPendingRequestsPopup(
                menuState.pendingWebsiteRequestsCount,
                menuState.pendingMediaRequestsCount,
                menuState.pendingAppRequestsCount,
                accessPermissions
            )
        }
    }

    /**
     * This property is backed by modelState, and the presenter keeps no copy of its own.
     */
    var agreements: Agreements
        get() = modelState.agreements
        set(agreements) {
            modelState.setAgreements(agreements)
        }

    fun setCompanyName(companyName: String) {
        modelState.setCompanyName(companyName)
    }

    fun setUserFullName(userFullName: String) {
        modelState.setUserFullName(userFullName)
    }

    /**
     * Model state and the badge are rebuilt from registration info cached in menuState, with no
     * network call. Nothing happens when nothing is cached.
     */
    fun refreshRegistrationInfo() {
        val registrationInfo = menuState.getRegistrationInfo()
        if (registrationInfo != null) {
            val accessPermissions = registrationInfo.accessPermissions
            val cachedAgreements = registrationInfo.agreements
            agreements = if (cachedAgreements == null) Agreements() else cachedAgreements
            modelState.setAccessPermissions(
                AccessPermissionsModelState(
                    accessPermissions,
                    agreements.terms_of_use
                )
            )
            // This cancels every subscription held so far, including an in-flight registration
            // request from an earlier load.
            disposables.clear()
            view.hideProgress()
            view.refreshCompanyName()
            val totalPendingRequests =
                if (accessPermissions != null) modelState.accessPermissions
                    .getTotalPendingRequests(
                        registrationInfo.websiteRequests,
                        registrationInfo.mediaRequests,
                        registrationInfo.mobileAppRequests
                    ) else 0
            showPendingRequestsBadge(totalPendingRequests)
            updateUserInfo()
        }
    }

    /**
     * A count of zero, or any count without granted request access, goes to view.showLoading;
     * otherwise the text is shown with showToast. Counts of 1000 or more use the limit string, so
     * 1500 shows that text while 42 shows "42".
     */
    fun showPendingRequestsBadge(requestsCount: Int) {
        if (requestsCount == 0) {
            view.showLoading()
        } else {
            val requestCountText =
                if (requestsCount >= 1000) navigator.getString2(R.string.pending_requests_popup_badge_limit) else requestsCount.toString()
            val accessPermissions = modelState.accessPermissions
            if (accessPermissions != null && accessPermissions.isAnyRequestsAccessGranted()) {
                view.showToast(requestCountText)
            } else {
                view.showLoading()
            }
        }
    }

    /**
     * This creates the collaborators that loadRegistrationInfo uses, so it must be called first.
     */
    public override fun init() {
        schedulers = AppSchedulerProvider()
        interactor = UserInteractor()
        deviceInfoProvider = DeviceInfoProvider()
        errorMessageProvider = ErrorMessageProvider()
    }

    private fun showError(throwable: Throwable) {
        view.showNotice(errorMessageProvider.getErrorMessage(throwable, true))
    }
    private fun showResponseError(responseError: String) {}
    fun release() {}
}
