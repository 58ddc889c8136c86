/*
 * Drives a data-bound context menu for one user row: its getters turn `model.rowItem` and the
 * signed-in user's access permissions into labels, colours, spans and visibility flags, and its
 * click handlers change the row or pass the action to `UserContextMenuView`. Safe-search and beta
 * switches go through `submitOptionUpdate`, which applies the edited row at once, sends the full
 * settings to `UserInteractor`, and on rejection or failure calls `handleOptionToggle` to roll
 * back. Type changes are only built here and handed to the view for confirmation.
 * `refreshUserInfo` reloads the user and `applyUserInfo` replaces the row and notifies every bound
 * property. `init` must run before any getter or handler, since all collaborators are `lateinit`.
 */
package app.users.contextmenu

import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.CompoundButton

import androidx.annotation.ColorRes
import androidx.annotation.UiThread
import androidx.databinding.Bindable

import app.providers.ErrorMessageProvider
import app.providers.AppSchedulerProvider
import network.ResponseObserver
import app.passcode.ApiErrorMessages
import app.passcode.DateFormats as DateTimeFormattingHelper
import app.passcode.DateTimeUtils
import app.passcode.StringHelper
import app.passcode.UserTypeHelper
import app.passcode.UserTypeRepository
import app.preferences.AppPreferences
import app.remote.UserInteractor
import resources.AppColorResolver
import resources.AppDrawableResolver
import resources.AppResourceAccessor
import resources.ColorResolver
import resources.DrawableResolver
import resources.ResourceAccessor
import app.providers.SchedulerProvider
import ui.presenter.BasePresenter

import com.drararo.streamline3admin.common.models.access.AccessPermissionsModelState
import com.drararo.streamline3admin.common.models.api.ActionRequest
import com.drararo.streamline3admin.common.models.api.UserDetails
import com.drararo.streamline3admin.common.models.api.ResultResponse
import com.drararo.streamline3admin.common.models.api.UserSettingsRequest
import com.drararo.streamline3admin.common.models.api.UserType
import com.drararo.streamline3admin.edu.BR
import com.drararo.streamline3admin.edu.R
import com.drararo.streamline3admin.features.users.common.UserModel
import com.drararo.streamline3admin.features.users.common.UserRowModel
import com.drararo.streamline3admin.features.users.common.UserTypeModel
import com.drararo.streamline3admin.features.users.contextmenu.UsersContextMenuModelState

import retrofit2.Response

open class UserContextMenuPresenter(displayView: UserContextMenuView, modelState: UsersContextMenuModelState) :
    BasePresenter<UserContextMenuView, UsersContextMenuModelState>(displayView, modelState) {
    /**
     * Collaborators created in `init`; being `lateinit`, reading any of them before `init` runs
     * throws `UninitializedPropertyAccessException`.
     */
    protected lateinit var sharedPreferencesContainer: AppPreferences
    protected lateinit var errorMessageProvider: ErrorMessageProvider
    protected lateinit var resources: ResourceAccessor
    protected lateinit var schedulers: SchedulerProvider
    protected lateinit var interactor: UserInteractor
    protected lateinit var resourcesColor: ColorResolver
    protected lateinit var resourcesDrawable: DrawableResolver
    protected lateinit var accessPermissions: AccessPermissionsModelState

    override fun init() {
        interactor = UserInteractor()
        sharedPreferencesContainer = AppPreferences()
        // Falls back to a default-constructed permissions model when preferences hold none, so the
        // `can…` getters always have an object to read.
        accessPermissions =
                sharedPreferencesContainer.accessPermissionsModelState ?: AccessPermissionsModelState()
        errorMessageProvider = ErrorMessageProvider()
        resources = AppResourceAccessor()
        resourcesColor = AppColorResolver()
        resourcesDrawable = AppDrawableResolver()
        schedulers = AppSchedulerProvider()
    }

    @UiThread
    fun onViewDetailsClick(view: View) {
        this.view.openUserDetails(model.rowItem)
    }

    @UiThread
    fun onSafeSearchSwitchChanged(view: View) {
        // The cast assumes the bound view is a switch or checkbox; its new checked state is the
        // value to send.
        val checkBox = view as CompoundButton
        // This is the same object as `model.rowItem`, not a copy, so the flag flips in the model
        // before the request goes out.
        val safeSearchUpdatedRowItem = model.rowItem
        safeSearchUpdatedRowItem.options.safeSearchAuthorized = checkBox.isChecked
        submitOptionUpdate(safeSearchUpdatedRowItem,
            resources.getString(R.string.user_context_menu_safe_search_switch)
        )
    }

    @UiThread
    fun onMakeConsoleUserClick(view: View?) {
        val currentUser = model.rowItem
        // Choosing the type the user already has does nothing.
        if (currentUser.type.type == "console_user") {
            return
        }

        // If the repository has no `console_user` type, the `let` block is skipped and no
        // confirmation is shown.
        val consoleUserType =
                UserTypeRepository.UserTypeManagerHolder.get().getUserType("console_user")
        consoleUserType?.let {
            // Works on a copy so the shown row stays as it is until the view's confirmation flow
            // commits the change; `previousType` keeps the old type alongside the new one.
            val updatedRowItem = UserRowModel(model.rowItem)
            updatedRowItem.previousType = currentUser.type
            updatedRowItem.type = UserTypeModel(consoleUserType)
            // A console user is the only target here that clears `administratorElevated`; both
            // admin targets set it to true.
            updatedRowItem.options.administratorElevated = false
            this.view.confirmUserTypeChange(updatedRowItem, model.position)
        }
    }

    @UiThread
    fun onMakeConsoleAdminClick(view: View?) {
        val currentUser = model.rowItem
        if (currentUser.type.type == "console_admin") {
            return
        }

        val consoleAdminUserType =
                UserTypeRepository.UserTypeManagerHolder.get()
            .getUserType("console_admin")
        consoleAdminUserType?.let {
            val updatedRowItem = UserRowModel(model.rowItem)
            updatedRowItem.previousType = currentUser.type
            updatedRowItem.type = UserTypeModel(consoleAdminUserType)
            updatedRowItem.options.administratorElevated = true
            this.view.confirmUserTypeChange(updatedRowItem, model.position)
        }
    }

    @UiThread
    fun onMakeRequestsAdminClick(view: View?) {
        val currentUser = model.rowItem
        if (currentUser.type.type == "requests_admin") {
            return
        }

        val requestsAdminUserType =
                UserTypeRepository.UserTypeManagerHolder.get()
            .getUserType("requests_admin")
        requestsAdminUserType?.let {
            val updatedRowItem = UserRowModel(model.rowItem)
            updatedRowItem.previousType = currentUser.type
            updatedRowItem.type = UserTypeModel(requestsAdminUserType)
            updatedRowItem.options.administratorElevated = true
            this.view.confirmUserTypeChange(updatedRowItem, model.position)
        }
    }

    @UiThread
    fun onBetaSwitchChanged(view: View) {
        val checkBox = view as CompoundButton
        val betaVersionUpdatedRowItem = model.rowItem
        betaVersionUpdatedRowItem.options.betaVersionAccess = checkBox.isChecked
        submitOptionUpdate(
            betaVersionUpdatedRowItem,
            resources.getString(R.string.user_context_menu_beta_versions_switch)
        )
    }

    @UiThread
    fun onActivateOrDeactivateClick(view: View) {
        when (model.rowItem.status) {
            // A user still awaiting activation gets the activation resent by id; every other
            // status goes to the view's activate/deactivate flow. The menu is dismissed in both
            // cases.
            UserModel.Status.AwaitingActivation -> this.view.resendActivation(model.rowItem.id)
            else -> this.view.activateOrDeactivate(model.rowItem)
        }
        this.view.dismiss()
    }

    @UiThread
    fun onResendEmailClick(view: View?) {
        // Marks the row as needing a reload; `refreshUserInfo` clears this flag again when it
        // starts.
        model.doRefresh = true
        this.view.resendEmail(model.rowItem.id)
    }

    @UiThread
    fun onReactivateClick(view: View) {
        // Builds a `reactivate` action for this user id and passes the name and type key with it;
        // the menu closes right after handing it to the view.
        val requestModel = ActionRequest()
        requestModel.id = model.rowItem.id
        requestModel.action = "reactivate"
        this.view.reactivateUser(
            requestModel,
            model.rowItem.userFullName,
            model.rowItem.type.type
        )
        this.view.dismiss()
    }

    @UiThread
    fun onCancelClick(view: View?) {
        this.view.dismiss()
    }

    private fun showLoading() {
        view.showLoading()
    }

    private fun hideLoading() {
        view.hideLoading()
    }

    /**
     * Checks status before activity time, so an awaiting or deactivated user never shows an
     * activity window; the one-hour test comes before the 30-day one because a user active in the
     * past hour is also within 30 days.
     */
    private val activityStatusText: String
        get() {
            val userRowItem = model.rowItem

            return if (userRowItem.status == UserModel.Status.AwaitingActivation) {
                resources.getString(R.string.user_context_menu_awaiting_activation)
            } else if (userRowItem.status == UserModel.Status.Deactivated) {
                resources.getString(R.string.user_context_menu_deactivated)
            } else if (DateTimeUtils.isWithinLastHour(userRowItem.lastActiveLocalDateTime)) {
                resources.getString(R.string.user_context_menu_active_in_past_hour)
            } else if (DateTimeUtils.isWithinLast30Days(userRowItem.lastActiveLocalDateTime)) {
                resources.getString(R.string.user_context_menu_active_in_last_30_days)
            } else {
                resources.getString(R.string.user_context_menu_not_active_in_last_30_days)
            }
        }

    private val isOtherUserRow: Boolean
        get() {
            val rowItem = model.rowItem

            // Both row tests compare the row against the signed-in user id stored in preferences.
            return rowItem.isOtherUser(sharedPreferencesContainer.getUserId())
        }

    private val isCurrentUserRow: Boolean
        get() {
            val rowItem = model.rowItem

            return rowItem.isCurrentUser(sharedPreferencesContainer.getUserId())
        }

    /**
     * True when at least one of the three editing permissions applies; elevation counts only for
     * another user's row.
     */
    val canEditUser: Boolean
        get() = canElevateOtherUser || canAuthorizeSafeSearch || canAccessBetaRelease

    val canAccessBetaRelease: Boolean
        get() = accessPermissions.allowBetaReleaseAccess

    val canAuthorizeSafeSearch: Boolean
        get() = accessPermissions.allowSafeSearchAuthorization

    /**
     * Elevation needs the permission and a row that is not the signed-in user, so no one sees
     * elevation controls on their own row.
     */
    val canElevateOtherUser: Boolean
        get() = accessPermissions.allowAdministratorElevation && isOtherUserRow

    // Reverts a toggled option after the update request failed
    private fun handleOptionToggle(optionName: String, previousRowModel: UserRowModel) {
        // Read before the branch; in the switch branches it is still the live options of the
        // current row, so the negation below acts on the shown state.
        val options = model.rowItem.options

        // Branch values are resource strings looked up at run time, so the caller's `optionName`
        // must be the exact same resource text; a name matching none of them leaves the row
        // unchanged.
        when (optionName) {
            resources.getString(R.string.users_console_admin),
            resources.getString(R.string.users_requests_admin),
            resources.getString(R.string.users_normal_user) -> {
                // For a type change the snapshot taken before the request becomes the row again,
                // and every type-dependent binding is re-read.
                model.rowItem = previousRowModel

                notifyPropertyChanged(BR.userTypeIcon)
                notifyPropertyChanged(BR.userTypeLabel)
                notifyPropertyChanged(BR.consoleUserHiddenVisibility)
                notifyPropertyChanged(BR.userTypeDescription)
                notifyPropertyChanged(BR.consoleAdmin)
                notifyPropertyChanged(BR.requestsAdmin)
                notifyPropertyChanged(BR.consoleUser)
            }
            resources.getString(R.string.user_context_menu_safe_search_switch) -> {
                // A switch is rolled back by negating its current value, which undoes exactly one
                // toggle; the row object itself is kept.
                options.safeSearchAuthorized = !options.safeSearchAuthorized

                notifyPropertyChanged(BR.safeSearchEnabled)
            }
            resources.getString(R.string.user_context_menu_beta_versions_switch) -> {
                options.betaVersionAccess = !options.betaVersionAccess

                notifyPropertyChanged(BR.betaVersionEnabled)
            }
        }
    }

    @Bindable
    fun getNotCurrentUserVisibility(): Int {
        // Hides controls that must not apply to the signed-in user's own row.
        return if (isCurrentUserRow) View.GONE else View.VISIBLE
    }

    @get:ColorRes
    @get:Bindable
    val rowBackgroundColor: Int
        get() = if (model.rowItem.status == UserModel.Status.AwaitingActivation)
            /**
             * Rows awaiting activation get their own background; every other status uses the
             * normal menu row colour.
             */
            resourcesColor.resolveColor(R.color.users_awaiting_activation_background)
        else
            resourcesColor.resolveColor(R.color.context_menu_row_background)

    @Bindable
    fun getAdminElevationVisibility(): Int {
        return if (canElevateOtherUser) View.VISIBLE else View.GONE
    }

    @Bindable
    fun getSafeSearchVisibility(): Int {
        return if (canAuthorizeSafeSearch) View.VISIBLE else View.GONE
    }

    @Bindable
    fun getAdminAccessVisibility(): Int {
        // Shown only when the user may both elevate this other user and authorise safe search;
        // missing either one hides it.
        return if (!canElevateOtherUser || !canAuthorizeSafeSearch) View.GONE else View.VISIBLE
    }

    @Bindable
    fun getBetaReleaseVisibility(): Int {
        // Depends on the permission alone, while the beta switch below also needs elevation or
        // safe-search rights.
        return if (accessPermissions.allowBetaReleaseAccess) View.VISIBLE else View.GONE
    }

    @Bindable
    fun getBetaSwitchVisibility(): Int {
        return if ((canElevateOtherUser || canAuthorizeSafeSearch)
            && canAccessBetaRelease
        ) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    @Bindable
    fun getAccountActionVisibility(): Int {
        val userStatus = model.rowItem.status

        // Needs at least one editing permission and hides for a deactivated user, whatever the
        // permissions are.
        return if (canEditUser && userStatus != UserModel.Status.Deactivated) View.VISIBLE else View.GONE
    }

    @get:Bindable
    val isBetaVersionEnabled: Boolean
        get() = model.rowItem.options.betaVersionAccess

    @get:Bindable
    val isSafeSearchEnabled: Boolean
        get() = model.rowItem.options.safeSearchAuthorized

    @get:Bindable
    val isConsoleAdmin: Boolean
        get() = model.rowItem.type.type == "console_admin"

    @get:Bindable
    val isConsoleUser: Boolean
        get() = model.rowItem.type.type == "console_user"

    @get:Bindable
    val isRequestsAdmin: Boolean
        get() = model.rowItem.type.type == "requests_admin"

    @Bindable
    fun getTitle(): String? {
        return model.rowItem.userFullName
    }

    @Bindable
    fun getLastActiveText(): SpannableString? {
        val template = resources.getString(R.string.user_context_menu_last_active_template)
        val label = resources.getString(R.string.user_context_menu_last_active_label)
        // A `lastActive` of 0 shows the "never" text; any other value is formatted from the local
        // date-time to minute precision.
        val value = if (model.rowItem.lastActive == 0)
            resources.getString(R.string.user_context_menu_never)
        else
            DateTimeFormattingHelper.formatWithPattern(model.rowItem.lastActiveLocalDateTime, "yyyy-MM-dd HH:mm")
        var lineBreak = "\n"
        var activityStatusTextColor = resourcesColor.resolveColor(R.color.secondary_text_color)

        // For awaiting and deactivated users the status text takes that status's colour and
        // follows the date on the same line; otherwise it goes on a new line in the secondary
        // colour.
        if (model.rowItem.status == UserModel.Status.AwaitingActivation) {
            activityStatusTextColor =
                    resourcesColor.resolveColor(R.color.users_context_menu_awaiting_activation)
            lineBreak = " "
        } else if (model.rowItem.status == UserModel.Status.Deactivated) {
            activityStatusTextColor =
                    resourcesColor.resolveColor(R.color.users_context_menu_deactivated)
            lineBreak = " "
        }

        // The template must contain `%1$s`; it is filled with `activityStatusText`. Label, value
        // and separator come before the placeholder, so its index in `spanInput` is also where the
        // inserted text starts in `spanText`.
        val spanInput = "$label $value$lineBreak$template"
        val spanText = String.format(spanInput, activityStatusText)
        // Example: a 12-character label, a 16-character date, a one-character separator and a
        // template that starts with the placeholder give index 12 + 1 + 16 + 1 = 30, so the
        // coloured and bold span runs from 30 to the end of the formatted text.
        val dynamicTextIndex = spanInput.indexOf("%1\$s")
        // The span runs to the end of the whole text, so any template text after the placeholder
        // is coloured and bolded too.
        val dynamicTextWithSpansEnd = spanText.length

        val spanString = SpannableString(spanText)
        val activityStatusTextColorSpan = ForegroundColorSpan(activityStatusTextColor)

        spanString.setSpan(
            activityStatusTextColorSpan,
            dynamicTextIndex,
            dynamicTextWithSpansEnd,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        val labelsTextColorSpan = ForegroundColorSpan(
            resourcesColor.resolveColor(R.color.users_faded_text)
        )

        // Only the label itself is faded; the space and date after it keep the default colour.
        spanString.setSpan(
            labelsTextColorSpan,
            0,
            label.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spanString.setSpan(
            StyleSpan(Typeface.BOLD),
            dynamicTextIndex,
            dynamicTextWithSpansEnd,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        return spanString
    }

    @Bindable
    fun getResendEmailText(): String? {
        // Awaiting users are offered the activation email; every other status gets the
        // password-reset email text. `resetButtonLabel` and `buttonBackground` follow the same
        // split.
        return if (model.rowItem.status == UserModel.Status.AwaitingActivation) {
            resources.getString(R.string.user_context_menu_resend_activation_email)
        } else {
            resources.getString(R.string.user_context_menu_send_password_reset_email)
        }
    }

    @get:Bindable
    val resetButtonLabel: String
        get() = if (model.rowItem.status == UserModel.Status.AwaitingActivation) {
            resources.getString(R.string.user_context_menu_resend)
        } else {
            resources.getString(R.string.user_context_menu_reset)
        }

    @get:Bindable
    val buttonBackground: Drawable?
        get() = if (model.rowItem.status == UserModel.Status.AwaitingActivation)
            resourcesDrawable.resolveDrawable(R.drawable.primary_button_selector)
        else
            resourcesDrawable.resolveDrawable(R.drawable.dark_button_selector)

    @Bindable
    fun getEmailAddress(): String? {
        return model.rowItem.emailAddress
    }

    @Bindable
    fun getEmailDeliveryFailedText(): String? {
        val failedEmailInfo = model.rowItem.failedEmailDeliveryInfo

        // A positive failure timestamp means a delivery failure is on record; zero or less gives
        // an empty string, which `getEmailFailureVisibility` treats as nothing to show.
        return if (failedEmailInfo.utcDateTimeMilliseconds > 0) {
            val reason = failedEmailInfo.reason
            val dateTime = failedEmailInfo.localDateTime
            val dateText = DateTimeFormattingHelper.formatWithPattern(dateTime, "yyyy-MM-dd HH:mm:ss")

            resources.getFormattedString(
                R.string.filter_users_email_delivery_failed_date_and_reason,
                dateText,
                reason
            )
        } else ""
    }

    @Bindable
    fun getEmailFailureVisibility(): Int {
        // Visibility comes from the text itself, so the failure row shows exactly when the
        // formatted failure message is non-empty.
        return if (getEmailDeliveryFailedText()!!.length > 0) View.VISIBLE else View.GONE
    }

    @Bindable
    fun getDeactivatedNotes(): String? {
        return model.rowItem.deactivatedInfo.notes
    }

    @Bindable
    fun getDeactivatedByText(): SpannableString? {
        val username = model.rowItem.deactivatedInfo.by
        val value = StringHelper.getSystemIfEmpty(username, resources)
        val spanInput = resources.getString(R.string.user_context_menu_deactivated_by)
        val spanText = String.format(spanInput, value)
        // Requires `%1$s` in the resource string; everything before it is faded and everything
        // from it to the end, the name included, is highlighted.
        val nameStartIndex = spanInput.indexOf("%1\$s")
        val spanString = SpannableString(spanText)

        // Fade the label before the name and highlight the name itself
        val labelsTextColorSpan = ForegroundColorSpan(
            resourcesColor.resolveColor(R.color.users_faded_text)
        )
        val dynamicTextColorSpan = ForegroundColorSpan(
            resourcesColor.resolveColor(R.color.users_highlight_text)
        )

        spanString.setSpan(
            labelsTextColorSpan, 0, nameStartIndex,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spanString.setSpan(
            dynamicTextColorSpan, nameStartIndex, spanText.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        return spanString
    }

    /**
     * Handles a 2xx reply: a null body changes nothing and leaves the optimistic row in place. A
     * body reporting failure shows the mapped API error and rolls back through
     * `handleOptionToggle`.
     */
    fun handleOptionUpdateResponse(userSettingsResult: ResultResponse?, optionName: String, unchangedRowModel: UserRowModel) {
        if(userSettingsResult != null) {
            if (!userSettingsResult.getSuccess()) {
                view.showMessage(userSettingsResult.getError().let {
                    ApiErrorMessages.getErrorMessage(it, resources) })

                handleOptionToggle(optionName, unchangedRowModel)
            } else {
                // On success a confirmation is shown only for type changes, and only when the
                // elevation flag matches the new type: true for either admin type, not true for a
                // normal user. Switch changes show no message.
                when (optionName) {
                    resources.getString(R.string.users_console_admin) -> {
                        if (model.rowItem.options.administratorElevated == true) {
                            view.showMessage(
                                resources.getFormattedString(
                                    R.string.change_user_access_type_dialog_status_enabled,
                                    model.rowItem.userFullName,
                                    resources.getString(R.string.user_context_menu_console_admin)
                                )
                            )
                        }
                    }
                    resources.getString(R.string.users_requests_admin) -> {
                        if (model.rowItem.options.administratorElevated == true) {
                            view.showMessage(
                                resources.getFormattedString(
                                    R.string.change_user_access_type_dialog_status_enabled,
                                    model.rowItem.userFullName,
                                    resources.getString(R.string.user_context_menu_requests_admin)
                                )
                            )
                        }
                    }
                    resources.getString(R.string.users_normal_user) -> {
                        if (model.rowItem.options.administratorElevated != true) {
                            view.showMessage(
                                resources.getFormattedString(
                                    R.string.change_user_access_type_dialog_status_enabled,
                                    model.rowItem.userFullName,
                                    resources.getString(R.string.user_context_menu_normal_user)
                                )
                            )
                        }
                    }
                }

                // Type-related bindings are refreshed after every successful reply, switch changes
                // included; the switch bindings themselves are not notified here.
                notifyPropertyChanged(BR.userTypeIcon)
                notifyPropertyChanged(BR.userTypeLabel)
                notifyPropertyChanged(BR.consoleUserHiddenVisibility)
                notifyPropertyChanged(BR.userTypeDescription)
                notifyPropertyChanged(BR.consoleAdmin)
                notifyPropertyChanged(BR.requestsAdmin)
                notifyPropertyChanged(BR.consoleUser)
            }
        }
    }

    fun submitOptionUpdate(rowModel: UserRowModel, optionName: String) {
        // Snapshot of the row as it is now, kept for rollback. A switch handler has already
        // changed the flag on this same object, so for switches the snapshot holds the new value;
        // the switch rollback negates instead of restoring it.
        val previousRowModel = UserRowModel(model.rowItem)
        // Optimistic update: the menu shows the edited row at once, before the server answers.
        model.rowItem = rowModel
        
        showLoading()

        // Every request carries safe search, beta access and type id together, so one call saves
        // the full settings of `rowModel`, not just the option that changed.
        val request = UserSettingsRequest()
        request.setId(rowModel.id)
        request.setSafeSearchAuthorized(rowModel.options.safeSearchAuthorized)
        request.setBetaVersionAccess(rowModel.options.betaVersionAccess)
        request.setTypeId(rowModel.type.id)
        
        // The subscription is added to `disposables`, which lets the base presenter end it;
        // results are delivered on the observe scheduler so the binding updates run there.
        disposables.add(
            interactor.updateUserSettings(request)
                .subscribeOn(schedulers.subscribeScheduler())
                .observeOn(schedulers.observeScheduler())
                .subscribeWith(object :
                    ResponseObserver<Response<ResultResponse>>() {
                    override fun onNext(userSettingsResponse: Response<ResultResponse>) {
                        // A non-2xx HTTP reply is reported and rolled back here; a 2xx reply still
                        // has its body checked for success in `handleOptionUpdateResponse`.
                        if (userSettingsResponse.isSuccessful()) {
                            handleOptionUpdateResponse(userSettingsResponse.body(), optionName, previousRowModel)
                        } else {
                            showErrorMessage(errorMessageProvider.getErrorMessage(userSettingsResponse, true))
                            handleOptionToggle(optionName, previousRowModel)
                        }
                    }

                    override fun onComplete() {
                        hideLoading()
                    }

                    // Transport or parsing errors end without `onComplete`, so the loading
                    // indicator is also hidden here before the rollback.
                    override fun onError(throwable: Throwable) {
                        showFailure(throwable)
                        hideLoading()

                        handleOptionToggle(optionName, previousRowModel)
                    }
                })
        )
    }

    fun refreshUserInfo() {
        // Clears the reload flag set by `onResendEmailClick` before the request starts.
        model.doRefresh = false

        showLoading()

        disposables.add(
            interactor.getUserInfo(model.rowItem.id)
                .subscribeOn(schedulers.subscribeScheduler())
                .observeOn(schedulers.observeScheduler())
                .subscribeWith(object :
                    ResponseObserver<Response<UserDetails>>() {
                    override fun onNext(userInfoResponse: Response<UserDetails>) {
                        // Only a 2xx reply updates the row; an error reply is reported and leaves
                        // the current row as it is.
                        if (userInfoResponse.isSuccessful()) {
                            val infoModel = userInfoResponse.body()

                            applyUserInfo(infoModel)
                        } else {
                            showErrorMessage(errorMessageProvider.getErrorMessage(userInfoResponse, true))
                        }
                    }

                    override fun onComplete() {
                        hideLoading()
                    }

                    override fun onError(throwable: Throwable) {
                        showFailure(throwable)
                        hideLoading()
                    }
                })
        )
    }

    private fun applyUserInfo(detailsResponse: UserDetails?) {
        if (detailsResponse != null) {
            // Builds a new row from the server details but keeps the current id and filters, which
            // the details do not provide here; a null body is ignored.
            model.rowItem = UserRowModel(model.rowItem.id, model.rowItem.filters, detailsResponse)

            // Every property that depends on the row is re-read, since status, type, dates and
            // options may all have changed at once.
            notifyPropertyChanged(BR.title)
            notifyPropertyChanged(BR.userTypeIcon)
            notifyPropertyChanged(BR.userTypeLabel)
            notifyPropertyChanged(BR.userTypeDescription)
            notifyPropertyChanged(BR.lastActiveText)
            notifyPropertyChanged(BR.deactivatedByText)
            notifyPropertyChanged(BR.resetButtonLabel)
            notifyPropertyChanged(BR.emailFailureVisibility)
            notifyPropertyChanged(BR.emailDeliveryFailedText)
            notifyPropertyChanged(BR.emailAddress)
            notifyPropertyChanged(BR.passwordResetVisibility)
            notifyPropertyChanged(BR.passwordResetText)
            notifyPropertyChanged(BR.deactivatedNotes)
            notifyPropertyChanged(BR.consoleUserHiddenVisibility)
            notifyPropertyChanged(BR.rowBackgroundColor)
            notifyPropertyChanged(BR.deactivationDateText)
            notifyPropertyChanged(BR.activityIndicatorResId)
            notifyPropertyChanged(BR.resendEmailText)
            notifyPropertyChanged(BR.buttonBackground)
            notifyPropertyChanged(BR.deactivatedVisibility)
            notifyPropertyChanged(BR.deactivateVisibility)
            notifyPropertyChanged(BR.safeSearchVisibility)
            notifyPropertyChanged(BR.betaReleaseVisibility)
            notifyPropertyChanged(BR.safeSearchEnabled)
            notifyPropertyChanged(BR.betaSwitchVisibility)
            notifyPropertyChanged(BR.betaVersionEnabled)
            notifyPropertyChanged(BR.adminAccessVisibility)
            notifyPropertyChanged(BR.adminElevationVisibility)
            notifyPropertyChanged(BR.reactivateVisibility)
            notifyPropertyChanged(BR.consoleUser)
            notifyPropertyChanged(BR.consoleAdmin)
            notifyPropertyChanged(BR.requestsAdmin)
        }
    }

    @get:Bindable
    val deactivationDateText: SpannableString
        get() {
            val dateOfDeactivation = model.rowItem.deactivatedInfo.localDateTime
            val spanInput = resources.getString(R.string.user_context_menu_deactivation_date)
            val lastActive = model.rowItem.lastActive
            // Formats the deactivation date unless `lastActive` is exactly 0, in which case the
            // "never" text is shown; a null `lastActive` also takes the date branch.
            val value = if (lastActive == null || lastActive != 0)
                DateTimeFormattingHelper.formatWithPattern(dateOfDeactivation, "yyyy-MM-dd HH:mm")
            else
                resources.getString(R.string.user_context_menu_never)
            val spanText = String.format(spanInput, value)
            // Requires `%1$s` in the resource string; only the text before it is faded, and the
            // date after it keeps the default colour.
            val nameStartIndex = spanInput.indexOf("%1\$s")
            val spanString = SpannableString(spanText)

            // Fade the label before the date
            val labelsTextColorSpan = ForegroundColorSpan(
                resourcesColor.resolveColor(R.color.users_faded_text)
            )

            spanString.setSpan(
                labelsTextColorSpan, 0, nameStartIndex,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )


            return spanString
        }

    @Bindable
    fun getPasswordResetText(): String {
        val isPasswordReset = model.rowItem.status == UserModel.Status.PasswordReset

        return if (isPasswordReset)
            resources.getString(R.string.user_context_menu_password_has_been_reset)
        else
            ""
    }

    @get:Bindable
    val passwordResetVisibility: Int
        get() {
            // Visible exactly when `getPasswordResetText` is non-empty, which happens only for the
            // `PasswordReset` status.
            val isPasswordReset = getPasswordResetText().length > 0

            return if (isPasswordReset)
                View.VISIBLE
            else
                View.GONE
        }

    @Bindable
    fun getUserTypeDescription(): String {
        // Starts from a local description chosen by type key; any key other than the two admin
        // types gets the normal-user text.
        var fallback: String = when (model.rowItem.type.type) {
            "console_admin" ->
                resources.getString(R.string.user_context_menu_console_admins_description)
            "requests_admin" ->
                resources.getString(R.string.user_context_menu_requests_admins_description)
            else ->
                resources.getString(R.string.user_context_menu_normal_user_description)
        }
        val userTypeJava: UserType? = UserTypeRepository.UserTypeManagerHolder.get()
            .getUserType(model.rowItem.type.type)

        // A non-empty description from the repository's matching type replaces the local text; a
        // missing type or a null or empty description keeps it.
        if (userTypeJava != null) {
            val serverDescription: String? = userTypeJava.getDescription()

            if (serverDescription != null && serverDescription.isNotEmpty()) {
                fallback = serverDescription
            }
        }

        return fallback
    }

    @Bindable
    fun getUserTypeIcon(): Int {
        return UserTypeHelper.getUserTypeIcon(model.rowItem.type)
    }

    @Bindable
    fun getUserTypeLabel(): String {
        // Only the two admin types get a label; every other type, console user included, gets an
        // empty string.
        return when (model.rowItem.type.type) {
            "console_admin" ->
                resources.getString(R.string.users_console_admin)
            "requests_admin" ->
                resources.getString(R.string.users_requests_admin)
            else -> ""
        }
    }

    @Bindable
    fun getConsoleUserHiddenVisibility(): Int {
        return if (model.rowItem.type.type != "console_user") View.VISIBLE else View.GONE
    }

    @get:Bindable
    val reactivateVisibility: Int
        get() = if (accessPermissions.allowUserReactivation) View.VISIBLE else View.GONE

    @get:Bindable
    val activityIndicatorResId: Int
        get() {
            val userRowItem = model.rowItem
            val userStatus = userRowItem.status
            val userFilters = userRowItem.filters
            val resId: Int

            // Awaiting and deactivated users get 0 instead of a drawable id; other users get an
            // activity dot from the row filters, checked past-hour first. Null filter values count
            // as false, so a user with neither flag set gets the not-active dot.
            if (userStatus == UserModel.Status.AwaitingActivation
                || userStatus == UserModel.Status.Deactivated) {
                resId = 0
            } else {
                resId = if (userFilters.activePastHour == true)
                    R.drawable.oval_user_active_last_hour_wrapper
                else if (userFilters.activeLast30Days == true)
                    R.drawable.oval_user_active_last_30_days_wrapper
                else
                    R.drawable.oval_user_not_active_last_30_days_wrapper
            }

            return resId
        }

    @get:Bindable
    val deactivateVisibility: Int
        get() {
            val userStatus = model.rowItem.status

            // Needs the deactivation permission, a status of awaiting, activated or password
            // reset, and a row that is not the signed-in user; a deactivated user never gets this
            // action.
            return if (accessPermissions.allowUserDeactivation &&
                (userStatus == UserModel.Status.AwaitingActivation ||
                        model.rowItem.status == UserModel.Status.Activated ||
                        model.rowItem.status == UserModel.Status.PasswordReset) && isOtherUserRow
            )
                View.VISIBLE
            else
                View.GONE
        }

    @get:Bindable
    val deactivatedVisibility: Int
        get() = if (model.rowItem.status == UserModel.Status.Deactivated) View.VISIBLE else View.GONE

    fun showErrorMessage(message: String) {
    }

    fun showFailure(throwable: Throwable) {
    }
}
