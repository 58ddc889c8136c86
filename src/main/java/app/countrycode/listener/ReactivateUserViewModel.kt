/*
 * Loads one user's details and the reference lists for a reactivation screen and exposes them to
 * data binding. fetchUserInfo requests the selected user's details; on success it rebuilds the
 * user model, notifies bound properties, then calls fetchRegistrationInfo, which stores country
 * codes, time zones and user types in shared repositories and notifies again. The @Bindable
 * getters read model.userModel and look codes, time-zone names and type descriptions up in those
 * repositories, so their output can change once the second request has filled them. init must run
 * before any fetch or getter that touches the resource accessor, interactor or providers.
 */
package app.countrycode.listener

import android.os.Bundle
import android.view.View
import androidx.annotation.UiThread
import androidx.databinding.Bindable
import app.passcode.CountryCodeRepository
import app.passcode.RequesterTextHelper
import app.passcode.TimeZoneRepository
import app.passcode.UserTypeRepository
import app.remote.UserInteractor
import app.providers.AppSchedulerProvider
import app.providers.DeviceInfoProvider
import app.providers.ErrorMessageProvider
import app.providers.SchedulerProvider
import com.drararo.streamline3admin.common.models.api.CountryCode
import com.drararo.streamline3admin.common.models.api.AccountResponse as DashboardInfo
import com.drararo.streamline3admin.common.models.api.DeviceInfo
import com.drararo.streamline3admin.common.models.api.UserDetails as UserInfoResponse
import com.drararo.streamline3admin.common.models.api.UserType
import com.drararo.streamline3admin.edu.R
import com.drararo.streamline3admin.features.settings.profile.info.common.UserInfoModel
import com.drararo.streamline3admin.features.users.reactivate.ReactivateUserModelState
import resources.AppResourceAccessor
import resources.ResourceAccessor
import network.ResponseObserver
import retrofit2.Response
import ui.presenter.BaseViewPresenter
import app.util.StringUtils

/**
 * The base class supplies view, model, getDisposables and notifyPropertyChanged used below;
 * model.userModel is the one piece of state every getter and setter shares.
 */
class ReactivateUserViewModel(displayView: ViewStateListener, modelState: ReactivateUserModelState)
    : BaseViewPresenter<ViewStateListener, ReactivateUserModelState>(displayView, modelState) {

    /**
     * Late-initialised collaborators: reading any of them before init() assigns it throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var resources: ResourceAccessor
    protected lateinit var interactor: UserInteractor

    protected lateinit var schedulers: SchedulerProvider
    protected lateinit  var errorMessageProvider: ErrorMessageProvider
    protected lateinit var deviceInfoProvider: DeviceInfoProvider

    /**
     * Builds each collaborator with its no-argument constructor; calling it again replaces them
     * with new instances.
     */
    public override fun init() {
        resources = AppResourceAccessor()
        interactor = UserInteractor()
        schedulers = AppSchedulerProvider()
        errorMessageProvider = ErrorMessageProvider()
        deviceInfoProvider = DeviceInfoProvider()
    }

    /**
     * Requests the details of model.userModel.selectedUserId on the io scheduler and handles the
     * reply on the ui scheduler, so the callbacks may touch the model and bound views; the
     * subscription is kept in the base class's disposables.
     */
    fun fetchUserInfo() {
        showError()
        val disposables = getDisposables()
        val observable = interactor.getUserInfo(model.userModel.selectedUserId)
        disposables.add(observable.subscribeOn(schedulers.io()).observeOn(schedulers.ui()).subscribeWith(object : ResponseObserver<Response<UserInfoResponse>>() {
            override fun onNext(userInfoResponse: Response<UserInfoResponse>) {
                // Only a successful reply starts the second request; an unsuccessful one shows a
                // message built from the response and the chain stops there.
                if (userInfoResponse.isSuccessful()) {
                    val userInfo = userInfoResponse.body()
                    // applyUserInfo runs first so the new model is in place before the
                    // repositories are refilled and the lookup-based properties are notified
                    // again.
                    applyUserInfo(userInfo)
                    fetchRegistrationInfo()
                } else {
                    val message = errorMessageProvider.getErrorMessage(userInfoResponse, true)
                    showErrorMessage(message)
                }
            }

            override fun onError(throwable: Throwable) {
                showFailure(throwable)
            }

            override fun onComplete() {
                // Both fetches call hideViewLoading on completion, so a successful chain reaches it
                // twice, once per request.
                hideViewLoading()
            }
        }))
    }

    /**
     * Sends a description of this device to getRegistrationInfo and stores the reference lists
     * from the reply; fetchUserInfo calls it on success, but it is public and can also run alone.
     */
    fun fetchRegistrationInfo() {
        showError()
        val deviceInfo: DeviceInfo
        deviceInfo = DeviceInfo()
        // Every value is read from deviceInfoProvider at call time, so each request carries the
        // current version and token.
        deviceInfo.setAppVersion(deviceInfoProvider.getAppVersion())
        deviceInfo.setAppVersionCode(deviceInfoProvider.getAppVersionCode())
        deviceInfo.setOsVersion(deviceInfoProvider.getOsVersion())
        deviceInfo.setGcmToken(deviceInfoProvider.getGcmToken())
        deviceInfo.setAndroidId(deviceInfoProvider.getAndroidId())
        val disposables = getDisposables()
        val observable = interactor.getRegistrationInfo(deviceInfo, true)
        disposables.add(observable.subscribeOn(schedulers.io()).observeOn(schedulers.ui()).subscribeWith(object : ResponseObserver<Response<DashboardInfo>>() {
            override fun onNext(registrationInfoResponse: Response<DashboardInfo>) {
                if (registrationInfoResponse.isSuccessful()) {
                    val dashboardInfo = registrationInfoResponse.body()
                    applyRegistrationInfo(dashboardInfo)
                } else {
                    val message = errorMessageProvider.getErrorMessage(registrationInfoResponse, true)
                    showErrorMessage(message)
                }
            }

            override fun onError(throwable: Throwable) {
                showFailure(throwable)
            }

            override fun onComplete() {
                hideViewLoading()
            }
        }))
    }

    @UiThread
    fun onCloseClick(view: View) {
        // The clicked View parameter is ignored; this.view is the presenter's own view.
        this.view.close()
    }

    @UiThread
    fun onReactivateClick(view: View) {
        // Packs the selected user's id and full name with the fixed message "reactivate" under
        // string keys for the view's restoreState; whatever reads the bundle must use the same
        // keys.
        val bundle = Bundle()
        bundle.putInt("user_id_extra", model.userModel.selectedUserId)
        bundle.putString("user_full_name_extra", model.userModel.userFullName)
        bundle.putString("message_extra", "reactivate")
        this.view.restoreState(bundle)
    }

    @Bindable
    fun getEmailAddress(): String {
        return model.userModel.emailAddress
    }

    @Bindable
    fun getFirstName(): String {
        return model.userModel.firstName
    }

    @Bindable
    fun getLastName(): String {
        return model.userModel.lastName
    }

    @Bindable
    fun getMobileCountryCodeDigits(): String {
        // Falls back to an empty string when the id has no entry in CountryCodeRepository or the
        // entry has no digits. Example: an id absent from the repository gives "", and
        // getMobileCodeVisibility then returns View.GONE.
        val countryCode = findCountryCode(model.userModel.mobile.countryCodeId)
        var digits: String? = null
        if (countryCode != null) {
            digits = countryCode.getDigits()
        }
        if (digits == null) {
            digits = ""
        }
        return digits
    }

    @Bindable
    fun getMobileCodeVisibility(): Int {
        val digits = getMobileCountryCodeDigits()
        return if (StringUtils.isBlank(digits)) View.GONE else View.VISIBLE
    }

    @Bindable
    fun getMobileNumberText(): String {
        var number = model.userModel.mobile.number
        number = RequesterTextHelper.getMobileNumberOrDefault(number, resources)
        return number
    }

    @Bindable
    fun getTelephoneAreaCode(): String {
        return model.userModel.telephone.areaCode
    }

    @Bindable
    fun getTelephoneCodeVisibility(): Int {
        // Keyed on the area code, not the country code; getTelephoneCountryCodeVisibility handles
        // the country-code digits separately.
        val areaCode = getTelephoneAreaCode()
        return if (StringUtils.isBlank(areaCode)) View.GONE else View.VISIBLE
    }

    @Bindable
    fun getTelephoneCountryCodeDigits(): String {
        val countryCode = findCountryCode(model.userModel.telephone.countryCodeId)
        var digits: String? = null
        if (countryCode != null) {
            digits = countryCode.getDigits()
        }
        if (digits == null) {
            digits = ""
        }
        return digits
    }

    @Bindable
    fun getTelephoneCountryCodeVisibility(): Int {
        val digits = getTelephoneCountryCodeDigits()
        return if (StringUtils.isBlank(digits)) View.GONE else View.VISIBLE
    }

    @Bindable
    fun getTelephoneNumberText(): String {
        var number = model.userModel.telephone.number
        // Uses the same helper as the mobile number, so both numbers share one fallback rule.
        number = RequesterTextHelper.getMobileNumberOrDefault(number, resources)
        return number
    }

    @Bindable
    fun getTimeZoneName(): String {
        val timeZoneId = model.userModel.timeZone
        val name = TimeZoneRepository.getInstance().getTimeZone(timeZoneId)
        // An unknown time-zone id passes null to the helper, which then supplies the fallback
        // text.
        return RequesterTextHelper.getMobileNumberOrDefault(if (name != null) name.getDisplayName() else null, resources)
    }

    @Bindable
    fun getUserTypeDescription(): String {
        var description: String
        val userType = model.userModel.type.type
        val userType2: UserType?

        val hashCode = userType.hashCode()
        // The console-admins text is chosen only when the type equals "console_admin" and its hash
        // matches the second constant; the requests-admins text only when it equals
        // "requests_admin" and its hash matches the first; every other type gets the normal-user
        // text.
        description =
                if (hashCode != -1724652780) {
                    if (hashCode != -317215129 || userType != "console_admin") {
                        resources.getString2(R.string.user_context_menu_normal_user_description)
                    } else {
                        resources.getString2(R.string.user_context_menu_console_admins_description)
                    }
                } else if (userType == "requests_admin") {
                    resources.getString2(R.string.user_context_menu_requests_admins_description)
                } else {
                    resources.getString2(R.string.user_context_menu_normal_user_description)
                }
        // A non-empty description from UserTypeRepository overrides the built-in text; a missing
        // type or an empty description keeps it.
        userType2 = UserTypeRepository.getInstance().getUserType(model.userModel.type.type)
        if (userType2 != null) {
            val typeDescription = userType2.getDescription()
            if (typeDescription != null && typeDescription.length > 0) {
                description = typeDescription
            }
        }
        return description
    }

    @Bindable
    fun getUsername(): String {
        return model.userModel.username
    }

    @Bindable
    fun isBetaVersionAccess(): Boolean {
        return model.userModel.options.betaVersionAccess
    }

    @Bindable
    fun isConsoleAdmin(): Boolean {
        // Exact, case-sensitive comparisons: a type matching none of the three strings makes all
        // three checks false.
        val compareString = model.userModel.type.type
        return compareString == "console_admin"
    }

    @Bindable
    fun isConsoleUser(): Boolean {
        val compareString = model.userModel.type.type
        return compareString == "console_user"
    }

    @Bindable
    fun isRequestsAdmin(): Boolean {
        val compareString = model.userModel.type.type
        return compareString == "requests_admin"
    }

    @Bindable
    fun isSafeSearchAuthorized(): Boolean {
        return model.userModel.options.safeSearchAuthorized
    }

    /**
     * Setters write straight into the model without notifyPropertyChanged, so other bound views
     * showing the same value are not refreshed by these calls.
     */
    fun setEmailAddress(value: String) {
        model.userModel.emailAddress = value
    }

    fun setFirstName(value: String) {
        model.userModel.firstName = value
    }

    fun setLastName(value: String) {
        model.userModel.lastName = value
    }

    fun setMobileNumber(value: String) {
        model.userModel.mobile.number = value
    }

    fun setTelephoneAreaCode(value: String) {
        model.userModel.telephone.areaCode = value
    }

    fun setTelephoneNumber(value: String) {
        model.userModel.telephone.number = value
    }

    fun setUsername(value: String) {
        model.userModel.username = value
    }

    private fun applyRegistrationInfo(dashboardInfo: DashboardInfo?) {
        // A null body skips storing but the notifications still fire, so views re-read whatever
        // the repositories already hold.
        if (dashboardInfo != null) {
            val countryCodes = dashboardInfo.getCountryCodes()
            // The repositories are reached through getInstance, so the lists stored here are what
            // every lookup in this class reads afterwards.
            CountryCodeRepository.getInstance().setCountryCodes(countryCodes)
            val timeZones = dashboardInfo.getTimeZones()
            TimeZoneRepository.getInstance().setTimeZones(timeZones)
            val userTypes = dashboardInfo.getUserTypes()
            UserTypeRepository.getInstance().setUserTypes(userTypes)
        }
        // generated data binding ids of the bound properties
        notifyPropertyChanged(227)
        notifyPropertyChanged(217)
        notifyPropertyChanged(123)
    }

    private fun applyUserInfo(userInfo: UserInfoResponse?) {
        if (userInfo != null) {
            // A new model is built from the response plus the carried-over selected id; a null
            // body keeps the old model, and the notifications below still fire.
            model.userModel = UserInfoModel(model.userModel.selectedUserId, userInfo)
        }
        notifyPropertyChanged(242)
        notifyPropertyChanged(101)
        notifyPropertyChanged(114)
        notifyPropertyChanged(78)
        notifyPropertyChanged(227)
        notifyPropertyChanged(217)
        notifyPropertyChanged(214)
        notifyPropertyChanged(221)
        notifyPropertyChanged(123)
        notifyPropertyChanged(128)
        notifyPropertyChanged(128)
        // Notifies a further fixed set of ids between the others; applyUserInfo is its only caller
        // here.
        refreshAllProperties()
        notifyPropertyChanged(180)
        notifyPropertyChanged(25)
    }

    /**
     * Returns null when the repository has no entry for the id; both country-code getters turn
     * that into "".
     */
    private fun findCountryCode(countryCodeId: Int): CountryCode? {
        return CountryCodeRepository.getInstance().getCountryCode(countryCodeId)
    }

    private fun refreshAllProperties() {
        notifyPropertyChanged(43)
        notifyPropertyChanged(176)
        notifyPropertyChanged(147)
        notifyPropertyChanged(238)
    }

    private fun showErrorMessage(message: String) {}

    private fun showFailure(throwable: Throwable) {}
}
