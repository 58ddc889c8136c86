/*
 * Backs a notification settings screen through data binding. It loads the selected user's details
 * and reminder settings from the interactor, exposes them through @Bindable getters, and posts
 * each change the user makes back to the server. Every change follows one optimistic pattern: a
 * toggle or setter copies the current value into the matching unchanged* field of modelState,
 * changes the live value, notifies the binding, and then launches a post on viewModelScope. On
 * success the unchanged copy is synced and a message is shown; on a failed response, a success ==
 * false body or an exception, the live value is restored from the unchanged copy.
 */
package app.settings

import android.view.View
import androidx.annotation.UiThread
import androidx.databinding.Bindable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.providers.AppSchedulerProvider
import app.providers.ErrorMessageProvider
import app.providers.SchedulerProvider
import app.passcode.ApiErrorMessages
import app.passcode.asLiveData
import app.preferences.AppPreferences
import app.remote.NotificationsInteractor
import resources.AppColorResolver
import resources.AppResourceAccessor
import resources.ColorResolver
import resources.ResourceAccessor
import app.viewmodel.StateViewModel
import com.drararo.streamline3admin.common.models.api.NotificationsRemindersResult
import com.drararo.streamline3admin.common.models.api.ResultResponse
import com.drararo.streamline3admin.common.models.api.UserDetails
import com.drararo.streamline3admin.common.models.api.UserSettingsRequest
import com.drararo.streamline3admin.edu.BR
import com.drararo.streamline3admin.edu.R
import com.drararo.streamline3admin.features.settings.notification.NotificationsModelState
import com.drararo.streamline3admin.features.settings.profile.info.common.UserInfoModel
import com.drararo.streamline3admin.features.users.common.UserModel
import kotlinx.coroutines.launch
import logging.Logger

class NotificationsViewModel(state: SavedStateHandle) : StateViewModel<NotificationsModelState>(state) {
    companion object {
        /**
         * ENABLED and TYPE are keys passed through postReminders so that a response confirms or
         * reverts only that reminder field. WEEK_DAYS is the reminder type used when the server
         * returns none.
         */
        private const val ENABLED = "enabled"

        private const val TYPE = "type"

        private const val WEEK_DAYS = "weekdays"
    }

    lateinit var sharedPreferencesContainer: AppPreferences
    lateinit var resources: ResourceAccessor
    lateinit var interactor: NotificationsInteractor
    lateinit var errorFormatter: SchedulerProvider
    lateinit var errorMessageProvider: ErrorMessageProvider
    lateinit var dataFormatter: ColorResolver

    /**
     * Every lateinit collaborator is assigned only here, so initialize must run before any getter,
     * handler or load call, or the first access throws UninitializedPropertyAccessException.
     */
    override fun initialize() {
        sharedPreferencesContainer = AppPreferences()
        resources = AppResourceAccessor()
        interactor = NotificationsInteractor()
        errorFormatter = AppSchedulerProvider()
        errorMessageProvider = ErrorMessageProvider()
        dataFormatter = AppColorResolver()
    }

    @Bindable
    fun getUserKey(): String? = sharedPreferencesContainer.getCurrentBackendToken()

    @Bindable
    fun getReminderType(): String = modelState.notificationsReminders.type

    /**
     * Derived from isReminderEnabled, so every change to the enabled flag must also notify
     * BR.reminderVisibility. toggleReminders, applyReminders and revertReminderEnabled all do so.
     */
    @Bindable
    fun getReminderVisibility(): Int = if (isReminderEnabled()) View.VISIBLE else View.GONE

    @Bindable
    fun isReminderEnabled(): Boolean = modelState.notificationsReminders.enabled

    @Bindable
    fun getEmailReportsAccessVisibility(): Int {
        // Deactivated always yields GONE. For any other status, missing permissions also yield
        // GONE, and either allow flag alone yields VISIBLE. For example, allowEnableEmailReports
        // false with allowEnableEmptyEmailReports true gives VISIBLE.
        return if (modelState.userInfo.status != UserModel.Status.Deactivated) {
            sharedPreferencesContainer.accessPermissionsModelState?.let {
                if (it.allowEnableEmailReports || it.allowEnableEmptyEmailReports) View.VISIBLE
                else View.GONE
            } ?: View.GONE
        } else View.GONE
    }

    @Bindable
    fun getUserName(): String? = sharedPreferencesContainer.getCurrentFullName()

    @Bindable
    fun isEmailReportsEnabled(): Boolean = modelState.userInfo.options.enableEmailReports

    @Bindable
    fun isEmptyEmailReportsEnabled(): Boolean = modelState.userInfo.options.enableEmptyEmailReports

    @Bindable
    fun getEmptyReportsVisibility(): Int {
        // The == true comparison treats null permissions the same as false, so the row stays
        // hidden until permissions are stored.
        val available = sharedPreferencesContainer.accessPermissionsModelState?.allowEnableEmptyEmailReports == true
        return if (available && modelState.userInfo.status != UserModel.Status.Deactivated)
            View.VISIBLE else View.GONE
    }

    @Bindable
    fun getEmailReportsVisibility(): Int {
        val available = sharedPreferencesContainer.accessPermissionsModelState?.allowEnableEmailReports == true
        return if (available && modelState.userInfo.status != UserModel.Status.Deactivated)
            View.VISIBLE else View.GONE
    }

    private val mutableEnabled = MutableLiveData<Boolean>()
    val enabledLiveData: LiveData<Boolean> = mutableEnabled.asLiveData()

    fun toggleReminders() {
        // The pre-toggle value is saved first so that revertReminderEnabled can undo the flip. For
        // example, with enabled true, unchanged becomes true and live becomes false; a failed post
        // then restores true.
        modelState.unchangedNotificationsReminders.enabled = modelState.notificationsReminders.enabled
        modelState.notificationsReminders.enabled = !modelState.notificationsReminders.enabled
        notifyPropertyChanged(BR.reminderEnabled)
        notifyPropertyChanged(BR.reminderVisibility)
    }

    fun setReminderType(type: String) {
        // The previous type is stored before it is overwritten, so a failed post of TYPE can
        // restore it through revertReminderType.
        modelState.unchangedNotificationsReminders.type = modelState.notificationsReminders.type
        modelState.notificationsReminders.type = type
        notifyPropertyChanged(BR.reminderType)
    }

    private fun toggleEmailReports() {
        // Mirrors toggleReminders: unchangedUserOptions keeps the pre-toggle flag that
        // revertEmailReports falls back to.
        modelState.unchangedUserOptions.enableEmailReports = modelState.userInfo.options.enableEmailReports
        modelState.userInfo.options.enableEmailReports = !modelState.userInfo.options.enableEmailReports
        notifyPropertyChanged(BR.emailReportsEnabled)
    }

    private fun toggleEmptyEmailReports() {
        modelState.unchangedUserOptions.enableEmptyEmailReports = modelState.userInfo.options.enableEmptyEmailReports
        modelState.userInfo.options.enableEmptyEmailReports = !modelState.userInfo.options.enableEmptyEmailReports
        notifyPropertyChanged(BR.emptyEmailReportsEnabled)
    }

    /**
     * Options are matched against localized string resources, so callers must pass exactly those
     * strings. Any other string toggles nothing here.
     */
    private fun toggleOption(option: String) {
        when (option) {
            resources.getString(R.string.profile_info_report_email) -> toggleEmailReports()
            resources.getString(R.string.profile_info_report_email_no_student_activity) -> toggleEmptyEmailReports()
        }
    }

    /**
     * The two loads are launched as separate coroutines, so they may finish in either order. Each
     * one notifies its own bindings when it completes.
     */
    fun loadSettings() {
        fetchUserDetails()
        fetchReminders()
    }

    private fun fetchReminders() {
        // Each job is added to pendingJobs. hideLoading runs on both the response path and the
        // exception path. An exception is only logged and leaves the reminder state unchanged.
        pendingJobs += viewModelScope.launch {
            try {
                showLoading()
                val response = interactor.getNotificationsReminders()
                if (response.isSuccessful) {
                    applyReminders(response.body())
                } else {
                    showErrorMessage(errorMessageProvider.getErrorMessage(response, true))
                }
                hideLoading()
            } catch (error: Throwable) {
                hideLoading()
                logError(error)
            }
        }
    }

    private fun fetchUserDetails() {
        pendingJobs += viewModelScope.launch {
            try {
                showLoading()
                // The id is read from modelState before the request, so selectedUserId must
                // already be set when loadSettings is called.
                val id = modelState.userInfo.selectedUserId
                val response = interactor.getUserDetails(id)
                if (response.isSuccessful) {
                    updateUserInfo(response.body())
                } else {
                    showErrorMessage(errorMessageProvider.getErrorMessage(response, true))
                }
                hideLoading()
            } catch (error: Throwable) {
                hideLoading()
                logError(error)
            }
        }
    }

    private fun applyReminders(result: NotificationsRemindersResult?) {
        result?.let {
            modelState.notificationsReminders.enabled = it.enabled == true
            // A null enabled becomes false. A null or "" type becomes WEEK_DAYS, while any
            // non-empty type is kept as it is. A null body leaves the state unchanged, but the
            // bindings are still notified.
            modelState.notificationsReminders.type = it.type.orEmpty().ifEmpty { WEEK_DAYS }
        }
        notifyPropertyChanged(BR.reminderEnabled)
        notifyPropertyChanged(BR.reminderVisibility)
        notifyPropertyChanged(BR.reminderType)
    }

    private fun updateUserInfo(result: UserDetails?) {
        // userInfo is replaced as a whole while its selectedUserId is kept. The unchanged* copies
        // are not touched here.
        result?.let { modelState.userInfo = UserInfoModel(modelState.userInfo.selectedUserId, it) }
        notifyPropertyChanged(BR.userName)
        notifyPropertyChanged(BR.emptyReportsVisibility)
        notifyPropertyChanged(BR.emailReportsEnabled)
        notifyPropertyChanged(BR.emailReportsVisibility)
        notifyPropertyChanged(BR.emptyEmailReportsEnabled)
    }

    /**
     * Runs only after a successful post. It syncs the unchanged copy to the value just sent, so a
     * later failed post reverts to this confirmed value rather than an older one. The confirmation
     * text is shown through showError.
     */
    private fun showReminderChangeMessage(option: String) {
        when (option) {
            ENABLED -> {
                modelState.unchangedNotificationsReminders.enabled = modelState.notificationsReminders.enabled
                if (modelState.notificationsReminders.enabled)
                    showError(resources.getString(R.string.notifications_reminders_enabled_message))
                else
                    showError(resources.getString(R.string.notifications_reminders_disabled_message))
            }
            TYPE -> {
                modelState.unchangedNotificationsReminders.type = modelState.notificationsReminders.type
                showError(resources.getString(R.string.notifications_reminders_frequency_changed_message))
            }
        }
    }

    private fun handleOptionResponse(
        option: String,
        result: ResultResponse?
    ) {
        // Only an explicit success == false triggers the revert. A null body or a null success
        // falls through to the confirmation branch below.
        result?.run {
            if (success == false) {
                revertUserOption(option)
                showError(ApiErrorMessages.getErrorMessage(error, resources))
                return
            }
        }
        when (option) {
            resources.getString(R.string.profile_info_report_email) -> {
                // Confirming a change copies the live flag into unchangedUserOptions, making it
                // the new fallback for later reverts.
                modelState.unchangedUserOptions.enableEmailReports = modelState.userInfo.options.enableEmailReports
                if (modelState.userInfo.options.enableEmailReports)
                    showError(resources.getString(R.string.profile_info_report_email_message_enabled))
                else
                    showError(resources.getString(R.string.profile_info_report_email_message_disabled))
            }
            resources.getString(R.string.profile_info_report_email_no_student_activity) -> {
                modelState.unchangedUserOptions.enableEmptyEmailReports = modelState.userInfo.options.enableEmptyEmailReports
                if (modelState.userInfo.options.enableEmptyEmailReports)
                    showError(resources.getString(R.string.profile_info_report_email_no_student_activity_message_enabled))
                else
                    showError(resources.getString(R.string.profile_info_report_email_no_student_activity_message_disabled))
            }
        }
    }

    private fun postReminders(option: String) {
        showLoading()
        // The request is built before launch from both reminder fields, so the server always
        // receives the whole reminder state, even when only one field changed.
        val data = NotificationsRemindersResult().apply {
            enabled = modelState.notificationsReminders.enabled
            type = modelState.notificationsReminders.type
        }
        pendingJobs += viewModelScope.launch {
            try {
                showLoading()
                val response = interactor.postNotificationsReminders(data)
                if (response.isSuccessful) {
                    showReminderChangeMessage(option)
                } else {
                    showErrorMessage(errorMessageProvider.getErrorMessage(response, true))
                    // Only the field named by option is rolled back. For example, a failed TYPE
                    // post calls revertReminderType and leaves enabled untouched.
                    revertReminderOption(option)
                }
                hideLoading()
            } catch (error: Throwable) {
                hideLoading()
                logError(error)
                revertReminderOption(option)
            }
        }
    }

    private fun postUserOptions(option: String) {
        showLoading()
        // Both email flags and the type id are sent together, so toggling one flag also re-sends
        // the current value of the other.
        val data = UserSettingsRequest().apply {
            setId(modelState.userInfo.selectedUserId)
            setEnableEmailReports(modelState.userInfo.options.enableEmailReports)
            setEnableEmptyEmailReports(modelState.userInfo.options.enableEmptyEmailReports)
            setTypeId(modelState.userInfo.type.id)
        }
        pendingJobs += viewModelScope.launch {
            try {
                showLoading()
                val response = interactor.postUsersOptions(data)
                if (response.isSuccessful) {
                    handleOptionResponse(option, response.body())
                } else {
                    showErrorMessage(errorMessageProvider.getErrorMessage(response, true))
                    // The revert restores the flag named by option from unchangedUserOptions,
                    // which still holds the value from before this toggle.
                    revertUserOption(option)
                }
                hideLoading()
            } catch (error: Throwable) {
                hideLoading()
                logError(error)
                revertUserOption(option)
            }
        }
    }

    /**
     * Local state changes synchronously, so the switch reflects the tap at once; postReminders
     * then confirms or reverts it asynchronously.
     */
    @UiThread
    fun onReminderToggled(view: View?) {
        toggleReminders()
        postReminders(ENABLED)
    }

    @UiThread
    fun onOptionChanged(view: View?, option: String) {
        // The same option string drives the toggle, the post and any later confirm or revert, so
        // those three steps must stay in agreement.
        toggleOption(option)
        postUserOptions(option)
    }

    private fun revertEmailReports() {
        modelState.userInfo.options.enableEmailReports = modelState.unchangedUserOptions.enableEmailReports
        notifyPropertyChanged(BR.emailReportsEnabled)
    }

    private fun revertEmptyEmailReports() {
        modelState.userInfo.options.enableEmptyEmailReports = modelState.unchangedUserOptions.enableEmptyEmailReports
        notifyPropertyChanged(BR.emptyEmailReportsEnabled)
    }

    /**
     * The visibility binding is notified together with the flag because the reminder section's
     * visibility depends on it.
     */
    private fun revertReminderEnabled() {
        modelState.notificationsReminders.enabled = modelState.unchangedNotificationsReminders.enabled
        notifyPropertyChanged(BR.reminderEnabled)
        notifyPropertyChanged(BR.reminderVisibility)
    }

    private fun revertReminderType() {
        modelState.notificationsReminders.type = modelState.unchangedNotificationsReminders.type
        notifyPropertyChanged(BR.reminderType)
    }

    private fun revertReminderOption(reminderOption: String) {
        when (reminderOption) {
            ENABLED -> revertReminderEnabled()
            TYPE -> revertReminderType()
        }
    }

    /**
     * Uses the same resource-string matching as toggleOption, so an option that toggled nothing
     * also reverts nothing.
     */
    private fun revertUserOption(userOption: String) {
        when (userOption) {
            resources.getString(R.string.profile_info_report_email) -> revertEmailReports()
            resources.getString(R.string.profile_info_report_email_no_student_activity) -> revertEmptyEmailReports()
        }
    }

    /**
     * Selecting the type that is already active posts nothing and leaves both copies as they are.
     */
    fun onReminderTypeSelected(type: String) {
        if (type != modelState.notificationsReminders.type) {
            setReminderType(type)
            postReminders(TYPE)
        }
    }

    /**
     * All caught Throwables from the launched requests pass through here to Logger.
     */
    private fun logError(error: Throwable) {
        Logger.logError(error)
    }

    private fun showErrorMessage(message: String) {
    }

}
