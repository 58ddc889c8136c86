/*
 * Drives a data-binding create-user form. Text-watcher and click handlers write into
 * model.userModel, set per-field "changed" flags and call notifyPropertyChanged, so the bound
 * getters re-read values and error strings. Error getters stay empty until the matching changed
 * flag is set, and isFormValid gates submission from the same state. fetchRegistrationInfo loads
 * country codes, time zones and user types into the shared repositories used by the getters and
 * validators, checkUsernameAvailability stores a server-side username error in the model, and
 * createUser sends the whole user model. init must assign the lateinit helpers before any of this
 * runs.
 */
package ui.createuser

import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import androidx.annotation.UiThread
import androidx.databinding.Bindable
import app.passcode.ApiErrorMessages
import app.passcode.CountryCodeRepository
import app.passcode.RegexUtils
import app.passcode.TimeZoneRepository
import app.passcode.UserTypeRepository
import app.remote.UserInteractor
import network.ResponseObserver
import resources.AppResourceAccessor
import resources.ResourceAccessor
import app.providers.AppSchedulerProvider
import app.providers.DeviceInfoProvider
import app.providers.ErrorMessageProvider
import app.providers.SchedulerProvider
import com.drararo.streamline3admin.common.models.api.AccountResponse
import com.drararo.streamline3admin.common.models.api.CountryCode
import com.drararo.streamline3admin.common.models.api.DeactivateUserResponse
import com.drararo.streamline3admin.common.models.api.DeactivationResponse
import com.drararo.streamline3admin.common.models.api.DeviceInfo
import com.drararo.streamline3admin.common.models.api.UserInfoRequest
import com.drararo.streamline3admin.common.models.api.UsernameRequest
import com.drararo.streamline3admin.edu.R
import com.drararo.streamline3admin.features.users.common.UserTypeModel
import com.drararo.streamline3admin.features.users.create.user.CreateUserFormModelState
import retrofit2.Response
import ui.presenter.BaseViewPresenter

/**
 * Holds no form values itself beyond the helpers below; every value and flag lives in the
 * CreateUserFormModelState handed to the base presenter as model.
 */
class CreateUserViewModel constructor(
        displayView: CreateUserFormCallbacks,
        modelState: CreateUserFormModelState
) : BaseViewPresenter<CreateUserFormCallbacks, CreateUserFormModelState>(displayView, modelState) {


    /**
     * These helpers are assigned only in init; reading any of them earlier throws
     * UninitializedPropertyAccessException, so getters such as getEmailError need init to have run
     * first.
     */
    protected lateinit var resources : ResourceAccessor
    protected lateinit var interactor : UserInteractor
    protected lateinit var schedulers : SchedulerProvider
    protected lateinit var errorMessageProvider : ErrorMessageProvider
    protected lateinit var deviceInfoProvider : DeviceInfoProvider

    /**
     * Compared with the error code of a failed username check to set model.reachedAdminsLimit,
     * which isFormValid enforces for every type except console_user.
     */
    private val adminsLimitErrorCode = "AA230"

    /**
     * Has the text-watcher signature, but only s is used. Setting emailChanged before notifying
     * lets getEmailError report an invalid address only once the user has typed in the field.
     */
    @UiThread
    fun onEmailChanged(s : CharSequence, start: Int, before: Int, count: Int) {
        model.emailChanged = true

        model.userModel.emailAddress = s.toString()

        notifyEmailChanged()

    }

    @UiThread
    fun onFirstNameChanged(s : CharSequence, start: Int, before: Int, count: Int) {
        model.firstNameChanged = true

        model.userModel.firstName = s.toString()
        notifyPropertyChanged(102)

        notifyFormChanged()

    }

    @UiThread
    fun onLastNameChanged(s : CharSequence, start: Int, before: Int, count: Int) {
        model.lastNameChanged = true

        model.userModel.lastName = s.toString()
        notifyPropertyChanged(115)

        notifyFormChanged()

    }

    @UiThread
    fun onMobileCountryCodeClick(view: View) {
        val selectedCountryCodeId = model.userModel.mobile.countryCodeId
        // 223 is the request code of the mobile country code picker
        this.view.showPickerDialog(223, selectedCountryCodeId)

    }

    /**
     * Mobile edits refresh the whole phone group, because the mobile number also decides whether
     * telephone errors and contact validity apply.
     */
    @UiThread
    fun onMobileNumberChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        model.mobileNumberChanged=true

        model.userModel.mobile.number = s.toString()

        notifyCountryAndPhoneChanged()

    }

    @UiThread
    fun onTelephoneAreaCodeChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Area code edits set telephoneNumberChanged, the same flag the telephone number uses, so
        // either field turns on all telephone error messages.
        model.telephoneNumberChanged=true

        model.userModel.telephone.areaCode = s.toString()


        notifyCountryAndPhoneChanged()

    }

    @UiThread
    fun onTelephoneNumberChanged(s: CharSequence, start: Int, before: Int, count: Int) {

        model.telephoneNumberChanged=true
        model.userModel.telephone.number = s.toString()

        notifyCountryAndPhoneChanged()

    }

    @UiThread
    fun onTelephoneCountryCodeClick(view: View) {

        val selectedCountryCodeId = model.userModel.telephone.countryCodeId
        // 222 is the request code of the telephone country code picker
        this.view.showPickerDialog(222, selectedCountryCodeId)

    }

    @UiThread
    fun onTimeZoneClick(view: View) {

        this.view.showNameDialog(model.userModel.timeZone)

    }

    @UiThread
    fun onCloseClick(view: View?) {

        // The keyboard is dismissed before the view is closed.
        this.view.dismissKeyboard()
        this.view.close()

    }

    @UiThread
    fun onCreateUserClick(view: View?) {

        createUser()

    }

    /**
     * Exposes the private isFormValid to data binding; the bound value changes only when
     * notifyFormChanged refreshes it.
     */
    @Bindable
    fun isFormValidBindable(): Boolean {
        return isFormValid()
    }

    @Bindable
    fun getBetaVersionAccess(): Boolean {

        return model.userModel.options.betaVersionAccess

    }

    @Bindable
    fun getEmailAddress(): String {

        return model.userModel.emailAddress

    }


    @Bindable
    fun getEmailError(): String {

        // Empty while emailChanged is false, so a freshly opened form shows no error; after that,
        // any address failing isValidEmail gets the message.
        return if (!isValidEmail(model.userModel.emailAddress) && model.emailChanged) {
             resources.getString(R.string.profile_details_edit_email_error_message)
        }
        else {
            ""
        }

    }

    @UiThread
    fun onBetaVersionAccessChanged(view: View) {

        // The cast throws ClassCastException if the bound view is not a CompoundButton; the
        // checked state is stored without notifying any binding.
        val checkBox=view as CompoundButton

        model.userModel.options.betaVersionAccess=checkBox.isChecked

    }

    @Bindable
    fun getFirstName(): String {

        return model.userModel.firstName

    }

    @Bindable
    fun getFirstNameError(): String {

        // isBlank treats a whitespace-only name as missing, so "  " shows the error once
        // firstNameChanged is set.
        return if (model.userModel.firstName.isBlank() && model.firstNameChanged) {
             resources.getString(R.string.profile_details_edit_enter_first_name)
        }
        else {
            ""
        }

    }

    @Bindable
    fun getLastName(): String {

        return model.userModel.lastName

    }

    @Bindable
    fun getLastNameError(): String {

        return if (model.userModel.lastName.isBlank() && model.lastNameChanged) {
             resources.getString(R.string.profile_details_edit_enter_last_name)
        }
        else {
            ""
        }

    }

    @Bindable
    fun getMobileCountryCode(): String {

        val countryCodeId = model.userModel.mobile.countryCodeId
        val countryCode = CountryCodeRepository.getInstance().getCountryCode(countryCodeId)

        // Falls back to a placeholder string when the id has no entry in CountryCodeRepository,
        // for example before handleRegistrationInfo has filled it.
        return countryCode?.digits ?: resources.getString(R.string.create_user_country_code)

    }

    @Bindable
    fun getMobileCountryCodeError(): String {

        // Checked only when a mobile number is present and the mobile group was touched. A missing
        // country code then yields a single space, which is non-empty but has no message text; a
        // known code yields an empty string.
        return if (hasMobileNumber() && model.mobileNumberChanged) {

            val countryCode = getCountryCode(model.userModel.mobile.countryCodeId)

            if (countryCode == null) " " else ""

        }
        else {
            ""
        }

    }

    @Bindable
    fun getMobileNumber(): String? {

        return model.userModel.mobile.number

    }
    @Bindable
    fun getMobileNumberError(): String {

        // All three must hold: no telephone number or area code, mobile touched, and mobile number
        // null or empty. For example, clearing the mobile while the area code holds "02" gives no
        // error here, because telephone info exists.
        return if (!hasTelephoneInfo() && model.mobileNumberChanged && model.userModel.mobile.number.isNullOrEmpty()) {
             resources.getString(R.string.profile_details_edit_enter_mobile_number)
        }
        else {
            ""
        }

    }

    @Bindable
    fun getNextButtonColor(): Int {

        // Returns a color resource id, not a resolved color, and uses the same isFormValid check
        // as isFormValidBindable.
        return if (isFormValid()) {
            R.color.passcode_change_next_button_active
        }
        else {
            R.color.passcode_change_next_button_inactive
        }

    }

    @Bindable
    fun getSafeSearchAuthorized(): Boolean {

        return model.userModel.options.safeSearchAuthorized

    }

    @Bindable
    fun getTelephoneAreaCode(): String? {

        return model.userModel.telephone.areaCode

    }

    @Bindable
    fun getTelephoneAreaCodeError(): String {

        // Flags only a missing area code, again with a one-space string, once any telephone info
        // exists and the telephone fields were touched.
        return if (hasTelephoneInfo() && model.telephoneNumberChanged && model.userModel.telephone.areaCode.isNullOrEmpty()) {
            " "
        }
        else {
            ""
        }

    }

    @Bindable
    fun getTelephoneCountryCode(): String {

        val countryCodeId = model.userModel.telephone.countryCodeId
        val countryCode = CountryCodeRepository.getInstance().getCountryCode(countryCodeId)

        return countryCode?.digits ?: resources.getString(R.string.create_user_country_code)

    }

    @Bindable
    fun getTelephoneCountryCodeError(): String {

        // Works like getMobileCountryCodeError but is triggered by any telephone info, including
        // an area code on its own.
        return if (hasTelephoneInfo() && model.telephoneNumberChanged) {

            val countryCode = getCountryCode(model.userModel.telephone.countryCodeId)

            if (countryCode == null) " " else ""

        }
        else {
            ""
        }

    }

    @Bindable
    fun getTelephoneError(): String {

        // Nothing is reported until a telephone field or the telephone country code has been
        // changed.
        if (!model.telephoneNumberChanged) {
            return ""
        }

        when {

            // With neither a mobile number nor any telephone info, the message asks for one of the
            // two.
            !hasMobileNumber() && !hasTelephoneInfo() -> return resources.getString(R.string.profile_details_edit_enter_phone_or_mobile_error_message)

            // Once any telephone info exists, the area code is checked before the number, so only
            // the first missing part is named. For example, number "1234567" with an empty area
            // code yields the area code message.
            hasTelephoneInfo() -> {

                val telephoneAreaCode = model.userModel.telephone.areaCode
                val telephoneNumber = model.userModel.telephone.number

                return when {

                    telephoneAreaCode == null || telephoneAreaCode.isEmpty() -> resources.getString(R.string.profile_details_edit_enter_area_code)

                    telephoneNumber == null || telephoneNumber.isEmpty() -> resources.getString(R.string.profile_details_edit_enter_telephone_number)

                    else -> ""

                }

            }

            else -> return ""

        }

    }

    @Bindable
    fun getTelephoneNumber(): String? {

        return model.userModel.telephone.number

    }

    @Bindable
    fun getTimeZoneName(): String {

        val timeZone = TimeZoneRepository.getInstance().getTimeZone(model.userModel.timeZone)

        // Shows the repository's display name for the stored time zone value, or a please-select
        // prompt when no entry is found.
        return timeZone?.displayName ?: resources.getString(R.string.profile_details_edit_please_select)

    }

    @Bindable
    fun getUserTypeDescription(): String {

        // The local string for the type is only the default; a non-empty description from
        // UserTypeRepository replaces it. For example, requests_admin with a repository
        // description of "" keeps the local string. Any type other than the two admin types,
        // console_user included, gets the normal-user string.
        var description = when (model.userModel.type.type) {

            "console_admin" -> resources.getString(R.string.user_context_menu_console_admins_description)

            "requests_admin" -> resources.getString(R.string.user_context_menu_requests_admins_description)

            else -> resources.getString(R.string.user_context_menu_normal_user_description)

        }

        val userType = UserTypeRepository.getInstance().getUserType(model.userModel.type.type)

        if (userType != null) {
            val typeDescription = userType.description
            if (typeDescription != null && typeDescription.isNotEmpty()) {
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
    fun getUsernameError(): String {

        var errorMessage = ""

        // The length message applies only after the username has been edited.
        if (!isValidUsername(model.userModel.username) && model.userNameChanged) {
            errorMessage = resources.getString(R.string.create_user_username_limits_error)
        }

        // A server error stored by handleUsernameCheck replaces the length message, but it too is
        // shown only while userNameChanged is set.
        if (!model.userNameError.isBlank()) {
            if (model.userNameChanged) {
                errorMessage = model.userNameError

            }
        }

        return errorMessage

    }

    @Bindable
    fun isConsoleAdmin(): Boolean {
        return model.userModel.type.type == "console_admin"
    }

    @Bindable
    fun isConsoleUser(): Boolean {

            return model.userModel.type.type == "console_user"

    }

    @Bindable
    fun isRequestsAdmin(): Boolean {

        return model.userModel.type.type == "requests_admin"

    }

    /**
     * Creates the helpers declared lateinit above; this must run before any binding getter or
     * request.
     */
    override fun init() {
        resources = AppResourceAccessor()
        interactor = UserInteractor()
        schedulers = AppSchedulerProvider()
        errorMessageProvider = ErrorMessageProvider()
        deviceInfoProvider = DeviceInfoProvider()
    }

    @UiThread
    fun selectConsoleAdminType(view: View?) {

        // Acts only when the type actually changes. If the repository has no console_admin entry,
        // the type stays as it was, yet the type bindings and form are still refreshed.
        if (model.userModel.type.type != "console_admin") {

            val userType = UserTypeRepository.getInstance().getUserType("console_admin")

            if (userType != null) {
                model.userModel.type = UserTypeModel(userType)
            }

            notifyUserTypeChanged()

        }

    }

    @UiThread
    fun selectRequestsAdminType(view: View?) {

        // Same pattern as selectConsoleAdminType, for requests_admin.
        if (model.userModel.type.type != "requests_admin") {

            val userType = UserTypeRepository.getInstance().getUserType("requests_admin")

            if (userType != null) {
                model.userModel.type = UserTypeModel(userType)
            }

            notifyUserTypeChanged()

        }

    }


    @UiThread
    fun onUsernameChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Editing the username does not clear model.userNameError, so an earlier server error
        // keeps failing isFormValid until handleUsernameCheck runs again.
        model.userNameChanged=true
        model.userModel.username = s.toString()

        notifyPropertyChanged(243)

        notifyFormChanged()

    }

    @UiThread
    fun onSafeSearchChanged(view: View) {

        val checkBox=view as CompoundButton

        // Stored without any notify call, like the beta-access checkbox.
        model.userModel.options.safeSearchAuthorized=checkBox.isChecked

    }

    @UiThread
    fun selectConsoleUserType(view: View?) {

        // Same pattern as selectConsoleAdminType, for console_user, which is also the type exempt
        // from the admins-limit rule.
        if (model.userModel.type.type != "console_user") {

            val userType = UserTypeRepository.getInstance().getUserType("console_user")

            if (userType != null) {
                model.userModel.type = UserTypeModel(userType)
            }

            notifyUserTypeChanged()

        }

    }

    /**
     * Plain setters like this one write the model without setting a changed flag or notifying
     * bindings, unlike the on...Changed handlers.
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

    fun setMobileCountryCodeId(countryCodeId: Int) {

        // Marks the mobile group as touched, so the country code error can show once a number
        // exists. It then refreshes the picker's bound value and the phone group.
        model.mobileNumberChanged=true

        model.userModel.mobile.countryCodeId = countryCodeId

        notifyPropertyChanged(123)
        notifyCountryAndPhoneChanged()


    }

    fun setMobileNumber(value: String) {

        model.userModel.mobile.number=value

    }

    fun setTelephoneAreaCode(value: String) {

        model.userModel.telephone.areaCode=value

    }

    fun setTelephoneCountryCodeId(telephoneCountryCodeId: Int) {

        // Mirrors setMobileCountryCodeId for the telephone group.
        model.telephoneNumberChanged=true

        model.userModel.telephone.countryCodeId = telephoneCountryCodeId

        notifyPropertyChanged(217)
        notifyCountryAndPhoneChanged()
    }

    fun setTelephoneNumber(value: String) {

        model.userModel.telephone.number=value

    }

    fun setTimeZone(value: String) {

        // A time zone change refreshes form validity because isFormValid requires the value to
        // resolve in TimeZoneRepository.
        model.userModel.timeZone = value
        notifyPropertyChanged(227)
        notifyFormChanged()

    }

    fun setUsername(value: String) {

        model.userModel.username = value

    }

    /**
     * Sends the current username to the server. The result lands in model.userNameError through
     * handleUsernameCheck, which then feeds getUsernameError and isFormValid.
     */
    fun checkUsernameAvailability() {

        view.dismissKeyboard()

        showError()

        val usernameRequest = UsernameRequest()
        usernameRequest.setUsername(model.userModel.username)

        // The subscription is added to disposables. The work runs on subscribeScheduler and the
        // callbacks arrive on observeScheduler, where the view and model are touched.
        disposables.add(
                interactor
                        .checkUsername(usernameRequest)
                        .subscribeOn(schedulers.subscribeScheduler())
                        .observeOn(schedulers.observeScheduler())
                        .subscribeWith(object : ResponseObserver<Response<DeactivationResponse>>(){

                            override fun onNext(registrationInfoResponse: Response<DeactivationResponse>) {

                                // A 2xx response passes its possibly null body on; any other
                                // status is turned into text by errorMessageProvider.
                                if (registrationInfoResponse.isSuccessful) {

                                    handleUsernameCheck(registrationInfoResponse.body())

                                }
                                else {

                                    val errorMessage = errorMessageProvider.getErrorMessage(registrationInfoResponse, true)

                                    showErrorMessage(errorMessage)

                                }

                            }

                            override fun onError(throwable: Throwable) {

                                showThrowable(throwable)

                            }

                            override fun onComplete() {

                                hideViewLoading()

                            }

                        })
        )

    }

    private fun createUser() {

        view.dismissKeyboard()

        showError()

        // The request is built from the whole user model, so every field, including options and
        // type, is sent as currently held.
        val usersRequest = UserInfoRequest(model.userModel)

        disposables.add(
                interactor.createUser(usersRequest)
                        .subscribeOn(schedulers.subscribeScheduler())
                        .observeOn(schedulers.observeScheduler())
                        .subscribeWith(object : ResponseObserver<Response<DeactivateUserResponse>>(){

                            override fun onNext(registrationInfoResponse: Response<DeactivateUserResponse>) {

                                if (registrationInfoResponse.isSuccessful) {

                                    // Same success and error split as checkUsernameAvailability,
                                    // but a successful body goes to handleCreateUserResponse.
                                    handleCreateUserResponse(registrationInfoResponse.body())

                                }
                                else {

                                    val errorMessage = errorMessageProvider.getErrorMessage(registrationInfoResponse, true)

                                    showErrorMessage(errorMessage)

                                }

                            }

                            override fun onError(throwable: Throwable) {

                                showThrowable(throwable)

                            }

                            override fun onComplete() {

                                hideViewLoading()

                            }

                        })
        )

    }

    fun fetchRegistrationInfo() {

        showError()

        // Gathers app and device details from DeviceInfoProvider for the registration-info
        // request.
        val deviceInfo = DeviceInfo()
        deviceInfo.appVersion = deviceInfoProvider.getAppVersion()
        deviceInfo.appVersionCode = deviceInfoProvider.getAppVersionCode()
        deviceInfo.osVersion = deviceInfoProvider.getOsVersion()
        deviceInfo.gcmToken = deviceInfoProvider.getGcmToken()
        deviceInfo.androidId = deviceInfoProvider.getAndroidId()

        disposables.add(
                interactor
                        .getRegistrationInfo(deviceInfo, true)
                        .subscribeOn(schedulers.subscribeScheduler())
                        .observeOn(schedulers.observeScheduler())
                        .subscribeWith(object : ResponseObserver<Response<AccountResponse>>(){

                            override fun onNext(registrationInfoResponse: Response<AccountResponse>) {

                                if (registrationInfoResponse.isSuccessful) {

                                    // On success, the body refills the shared repositories that
                                    // the form's lookups depend on.
                                    handleRegistrationInfo(registrationInfoResponse.body())

                                }
                                else {

                                    val errorMessage = errorMessageProvider.getErrorMessage(registrationInfoResponse, true)

                                    showErrorMessage(errorMessage)

                                }

                            }

                            override fun onError(throwable: Throwable) {

                                showThrowable(throwable)

                            }

                            override fun onComplete() {

                                hideViewLoading()

                            }

                        })
        )

    }

    private fun handleCreateUserResponse(response: DeactivateUserResponse?) {

        if (response != null) {

            if (response.success) {

                // A positive deactivatedUserId makes the view offer reactivation instead of
                // reporting success; a null id counts as 0 and takes the success path.
                if ((response.deactivatedUserId ?: 0) > 0) {

                    view.reactivateUser(response.deactivatedUserId)

                }
                else {

                    val data = Bundle()

                    val createUserSuccessMessage = resources.getString(R.string.create_user_added)

                    // The success text reaches the view in a Bundle under the key message_extra.
                    data.putString("message_extra", createUserSuccessMessage)

                    view.restoreState(data)

                }

            }
            else {

                // The error code from the body is mapped to text through ApiErrorMessages and
                // shown by the view.
                val apiErrorMessage = ApiErrorMessages.getErrorMessage(response.error, resources)

                view.showMessage(apiErrorMessage)

            }

        }

    }

    private fun handleRegistrationInfo(response: AccountResponse?) {

        // A null body leaves the repositories as they were, but the notifications below still run.
        if (response != null) {

            CountryCodeRepository.getInstance().countryCodes = response.countryCodes
            TimeZoneRepository.getInstance().timeZones = response.timeZones
            UserTypeRepository.getInstance().userTypes = response.userTypes

        }

        // time zone name, telephone country code and mobile country code bindings
        notifyPropertyChanged(227)
        notifyPropertyChanged(217)
        notifyPropertyChanged(123)
        notifyFormChanged()

    }

    private fun handleUsernameCheck(response: DeactivationResponse?) {

        if (response != null) {

            if (response.success) {

                // Compared with true, so a null exists counts as not taken and clears the error.
                if (response.exists == true) {

                    model.userNameError = resources.getString(R.string.create_user_username_already_exists)

                    // A taken username that also belongs to a deactivated account triggers the
                    // reactivation prompt, with the error message still set.
                    if ((response.deactivatedUserId ?: 0) > 0) {

                        view.reactivateUser(response.deactivatedUserId)

                    }

                }
                else {

                    model.userNameError = ""

                }

            }
            else {

                // Set only on a failed check, and true exactly when the error code equals
                // adminsLimitErrorCode; each failed check overwrites it.
                model.reachedAdminsLimit = response.error == adminsLimitErrorCode

                model.userNameError = ApiErrorMessages.getErrorMessage(response.error, resources)

            }

            // The username binding and form validity are refreshed only when a body arrived; a
            // null body changes nothing.
            notifyPropertyChanged(243)

            notifyFormChanged()

        }

    }

    /**
     * Every condition must hold: a username of at least five trimmed characters, no stored
     * username error, non-blank names, a matching email, valid contact info and a time zone found
     * in the repository. The admins-limit block applies to every type except console_user, so a
     * requests_admin form with reachedAdminsLimit true stays invalid even when all fields pass.
     */
    private fun isFormValid(): Boolean {

        val isEmailValid = isValidEmail(model.userModel.emailAddress)
        val timeZone = TimeZoneRepository.getInstance().getTimeZone(model.userModel.timeZone)

        var isFormValid = isValidUsername(model.userModel.username)
        isFormValid = isFormValid && model.userNameError.isBlank()
        isFormValid = isFormValid && !model.userModel.firstName.isBlank()
        isFormValid = isFormValid && !model.userModel.lastName.isBlank()
        isFormValid = isFormValid && isEmailValid
        isFormValid = isFormValid && isContactInfoValid()
        isFormValid = isFormValid && (timeZone != null)

        if (model.userModel.type.type != "console_user") {

            isFormValid = isFormValid && !(model.reachedAdminsLimit)

        }

        return isFormValid

    }

    private fun isContactInfoValid(): Boolean {

        // Accepts a complete telephone with a valid mobile, a complete telephone with no mobile
        // number, or a valid mobile with no telephone info. For example, a complete telephone plus
        // a mobile whose country code id is unknown fails all three, since that mobile is present
        // but invalid.
        return (isTelephoneComplete() && isMobileValid()) || (isTelephoneComplete() && !hasMobileNumber()) || (isMobileValid() && !hasTelephoneInfo())

    }

    private fun isValidEmail(email: String): Boolean {

        // The address is trimmed before matching, so surrounding spaces do not affect the result.
        return RegexUtils.matchWithGroups("/^[A-Z0-9._%+-]*@[A-Z0-9.-]*\\.[A-Z]{2,}\$/i", email.trim(), ArrayList())

    }

    fun isValidUsername(value: String): Boolean {

        // Length is counted after trimming: "  abcd  " has length 4 and fails, while "abcde"
        // passes.
        return !value.isBlank() && value.trim().length >= 5

    }

    private fun isMobileValid(): Boolean {

        // A mobile is valid only with a non-blank number and a country code id that resolves in
        // the repository.
        return !model.userModel.mobile.number.isNullOrBlank()
                && (getCountryCode(model.userModel.mobile.countryCodeId) != null)

    }


    private fun hasTelephoneInfo(): Boolean {

        // A telephone number or an area code alone counts as telephone info, which is enough to
        // bring the telephone error rules into play.
        return !model.userModel.telephone.number.isNullOrBlank() ||

                !model.userModel.telephone.areaCode.isNullOrBlank()

    }

    private fun hasMobileNumber(): Boolean {

        return !model.userModel.mobile.number.isNullOrBlank()

    }

    private fun isTelephoneComplete(): Boolean {

        // Complete means the number, the area code and a resolvable country code id are all
        // present.
        return !model.userModel.telephone.number.isNullOrBlank() &&
                !model.userModel.telephone.areaCode.isNullOrBlank() &&

                (getCountryCode(model.userModel.telephone.countryCodeId) != null)

    }

    private fun getCountryCode(countryCodeId: Int): CountryCode? {

        return CountryCodeRepository.getInstance().getCountryCode(countryCodeId)

    }

    // Refreshes the bindings that depend on the form being valid
    private fun notifyFormChanged() {
        notifyPropertyChanged(46)

        notifyPropertyChanged(47)
    }

    private fun notifyEmailChanged() {

        // Refreshes the email binding before the form-validity bindings, so the error text and
        // submit state update together.
        notifyPropertyChanged(79)

        notifyFormChanged()

    }

    private fun notifyCountryAndPhoneChanged() {
        // Refreshes both phone groups' bindings together, since each group's errors and validity
        // depend on the other group's contents.
        notifyPropertyChanged(218)

        notifyPropertyChanged(215)

        notifyPropertyChanged(220)

        notifyPropertyChanged(124)

        notifyPropertyChanged(127)

        notifyFormChanged()

    }

    private fun notifyUserTypeChanged() {
        // Refreshes the type-dependent bindings, then form validity, which depends on the type
        // through the admins-limit rule.
        notifyPropertyChanged(43)
        notifyPropertyChanged(176)
        notifyPropertyChanged(147)
        notifyPropertyChanged(238)
        notifyFormChanged()
    }

    private fun showErrorMessage(error: String) {

    }

    private fun showThrowable(throwable: Throwable?) {

    }
}
