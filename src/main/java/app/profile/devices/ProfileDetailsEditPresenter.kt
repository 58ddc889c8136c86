/*
 * Drives a profile-editing form through data binding. Bound getters read and write
 * `model.userInfo`, and validation getters turn its fields into per-field error strings and a
 * save-enabled flag. `fetchUserInfo` loads the user and, on success, calls
 * `fetchRegistrationInfo`, which fills the shared country-code and time-zone repositories that the
 * country and time-zone lookups read. Edit handlers store the new text and then call
 * `notifyPropertyChanged` with numeric ids so bound views re-read dependent values. Network calls
 * subscribe on the IO scheduler, deliver on the main scheduler, and are added to
 * `getDisposables()`.
 */
package app.profile.devices

import android.view.View
import androidx.annotation.UiThread
import androidx.databinding.Bindable
import app.passcode.ApiErrorMessages
import app.passcode.CountryCodeRepository
import app.passcode.RegexUtils
import app.passcode.TimeZoneRepository
import network.ResponseObserver
import app.preferences.AppPreferences
import app.providers.AppSchedulerProvider
import app.providers.ErrorMessageProvider
import app.remote.UserInteractor
import resources.AppColorResolver
import resources.AppResourceAccessor
import resources.ColorResolver
import resources.ResourceAccessor
import com.drararo.streamline3admin.common.models.api.AccountResponse
import com.drararo.streamline3admin.common.models.api.CountryCode
import com.drararo.streamline3admin.common.models.api.MobileNumberRequest
import com.drararo.streamline3admin.common.models.api.TelephoneNumberRequest
import com.drararo.streamline3admin.common.models.api.TimeZone
import com.drararo.streamline3admin.common.models.api.UserDetails
import com.drararo.streamline3admin.common.models.api.UserDetailsResult
import com.drararo.streamline3admin.common.models.api.UserUpdateRequest
import com.drararo.streamline3admin.edu.R
import com.drararo.streamline3admin.features.settings.profile.info.ProfileDetailsEditModelState
import com.drararo.streamline3admin.features.settings.profile.info.common.MobileTelephoneNumberModel
import com.drararo.streamline3admin.features.settings.profile.info.common.TelephoneNumberModel
import com.drararo.streamline3admin.features.settings.profile.info.common.UserInfoModel
import retrofit2.Response
import ui.presenter.BaseViewPresenter

/**
 * The lateinit collaborators are only assigned in `init()`, so any getter or handler that runs
 * before it throws `UninitializedPropertyAccessException`.
 */
class ProfileDetailsEditPresenter(displayView: ViewListener, modelState: ProfileDetailsEditModelState) :
    BaseViewPresenter<ViewListener, ProfileDetailsEditModelState>(displayView, modelState) {
    /**
     * Supplies the stored user id used by `isOtherUser` and `isCurrentUser`, plus the saved full
     * name and company name.
     */
    protected lateinit var sharedPreferencesContainer: AppPreferences
    protected lateinit var resourceProvider: ResourceAccessor
    protected lateinit var interactor: UserInteractor
    protected lateinit var schedulers: AppSchedulerProvider
    protected lateinit var errorMessageProvider: ErrorMessageProvider
    protected lateinit var resourceColorProvider: ColorResolver

    /**
     * Builds each collaborator directly with no arguments and replaces any earlier instances each
     * time it is called.
     */
    override fun init() {
        sharedPreferencesContainer = AppPreferences()
        resourceProvider = AppResourceAccessor()
        interactor = UserInteractor()
        schedulers = AppSchedulerProvider()
        errorMessageProvider = ErrorMessageProvider()
        resourceColorProvider = AppColorResolver()
    }


    companion object


    /**
     * Reads the singleton repository, so it returns null for unknown ids and for every id until
     * `storeRegistrationInfo` has set the country codes; the validators treat null as a missing
     * country.
     */
    private fun findCountryCode(countryCodeId: Int): CountryCode? {
        val repository: CountryCodeRepository = CountryCodeRepository.getInstance()
        return repository.getCountryCode(countryCodeId)
    }

    /**
     * Trims the value before matching, so surrounding spaces alone never fail the check; the
     * outcome comes entirely from `RegexUtils.matchWithGroups`, and the list of groups it fills is
     * discarded.
     */
    private fun isValidEmail(value: String): Boolean {
        return RegexUtils.matchWithGroups("/^[A-Z0-9._%+-]*@[A-Z0-9.-]*\\.[A-Z]{2,}$/i", value.trim(), ArrayList())
    }

    /**
     * Copies the current model into a `UserUpdateRequest`, wrapping the telephone and mobile
     * models in their request types, then sends it. A successful HTTP response goes to
     * `handleUserInfoUpdate`, a non-successful one goes through `errorMessageProvider` to
     * `onErrorMessage`, a thrown error goes to `onFailureReported`, and completion hides loading.
     */
    private fun saveUserInfo() {
        val request: UserUpdateRequest = UserUpdateRequest()
        request.setId(model.userInfo.selectedUserId)
        request.setFirstName(model.userInfo.firstName)
        request.setLastName(model.userInfo.lastName)
        request.setEmailAddress(model.userInfo.emailAddress)

        request.setSecondaryEmailAddress(model.userInfo.secondaryEmailAddress)

        request.setTimeZone(model.userInfo.timeZone)
        request.setTelephone(TelephoneNumberRequest(model.userInfo.telephone))
        request.setMobile(MobileNumberRequest(model.userInfo.mobile))
        showError()
        getDisposables().add(interactor.updateUserInfo(request)
            .subscribeOn(schedulers.getIoScheduler())
            .observeOn(schedulers.getMainScheduler())
            .subscribeWith(object : ResponseObserver<Response<UserDetailsResult>>() {
                override fun onNext(t: Response<UserDetailsResult>) {
                    if (t.isSuccessful()) {
                        handleUserInfoUpdate(t.body())
                    } else {
                        // Non-2xx responses never reach `handleUserInfoUpdate`, so the view is not
                        // closed on them.
                        val errorMessage = errorMessageProvider.getErrorMessage(t, true)
                        onErrorMessage(errorMessage)
                    }
                }

                override fun onError(e: Throwable) {
                    onFailureReported(e)
                }

                override fun onComplete() {
                    hideViewLoading()
                }
            })
        )
    }

    /**
     * The setter stores the language and then notifies a single id; the getter reads straight from
     * the model.
     */
    @get:Bindable
    var language: String
        get() = model.userInfo.language
        set(value) {
            model.userInfo.language = value
            notifyPropertyChanged(112)
        }

    /**
     * Returns an empty string rather than null when valid. It checks `isEmpty` while `isFormValid`
     * checks `isBlank`, so a name of only spaces shows no message but still keeps saving disabled.
     */
    @get:Bindable
    val firstNameError: String?
        get() {
            var error = ""
            if (model.userInfo.firstName.isEmpty()) {
                error = resourceProvider.getString(R.string.profile_details_edit_enter_first_name)
            }
            return error
        }

    @get:Bindable
    val lastNameError: String?
        get() {
            var error = ""
            if (model.userInfo.lastName.isEmpty()) {
                error = resourceProvider.getString(R.string.profile_details_edit_enter_last_name)
            }
            return error
        }

    /**
     * Any address that fails `isValidEmail`, including an empty one, gets the message.
     */
    @get:Bindable
    val emailError: String?
        get() {
            var error = ""
            if (!isValidEmail(model.userInfo.emailAddress)) {
                error = resourceProvider.getString(R.string.profile_details_edit_email_error_message)
            }
            return error
        }

    /**
     * A blank secondary address is accepted; only a non-blank one that fails `isValidEmail` shows
     * the message. For example, "   " gives "" while "abc" gives the error text.
     */
    @get:Bindable
    val secondaryEmailError: String?
        get() {
            var error = ""
            if (!isValidEmail(model.userInfo.secondaryEmailAddress) && !model.userInfo.secondaryEmailAddress.isBlank()) {
                error = resourceProvider
                    .getString(R.string.profile_details_edit_email_error_message)
            }
            return error
        }
    /**
     * Returns "" when neither telephone part is filled. It returns a single space, not a message,
     * when a number is typed but the area code is empty, so it is non-empty without any visible
     * text.
     */
    @get:Bindable
    val areaCodeError: String?
        get() {
            var error = ""
            if (!hasTelephoneInput()) {
                return ""
            }
            if (model.userInfo.telephone.areaCode.isEmpty()) {
                return " "
            }
            return error
        }
    /**
     * Checks run in order. With no telephone input and no mobile, it returns the phone-or-mobile
     * message. With a blank telephone and a mobile present, it returns "". With area "" and number
     * "555", it asks for the area code. With area "02" and number "", it asks for the number.
     */
    @get:Bindable
    val telephoneNumberError: String?
        get() {
            if (!hasMobileNumber() && !hasTelephoneInput()) {
                return resourceProvider.getString(R.string.profile_details_edit_enter_phone_or_mobile_error_message)
            }
            var error = ""
            if (!hasTelephoneInput()) {
                return ""
            }
            val areaCode = model.userInfo.telephone.areaCode
            val number = model.userInfo.telephone.number
            if (areaCode.isEmpty()) {
                error = resourceProvider.getString(R.string.profile_details_edit_enter_area_code)
            } else if (number.isEmpty()) {
                error = resourceProvider.getString(R.string.profile_details_edit_enter_telephone_number)
            }
            return error
        }
    /**
     * Returns a single space when telephone input exists but its country id is unknown to the
     * repository, which is also the case before registration info has loaded.
     */
    @get:Bindable
    val telephoneCountryError: String?
        get() {
            var error = ""
            if (!hasTelephoneInput()) {
                return ""
            }
            if (findCountryCode(model.userInfo.telephone.countryCodeId) == null) {
                return " "
            }
            return error
        }
    @get:Bindable
    val mobileNumberError: String?
        get() {
            var error = ""
            if (!hasMobileNumber()) {
                return ""
            }
            if (model.userInfo.mobile.number.isEmpty()) {
                error = resourceProvider.getString(R.string.profile_details_edit_enter_mobile_number)
            }
            return error
        }
    /**
     * Same rule as `telephoneCountryError`, applied to the mobile number and its country id.
     */
    @get:Bindable
    val mobileCountryError: String?
        get() {
            var error = ""
            if (!hasMobileNumber()) {
                return ""
            }
            if (findCountryCode(model.userInfo.mobile.countryCodeId) == null) {
                return " "
            }
            return error
        }

    /**
     * These plain setters do not notify, so the error getters and the save state are not refreshed
     * by them; the text-change handlers below store the same fields and do notify.
     */
    @Bindable
    fun getFirstName(): String? {
        return model.userInfo.firstName
    }

    fun setFirstName(value: String) {
        model.userInfo.firstName = value
    }

    @Bindable
    fun getLastName(): String? {
        return model.userInfo.lastName
    }

    fun setLastName(value: String) {
        model.userInfo.lastName = value
    }

    @Bindable
    fun getEmailAddress(): String? {
        return model.userInfo.emailAddress
    }

    fun setEmailAddress(value: String) {
        model.userInfo.emailAddress = value
    }

    @Bindable
    fun getSecondaryEmail(): String? {
        return model.userInfo.secondaryEmailAddress
    }

    fun setSecondaryEmail(value: String) {
        model.userInfo.secondaryEmailAddress = value
    }

    @Bindable
    fun getAreaCode(): String? {
        return model.userInfo.telephone.areaCode
    }

    fun setAreaCode(value: String) {
        model.userInfo.telephone.areaCode = value
    }

    fun setTelephoneNumber(value: String) {
        model.userInfo.telephone.number = value
    }

    @Bindable
    fun getTelephoneNumber(): String? {
        return model.userInfo.telephone.number
    }

    fun setMobileNumber(value: String) {
        model.userInfo.mobile.number = value
    }

    @Bindable
    fun getMobileNumber(): String? {
        return model.userInfo.mobile.number
    }

    /**
     * Stores the id, notifies the mobile country display, then calls `refreshTelephoneFields` so
     * that contact errors and the save state recompute with the new country.
     */
    fun setMobileCountryCodeId(value: Int) {
        model.userInfo.mobile.countryCodeId = value
        notifyPropertyChanged(123)
        refreshTelephoneFields()
    }

    /**
     * Shows the code's digits rather than a name, and falls back to the "please select" string
     * whenever the id is not in the repository.
     */
    @Bindable
    fun getMobileCountryName(): String? {
        val countryCodeId = model.userInfo.mobile.countryCodeId
        val repository: CountryCodeRepository = CountryCodeRepository.getInstance()
        val code = repository.getCountryCode(countryCodeId)
        return if (code != null) code.getDigits() else resourceProvider
            .getString(R.string.profile_details_edit_please_select)
    }

    fun setTelephoneCountryCodeId(value: Int) {
        model.userInfo.telephone.countryCodeId = value
        notifyPropertyChanged(217)
        refreshTelephoneFields()
    }

    @Bindable
    fun getTelephoneCountryName(): String? {
        val countryCodeId = model.userInfo.telephone.countryCodeId
        val repository: CountryCodeRepository = CountryCodeRepository.getInstance()
        val code = repository.getCountryCode(countryCodeId)
        return if (code != null) code.getDigits() else resourceProvider
            .getString(R.string.profile_details_edit_please_select)
    }

    /**
     * Starts from the "please select" string and replaces it with the zone's display name only
     * when the repository knows the stored id.
     */
    @Bindable
    fun getTimeZoneName(): String? {
        var name: String
        name = resourceProvider.getString(R.string.profile_details_edit_please_select)
        val timeZoneId: String = model.userInfo.timeZone
        val repository: TimeZoneRepository = TimeZoneRepository.getInstance()
        val zone = repository.getTimeZone(timeZoneId)
        if (zone != null) {
            name = zone.getDisplayName()
        }
        return name
    }

    /**
     * Notifies the zone name id and also the pair of ids that every field edit sends, since the
     * time zone takes part in `isFormValid`.
     */
    fun setTimeZone(value: String) {
        model.userInfo.timeZone = value
        notifyPropertyChanged(227)
        notifyPropertyChanged(182)
        notifyPropertyChanged(183)
    }

    /**
     * Replaces the whole user model without notifying, so bound views keep old values until a
     * later notification; `fetchUserInfo` reads `selectedUserId` from this model.
     */
    fun setUserInfo(userInfo: UserInfoModel) {
        model.userInfo = userInfo
    }

    /**
     * Both flags come from `UserInfoModel`, compared against the user id stored in preferences.
     */
    val isOtherUser: Boolean
        get() {
            val userInfo: UserInfoModel = model.userInfo
            return userInfo.isOtherUser(sharedPreferencesContainer.getUserId())
        }
    val isCurrentUser: Boolean
        get() {
            val userInfo: UserInfoModel = model.userInfo
            return userInfo.isCurrentUser(sharedPreferencesContainer.getUserId())
        }
    /**
     * Returns the stored current full name, and `savedLocale` returns the stored company name;
     * neither reads the model.
     */
    @get:Bindable
    val savedUserId: String?
        get() {
            return sharedPreferencesContainer.getCurrentFullName()
        }
    @get:Bindable
    val savedLocale: String?
        get() {
            return sharedPreferencesContainer.getCurrentCompanyName()
        }
    /**
     * Recomputed on every read, so the bound button only updates when its id is notified.
     */
    @get:Bindable
    val isSaveEnabled: Boolean
        get() {
            return isFormValid
        }
    /**
     * All of the following must hold: first and last names are non-blank, the primary email passes
     * `isValidEmail`, the secondary email is blank or passes, the contact rule holds, and the time
     * zone id is found. Before registration info loads, the time-zone lookup returns null, so this
     * is false.
     */
    private val isFormValid: Boolean
        get() {
            val firstName = model.userInfo.firstName
            val lastName = model.userInfo.lastName
            val emailAddress = model.userInfo.emailAddress
            val secondaryEmailAddress = model.userInfo.secondaryEmailAddress
            val timeZoneId = model.userInfo.timeZone
            val validateEmail = isValidEmail(emailAddress)
            var validateSecondaryEmail = true
            if (!secondaryEmailAddress.isBlank()) {
                validateSecondaryEmail = isValidEmail(secondaryEmailAddress)
            }
            val validateContact = isContactValid
            val timeZoneRepository: TimeZoneRepository = TimeZoneRepository.getInstance()
            val timeZone = timeZoneRepository.getTimeZone(timeZoneId)
            return !firstName.isBlank()
                    && !lastName.isBlank() && validateEmail
                    && validateSecondaryEmail && validateContact && timeZone != null
        }

    /**
     * Accepts three cases: both numbers valid, a valid telephone with no mobile, or a valid mobile
     * with no telephone input at all. For example, a valid mobile with area "02" and an empty
     * number fails every case, so a half-typed telephone blocks saving.
     */
    private val isContactValid: Boolean
        get() {
            val validate1: Boolean = hasValidTelephone()
                    && hasValidMobile()
            val validate2: Boolean = hasValidTelephone()
                    && !hasMobileNumber()
            val validate3: Boolean = hasValidMobile()
                    && !hasTelephoneInput()
            return validate1 || validate2 || validate3
        }
    /**
     * Returns 0 instead of a drawable id when the model is not the current user.
     */
    @get:Bindable
    val helpIconRes: Int
        get() {
            val iconId: Int = if (isCurrentUser) R.drawable.ic_baseline_help_24px else 0
            return iconId
        }
    /**
     * Picks the active or inactive color resource from `isFormValid` and resolves it to a color
     * value.
     */
    @get:Bindable
    val nextButtonColor: Int
        get() {
            val color: Int = if (isFormValid) R.color.passcode_change_next_button_active else R.color.passcode_change_next_button_inactive
            return resourceColorProvider.resolveColor(color)
        }

    /**
     * Calls `onRetry` before passing the current language to `bindItem`.
     */
    @UiThread
    fun onEditLanguageClick(view: View?) {
        this.view.onRetry()
        this.view.bindItem(view, model.userInfo.language)
    }

    @UiThread
    fun onCancelClick(view: View?) {
        this.view.onRetry()
        navigateBack()
    }

    /**
     * Does nothing while the form is invalid. Reaching the body with a blank telephone number
     * means `isFormValid` already required the area code to be blank too, so the reset replaces
     * the telephone model and drops any selected country id. The notifications run before
     * `saveUserInfo`, which reads the replaced models.
     */
    @UiThread
    fun onSaveClick(view: View?) {
        if (isFormValid) {
            var telephoneNumber = model.userInfo.telephone.number
            var mobileNumber = model.userInfo.mobile.number
            if (telephoneNumber.isBlank()) {
                model.userInfo.telephone = TelephoneNumberModel()
                notifyPropertyChanged(221)
                notifyPropertyChanged(214)
                notifyPropertyChanged(217)
                notifyPropertyChanged(215)
                notifyPropertyChanged(220)
            }
            if (mobileNumber.isBlank()) {
                model.userInfo.mobile = MobileTelephoneNumberModel()
                notifyPropertyChanged(128)
                notifyPropertyChanged(123)
                notifyPropertyChanged(127)
            }
            saveUserInfo()
        }
    }

    /**
     * When the email is not editable and this is the current user, it calls `onDismiss`;
     * otherwise, including for every other user, it calls `setLoading` with the editable flag.
     */
    @UiThread
    fun onEmailEditClick(view: View?) {
        if (!model.isEmailEditable && isCurrentUser) {
            this.view.onDismiss()
        } else {
            this.view.setLoading(model.isEmailEditable)
        }
    }

    /**
     * Passes the raw time zone id, not its display name, to the view.
     */
    @UiThread
    fun onTimeZoneClick(view: View?) {
        this.view.showMessage(model.userInfo.timeZone)
    }

    /**
     * The text-change handlers ignore `start`, `before` and `count` and store the whole current
     * text.
     */
    @UiThread
    fun onAreaCodeChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        model.userInfo.telephone.areaCode = s.toString()
        refreshTelephoneFields()
    }

    @UiThread
    fun onTelephoneNumberChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        model.userInfo.telephone.number = s.toString()
        refreshTelephoneFields()
    }

    /**
     * This and `onMobileCountryClick` differ only in the first argument and in which country id
     * they pass to `onProgressChanged`.
     */
    @UiThread
    fun onTelephoneCountryClick(view: View?) {
        val countryCodeId = model.userInfo.telephone.countryCodeId
        this.view.onProgressChanged(101, countryCodeId)
    }

    @UiThread
    fun onMobileCountryClick(view: View?) {
        val countryCodeId = model.userInfo.mobile.countryCodeId
        this.view.onProgressChanged(111, countryCodeId)
    }

    @UiThread
    fun onMobileNumberChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        model.userInfo.mobile.number = s.toString()
        refreshTelephoneFields()
    }

    /**
     * Notifies one field-specific id plus the same pair of ids that every other edit handler and
     * `setTimeZone` send.
     */
    @UiThread
    fun onFirstNameChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        model.userInfo.firstName = s.toString()
        notifyPropertyChanged(102)
        notifyPropertyChanged(182)
        notifyPropertyChanged(183)
    }

    @UiThread
    fun onLastNameChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        model.userInfo.lastName = s.toString()
        notifyPropertyChanged(115)
        notifyPropertyChanged(182)
        notifyPropertyChanged(183)
    }

    @UiThread
    fun onEmailChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        model.userInfo.emailAddress = s.toString()
        refreshEmailFields()
    }

    @UiThread
    fun onSecondaryEmailChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        model.userInfo.secondaryEmailAddress = s.toString()
        refreshEmailFields()
    }

    private fun navigateBack() {
        view.onBackPressed()
    }

    /**
     * Requires `selectedUserId` to be set in the model first. Repositories are only loaded on a
     * successful response, because `fetchRegistrationInfo` is called only after `storeUserInfo` in
     * that branch.
     */
    fun fetchUserInfo() {
        showError()
        getDisposables().add(interactor.getUserInfo(model.userInfo.selectedUserId)
            .subscribeOn(schedulers.getIoScheduler())
            .observeOn(schedulers.getMainScheduler())
            .subscribeWith(object : ResponseObserver<Response<UserDetails>>() {
                override fun onNext(t: Response<UserDetails>) {
                    if (t.isSuccessful()) {
                        storeUserInfo(t.body())
                        fetchRegistrationInfo()
                    } else {
                        val errorMessage = errorMessageProvider.getErrorMessage(t, true)
                        onErrorMessage(errorMessage)
                    }
                }

                override fun onError(e: Throwable) {
                    onFailureReported(e)
                }

                override fun onComplete() {
                    hideViewLoading()
                }
            })
        )
    }

    /**
     * Passes `true` to `getRegistrationInfo` and uses the same error routing as the other
     * requests.
     */
    fun fetchRegistrationInfo() {
        showError()
        getDisposables().add(interactor.getRegistrationInfo(true)
            .subscribeOn(schedulers.getIoScheduler())
            .observeOn(schedulers.getMainScheduler())
            .subscribeWith(object : ResponseObserver<Response<AccountResponse>>() {
                override fun onNext(t: Response<AccountResponse>) {
                    if (t.isSuccessful()) {
                        storeRegistrationInfo(t.body())
                    } else {
                        val errorMessage = errorMessageProvider.getErrorMessage(t, true)
                        onErrorMessage(errorMessage)
                    }
                }

                override fun onError(e: Throwable) {
                    onFailureReported(e)
                }

                override fun onComplete() {
                    hideViewLoading()
                }
            })
        )
    }

    /**
     * Replaces both repositories wholesale from the response. It notifies even when the body is
     * null, so views re-read lookups that may still be empty.
     */
    private fun storeRegistrationInfo(data: AccountResponse?) {
        if (data != null) {
            val countryCodeRepository: CountryCodeRepository = CountryCodeRepository.getInstance()
            val countryCodes = data.getCountryCodes()
            countryCodeRepository.setCountryCodes(countryCodes)
            val timeZoneRepository: TimeZoneRepository = TimeZoneRepository.getInstance()
            val timeZones: List<TimeZone> = data.getTimeZones()
            timeZoneRepository.setTimeZones(timeZones)
        }
        notifyPropertyChanged(227)
        notifyPropertyChanged(217)
        notifyPropertyChanged(123)
        notifyPropertyChanged(182)
        notifyPropertyChanged(183)
    }

    /**
     * Either part being non-blank counts as telephone input, which turns on the telephone-specific
     * errors.
     */
    private fun hasTelephoneInput(): Boolean {
        val areaCode = model.userInfo.telephone.areaCode
        val number = model.userInfo.telephone.number
        return !number.isBlank() || !areaCode.isBlank()
    }

    private fun hasMobileNumber(): Boolean {
        val number = model.userInfo.mobile.number
        return !number.isBlank()
    }

    /**
     * Requires both parts to be non-blank and the country id to be found, so it stays false until
     * registration info has loaded.
     */
    private fun hasValidTelephone(): Boolean {
        val areaCode = model.userInfo.telephone.areaCode
        val number = model.userInfo.telephone.number
        val countryCode = findCountryCode(model.userInfo.telephone.countryCodeId)
        return !number.isBlank() && !areaCode.isBlank() && countryCode != null
    }

    private fun hasValidMobile(): Boolean {
        val number = model.userInfo.mobile.number
        val countryCode = findCountryCode(model.userInfo.mobile.countryCodeId)
        return !number.isBlank() && countryCode != null
    }

    /**
     * Rebuilds the model from the response but keeps the `selectedUserId` already held, instead of
     * taking one from the body. A null body keeps the old model, but the ids are still notified.
     */
    private fun storeUserInfo(data: UserDetails?) {
        if (data != null) {
            model.userInfo = UserInfoModel(model.userInfo.selectedUserId, data)
        }
        notifyPropertyChanged(101)
        notifyPropertyChanged(114)
        notifyPropertyChanged(78)
        notifyPropertyChanged(188)
        notifyPropertyChanged(227)
        notifyPropertyChanged(217)
        notifyPropertyChanged(214)
        notifyPropertyChanged(221)
        notifyPropertyChanged(123)
        notifyPropertyChanged(128)
        notifyPropertyChanged(112)
    }

    /**
     * On success the view is closed through `onRetry` and `onBackPressed` before the "updated"
     * message is passed to `showError`.
     */
    private fun handleUserInfoUpdate(data: UserDetailsResult?) {
        // success is compared to true on a nullable, so a null body or null flag takes the else
        // branch.
        if (data?.success == true) {
            view.onRetry()
            view.onBackPressed()
            view.showError(
                resourceProvider.getString(R.string.profile_details_edit_updated)
            )
        } else {
            // In that branch the error code is handed to ApiErrorMessages, and may be null.
            val errorCode = data?.error
            val message = ApiErrorMessages.getErrorMessage(errorCode, resourceProvider)
            view.showErrorDialog(message)
        }
    }

    /**
     * Called by every telephone and mobile setter and handler, so errors, country displays and the
     * save state stay in step with those fields.
     */
    private fun refreshTelephoneFields() {
        notifyPropertyChanged(218)
        notifyPropertyChanged(215)
        notifyPropertyChanged(220)
        notifyPropertyChanged(124)
        notifyPropertyChanged(127)
        notifyPropertyChanged(182)
        notifyPropertyChanged(183)
    }

    /**
     * Notifies both email error ids together, since each edit can change the form's validity.
     */
    private fun refreshEmailFields() {
        notifyPropertyChanged(79)
        notifyPropertyChanged(189)
        notifyPropertyChanged(182)
        notifyPropertyChanged(183)
    }

    private fun onErrorMessage(message: String) {}

    /**
     * Used by every observer's `onError`. It shows the provider's message in a dialog and hides
     * loading, because `onComplete` does not run after an error.
     */
    private fun onFailureReported(e: Throwable) {
        view.showErrorDialog(errorMessageProvider.getErrorMessage(e, true))
        hideViewLoading()
    }

}
