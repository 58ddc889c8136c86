/*
 * Drives a paged, searchable, filterable students list for data binding. Search text, search-box
 * state, filters and the current page live in modelState, and the bindable getters derive
 * visibilities, labels and icons from them. Every list load goes through loadStudents, which
 * builds a 20-row request, calls the interactor in viewModelScope and passes a successful body to
 * onStudentsLoaded. That method replaces the student model and republishes the rows, the empty
 * state and the page info. Row, link and filter clicks are debounced and emitted as LiveData
 * events. initialize must run before any of this, because it fills every lateinit dependency.
 */
package app.students.list

import android.os.SystemClock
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
import app.passcode.Clock
import app.passcode.DefaultClock
import app.passcode.asLiveData
import app.preferences.AppPreferences
import app.remote.NotificationsInteractor
import resources.AppColorResolver
import resources.AppResourceAccessor
import resources.ColorResolver
import resources.ResourceAccessor
import app.viewmodel.StateViewModel
import com.drararo.streamline3admin.common.miscellaneous.PageInfo
import com.drararo.streamline3admin.common.models.access.AccessPermissionsModelState
import com.drararo.streamline3admin.common.models.api.LinkDetails
import com.drararo.streamline3admin.common.models.api.LinkResponse
import com.drararo.streamline3admin.common.models.api.ServerUserListRequest
import com.drararo.streamline3admin.common.models.api.UserPageResponse
import com.drararo.streamline3admin.edu.BR
import com.drararo.streamline3admin.edu.R
import com.drararo.streamline3admin.features.students.StudentsListModelState
import com.drararo.streamline3admin.features.students.common.ServerUserFilters
import com.drararo.streamline3admin.features.students.common.StudentListModel
import com.drararo.streamline3admin.features.students.common.StudentRowModel
import kotlinx.coroutines.launch

open class StudentsListViewModel(state: SavedStateHandle) :
    StateViewModel<StudentsListModelState>(state) {

    protected lateinit var resources: ResourceAccessor
    protected lateinit var formatter: ColorResolver
    protected lateinit var interactor: NotificationsInteractor
    protected lateinit var analytics: SchedulerProvider
    protected lateinit var errorMessageProvider: ErrorMessageProvider
    /**
     * Each kind of click keeps its own accepted time, so a row click does not block a filter
     * click. The starting value of 0 lets the first click through once the clock reads 1000 or
     * more.
     */
    private var lastRowClickTime = 0L
    private var lastFilterClickTime = 0L
    private var lastRowSelectTime = 0L
    protected lateinit var systemClock: Clock

    /**
     * Read once in initialize, with a default model when nothing is saved, and both permission
     * checks below use this snapshot.
     */
    protected lateinit var accessPermissions: AccessPermissionsModelState

    protected lateinit var sharedPreferencesContainer: AppPreferences

    private val emptyState = MutableLiveData<Boolean>()
    val emptyStateLiveData = emptyState.asLiveData()

    private val pageInfo = MutableLiveData<PageInfo?>()
    val pageInfoLiveData = pageInfo.asLiveData()

    private val refreshTrigger = MutableLiveData<Boolean>()
    val refreshLiveData = refreshTrigger.asLiveData()

    private val rows = MutableLiveData<List<StudentRowModel>>()
    val rowsLiveData = rows.asLiveData()

    private val filters = MutableLiveData<ServerUserFilters?>()
    val filtersLiveData = filters.asLiveData()

    private val rowClicks = MutableLiveData<Pair<StudentRowModel, Int>>()

    val rowClicksLiveData = rowClicks.asLiveData()

    private val linkResult = MutableLiveData<Triple<String, String, String?>?>()
    val linkResultLiveData = linkResult.asLiveData()

    private val rowSelection = MutableLiveData<StudentRowModel?>()
    val rowSelectionLiveData = rowSelection.asLiveData()

    private val searchOpened = MutableLiveData<Boolean>()
    val searchOpenedLiveData: LiveData<Boolean> = searchOpened.asLiveData()

    /**
     * Paging controls appear only when the total exceeds one 20-row page. A total of 45 gives
     * PageInfo(current page, 45), while 20 or fewer gives null.
     */
    private fun updatePageInfo(totalCount: Int) {
        if (totalCount > 20) {
            pageInfo.value = PageInfo(modelState.students.page, totalCount)
        } else {
            pageInfo.value = null
        }
    }

    /**
     * Tells observers of refreshLiveData that a load has started.
     */
    private fun showProgress() {
        refreshTrigger.value = true
    }

    // Debounces clicks: at least one second since the last accepted one.
    private fun isClickAllowed(lastClickTime: Long): Boolean {
        // If the last click was accepted at 5000 and the clock reads 5999, the difference of 999
        // rejects the click, while 6000 lets it through.
        return systemClock.elapsedRealtime() - lastClickTime >= 1000
    }

    /**
     * Replaces null with a fresh default filter set, so observers never receive null from this
     * path.
     */
    private fun publishFilters(filters: ServerUserFilters?) {
        this.filters.value = filters ?: ServerUserFilters()
    }

    // Only a set flag is sent to the server; false means no filtering.
    private fun Boolean?.toNullableTrue(): Boolean? = when (this) {
        null, false -> null
        true -> true
    }

    private fun clearSearch() {
        modelState.searchText = ""
        notifyPropertyChanged(BR.searchText)
        loadStudents(
            modelState.searchText,
            modelState.students.page,
            modelState.students.filters
        )
    }

    /**
     * Launches the request in viewModelScope and adds its job to pendingJobs. hideLoading runs on
     * the success path, the error-response path and the thrown path alike, so loading ends
     * whichever way the call finishes.
     */
    private fun loadStudents(searchText: String?, page: Int, filters: ServerUserFilters) {
        pendingJobs.add(
            viewModelScope.launch {
                try {
                    showLoading()
                    showProgress()
                    // Page 3 with a null search and newScreenCaptures false sends page 3, count
                    // 20, an empty query and a null flag.
                    val request = ServerUserListRequest().apply {
                        this.page = page
                        count = 20
                        this.query = searchText ?: ""
                        newScreenCaptures = filters.newScreenCaptures.toNullableTrue()
                    }
                    val response = interactor.fetchUsers(request)
                    if (response.isSuccessful) {
                        // A successful response with a null body still reaches onStudentsLoaded,
                        // which keeps the current students and republishes them.
                        onStudentsLoaded(response.body())
                    } else {
                        val error = errorMessageProvider.getErrorMessage(response, true)
                        showResponseError(error)
                    }
                    hideLoading()

                } catch (ex: Throwable) {
                    hideLoading()
                    showException(ex)
                }
            })
    }

    private fun publishRows(rows: List<StudentRowModel>?) {
        this.rows.value = rows
    }

    /**
     * Flips the box between open and closed and refreshes both visibility bindings, which always
     * hold opposite values.
     */
    private fun toggleSearchBox() {
        modelState.searchBoxOpened = !modelState.searchBoxOpened
        notifyPropertyChanged(BR.searchBoxVisibility)
        notifyPropertyChanged(BR.searchVisibility)
        notifyPropertyChanged(BR.searchBoxVisibility)
    }

    /**
     * Goes back to page 1 along with the default filters, so the unfiltered list starts from its
     * first page, and the search text is kept.
     */
    fun resetFilters() {
        modelState.students.filters = ServerUserFilters()
        modelState.students.page = 1
        loadStudents(
            modelState.searchText,
            modelState.students.page,
            modelState.students.filters
        )
    }

    fun updateEmptyState(loadCount: Int) {
        emptyState.value = loadCount == 0
    }

    /**
     * Follows the same loading and error path as loadStudents but without showProgress. The id and
     * link type are passed on so onLinkGenerated can find the row and label the result, and the
     * job is added to pendingJobs after launch.
     */
    fun generateLink(id: Int, linkType: String) {
        viewModelScope.launch {
            try {
                showLoading()
                val request = LinkDetails().apply {
                    setId(id)
                    setLink(linkType)
                }

                val response = interactor.fetchLink(request)
                if (response.isSuccessful) {
                    onLinkGenerated(response.body(), id, linkType)
                } else {
                    val error = errorMessageProvider.getErrorMessage(response, true)
                    showResponseError(error)
                }
                hideLoading()
            } catch (ex: Throwable) {
                hideLoading()
                showException(ex)
            }
        }.let { pendingJobs.add(it) }
    }

    @UiThread
    fun onFilterClick(view: View?) {
        // Emits the current filters for the screen rather than loading anything, and the click
        // time is recorded only when the click is accepted.
        if (isClickAllowed(lastFilterClickTime)) {
            lastFilterClickTime = SystemClock.elapsedRealtime()
            publishFilters(modelState.students.filters)
        }
    }

    /**
     * Reads the permission snapshot taken in initialize, as canCaptureScreen does.
     */
    fun canViewInternetReport(): Boolean {
        return accessPermissions.allowInternetReportAccess
    }

    fun canCaptureScreen(): Boolean {
        return accessPermissions.allowScreenCaptureAccess;
    }

    /**
     * Shown only while the box has focus and holds text. INVISIBLE rather than GONE keeps the
     * button's space in the layout.
     */
    @get:Bindable
    val searchClearVisibility: Int
        get() = when (modelState.searchBoxFocused && modelState.searchText.isNotEmpty()) {
            true -> View.VISIBLE
            false -> View.INVISIBLE
        }

    /**
     * Falls back to an empty string when no company name is saved.
     */
    @get:Bindable
    val storedValue: String
        get() = sharedPreferencesContainer.getCurrentCompanyName() ?: "";

    @get:Bindable
    val filterIconRes: Int
        get() = when (modelState.students.filters.filtersCount == 0) {
            true -> R.drawable.ic_filter_list_light_24dp
            false -> R.drawable.ic_cancel_filter_light
        }

    /**
     * With no filters the plain label shows. Otherwise the count both picks the plural form and
     * fills the format argument, so 2 filters give the plural text containing 2.
     */
    @get:Bindable
    val filterLabel: String
        get() {
            val filtersCount = modelState.students.filters.filtersCount
            return when (filtersCount == 0) {
                true -> resources.getString(R.string.students_filter)
                false -> resources.getQuantityString(
                    R.plurals.students_filters_applied,
                    filtersCount,
                    filtersCount
                )
            }
        }

    /**
     * Hides the bound view while the keyboard is up, using the flag stored by
     * setKeyboardVisibility.
     */
    @get:Bindable
    val keyboardVisibility: Int
        get() = when (modelState.keyboardVisible) {
            true -> View.GONE
            false -> View.VISIBLE
        }

    /**
     * Visible only while the search box is closed, the exact opposite of searchVisibility, so one
     * of the two views shows at a time.
     */
    @get:Bindable
    val searchBoxVisibility: Int
        get() = when (modelState.searchBoxOpened) {
            true -> View.GONE
            false -> View.VISIBLE
        }

    @get:Bindable
    val searchVisibility: Int
        get() = when (modelState.searchBoxOpened) {
            true -> View.VISIBLE
            false -> View.GONE
        }

    @get:Bindable
    val searchText: String
        get() = modelState.searchText

    @get:Bindable
    val totalRegisteredCountText: String
        get() = modelState.students.totalRegisteredCount.toString()

    /**
     * loadPage does not store the requested page in modelState, so the page seen afterwards comes
     * from the model built in onStudentsLoaded.
     */
    fun loadNextPage() {
        loadPage(modelState.students.page + 1)
    }

    /**
     * On page 1 nothing is loaded, so this call never requests a page below 1.
     */
    fun loadPreviousPage() {
        if (modelState.students.page > 1) {
            loadPage(modelState.students.page - 1)
        }
    }

    @UiThread
    fun onRowLinkClick(view: View?, rowModel: StudentRowModel, linkIndex: Int) {
        if (isClickAllowed(lastRowClickTime)) {
            rowClicks.value = Pair(rowModel, linkIndex)
            lastRowClickTime = SystemClock.elapsedRealtime()
        }
    }

    @UiThread
    fun onClearSearchClick(view: View) {
        modelState.searchText = ""
        notifyPropertyChanged(BR.searchText)
        notifyPropertyChanged(BR.searchClearVisibility)
    }

    @UiThread
    fun onSearchSubmit(view: View) {
        toggleSearchBox()
        reloadFirstPage()
    }

    @UiThread
    fun onSearchOpenClick(view: View) {
        toggleSearchBox()
        // postValue delivers the open event on a later main-thread pass instead of immediately.
        searchOpened.postValue(true)
    }

    @UiThread
    fun onRefreshClick(view: View) {
        reloadFirstPage()
    }

    fun notifySearchChanged() {
        notifyPropertyChanged(BR.searchClearVisibility)
    }

    /**
     * A null body publishes nothing. first throws when no row with that id is among the current
     * rows, and when called from generateLink that throw lands in its catch and reaches
     * showException. The triple holds the link type, the user name and a possibly null link.
     */
    fun onLinkGenerated(response: LinkResponse?, id: Int, linkType: String) {
        response?.let {
            val rowModel = modelState.students.rowItems.first { it.id == id }
            val userName = rowModel.userFullName
            linkResult.value = Triple(linkType, userName, response.link)
        }
    }

    /**
     * The new model carries over the current filters instead of taking them from the response.
     * Bindings, the empty state, the rows and the page info are refreshed even when the body is
     * null, using whatever model is current.
     */
    fun onStudentsLoaded(response: UserPageResponse?) {
        response?.let {
            modelState.students = StudentListModel(response, modelState.students.filters)
        }
        notifyPropertyChanged(BR.pageNumberFrom)
        notifyPropertyChanged(BR.pageNumberTo)
        notifyPropertyChanged(BR.totalRegisteredCountText)
        notifyPropertyChanged(BR.totalCountText)
        updateEmptyState(modelState.students.rowItems.size)
        publishRows(modelState.students.rowItems)
        updatePageInfo(modelState.students.totalCount)
    }

    /**
     * Fills every lateinit dependency. Any method here that reads one of them before this runs
     * throws UninitializedPropertyAccessException.
     */
    override fun initialize() {
        sharedPreferencesContainer = AppPreferences()
        accessPermissions = sharedPreferencesContainer.accessPermissionsModelState
            ?: AccessPermissionsModelState()

        resources = AppResourceAccessor()
        formatter = AppColorResolver()
        interactor = NotificationsInteractor()
        analytics = AppSchedulerProvider()
        errorMessageProvider = ErrorMessageProvider()
        systemClock = DefaultClock()
    }

    fun reloadStudents() {
        loadStudents(
            modelState.searchText,
            modelState.students.page,
            modelState.students.filters
        )
    }

    fun reloadFirstPage() {
        // searchText is the bindable getter, which reads modelState.searchText, and the current
        // filters are kept.
        loadStudents(searchText, 1, modelState.students.filters)
    }

    @UiThread
    fun onRowSelect(view: View?, rowModel: StudentRowModel, adapterPosition: Int) {
        // Debounced with its own timestamp, apart from link clicks, so a selection right after a
        // link tap is still accepted.
        if (isClickAllowed(lastRowSelectTime)) {
            rowSelection.value = rowModel
            lastRowSelectTime = SystemClock.elapsedRealtime()
        }
    }

    fun setSearchBoxFocused(focused: Boolean) {
        modelState.searchBoxFocused = focused
        notifyPropertyChanged(BR.searchClearVisibility)
    }

    fun setKeyboardVisibility(visible: Boolean) {
        modelState.keyboardVisible = visible
        notifyPropertyChanged(BR.keyboardVisibility)
    }

    /**
     * Stores the text without notifying bindings. notifySearchChanged refreshes the clear button
     * after a text change.
     */
    fun setSearchText(searchText: String) {
        modelState.searchText = searchText
    }

    fun loadPage(page: Int) {
        loadStudents(
            modelState.searchText,
            page,
            modelState.students.filters
        )
    }

    /**
     * Stores the filters and restarts at page 1 with the current search text before loading.
     */
    fun applyFilters(filters: ServerUserFilters) {
        modelState.students.filters = filters
        modelState.students.page = 1
        loadStudents(
            modelState.searchText,
            modelState.students.page,
            modelState.students.filters
        )

    }

    fun showResponseError(message: String) {
    }

    fun showException(throwable: Throwable) {
    }

    companion object
}
