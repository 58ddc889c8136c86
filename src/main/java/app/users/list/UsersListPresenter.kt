/*
 * Drives a paged user-list screen with search, filters, per-user actions and a resend of failed
 * emails. UI events and filter changes update the filters and page in model.users, then call
 * loadUsers. loadUsers turns them into a request, runs it through the interactor on the io
 * scheduler and delivers the result on the main scheduler. onUsersLoaded then rebuilds
 * model.users, refreshes the bindings and pushes rows and page info to the view. Every
 * collaborator is a lateinit field set by init, so init must run before any other method, and
 * every subscription is added to disposables.
 */
package app.users.list

import app.remote.UserInteractor
import android.os.SystemClock
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.annotation.UiThread
import androidx.databinding.Bindable
import app.preferences.AppPreferences
import app.providers.AppSchedulerProvider
import app.providers.ErrorMessageProvider
import app.providers.SchedulerProvider
import com.drararo.streamline3admin.common.miscellaneous.PageInfo
import com.drararo.streamline3admin.common.models.access.AccessPermissionsModelState
import com.drararo.streamline3admin.common.models.api.ActionRequest
import com.drararo.streamline3admin.common.models.api.ConfirmResponse
import com.drararo.streamline3admin.common.models.api.UserListResponse
import com.drararo.streamline3admin.common.models.api.UsersRequest as ViewOptions
import com.drararo.streamline3admin.edu.R
import com.drararo.streamline3admin.features.users.UsersListModelState
import com.drararo.streamline3admin.features.users.common.UserFiltersModel
import com.drararo.streamline3admin.features.users.common.UserListModel
import com.drararo.streamline3admin.features.users.common.UserRowModel
import resources.AppColorResolver
import resources.AppResourceAccessor
import resources.ColorResolver
import resources.ResourceAccessor
import network.ResponseObserver
import ui.search.SearchViewModel
import app.passcode.ApiErrorMessages
import app.passcode.Clock
import app.passcode.DefaultClock
import retrofit2.Response

open class UsersListPresenter(displayView: UsersListView, modelState: UsersListModelState) :
    SearchViewModel<UsersListView, UsersListModelState>(displayView, modelState) {

    companion object {
        private const val DEBOUNCE_INTERVAL_MILLIS = 1000L
    }

    /**
     * Every collaborator below is lateinit and protected, so a subclass can swap any of them after
     * init; reading one before init throws UninitializedPropertyAccessException.
     */
    protected lateinit var systemClock: Clock

    protected lateinit var accessPermissions: AccessPermissionsModelState

    protected lateinit var accessPermissionsProvider: AppPreferences

    protected lateinit var resources: ResourceAccessor

    protected lateinit var resourceColorProvider: ColorResolver

    protected lateinit var interactor: UserInteractor

    protected lateinit var schedulers: SchedulerProvider

    protected lateinit var errorMessageProvider: ErrorMessageProvider

    /**
     * Last accepted click times for the three debounced handlers; starting at 0 lets the first
     * click through once the clock reads at least one second.
     */
    private var lastUserTypeClickTime : Long = 0L
    private var lastRowClickTime: Long = 0L
    private var lastFiltersClickTime : Long = 0L

    override fun init() {
        accessPermissionsProvider = AppPreferences()
        // When preferences hold no saved permissions, a default AccessPermissionsModelState is
        // used, so the bindable getters never see null.
        accessPermissions = accessPermissionsProvider.accessPermissionsModelState ?: AccessPermissionsModelState()
        resources = AppResourceAccessor()
        resourceColorProvider = AppColorResolver()
        interactor = UserInteractor()
        schedulers = AppSchedulerProvider()
        errorMessageProvider = ErrorMessageProvider()
        systemClock = DefaultClock()
    }

    fun onKeyboardVisibilityChanged(visible: Boolean) {
        model.keyboardVisible = visible
        notifyPropertyChanged(93)
    }

    override fun onTextChanged() {
        notifyPropertyChanged(34)
    }

    override fun onSearchToggled() {
        // Clearing the text and reloading through onSearchSubmit always returns to page 1 of the
        // unfiltered-by-text list.
        model.searchText = ""
        notifyPropertyChanged(187)
        onSearchSubmit()
    }

    override fun onFocusChanged(focused: Boolean) {
        model.searchBoxFocused = focused
        notifyPropertyChanged(34)
    }

    override fun onSearchSubmit() {
        // A new search always restarts at page 1 but keeps the current filters.
        loadUsers(model.searchText, 1, model.users.filters)
    }

    @UiThread
    fun onFiltersClick(clickedView: View) {
        // Debounced: a second tap within DEBOUNCE_INTERVAL_MILLIS of the last accepted one is
        // ignored.
        if (hasDebounceElapsed(lastFiltersClickTime)) {
            lastFiltersClickTime = SystemClock.elapsedRealtime()
            view.onFiltersChanged(model.users.filters)
        }
    }

    @UiThread
    fun onUserTypeClick(clickedView: View?, userId: Int, userType: String) {
        if (hasDebounceElapsed(lastUserTypeClickTime)) {
            // Only "local_user" and "server_user" open a profile; any other type string, including
            // an empty one, opens the console user screen.
            when (userType) {
                "local_user", "server_user" -> view.openUserProfile(userId)
                else -> view.openConsoleUser(userId)
            }
            // The timestamp is recorded after navigation, so a tap is measured from when the
            // previous one finished being handled.
            lastUserTypeClickTime = SystemClock.elapsedRealtime()
        }
    }

    @UiThread
    fun onUserRowClick(clickedView: View, rowModel: UserRowModel, userId: Int) {
        if (hasDebounceElapsed(lastRowClickTime)) {
            view.onUserRowClicked(rowModel, userId)
            lastRowClickTime = SystemClock.elapsedRealtime()
        }
    }

    @UiThread
    override fun onBackClick(clickedView: View) {
        view.close()
    }

    @Bindable
    fun getUserCreationVisibility(): Int {
        return if (accessPermissions.allowUserCreation) View.VISIBLE else View.GONE
    }

    @Bindable
    fun getSubTitle(): SpannableString {
        val adminCount = model.users.totalAdministratorCount
        val subtitleFormat = resources.getString2(R.string.users_sub_title)
        val subtitle = String.format(subtitleFormat, adminCount)

        // The span start is taken from the unformatted template, and the end is the end of the
        // formatted text, so the span runs from the count to the end of the string. With the
        // placeholder at index 10 and a formatted length of 12, the clickable and counter-color
        // spans cover indices 10 to 12.
        val paramPosition = subtitleFormat.indexOf("%1\$d")
        val paramEndPosition = subtitle.length

        // Tapping the count applies the administrator filters and reloads; the underline is turned
        // off so the link looks like plain colored text.
        val clickableSpan = object: ClickableSpan() {
            override fun onClick(textView: View) {
                applyAdministratorFilters()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)

                ds.isUnderlineText = false
            }
        }

        val sb = SpannableString(subtitle).apply {
            setSpan(clickableSpan, paramPosition, paramEndPosition, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            setSpan(ForegroundColorSpan(resourceColorProvider.resolveColor(R.color.users_sub_title_admins_counter)),
                paramPosition,
                paramEndPosition,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            // Colors the single character two positions before the count, for example index 8 when
            // the count starts at index 10.
            setSpan(ForegroundColorSpan(resourceColorProvider.resolveColor(R.color.button_border_color)),
                paramPosition - 2,
                paramPosition - 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        return sb
    }

    private fun applyAdministratorFilters() {
        // Replaces any existing filters rather than adding to them, so only these three flags are
        // set afterwards.
        model.users.filters = UserFiltersModel().also {
            it.consoleUser = false
            it.consoleAdmin = true
            it.requestsAdmin = true
        }

        // The page is reset because the earlier page number may not exist in the filtered result.
        model.users.page = 1
        loadUsers(model.searchText, model.users.page, model.users.filters)
    }

    @Bindable
    fun getFilterButtonText(): String {
        val appliedFilterCount = model.users.filters.getFiltersCount()

        // With no filters the plain label is shown; otherwise the plural string gets the count
        // both to choose the form and as its argument, so 3 filters select the plural form for 3
        // and format 3 into it.
        return if (model.users.filters.getFiltersCount() == 0) resources.getString2(R.string.users_filter)
        else resources.getQuantityString2(R.plurals.users_filters_applied,
            appliedFilterCount,
            appliedFilterCount)
    }

    @Bindable
    fun getFilterIconRes(): Int {
        // The icon switches to a cancel glyph whenever at least one filter is active, matching
        // getFilterButtonText.
        return if (model.users.filters.getFiltersCount() == 0) R.drawable.ic_filter_list_light_24dp
        else R.drawable.ic_cancel_filter_light
    }

    @Bindable
    fun getKeyboardHiddenVisibility(): Int {
        return if (!model.isKeyboardVisible) View.VISIBLE else View.GONE
    }

    @Bindable
    fun getTotalRegisteredText(): String {
        return model.users.totalRegisteredCount.toString()
    }

    @Bindable
    fun getFailedEmailDeliveryCountText(): String {
        return resources.getFormattedString(R.string.filter_users_failed_email_delivery_count, model.users.totalFailedEmailDeliveryCount)
    }

    @Bindable
    fun getFailedEmailDeliveryVisibility(): Int {
        // The failed-delivery row is shown only while the count is positive; onFailedEmailsResent
        // sets it to 0, which hides it.
        return if (model.users.totalFailedEmailDeliveryCount > 0) View.VISIBLE else View.GONE
    }

    fun applyAwaitingActivationFilter() {
        model.users.filters = UserFiltersModel().also { it.awaitingActivation = true }
        model.users.page = 1
        loadUsers(model.searchText, model.users.page, model.users.filters)
    }

    @UiThread
    fun onResendFailedEmailsClick(clickedView: View) {
        resendFailedEmails()
    }

    @UiThread
    fun onFailedEmailDeliveryFilterClick(clickedView: View) {
        // Replaces all filters with the failed-email flag alone, then applyFilters resets the page
        // and reloads.
        model.users.filters = UserFiltersModel().also {
            it.failedEmailDelivery = true
        }

        applyFilters(model.users.filters)
    }

    private fun resendFailedEmails() {
        showError()
        // Runs the request on the io scheduler and handles the response on the main scheduler; a
        // non-2xx response shows the provider's message and leaves the count unchanged.
        disposables.add(interactor.resendFailedEmails()
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.main())
            .subscribeWith(object: ResponseObserver<Response<Void>>() {
                override fun onNext(response: Response<Void>) {
                    if (response.isSuccessful) {
                        onFailedEmailsResent(response.body())
                    }
                    else {
                        val errorMessage = errorMessageProvider.getErrorMessage(response, true)
                        showErrorMessage(errorMessage)
                    }
                }

                // Loading is hidden both on completion and on error, so the indicator is cleared
                // whichever way the stream ends.
                override fun onComplete() {
                    hideViewLoading()
                }

                override fun onError(throwable: Throwable) {
                    hideViewLoading()
                    handleError(throwable)
                }
            })
        )
    }

    fun onFailedEmailsResent(result: Void?) {
        // The empty body is ignored; success alone zeroes the count, and the notified property
        // refreshes the bound views.
        model.users.totalFailedEmailDeliveryCount = 0
        notifyPropertyChanged(88)
    }

    fun applyFilters(filters: UserFiltersModel) {
        model.users.filters = filters
        model.users.page = 1
        loadUsers(model.searchText, model.users.page, model.users.filters)
    }

    fun clearFilters() {
        model.users.filters = UserFiltersModel()
        model.users.page = 1
        loadUsers(model.searchText, model.users.page, model.users.filters)
    }

    fun onSearchSubmitted() {
        // Unlike onSearchSubmit, this keeps the current page instead of returning to page 1.
        loadUsers(model.searchText, model.users.page, model.users.filters)
    }

    /**
     * userFullName defaults to empty, in which case a row rebuilt in onUserActionResult gets only
     * its id.
     */
    fun userAction(userId: Int, action: String, userFullName: String = "", userType: String) {
        val actionRequest = ActionRequest().apply {
            id = userId
            this.action = action
        }

        performUserAction(actionRequest, userFullName, userType)
    }

    private fun loadUsers(searchText: String, page: Int, filters: UserFiltersModel) {
        showError()
        view.showLoading()

        // Pages are fixed at 20 rows, and each filter flag is copied into its own request field.
        val viewOptions = ViewOptions().apply {
            pageNumber = page
            pageSize = 20
            query = searchText
            // toTrueOrNull leaves a field null unless its flag is true, so unset and false filters
            // are sent the same way.
            showHidden = filters.activePastHour.toTrueOrNull()
            allowGuest = filters.activeLast30Days.toTrueOrNull()
            readOnly = filters.notActiveLast30Days.toTrueOrNull()
            visible = filters.awaitingActivation.toTrueOrNull()
            locked = filters.passwordReset.toTrueOrNull()
            archived = filters.failedEmailDelivery.toTrueOrNull()
            // This field alone uses toBooleanOrFalse, so it always carries an explicit true or
            // false instead of null.
            starred = filters.deactivated.toBooleanOrFalse()
            selected = filters.consoleUser.toTrueOrNull()
            expanded = filters.consoleAdmin.toTrueOrNull()
            includeDeleted = filters.requestsAdmin.toTrueOrNull()
            setPinned(filters.localUser.toTrueOrNull())
            setHidden(filters.serverUser.toTrueOrNull())
        }

        disposables.add(interactor.fetchUsers(viewOptions)
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.main())
            .subscribeWith(object: ResponseObserver<Response<UserListResponse>>() {
                override fun onNext(response: Response<UserListResponse>) {
                    // A successful response with a null body still reaches onUsersLoaded, which
                    // then keeps the previous list.
                    if (response.isSuccessful) {
                        val usersResponse = response.body()
                        onUsersLoaded(usersResponse)
                    }
                    else {
                        val errorMessage = errorMessageProvider.getErrorMessage(response, true)
                        showErrorMessage(errorMessage)
                    }
                }

                override fun onComplete() {
                    hideViewLoading()
                }

                override fun onError(throwable: Throwable) {
                    hideViewLoading()
                    handleError(throwable)
                }
            }))
    }

    fun performUserAction(request: ActionRequest, userFullName: String, userType: String) {
        showError()
        view.showLoading()

        // doOnComplete runs before the observer's onComplete, so the current page is reloaded
        // after every completed action, whether the server reported success or failure.
        disposables.add(interactor.performUserAction(request)
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.main())
            .doOnComplete { loadPage(model.users.page) }
            .subscribeWith(object: ResponseObserver<Response<ConfirmResponse>>() {
                override fun onNext(response: Response<ConfirmResponse>) {
                    if (response.isSuccessful) {
                        val confirmResponse = response.body()
                        // The request, name and type are passed on so the result handler can pick
                        // a message or rebuild a row for this user.
                        onUserActionResult(confirmResponse, request, userFullName, userType)
                    }
                    else {
                        val errorMessage = errorMessageProvider.getErrorMessage(response, true)
                        showErrorMessage(errorMessage)
                    }
                }

                override fun onComplete() {
                    hideViewLoading()
                }

                override fun onError(throwable: Throwable) {
                    hideViewLoading()
                    handleError(throwable)
                }
            }))
    }

    fun onUsersLoaded(usersResponse: UserListResponse?) {
        if (usersResponse != null) {
            // The filters are carried into the new model because the response only describes rows
            // and counts.
            model.users = UserListModel(usersResponse, model.users.filters)
        }

        // The bindable properties are refreshed even when the body was null, so the screen redraws
        // from the existing model.
        notifyPropertyChanged(232)
        notifyPropertyChanged(230)
        notifyPropertyChanged(91)
        notifyPropertyChanged(92)
        notifyPropertyChanged(88)
        notifyPropertyChanged(87)
        updateEmptyState(model.users.rowItems.size)
        view.showUsers(model.users.rowItems)
        // Page info pairs the page from the new model with its total count.
        view.updatePageInfo(PageInfo(model.users.page, model.users.totalCount))
    }

    fun updateEmptyState(userCount: Int) {
        // An empty page shows the filtered empty-state text; any rows restore the default empty
        // state.
        if (userCount == 0) {
            view.showFilteredEmptyState(R.string.users_list_filtered_empty_state)
        }
        else {
            view.showDefaultEmptyState()
        }
    }

    fun showErrorMessage(message: String) {
        view.showMessage(message)
    }

    fun nextPage() {
        // Moves forward one page with the current search and filters; model.users.page changes
        // only when the response builds a new model.
        loadPage(model.users.page + 1)
    }

    fun previousPage() {
        // Stops at page 1, so previousPage on the first page does nothing.
        if (model.users.page > 1) {
            loadPage(model.users.page - 1)
        }
    }

    fun loadPage(page: Int) {
        loadUsers(model.searchText, page, model.users.filters)
    }

    fun onUserActionResult(confirmResponse: ConfirmResponse?, userAction: ActionRequest, userFullName: String, userType: String) {
        // A null body produces no message at all.
        if (confirmResponse != null) {
            if (confirmResponse.success == true) {
                // On success only these three actions give feedback; any other action string
                // succeeds silently, apart from the reload started in performUserAction.
                when (userAction.action) {
                    "reset_password" -> {
                        view.showMessage(resources.getString2(R.string.users_password_reset_email_has_been_sent))
                    }

                    "reactivate" -> {
                        val userId = userAction.id
                        view.showUserActionSnackbar("reactivate", userId, userFullName, userType)
                    }

                    "resend_activation_email" -> {
                        view.showMessage(resources.getString2(R.string.users_account_activation_email_has_been_sent))
                    }
                }
            }
            else {
                // The error text is built before the action is checked, because every failure
                // branch except a reactivation that needs confirmation shows it.
                val errorText = ApiErrorMessages.getErrorMessage(confirmResponse.error, resources)

                when (userAction.action) {
                    "reactivate" -> {
                        // A reactivation that needs confirmation adds the user's row to the view
                        // instead of showing the error.
                        if (confirmResponse.confirmRequired == true) {
                            // The row is taken from the current page when present; otherwise a
                            // minimal one is built from the id and the name passed in.
                            var result: UserRowModel? = model.users.rowItems.find { it.id == userAction.id }

                            if (result == null) {
                                result = UserRowModel().also {
                                    it.id = userAction.id
                                    if (userFullName.isNotEmpty()) {
                                        // The name is split at single spaces: "Ana Maria Lopez"
                                        // gives first name "Ana" and last name "Maria Lopez",
                                        // while "Ana" sets only the first name.
                                        val parts = userFullName.split(" ")
                                        if (!parts.isEmpty()) {
                                            it.firstName = parts.first()
                                        }

                                        if (parts.size > 1) {
                                            it.lastName = parts.drop(1).joinToString(" ")
                                        }
                                    }

                                }
                            }

                            view.addUserRow(result)
                        }
                        else {
                            view.showMessage(errorText)
                        }
                    }
                    else -> {
                        view.showMessage(errorText)
                    }
                }
            }
        }
    }

    fun handleError(error: Throwable) {
        // Network and stream errors go through the same message provider as failed HTTP responses
        // and reach the view as a plain message.
        showErrorMessage(errorMessageProvider.getErrorMessage(error, true))
    }

    private fun hasDebounceElapsed(debounceTime: Long): Boolean {
        // Uses the injected clock. With the last accepted click at 5000 ms, a click at 5600 ms
        // gives 600, below 1000, and is rejected; at 6000 ms it gives exactly 1000 and passes.
        return (systemClock.elapsedRealtime() - debounceTime) >= DEBOUNCE_INTERVAL_MILLIS
    }

    private fun Boolean?.toTrueOrNull(): Boolean? {
        return when (this) {
            // Maps false and null to null and true to true, so only active filters set a value.
            null, false -> null
            true -> true
        }
    }

    private fun Boolean?.toBooleanOrFalse(): Boolean? {
        return when (this) {
            // Maps null and false to false, so the result is never null even though the return
            // type allows it.
            null, false -> false
            true -> true
        }
    }
}
