/*
 * Backs a data-bound profile screen for one selected user. Bindable getters turn model.userInfo
 * into texts, visibilities and flags, and click handlers pass edits or actions to the view.
 * loadUserInfo fetches the user's details and, only when that succeeds, calls
 * loadRegistrationInfo, which fills the country-code and time-zone repositories that the phone and
 * time-zone getters read. saveUserInfo puts the new info into the model before its request is sent
 * and rolls back through applyUserTypeChange if the request fails. All four requests subscribe on
 * the io scheduler, deliver on the main thread and are added to disposables, and results end in
 * notifyPropertyChanged calls so bound views re-read the getters.
 */
package app.profile.devices

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View

import androidx.annotation.UiThread
import androidx.core.os.bundleOf
import androidx.databinding.Bindable

import app.passcode.ApiErrorMessages
import app.passcode.CountryCodeRepository
import app.passcode.DateFormats
import app.passcode.StringHelper
import app.passcode.TimeZoneRepository
import app.passcode.UserTypeHelper
import app.passcode.UserTypeRepository

import network.ResponseObserver
import app.preferences.AppPreferences
import app.remote.UserInteractor
import resources.AppColorResolver
import resources.AppResourceAccessor
import resources.ColorResolver
import resources.ResourceAccessor
import app.providers.AppSchedulerProvider
import app.providers.ErrorMessageProvider
import app.providers.SchedulerProvider
import ui.presenter.BaseViewPresenter

import com.drararo.streamline3admin.common.models.api.ActionRequest
import com.drararo.streamline3admin.common.models.api.AccountResponse
import com.drararo.streamline3admin.common.models.api.ConfirmResponse
import com.drararo.streamline3admin.common.models.api.ResultResponse
import com.drararo.streamline3admin.common.models.api.UserDetails
import com.drararo.streamline3admin.common.models.api.UserSettingsRequest
import com.drararo.streamline3admin.edu.R
import com.drararo.streamline3admin.features.settings.profile.info.ProfileInfoAndDetailsModelState
import com.drararo.streamline3admin.features.settings.profile.info.common.UserInfoModel
import com.drararo.streamline3admin.features.users.common.UserModel
import com.drararo.streamline3admin.features.users.common.UserTypeModel

import retrofit2.Response

/**
 * model and view come from BaseViewPresenter. Every getter and handler below reads or replaces
 * model.userInfo, not the private userInfo field.
 */
class ProfileInfoViewModel (displayView : ProfileDetailsEditView, modelState : ProfileInfoAndDetailsModelState) :
        BaseViewPresenter<ProfileDetailsEditView, ProfileInfoAndDetailsModelState>(displayView, modelState) {

    private val userInfo : UserInfoModel

    /**
     * Seeds userInfo with the selected id, three option flags and the first and last names from
     * the state's userInfo. Every other field keeps the UserInfoModel no-argument defaults.
     */
    init {
        userInfo = UserInfoModel()
        userInfo.selectedUserId = modelState.userInfo.selectedUserId

        userInfo.options.administratorElevated = modelState.userInfo.options.administratorElevated
        userInfo.options.enableEmailReports = modelState.userInfo.options.enableEmailReports
        userInfo.options.enableEmptyEmailReports = modelState.userInfo.options.enableEmptyEmailReports
        userInfo.firstName = modelState.userInfo.firstName
        userInfo.lastName = modelState.userInfo.lastName
    }

    /**
     * These collaborators are assigned only in init(). Reading any of them earlier throws
     * UninitializedPropertyAccessException, so every getter, handler and request depends on init()
     * having run.
     */
    lateinit var sharedPreferencesContainer: AppPreferences
    lateinit var resources: ResourceAccessor
    lateinit var interactor: UserInteractor
    lateinit var schedulers: SchedulerProvider
    lateinit var errorMessageProvider: ErrorMessageProvider
    lateinit var resourceColorProvider: ColorResolver

    // Restores the previous user info after a failed access type change, otherwise toggles a report option back
    private fun applyUserTypeChange(typeAction : String, oldUserInfo : UserInfoModel) {
        // typeAction is compared against localized resource text, not type keys. Callers must pass
        // exactly the string from the matching resource, or the action falls through to
        // toggleReportOption.
        when (typeAction) {
            resources.getString(R.string.users_console_admin), resources.getString(R.string.users_requests_admin), resources.getString(R.string.users_normal_user) ->
            {
                // Puts back the snapshot that saveUserInfo took before its request. This undoes
                // the new type and options it had applied in advance.
                model.userInfo = oldUserInfo
                // These four notifications also appear in applyUserInfo and
                // applyUserInfoUpdateResult, so type-dependent bindings refresh after the
                // rollback.
                notifyPropertyChanged(43)
                notifyPropertyChanged(176)
                notifyPropertyChanged(147)
                notifyPropertyChanged(238)
            }
            else -> {
                // Report options are undone by flipping the current flag, not by restoring
                // oldUserInfo. This works because the failed save already holds the flipped value.
                toggleReportOption(typeAction)
            }
        }
    }

    private fun toggleReportOption(typeAction : String)
    {
        // An action matching neither report string leaves the model unchanged and raises no
        // notification.
        when (typeAction) {
            resources.getString(R.string.profile_info_report_email) -> {
                // Example: the save turned enableEmailReports from true to false; on failure this
                // flips it back to true and refreshes its binding.
                model.userInfo.options.enableEmailReports = !model.userInfo.options.enableEmailReports
                notifyPropertyChanged(251)
            }
            resources.getString(R.string.profile_info_report_email_no_student_activity) -> {
                model.userInfo.options.enableEmptyEmailReports = !model.userInfo.options.enableEmptyEmailReports
                notifyPropertyChanged(252)
            }
        }
    }

    @Bindable
    fun getConsoleAdminText() : SpannableString {
        return SpannableString.valueOf(resources.getString(R.string.profile_info_console_admin))
    }

    @UiThread
    fun onMakeConsoleAdminClick(clickedView : View)
    {
        // Clicking the type the user already has does nothing.
        if (model.userInfo.type.type != "console_admin") {
            val newType =
                UserTypeRepository.getInstance().getUserType("console_admin")
            // If the repository has no "console_admin" type, the click is ignored.
            if (newType != null) {
                // The new info is built from the current userInfo. previousType records what the
                // user was, for whoever later saves it.
                val editedUserInfo = UserInfoModel(model.userInfo.selectedUserId, model.userInfo)
                editedUserInfo.previousType = model.userInfo.type
                editedUserInfo.type = UserTypeModel(newType)
                editedUserInfo.options.administratorElevated = true
                // Only the view receives the edited info. model.userInfo and the server stay
                // unchanged until saveUserInfo is called.
                view.showEditedUserInfo(editedUserInfo)
            }
        }
    }

    @UiThread
    fun onMakeConsoleUserClick(clickedView : View)
    {
        if (model.userInfo.type.type != "console_user") {
            val newType =
                UserTypeRepository.getInstance().getUserType("console_user")
            if (newType != null) {
                val editedUserInfo = UserInfoModel(model.userInfo.selectedUserId, model.userInfo)
                editedUserInfo.previousType = model.userInfo.type
                editedUserInfo.type = UserTypeModel(newType)
                // Unlike the two admin handlers, switching to console user clears
                // administratorElevated.
                editedUserInfo.options.administratorElevated = false
                view.showEditedUserInfo(editedUserInfo)
            }
        }
    }

    @UiThread
    fun onMakeRequestsAdminClick(clickedView : View)
    {
        if (model.userInfo.type.type != "requests_admin") {
            val newType =
                UserTypeRepository.getInstance().getUserType("requests_admin")
            if (newType != null) {
                val editedUserInfo = UserInfoModel(model.userInfo.selectedUserId, model.userInfo)
                editedUserInfo.previousType = model.userInfo.type
                editedUserInfo.type = UserTypeModel(newType)
                // Requests admin counts as elevated, the same as console admin.
                editedUserInfo.options.administratorElevated = true
                view.showEditedUserInfo(editedUserInfo)
            }
        }
    }

    private fun requestActivationEmail (userId : Int, action : String) {
        showError()

        val request = ActionRequest()

        request.setId(userId)
        request.action = action

        // Runs the call on the io scheduler, delivers on the main thread and keeps the
        // subscription in disposables.
        disposables.add(interactor.performUserAction(request)
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.mainThread())
            .subscribeWith(object: ResponseObserver<Response<ConfirmResponse>> (){
                // Loading is hidden on completion or on error, never from onNext.
                override fun onComplete() {
                    hideViewLoading()
                }

                override fun onNext(response : Response<ConfirmResponse>) {
                    // An HTTP success still carries its own success flag, which
                    // applyResendActivationResponse checks.
                    if (response.isSuccessful) {
                        applyResendActivationResponse(response.body())
                    }
                    else {
                        // A non-2xx response is turned into a message from the response itself;
                        // the view's message is not cleared.
                        showMessage(errorMessageProvider.getErrorMessage(response, true))
                    }
                }

                override fun onError(throwable : Throwable) {
                    hideViewLoading()
                    showRequestError(throwable)
                }
            }))
    }

    @UiThread
    fun onResendActivationClick(clickedView : View) {
        // The server action is named by this fixed key, not by a resource string.
        requestActivationEmail(model.userInfo.selectedUserId, "resend_activation_email")
    }

    private fun isOtherUserSelected() : Boolean
    {
        // Compares the selected user against the id stored in preferences.
        val result = model.userInfo.isOtherUser(sharedPreferencesContainer.getUserId())
        return result
    }

    private fun canElevateAdministrator() : Boolean
    {
        val permissions = sharedPreferencesContainer.accessPermissionsModelState
        // All three must hold. Missing permissions are treated like a refusal, and the signed-in
        // user can never elevate themselves.
        return (permissions != null && permissions.allowAdministratorElevation && isOtherUserSelected())
    }

    /**
     * Unlike getElevationVisibility, this does not check for a deactivated status.
     */
    @get:Bindable
    val canElevateVisibility : Int
        get() = if (canElevateAdministrator()) View.VISIBLE else View.GONE

    private fun applyResendActivationResponse (confirmResponse : ConfirmResponse?) {
        // A null body shows no message at all.
        if (confirmResponse != null) {
            if (confirmResponse.success) {
                view.showMessage(resources.getString(R.string.users_account_activation_email_has_been_sent))
            }
            else {
                // On a failed confirmation, the server's error value is mapped to text through
                // ApiErrorMessages.
                val message = ApiErrorMessages.getErrorMessage(confirmResponse.error, resources)
                view.showMessage(message)
            }
        }
    }

    private fun applyRegistrationInfo(registrationInfo : AccountResponse?) {
       if (registrationInfo != null) {
           // Fills the shared repositories that getTelephoneNumber, getMobileNumber and
           // getTimeZoneName look up by id.
           CountryCodeRepository.getInstance().setCountryCodes(registrationInfo.countryCodes)
           TimeZoneRepository.getInstance().setTimeZones(registrationInfo.timeZones)
       }
       // Raised whether or not the body was null.
       notifyPropertyChanged(162)
       notifyPropertyChanged(126)
    }

    fun loadRegistrationInfo () {
        showError()

        disposables.add (interactor.getRegistrationInfo(true)
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.mainThread())
            .subscribeWith(object : ResponseObserver<Response<AccountResponse>> () {

                override fun onComplete() {
                    hideViewLoading()
                }

                override fun onNext(registrationInfoResponse : Response<AccountResponse>) {
                    if (registrationInfoResponse.isSuccessful) {
                        applyRegistrationInfo(registrationInfoResponse.body())
                    }
                    else {
                        // A failed registration request leaves the repositories as they were.
                        showMessage(errorMessageProvider.getErrorMessage(registrationInfoResponse, true))
                    }
                }

                override fun onError(throwable : Throwable) {
                    hideViewLoading()
                    showRequestError(throwable)
                }
            }))
    }

    private fun applyUserInfo(userDetailsResponse : UserDetails?) {
        if (userDetailsResponse != null) {
            // Replaces the whole model userInfo with one built from the response, keeping the
            // selected id. A null body keeps the previous info.
            model.userInfo = UserInfoModel(model.userInfo.selectedUserId, userDetailsResponse)
        }

        // The devices are shown and onSaved is called even when the body was null.
        view.showUserDevices(model.userInfo.devices)
        view.onSaved()

        // Notifies every bound property, since any field of the new userInfo may have changed.
        notifyPropertyChanged(234)
        notifyPropertyChanged(236)
        notifyPropertyChanged(237)
        notifyPropertyChanged(89)
        notifyPropertyChanged(88)
        notifyPropertyChanged(7)
        notifyPropertyChanged(235)
        notifyPropertyChanged(48)
        notifyPropertyChanged(113)
        notifyPropertyChanged(206)
        notifyPropertyChanged(2)
        notifyPropertyChanged(101)
        notifyPropertyChanged(114)
        notifyPropertyChanged(78)
        notifyPropertyChanged(188)
        notifyPropertyChanged(227)
        notifyPropertyChanged(162)
        notifyPropertyChanged(126)
        notifyPropertyChanged(112)
        notifyPropertyChanged(239)
        notifyPropertyChanged(240)
        notifyPropertyChanged(14)
        notifyPropertyChanged(241)
        notifyPropertyChanged(43)
        notifyPropertyChanged(176)
        notifyPropertyChanged(147)
        notifyPropertyChanged(238)
        notifyPropertyChanged(15)
        notifyPropertyChanged(251)
        notifyPropertyChanged(252)
        notifyPropertyChanged(21)
        notifyPropertyChanged(170)
        notifyPropertyChanged(4)
        notifyPropertyChanged(175)
        notifyPropertyChanged(54)
        notifyPropertyChanged(58)
        notifyPropertyChanged(55)
        notifyPropertyChanged(59)
    }

    fun loadUserInfo() {
        showError()

        // Requests details for the id already held in the model. That id must be set before this
        // call.
        disposables.add (interactor.getUserInfo(model.userInfo.selectedUserId)
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.mainThread())
            .subscribeWith(object: ResponseObserver<Response<UserDetails>> (){
                override fun onComplete() {
                    hideViewLoading()
                }

                override fun onNext(response : Response<UserDetails>) {
                    if (response.isSuccessful) {
                        // applyUserInfo runs before loadRegistrationInfo, so the model is updated
                        // first and the phone and time-zone bindings refresh again once the
                        // repositories are filled.
                        applyUserInfo(response.body())
                        loadRegistrationInfo()
                    }
                    else {
                        // On failure, registration info is not requested.
                        showMessage(errorMessageProvider.getErrorMessage(response, true))
                    }
                }

                override fun onError(throwable : Throwable) {
                    hideViewLoading()
                    showRequestError(throwable)
                }
            }))
    }

    @UiThread
    fun onReactivateClick(clickedView : View)
    {
        // Bundles the selected id, the fixed "reactivate" action key and the user's full name for
        // the view.
        val bundle = bundleOf ("user_id_extra" to model.userInfo.selectedUserId,
                               "user_action_extra" to "reactivate",
                               "user_full_name_extra" to model.userInfo.userFullName)
        view.restoreState(bundle)
    }

    private fun applyUserInfoUpdateResult(typeAction : String, result : ResultResponse?, oldUserInfo : UserInfoModel) {
        // Only an explicit false triggers a rollback. A null body makes result?.success null, so
        // it takes the success branch below.
        if (result?.success == false) {
            applyUserTypeChange (typeAction, oldUserInfo)
            val message = ApiErrorMessages.getErrorMessage(result.error, resources)
            view.showMessage(message)
        }
        else {
            // The success message is shown only when the model flag agrees with the action. For
            // example, "console admin" with administratorElevated true shows the template filled
            // with the user's name and the console-admin role.
            when (typeAction) {
                resources.getString(R.string.users_console_admin) -> {
                    if (model.userInfo.options.administratorElevated) {
                        val consoleAdminRole =
                            resources.getString(R.string.user_context_menu_console_admin)
                        view.showMessage(
                            resources.getFormattedString(R.string.change_user_access_type_dialog_status_enabled,
                                model.userInfo.userFullName,
                                consoleAdminRole
                            )
                        )
                    }
                }
                resources.getString(R.string.users_requests_admin) -> {
                    if (model.userInfo.options.administratorElevated) {
                        val consoleAdminRole =
                            resources.getString(R.string.user_context_menu_requests_admin)
                        view.showMessage(
                            resources.getFormattedString(R.string.change_user_access_type_dialog_status_enabled,
                                model.userInfo.userFullName,
                                consoleAdminRole
                            )
                        )
                    }
                }
                resources.getString(R.string.users_normal_user) -> {
                    // The normal-user case is the reverse check: the message appears only when
                    // elevation is off.
                    if (!model.userInfo.options.administratorElevated) {
                        val standartUserType =
                            resources.getString(R.string.user_context_menu_normal_user)
                        view.showMessage(
                            resources.getFormattedString(R.string.change_user_access_type_dialog_status_enabled,
                                model.userInfo.userFullName,
                                standartUserType
                            )
                        )
                    }
                }
                resources.getString(R.string.profile_info_report_email) -> {
                    // Report messages are chosen by the flag's current value, so an enable and a
                    // disable each get their own text.
                    if (model.userInfo.options.enableEmailReports)
                    {
                        view.showMessage(
                            resources.getString(R.string.profile_info_report_email_message_enabled)
                        )
                    }
                    else {
                        view.showMessage(
                            resources.getString(R.string.profile_info_report_email_message_disabled)
                        )
                    }
                }
                resources.getString(R.string.profile_info_report_email_no_student_activity) -> {
                    if (model.userInfo.options.enableEmptyEmailReports)
                    {
                        view.showMessage(
                            resources.getString(R.string.profile_info_report_email_no_student_activity_message_enabled)
                        )
                    }
                    else {
                        view.showMessage(
                            resources.getString(R.string.profile_info_report_email_no_student_activity_message_disabled)
                        )
                    }
                }
            }
        }

        // Raised after both the success and the rollback paths, so type and report bindings always
        // re-read.
        notifyPropertyChanged(239)
        notifyPropertyChanged(240)
        notifyPropertyChanged(14)
        notifyPropertyChanged(43)
        notifyPropertyChanged(176)
        notifyPropertyChanged(147)
        notifyPropertyChanged(238)
        notifyPropertyChanged(251)
        notifyPropertyChanged(252)
    }

    fun saveUserInfo(newUserInfo : UserInfoModel, typeAction : String) {
        // Takes the snapshot before the model is replaced. Without it the rollback would have
        // nothing to restore.
        val oldUserInfo = UserInfoModel(model.userInfo.selectedUserId, model.userInfo)
        // The new info is shown at once, before the server answers.
        model.userInfo = newUserInfo

        showError()

        val request = UserSettingsRequest()

        // The request carries only the id, the two report flags and the type id. Other edited
        // fields are not sent.
        request.setId(newUserInfo.selectedUserId)
        request.setEnableEmailReports(newUserInfo.options.enableEmailReports)
        request.setEnableEmptyEmailReports(newUserInfo.options.enableEmptyEmailReports)
        request.setTypeId(newUserInfo.type.id)

        disposables.add(interactor.updateUserSettings(request)
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.mainThread())
            .subscribeWith(object: ResponseObserver<Response<ResultResponse>> (){
                override fun onComplete() {
                    hideViewLoading()
                }

                override fun onNext(newUserInfoResponse : Response<ResultResponse>) {
                    if (newUserInfoResponse.isSuccessful) {
                        // A 2xx response may still report failure in its body, which
                        // applyUserInfoUpdateResult handles.
                        applyUserInfoUpdateResult(typeAction, newUserInfoResponse.body(), oldUserInfo)
                    }
                    else {
                        showMessage(errorMessageProvider.getErrorMessage(newUserInfoResponse, true))
                        // A non-2xx response rolls back the same way as a body-level failure.
                        applyUserTypeChange (typeAction, oldUserInfo)
                    }
                }

                override fun onError(throwable : Throwable) {
                    hideViewLoading()
                    showRequestError(throwable)
                    // A transport error also rolls back, after its message is shown.
                    applyUserTypeChange (typeAction, oldUserInfo)
                }
            }))
    }

    @Bindable
    fun getStatusVisibility() : Int {
        // A deactivated user hides this section; otherwise it follows getElevationVisibility.
        return if (model.userInfo.status == UserModel.Status.Deactivated)
            View.GONE
        else
            getElevationVisibility()
    }

    @Bindable
    fun getElevationVisibility() : Int {
        val status = model.userInfo.status
        val permissions = sharedPreferencesContainer.accessPermissionsModelState
        // Visible only when elevation is permitted, another user is selected and that user is not
        // deactivated.
        return if (permissions != null && permissions.allowAdministratorElevation && isOtherUserSelected()
                && status != UserModel.Status.Deactivated)
            View.VISIBLE
        else
            View.GONE
    }

    @Bindable
    fun getActivationPendingVisibility() : Int {
        return if (model.userInfo.status == UserModel.Status.AwaitingActivation)
            View.VISIBLE
        else
            View.GONE
    }

    @Bindable
    fun getReactivateVisibility() : Int {
        val permissions = sharedPreferencesContainer.accessPermissionsModelState
        // Reactivation needs both the permission and a deactivated status; null permissions hide
        // it.
        return if (permissions != null && permissions.allowUserReactivation
                && model.userInfo.status == UserModel.Status.Deactivated)
            View.VISIBLE
        else
            View.GONE
    }

    @Bindable
    fun getPasswordResetVisibility() : Int {
        // Visible only when getPasswordResetMessage is non-empty, which happens only for status
        // PasswordReset.
        return if (getPasswordResetMessage().isNotEmpty())
            View.VISIBLE
        else {
            View.GONE
        }
    }

    @Bindable
    fun getIsConsoleAdmin(): Boolean {
        return (model.userInfo.type.type == "console_admin")
    }

    @Bindable
    fun getIsConsoleUser(): Boolean {
        return (model.userInfo.type.type == "console_user")
    }

    @Bindable
    fun getIsRequestsAdmin(): Boolean {
        return (model.userInfo.type.type == "requests_admin")
    }

    @Bindable
    fun getUserTypeIcon() : Int {
        return UserTypeHelper.getUserTypeIcon(model.userInfo.type)
    }

    @Bindable
    fun getLastNameText(): SpannableString {
        return SpannableString.valueOf(model.userInfo.lastName)
    }

    @Bindable
    fun getUsernameText(): SpannableString {
        return SpannableString.valueOf(model.userInfo.username)
    }

    // Highlights the creator's name that follows " by "
    @Bindable
    fun getCreatedDetailsText(): SpannableString {
        // Builds on createdText, so the highlight only applies when a creator name was added by
        // the template.
        val label = createdText
        val createdString = SpannableString(label)
        val byText = label.contains(" by ")
        if (byText) {
            val linkTextColor : Int = resourceColorProvider.getColor(R.color.hyper_link_text)
            // Adding 4 skips " by " itself. Example: for "Created by Admin", indexOf gives 7, the
            // start is 11, and "Admin" at 11 to 16 is coloured. Only the first " by " is used.
            val startIndex : Int = label.indexOf(" by ") + 4
            createdString.setSpan(ForegroundColorSpan(linkTextColor), startIndex, label.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return createdString
    }

    val createdText : String
        get() {
        var createdText = resources.getString(R.string.missing_data_unknown)
        // A non-positive creation time yields the unknown-data string, with no date and no
        // creator.
        if (model.userInfo.dateCreatedUtcDateTimeMilliseconds > 0) {
            createdText = DateFormats.formatWithPattern(model.userInfo.createdLocalDateTime, "yyyy-MM-dd HH:mm")
            val createdBy = model.userInfo.createdBy

            // A blank creator leaves just the formatted date.
            if (!createdBy.isBlank()) {
                createdText = resources.getFormattedString(R.string.profile_info_created_template, createdText, createdBy)
           }
        }
        return createdText
    }

    @Bindable
    fun getLastActiveText(): SpannableString {
        val lastActive = model.userInfo.lastActive
        // Only an explicit zero shows "never". A null lastActive still formats
        // lastActiveLocalDateTime.
        val lastActiveText = if (lastActive == null || lastActive.toInt() != 0) {
            DateFormats.formatWithPattern(model.userInfo.lastActiveLocalDateTime, "yyyy-MM-dd HH:mm")
        }
        else {
            resources.getString(R.string.user_context_menu_never)
        }

        return SpannableString.valueOf(lastActiveText)
    }

    @Bindable
    fun getAccountName() : String {
        return model.userInfo.accountName
    }

    @Bindable
    fun getPasswordResetMessage(): String {
        var passwordResetMessage = ""
        // Every status other than PasswordReset gives an empty string, which also hides the reset
        // row.
        if (model.userInfo.status == UserModel.Status.PasswordReset) {
            passwordResetMessage = resources.getString(R.string.user_context_menu_password_has_been_reset)
        }
        return passwordResetMessage
    }

    // Always hidden; the current user check has no effect on the result
    @Bindable
    fun getCurrentUserVisibility() : Int {
        model.userInfo.isCurrentUser(sharedPreferencesContainer.getUserId())
        return View.GONE
    }

    // Always hidden; the console user check has no effect on the result
    @Bindable
    fun getConsoleUserVisibility() : Int {
        model.userInfo.type.type == "console_user"
        return View.GONE
    }

    @Bindable
    fun getFailedEmailText() : String
    {
        var failedEmailText = ""

        val reason = model.userInfo.failedEmailDeliveryInfo.reason
        // An empty reason gives an empty text, which hides the failed-email row through
        // getFailedEmailVisibility.
        if (reason.isNotEmpty()) {
            // Unlike the other dates here, this pattern includes seconds.
            val dateLocalText = DateFormats.formatWithPattern(model.userInfo.failedEmailDeliveryInfo.localDateTime, "yyyy-MM-dd HH:mm:ss")
            failedEmailText = resources.getFormattedString(R.string.filter_users_email_delivery_failed_date_and_reason, dateLocalText, reason)
        }

        return failedEmailText
    }

    @Bindable
    fun getFailedEmailVisibility() : Int
    {
        return if (getFailedEmailText().isNotEmpty())
            View.VISIBLE
        else {
            View.GONE
        }
    }

    @Bindable
    fun getAccountNameText() : SpannableString {
        return SpannableString.valueOf(model.userInfo.accountName)
    }

    @Bindable
    fun getColoredAccountNameText() : SpannableString {
        val accountName = model.userInfo.accountName
        val accountNameText = SpannableString(accountName)
        val accountForegroundColor = resourceColorProvider.getColor(R.color.profile_info_and_details_account)
        accountNameText.setSpan(ForegroundColorSpan(accountForegroundColor), 0, accountNameText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return accountNameText
    }

    @Bindable
    fun getTelephoneNumber() : String {
        // When the country code id is not in the repository, only the bare number is returned,
        // without area code.
        val xcc = model.userInfo.telephone.countryCodeId
        val xar = model.userInfo.telephone.areaCode
        var xno = model.userInfo.telephone.number

        val countryCode = CountryCodeRepository.getInstance().getCountryCode(xcc)
        if (countryCode != null) {
            // The first character of the country code's digits is dropped before formatting. For
            // example, "+44" becomes "44". digits must not be empty, since substring(1) throws on
            // an empty string.
            val phoneFormat = resources.getFormattedString(R.string.profile_info_phone_number_format, countryCode.digits.substring(1), xar, xno)
            xno = phoneFormat
        }

        return xno
    }

    @Bindable
    fun getMobileNumber() : String
    {
        val xcc = model.userInfo.mobile.countryCodeId
        var xno = model.userInfo.mobile.number
        val countryCode = CountryCodeRepository.getInstance().getCountryCode(xcc)
        if (countryCode != null) {
            // Same lookup as the telephone, but with no area code. An unknown country code id
            // returns the number alone.
            val mobileFormat = resources.getFormattedString(R.string.profile_info_mobile_number_format, countryCode.digits.substring(1), xno)
            xno = mobileFormat
        }

        return xno
    }

    @Bindable
    fun getAccountTypeLabel() : String {
        // Console users and any other type get an empty label.
        return when (model.userInfo.type.type) {
            "console_admin" -> resources.getString(R.string.users_console_admin)
            "requests_admin" -> resources.getString(R.string.users_requests_admin)
            else -> ""
        }
    }

    @Bindable
    fun getAccountTypeDescription() : String
    {
        var description = when (model.userInfo.type.type) {
            "console_admin" -> resources.getString(R.string.user_context_menu_console_admins_description)
            "requests_admin" -> resources.getString(R.string.user_context_menu_requests_admins_description)
            else -> resources.getString(R.string.user_context_menu_normal_user_description)
        }

        val userType = UserTypeRepository.getInstance().getUserType(model.userInfo.type.type)
        // A non-empty description from the repository replaces the built-in resource text.
        if (userType != null && userType.description != null && userType.description!!.isNotEmpty()) {
            description = userType.description !!
        }

        return description
    }

    @Bindable
    fun getEmailAddress() : String {
        return model.userInfo.emailAddress
    }

    @Bindable
    fun getFirstName() : String {
        return model.userInfo.firstName
    }

    @Bindable
    fun getSecondaryEmail() : String {
        val secondaryEmail = model.userInfo.secondaryEmailAddress
        return StringHelper.getMobileNumberOrDefault(secondaryEmail, resources)
    }

    @Bindable
    fun getTimeZoneName() : String {
        val timeZoneId = model.userInfo.timeZone
        val timeZone = TimeZoneRepository.getInstance().getTimeZone(timeZoneId)
        // An unknown time-zone id gives an empty name before the StringHelper call.
        val timeZoneName = timeZone?.displayName ?: ""
        return StringHelper.getMobileNumberOrDefault(timeZoneName, resources)
    }

    @Bindable
    fun getLanguage() : String {
        return model.userInfo.language
    }

    /**
     * Creates every lateinit collaborator. Must run before any getter, click handler or request
     * uses them.
     */
    override fun init() {
        sharedPreferencesContainer = AppPreferences()
        resources = AppResourceAccessor()
        interactor = UserInteractor()
        schedulers = AppSchedulerProvider()
        errorMessageProvider = ErrorMessageProvider()
        resourceColorProvider = AppColorResolver()
    }

    @Bindable
    fun getUserFullName4() : String {
        return model.userInfo.userFullName
    }

    @Bindable
    @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
    fun getDeactivatedByText() : SpannableString {
        // An empty name is replaced through StringHelper.getSystemIfEmpty.
        var deactivatedBy = model.userInfo.deactivatedInfo.by
        deactivatedBy = StringHelper.getSystemIfEmpty(deactivatedBy, resources)
        // The length is taken after that replacement, so the colour covers the text actually
        // shown.
        val deactivatedLength = deactivatedBy.length
        val deactivatedByText = SpannableString(deactivatedBy)
        val deactivatedForegroundColor : Int = resourceColorProvider.getColor(R.color.users_highlight_text)
        deactivatedByText.setSpan(ForegroundColorSpan(deactivatedForegroundColor), 0, deactivatedLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return  deactivatedByText
    }

    @Bindable
    fun getDeactivatedDateText() : SpannableString {
        val dateTimeLocal = model.userInfo.deactivatedInfo.localDateTime
        // Zero milliseconds means no deactivation date, shown as "never".
        val deactivatedDateText = if (model.userInfo.deactivatedInfo.utcDateTimeMilliseconds == 0L) {
            resources.getString(R.string.user_context_menu_never)
        }
        else {
            DateFormats.formatWithPattern(dateTimeLocal, "yyyy-MM-dd HH:mm")
        }
        return  SpannableString.valueOf(deactivatedDateText)
    }

    @Bindable
    fun getDeactivatedNotesText() : SpannableString {
        val deactivatedNotes = model.userInfo.deactivatedInfo.notes
        val deactivatedNotesText = SpannableString(deactivatedNotes)
        val notesForegroundColor = resourceColorProvider.getColor(R.color.users_context_menu_secondary_text)
        deactivatedNotesText.setSpan(ForegroundColorSpan(notesForegroundColor), 0, deactivatedNotesText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return deactivatedNotesText
    }

    @UiThread
    fun onEditClick(clickedView : View) {
        view.showUserInfo(model.userInfo)
    }

    // True when the user was deactivated by a person rather than by a technician or the team
    val isDeactivatedByUser: Boolean
        get() {
            // Trimming makes a whitespace-only name count as empty, so it returns false.
            var deactivatedBy: String = model.userInfo.deactivatedInfo.by
            deactivatedBy = deactivatedBy.trim()
            return (deactivatedBy != resources.getString(R.string.profile_info_deactivated_by_technician)
                    && deactivatedBy != resources.getString(R.string.profile_info_deactivated_by_streamline3_team)
                    && deactivatedBy != "")
        }

    @UiThread
    fun onDeactivatedByClick(clickedView : View) {
        val deactivatedInfo = model.userInfo.deactivatedInfo
        // Only acts for names that pass isDeactivatedByUser. A null byId does nothing.
        if (isDeactivatedByUser) {
            val deactivatedBy = deactivatedInfo.byId
            deactivatedBy?.toInt()?.let { view.showSelectedCountry(it) }
        }
    }
    /**
     * Shared error path for all four request observers, turning the throwable into a message.
     */
    private fun showRequestError(t: Throwable) {
        showMessage(errorMessageProvider.getErrorMessage(t, true))
    }

}
