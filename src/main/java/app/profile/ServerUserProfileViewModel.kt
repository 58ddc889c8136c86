/*
 * Presents one server user's profile and filtering options to a data-bound layout and pushes
 * option changes to the server. init creates the collaborators, and it must run before any load,
 * save or bindable getter touches resources or the interactor. loadServerUserInfo fetches the
 * user, replaces model.serverUserInfo and hands the devices to the view. It then starts
 * loadRegistrationInfo, which passes country codes and time zones to their repositories.
 * onOptionSelected flips a flag locally, and saveServerUserInfo sends all five flags, undoing the
 * local change if the save fails. Every bindable getter reads model.serverUserInfo, so each change
 * to it is followed by notifyPropertyChanged calls that make the bindings read it again.
 */
package app.profile

import android.text.SpannableString
import android.view.View
import androidx.annotation.UiThread
import androidx.databinding.Bindable
import network.ResponseObserver
import app.passcode.ApiErrorMessages
import app.passcode.CountryCodeRepository
import app.passcode.DateFormats
import app.passcode.TimeZoneRepository
import app.preferences.AppPreferences
import app.remote.UserInteractor
import resources.AppColorResolver
import resources.AppResourceAccessor
import resources.ColorResolver
import resources.ResourceAccessor
import app.providers.AppSchedulerProvider
import app.providers.ErrorMessageProvider
import app.providers.SchedulerProvider
import com.drararo.streamline3admin.common.models.api.AccountResponse
import com.drararo.streamline3admin.common.models.api.NewServerUserOptions
import com.drararo.streamline3admin.common.models.api.ResultResponse
import com.drararo.streamline3admin.common.models.api.ServerUserInfo
import com.drararo.streamline3admin.edu.R
import com.drararo.streamline3admin.features.settings.profile.server.ProfileServerAndLocalDetailsModelState
import com.drararo.streamline3admin.features.settings.profile.server.common.ServerUserInfoModel
import retrofit2.Response
import ui.presenter.BaseViewPresenter

open class ServerUserProfileViewModel
(
        displayView: ServerDevicesView,
        modelState: ProfileServerAndLocalDetailsModelState
) : BaseViewPresenter<ServerDevicesView,
        ProfileServerAndLocalDetailsModelState>(displayView, modelState) {

    // These lateinit collaborators are assigned only in init. Reading one before that throws
    // UninitializedPropertyAccessException.
    lateinit protected var eventTracker: AppPreferences
    lateinit var resources: ResourceAccessor
    lateinit protected var interactor: UserInteractor
    lateinit protected var schedulers: SchedulerProvider
    lateinit protected var errorMessageProvider: ErrorMessageProvider
    lateinit protected var navigator: ColorResolver

    private val draftUserInfo: ServerUserInfoModel =
            ServerUserInfoModel().apply {
                selectedServerUserId = modelState.serverUserInfo.selectedServerUserId
                options.disableWebsiteRequests = !modelState.serverUserInfo.options.disableWebsiteRequests
                options.disableMediaRequests = !modelState.serverUserInfo.options.disableMediaRequests
                options.disallowFacebookAccess = modelState.serverUserInfo.options.disallowFacebookAccess
                options.disallowTwitterAccess = modelState.serverUserInfo.options.disallowTwitterAccess
                options.disallowYoutubeAccess = modelState.serverUserInfo.options.disallowYoutubeAccess
                firstName = modelState.serverUserInfo.firstName
                lastName = modelState.serverUserInfo.lastName
            }

    // A null body, which can come even with a successful response, leaves both repositories
    // untouched. Otherwise the account's country codes and time zones are handed to the shared
    // singletons.
    private fun applyRegistrationInfo(registrationInfo: AccountResponse?) {
        registrationInfo?.let {
            CountryCodeRepository.getInstance().setCountryCodes(it.countryCodes)
            TimeZoneRepository.getInstance().setTimeZones(it.timeZones)
        }
    }

    // Rebuilds model.serverUserInfo from the response, keeping the currently selected id. A null
    // body skips the rebuild, but the view still receives the existing devices and the bindings
    // are still refreshed.
    private fun applyServerUserInfo(serverUserInfo: ServerUserInfo?) {
        serverUserInfo?.let {
            model.serverUserInfo =
                    ServerUserInfoModel(model.serverUserInfo.selectedServerUserId, it)
        }
        view.showDevices(model.serverUserInfo.devices)
        // The arguments are data-binding field ids. Each one makes bound views read the matching
        // getter again, so a getter that starts to depend on serverUserInfo needs its id notified
        // here too.
        notifyPropertyChanged(234)
        notifyPropertyChanged(236)
        notifyPropertyChanged(237)
        notifyPropertyChanged(7)
        notifyPropertyChanged(235)
        notifyPropertyChanged(49)
        notifyPropertyChanged(113)
        notifyPropertyChanged(206)
        notifyPropertyChanged(101)
        notifyPropertyChanged(114)
        notifyPropertyChanged(78)
        notifyPropertyChanged(239)
        notifyPropertyChanged(240)
        notifyPropertyChanged(14)
        notifyPropertyChanged(238)
        notifyPropertyChanged(64)
        notifyPropertyChanged(62)
        notifyPropertyChanged(66)
        notifyPropertyChanged(68)
        notifyPropertyChanged(70)
        notifyPropertyChanged(194)
    }

    // Handles a save that succeeded at the HTTP level, which the server can still reject in the
    // body. When success equals false, the local change is undone through applyOptionChange with
    // the pre-save snapshot, and the mapped error text is shown. A null body counts as accepted.
    private fun applyUserInfoUpdate(label : String, resultResponse: ResultResponse?,
                                    userInfo : ServerUserInfoModel) {
        resultResponse?.let {
            if (it.success == false) {
                applyOptionChange(label, userInfo)
                val errorMessage = ApiErrorMessages.getErrorMessage(it.error, resources)
                view.showMessage(errorMessage)
            }
        }
        // These notifications run on both outcomes, so the bound rows and icons show whichever
        // state remains.
        notifyPropertyChanged(239)
        notifyPropertyChanged(240)
        notifyPropertyChanged(14)
        notifyPropertyChanged(43)
        notifyPropertyChanged(176)
        notifyPropertyChanged(147)
        notifyPropertyChanged(238)
        notifyPropertyChanged(64)
        notifyPropertyChanged(62)
        notifyPropertyChanged(66)
        notifyPropertyChanged(68)
        notifyPropertyChanged(70)
    }

    // Undoes a change by its label, and it is reached only from failed saves. The three role
    // labels restore the whole snapshot into the model. Any other label goes to toggleOption,
    // which flips that flag a second time and so cancels the first flip. Labels are compared with
    // localized resource text, so a caller's label must equal that text exactly.
    private fun applyOptionChange(label : String, userInfo : ServerUserInfoModel) {
        when (label) {
            resources.getString(R.string.users_console_admin),
            resources.getString(R.string.users_requests_admin),
            resources.getString(R.string.users_normal_user)-> {
                model.serverUserInfo = userInfo
                notifyPropertyChanged(64)
                notifyPropertyChanged(62)
                notifyPropertyChanged(66)
                notifyPropertyChanged(68)
                notifyPropertyChanged(70)
            }
            else -> {
                toggleOption(label)
            }
        }
    }

    // Flips the one option whose localized label equals label and notifies only that option's id.
    // For example, the disable-media label with the flag false sets it to true, and
    // getMediaRequestsIcon then returns the checked drawable. A label that matches no branch, such
    // as a role label, changes nothing.
    private fun toggleOption(label : String) {
        when (label) {
            resources.getString(R.string.
                    profile_server_info_disable_website_requests) -> {
                model.serverUserInfo.options.disableWebsiteRequests =
                        !model.serverUserInfo.options.disableWebsiteRequests
                notifyPropertyChanged(64)
            }

            resources.getString(R.string.
                    profile_server_info_disable_media_requests) -> {
                model.serverUserInfo.options.disableMediaRequests =
                        !model.serverUserInfo.options.disableMediaRequests
                notifyPropertyChanged(62)
            }
            resources.getString(R.string.
                    profile_server_info_disallow_facebook_access) -> {
                model.serverUserInfo.options.disallowFacebookAccess =
                        !model.serverUserInfo.options.disallowFacebookAccess
                notifyPropertyChanged(66)
            }
            resources.getString(R.string.
                    profile_server_info_disallow_twitter_access) -> {
                model.serverUserInfo.options.disallowTwitterAccess =
                        !model.serverUserInfo.options.disallowTwitterAccess
                notifyPropertyChanged(68)
            }
            resources.getString(R.string.
                    profile_server_info_disallow_youtube_access) -> {
                model.serverUserInfo.options.disallowYoutubeAccess =
                        !model.serverUserInfo.options.disallowYoutubeAccess
                notifyPropertyChanged(70)
            }
        }
    }

    private fun onErrorMessage(message: String) {
        view.showMessage(message)
    }

    // Turns the exception into text for showMessage. This hideViewLoading call is the only one
    // that runs on the error path.
    private fun onThrowable(t: Throwable) {
        onErrorMessage(errorMessageProvider.getErrorMessage(t, true))
        hideViewLoading()
    }

    @Bindable
    fun getType(): String {
        return model.serverUserInfo.type
    }

    // A dateCreated of 0 counts as no date and shows the never string. Any other value is
    // formatted from dateCreatedLocalDateTime as year-month-day with 24-hour hours and minutes.
    @Bindable
    fun getDateCreatedText() : SpannableString {
        with(model.serverUserInfo) {
            return if (dateCreated == 0)
                 SpannableString.valueOf(resources
                        .getString(R.string.user_context_menu_never))
             else
                 SpannableString.valueOf(
                         DateFormats.formatWithPattern(
                                 dateCreatedLocalDateTime, "yyyy-MM-dd HH:mm"
                         )
                 )
        }
    }

    @Bindable
    fun isDisableMediaRequests() : Boolean {
        return model.serverUserInfo.options.disableMediaRequests
    }

    // Returns the checked drawable while the flag is set and 0, which is not a valid resource id,
    // otherwise. The four icon getters below follow the same rule for their own flags.
    @Bindable
    fun getMediaRequestsIcon() : Int {
        return if (isDisableMediaRequests())
            R.drawable.ic_checked_accent_16dp
        else
            0
    }

    @Bindable
    fun isDisableWebsiteRequests() : Boolean {
        return model.serverUserInfo.options.disableWebsiteRequests
    }

    @Bindable
    fun getWebsiteRequestsIcon() : Int {
        return if (isDisableWebsiteRequests())
            R.drawable.ic_checked_accent_16dp
        else
            0
    }

    @Bindable
    fun isDisallowFacebookAccess() : Boolean {
        return model.serverUserInfo.options.disallowFacebookAccess
    }

    @Bindable
    fun getFacebookAccessIcon() : Int {
        return if (isDisallowFacebookAccess())
            R.drawable.ic_checked_accent_16dp
        else
            0
    }

    @Bindable
    fun isDisallowTwitterAccess() : Boolean {
        return model.serverUserInfo.options.disallowTwitterAccess
    }

    @Bindable
    fun getTwitterAccessIcon() : Int {
        return if (isDisallowTwitterAccess())
            R.drawable.ic_checked_accent_16dp
        else
            0
    }

    @Bindable
    fun isDisallowYoutubeAccess() : Boolean {
        return model.serverUserInfo.options.disallowYoutubeAccess
    }

    @Bindable
    fun getYoutubeAccessIcon() : Int {
        return if (isDisallowYoutubeAccess())
            R.drawable.ic_checked_accent_16dp
        else
            0
    }

    @Bindable
    fun getEmailAddress() : String {
        return model.serverUserInfo.emailAddress
    }

    @Bindable
    fun getFirstName() : String {
        return model.serverUserInfo.firstName
    }

    // Follows the same rule as the created date: a lastActive of 0 shows the never string.
    @Bindable
    fun getLastActiveText() : SpannableString {
        with(model.serverUserInfo) {
            return if (lastActive == 0)
                SpannableString.valueOf(
                        resources.getString(R.string.user_context_menu_never)
                )
            else
                SpannableString.valueOf(
                        DateFormats.formatWithPattern(
                                lastActiveLocalDateTime,
                                "yyyy-MM-dd HH:mm"
                        )
                )
        }
    }

    @Bindable
    fun getLastNameText() : SpannableString {
        return SpannableString.valueOf(model.serverUserInfo.lastName)
    }

    // GONE hides the devices section and frees its space when there are no devices. One device or
    // more makes it VISIBLE.
    @Bindable
    fun getDevicesVisibility() : Int {
        return if (model.serverUserInfo.devices.size <= 0)
            View.GONE
        else
            View.VISIBLE
    }

    @Bindable
    fun getAccountNameText() : SpannableString {
        return SpannableString.valueOf(model.serverUserInfo.accountName)
    }

    @Bindable
    fun getUserFullName() : String {
        return model.serverUserInfo.userFullName
    }

    @Bindable
    fun getUsernameText() : SpannableString {
        return SpannableString.valueOf(model.serverUserInfo.username)
    }

    // Uses an exact, case-sensitive match on type, and any other value yields 0.
    @Bindable
    fun getConsoleAdminIconRes(): Int {
        return if (model.serverUserInfo.type == "console_admin") {
            R.drawable.ic_console_admin_checked_16dp
        } else {
            0
        }
    }

    // Returns the checked drawable when at least one of the five restriction flags is set. For
    // example, only disallowYoutubeAccess being true still gives the drawable. It returns 0 only
    // when all five are false.
    @Bindable
    fun getDefaultIconRes(): Int {
        return if (model.serverUserInfo.options.disableMediaRequests ||
                model.serverUserInfo.options.disableWebsiteRequests ||
                model.serverUserInfo.options.disallowFacebookAccess ||
                model.serverUserInfo.options.disallowTwitterAccess ||
                model.serverUserInfo.options.disallowYoutubeAccess) {
            R.drawable.ic_checked_accent_16dp
        } else
            0
    }

    @Bindable
    fun getAccountName(): String {
        return model.serverUserInfo.accountName
    }

    // Fetches the account data. The request runs on the io scheduler and every callback on the ui
    // scheduler, so repository and view updates happen there. It is started only after a
    // successful user load, and its subscription is kept in disposables.
    fun loadRegistrationInfo() {
        showError()
        disposables.add(interactor.getRegistrationInfo(true)
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            .subscribeWith(object : ResponseObserver<Response<AccountResponse>>() {
                override fun onNext(registrationInfoResponse: Response<AccountResponse>) {
                    // isSuccessful covers HTTP 2xx. Other statuses arrive in onNext rather than
                    // onError, so their message is built from the response itself.
                    if (registrationInfoResponse.isSuccessful) {
                        applyRegistrationInfo(registrationInfoResponse.body())
                    }
                    else {
                        val errorMessage =
                                errorMessageProvider.getErrorMessage(registrationInfoResponse, true)
                        onErrorMessage(errorMessage)
                    }
                }

                // RxJava calls onComplete only after a stream that did not error, so hideViewLoading is
                // skipped on failure.
                override fun onComplete() {
                    hideViewLoading()
                }

                // Failures that produce no response at all, such as network errors, arrive here
                // instead of in onNext.
                override fun onError(exception: Throwable) {
                    onThrowable(exception)
                }
            }))
    }

    // Applies the flip locally first, so the bindings change at once, and then saves.
    // model.serverUserInfo itself is passed as the new info, so the snapshot taken in
    // saveServerUserInfo already holds the flip. For flag labels, undoing therefore works by
    // flipping again rather than by restoring that snapshot.
    @UiThread
    fun onOptionSelected(view : View?, value : String) {
        toggleOption(value)
        saveServerUserInfo(model.serverUserInfo, value)
    }

    // Sends only the selected id and the five flags as NewServerUserOptions, not the whole user
    // info. value is the label that caused the save, and it decides how a failure is undone.
    fun saveServerUserInfo(serverUserInfo : ServerUserInfoModel, value : String) {
        // Snapshot of the current info, restored when the update fails
        val updatedOptions = ServerUserInfoModel(
                model.serverUserInfo.selectedServerUserId, model.serverUserInfo)
        // The model is switched to the new info before the request, so the screen shows the
        // intended state while the request runs.
        model.serverUserInfo = serverUserInfo
        showError()
        val newUserInfo = NewServerUserOptions()
        newUserInfo.id = serverUserInfo.selectedServerUserId
        newUserInfo.disableWebsiteRequests = serverUserInfo.options.disableWebsiteRequests
        newUserInfo.disableMediaRequests = serverUserInfo.options.disableMediaRequests
        newUserInfo.disallowFacebookAccess = serverUserInfo.options.disallowFacebookAccess
        newUserInfo.disallowTwitterAccess = serverUserInfo.options.disallowTwitterAccess
        newUserInfo.disallowYoutubeAccess = serverUserInfo.options.disallowYoutubeAccess
        // There are three outcomes. An HTTP success goes to applyUserInfoUpdate, which can still
        // undo the change when success is false. A non-2xx response shows its message and undoes
        // the change. An exception shows its message, calls hideViewLoading through onThrowable
        // and undoes the change.
        disposables.add(interactor.updateServerUserOptions(newUserInfo)
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            .subscribeWith(object : ResponseObserver<Response<ResultResponse>>() {
                override fun onNext(newUserInfoResponse: Response<ResultResponse>) {
                    if (newUserInfoResponse.isSuccessful) {
                        applyUserInfoUpdate(value, newUserInfoResponse.body(),
                                updatedOptions)
                    }
                    else {
                        val errorMessage =
                                errorMessageProvider.getErrorMessage(newUserInfoResponse, true)
                        onErrorMessage(errorMessage)
                        applyOptionChange(value, updatedOptions)
                    }
                }

                override fun onComplete() {
                    hideViewLoading()
                }

                override fun onError(exception: Throwable) {
                    onThrowable(exception)
                    applyOptionChange(value, updatedOptions)
                }
            }))
    }

    // Loads the user named by model.serverUserInfo.selectedServerUserId.
    fun loadServerUserInfo() {
        showError()
        disposables.add(interactor.getServerUserInfo(model.serverUserInfo.selectedServerUserId)
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            .subscribeWith(object : ResponseObserver<Response<ServerUserInfo>>() {
                override fun onNext(serverUserInfoResponse: Response<ServerUserInfo>) {
                    // Only a 2xx response applies the data and then starts loadRegistrationInfo.
                    // The two requests therefore run one after the other, and a failed user load
                    // never fetches registration info.
                    if (serverUserInfoResponse.isSuccessful) {
                        applyServerUserInfo(serverUserInfoResponse.body())
                        loadRegistrationInfo()
                    } else {
                        val errorMessage =
                                errorMessageProvider.getErrorMessage(serverUserInfoResponse, true)
                        onErrorMessage(errorMessage)
                    }
                }

                override fun onComplete() {
                    hideViewLoading()
                }

                override fun onError(exception: Throwable) {
                    onThrowable(exception)
                }
            }))
    }

    // Creates every lateinit collaborator. Calling it again replaces all six with new instances.
    override fun init() {
        eventTracker = AppPreferences()
        resources = AppResourceAccessor()
        interactor = UserInteractor()
        schedulers = AppSchedulerProvider()
        errorMessageProvider = ErrorMessageProvider()
        navigator = AppColorResolver()
    }
}
