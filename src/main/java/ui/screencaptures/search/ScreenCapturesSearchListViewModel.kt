/*
 * Drives the screen-capture search screen. Text edits, search-icon taps and retries each launch a
 * coroutine that builds a request from the saved model state's home model and search text, calls
 * the interactor, filters the results and loads them into the model state, then publishes the rows
 * and the empty state through LiveData. Bindable getters expose the search text and clear-button
 * visibility, and focus and text changes notify them. Row clicks are throttled to one per second
 * and published as the selected row.
 */
package ui.screencaptures.search

import android.view.View
import androidx.annotation.UiThread
import androidx.databinding.Bindable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.providers.ErrorMessageProvider
import app.passcode.Clock
import app.passcode.DateTimeUtils
import app.passcode.DefaultClock
import app.passcode.asLiveData as asImmutable
import app.preferences.AppPreferences
import app.remote.NotificationsInteractor
import app.viewmodel.StateViewModel
import com.drararo.streamline3admin.common.models.access.AccessPermissionsModelState
import com.drararo.streamline3admin.common.models.api.SearchResultsResponse
import com.drararo.streamline3admin.common.models.api.ServerUserScreenCapturesSearchRequest
import com.drararo.streamline3admin.edu.BR
import com.drararo.streamline3admin.features.students.screen.capture.search.ScreenCapturesSearchListModelState
import com.drararo.streamline3admin.features.students.screen.capture.search.ScreenCapturesSearchRowModelState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

open class ScreenCapturesSearchListViewModel(state: SavedStateHandle) :
    StateViewModel<ScreenCapturesSearchListModelState>(state) {

    /**
     * Starts at 0, so the first row click passes as long as the clock reads at least 1000.
     */
    private var lastClickTime: Long = 0
    protected lateinit var accessPermissions: AccessPermissionsModelState
    protected lateinit var accessPermissionsProvider: AppPreferences
    protected lateinit var errorMessageProvider: ErrorMessageProvider
    private val emptyStateMutable = MutableLiveData<Boolean>()
    val emptyStateLiveData: LiveData<Boolean> = emptyStateMutable.asImmutable()
    protected lateinit var interactor: NotificationsInteractor
    private val rowItemsMutable = MutableLiveData<List<ScreenCapturesSearchRowModelState>>()
    private val searchBoxFocusedMutable = MutableLiveData<Boolean>()
    val searchBoxFocusedLiveData: LiveData<Boolean> = searchBoxFocusedMutable.asImmutable()
    val rowItemsLiveData: LiveData<List<ScreenCapturesSearchRowModelState>> = rowItemsMutable.asImmutable()
    private val selectedRowMutable = MutableLiveData<ScreenCapturesSearchRowModelState>()
    val selectedRowLiveData: LiveData<ScreenCapturesSearchRowModelState> = selectedRowMutable.asImmutable()
    protected lateinit var systemClock: Clock
    private var searchJob: Job? = null

    /**
     * Example: a last accepted click at 5000 ms and a new one at 5800 ms give 800, under 1000, so
     * the new click is ignored.
     */
    private fun isClickAllowed(lastClick: Long) = systemClock.currentTimeMillis() - lastClick >= 1000
    private fun postRowItems(rowItems: List<ScreenCapturesSearchRowModelState>) {
        rowItemsMutable.value = rowItems
    }

    private fun createSearchRequest(): ServerUserScreenCapturesSearchRequest {
        val request = ServerUserScreenCapturesSearchRequest().apply {
            id = modelState.screenCapturesHomeModel.rowItem.id
            from = modelState.screenCapturesHomeModel.fromUnixTimeStamp
            // The upper bound is one millisecond before the same time on the day after the
            // selected date, sent as UTC seconds in text form.
            to = DateTimeUtils.toUtcSeconds(modelState.screenCapturesHomeModel.selectedUtcDateTime.plusDays(1).minusMillis(1)).toString()
            query = getSearchText()
        }
        return request
    }

    @Bindable
    fun getClearButtonVisibility() = if (modelState.searchBoxFocused && modelState.searchText.isNotEmpty()) View.VISIBLE else View.INVISIBLE

    @Bindable
    fun getSearchText(): String = modelState.searchText

    @UiThread
    fun onClearClick(view: View) {
        // Clearing notifies the text and button bindings but launches no search itself.
        modelState.searchText = ""
        notifyPropertyChanged(BR.searchText)
        notifyPropertyChanged(BR.clearButtonVisibility)
    }

    @UiThread
    fun onSearchIconClick(view: View) {
        submitSearch()
    }

    fun onSearchTextBefore(s: CharSequence?, start: Int, count: Int, after: Int) {
        notifyPropertyChanged(BR.clearButtonVisibility)
    }

    fun onSearchTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // The string template turns a null sequence into the text "null"; every keystroke then
        // cancels and restarts the search.
        modelState.searchText = "$s"
        requestSearch()
    }

    @UiThread
    fun onRetryClick(view: View?) {
        // Rebinds every bindable property and requests a new search.
        notifyChange()
        requestSearch()
    }

    @UiThread
    fun onRowClick(view: View?, rowModel: ScreenCapturesSearchRowModelState, position: Int) {
        if (isClickAllowed(lastClickTime)) {
            // Only accepted clicks move lastClickTime, so a steady stream of fast taps still lets
            // one through each second.
            selectedRowMutable.value = rowModel
            lastClickTime = systemClock.currentTimeMillis()
        }
    }

    fun onSearchResponse(response: SearchResultsResponse?) {
        if (response != null) {
            // Keep only results whose window title is not yet one of the home model's chips
            val searchResults = response.results
            // The filter runs on response.results in place, before loadRowItems receives the
            // response.
            searchResults.retainAll { title -> title.name !in modelState.screenCapturesHomeModel.windowTitles }
            modelState.loadRowItems(response)
        }

        // Runs even for a null body, republishing whatever rows the model state already holds.
        updateEmptyState(modelState.rowItems.size)
        postRowItems(modelState.rowItems)
    }

    fun submitSearch() {
        requestSearch()
    }

    /**
     * Each call cancels the previous search and launches a new coroutine, tracked in pendingJobs.
     */
    fun requestSearch() {
        // Cancelling the older job makes it throw CancellationException at its next suspension
        // point; the catch rethrows it, so that search neither hides the loading indicator nor
        // reports an error.
        searchJob?.cancel()
        viewModelScope.launch {
            try {
                showLoading()
                val searchRequest = createSearchRequest()
                val response = interactor.searchScreenCaptures(searchRequest)
                // A non-success status leaves the rows and the empty state as they were and only
                // reports the error message.
                if (response.isSuccessful) {
                    onSearchResponse(response.body())
                } else {
                    val responseError = errorMessageProvider.getErrorMessage(response, true)
                    showErrorMessage(responseError)
                }

                hideLoading()
            } catch (t: Throwable) {
                // A search cancelled by a newer one leaves the indicator to that search.
                if (t is CancellationException) throw t
                hideLoading()
                showException(t)
            }
        }.also { pendingJobs.add(it); searchJob = it }
    }

    fun setSearchBoxFocused(searchBoxFocused: Boolean) {
        modelState.searchBoxFocused = searchBoxFocused
        notifyPropertyChanged(BR.clearButtonVisibility)
    }

    fun setSearchText(searchText: String) {
        // Unlike onSearchTextChanged, this only stores the text, with no binding update and no
        // search.
        modelState.searchText = searchText
    }

    fun updateEmptyState(itemCount: Int) {
        // True only for exactly zero rows.
        emptyStateMutable.value = itemCount == 0
    }

    /**
     * interactor, errorMessageProvider and systemClock are lateinit, so requestSearch and
     * onRowClick depend on this having run first.
     */
    override fun initialize() {
        accessPermissionsProvider = AppPreferences()
        // Falls back to a default permissions state when none is stored.
        accessPermissions = accessPermissionsProvider.accessPermissionsModelState
            ?: AccessPermissionsModelState()
        interactor = NotificationsInteractor()
        errorMessageProvider = ErrorMessageProvider()
        systemClock = DefaultClock()
    }

    fun showErrorMessage(message: String) {}

    fun showException(t: Throwable) {}
}
