/*
 * Drives a screen of one student's screen captures: a range of days ending at a chosen end date, a
 * selected day inside it, and that day's captures fetched in pages of 51 with window-title
 * filters, a query and a sort order. loadDayWithCaptures asks for the days that hold captures and,
 * once per saved state, jumps to the newest day marked new or else the most recent one.
 * applyDateRange then either uses that day directly or asks the server for the first capture in
 * the range, and applyFirstCaptureInfo selects the day holding it. loadPage then fetches that
 * day's page into state.screenCaptures. All settings live in the saved
 * ScreenCapturesHomeModelState, and results reach the view both as LiveData and as data-binding
 * property notifications. Selection mode, download, email sharing and full-size viewing all read
 * the currently loaded page.
 */
package app.checkable

import android.view.View
import android.widget.AdapterView
import androidx.annotation.UiThread
import androidx.databinding.Bindable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import analytics.AnalyticsController
import app.base.BaseViewModel
import app.passcode.ApiErrorMessages
import app.passcode.Clock
import app.passcode.DateTimeUtils
import app.passcode.DefaultClock
import app.passcode.asLiveData
import com.drararo.streamline3admin.common.miscellaneous.PageInfo
import com.drararo.streamline3admin.common.models.api.CapturePageResponse
import com.drararo.streamline3admin.common.models.api.CaptureShare
import com.drararo.streamline3admin.common.models.api.ResultResponse2
import com.drararo.streamline3admin.common.models.api.ScreenCapturesDatesResult
import com.drararo.streamline3admin.common.models.api.ScreenCapturesDatesResultItem
import com.drararo.streamline3admin.common.models.api.ServerUserScreenCapturesFirstRequest
import com.drararo.streamline3admin.common.models.api.ServerUserScreenCapturesFirstResult
import com.drararo.streamline3admin.common.models.api.ServerUserScreenCapturesRequest
import com.drararo.streamline3admin.common.models.api.ServerUsersScreenCapturesDatesRequest
import com.drararo.streamline3admin.edu.R
import com.drararo.streamline3admin.features.students.screen.capture.ScreenCapturesHomeModelState
import com.drararo.streamline3admin.features.students.screen.capture.common.ServerUserScreenCapturesItemModelState
import com.drararo.streamline3admin.features.students.screen.capture.common.ServerUserScreenCapturesResultModelState
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

class ScreenCapturesHomeViewModel(state: SavedStateHandle) : BaseViewModel<ScreenCapturesHomeModelState>(state) {

	/**
	 * analyticsController and systemClock are lateinit and set in onInit, so any click handler or
	 * fetch result that reads them before onInit throws UninitializedPropertyAccessException.
	 */
	private lateinit var analyticsController: AnalyticsController
	/**
	 * Time of the last accepted search click, compared by isDebounceElapsed; the starting 0 lets
	 * the first click through.
	 */
	private var lastSearchTime: Long = 0
	private lateinit var systemClock: Clock

	/**
	 * Defaults to the titles already in state, so a call with no argument republishes them.
	 */
	fun setWindowTitles(windowTitles: List<String> = state.windowTitles) {
		this.windowTitles.value = windowTitles
	}

	/**
	 * True when the currently loaded page has no captures.
	 */
	val isCapturesEmpty: Boolean
		get() = state.screenCaptures.captures.isEmpty()

	/**
	 * The request channels for the date range picker and the window title search stay private;
	 * they are exposed below through dateRangePickerData and windowTitleSearchData.
	 */
	private val dateRangePickerRequest = MutableLiveData<Boolean>()
	private val dateRangePickerRequestData: LiveData<Boolean> = dateRangePickerRequest.asLiveData()

	private val windowTitleSearchRequest = MutableLiveData<ScreenCapturesHomeModelState>()
	private val windowTitleSearchRequestData: LiveData<ScreenCapturesHomeModelState> = windowTitleSearchRequest.asLiveData()

	private val descendingState = MutableLiveData<Boolean>()
	val descendingStateData: LiveData<Boolean> = descendingState.asLiveData()

	/**
	 * Carries dateRange, the end of the range in local time and the selected day position, as
	 * published by updateDateRange.
	 */
	private val rangeSelection = MutableLiveData<Triple<Int, DateTime, Int>>()
	val rangeSelectionData: LiveData<Triple<Int, DateTime, Int>> = rangeSelection.asLiveData()

	private val selectedDaySignal = MutableLiveData<Boolean>()
	val selectedDaySignalData: LiveData<Boolean> = selectedDaySignal.asLiveData()

	private val selectedDayPosition = MutableLiveData<Int>()
	val selectedDayPositionData: LiveData<Int> = selectedDayPosition.asLiveData()

	private val gridEmpty = MutableLiveData<Boolean>()
	val gridEmptyData: LiveData<Boolean> = gridEmpty.asLiveData()

	private val screenCapturesResult = MutableLiveData<ServerUserScreenCapturesResultModelState>()
	val screenCapturesResultData: LiveData<ServerUserScreenCapturesResultModelState> = screenCapturesResult.asLiveData()

	private val pageInfo = MutableLiveData<PageInfo>()
	val pageInfoData: LiveData<PageInfo> = pageInfo.asLiveData()

	private val windowTitles = MutableLiveData<List<String>>()
	val windowTitlesData: LiveData<List<String>> = windowTitles.asLiveData()

	private val rowClick = MutableLiveData<Triple<Int, Int, List<Int>>>()
	val rowClickData: LiveData<Triple<Int, Int, List<Int>>> = rowClick.asLiveData()

	private val selectedRow = MutableLiveData<Int>()
	val selectedRowData: LiveData<Int> = selectedRow.asLiveData()

	private val selectedCaptures = MutableLiveData<List<ServerUserScreenCapturesItemModelState>>()
	val selectedCapturesData: LiveData<List<ServerUserScreenCapturesItemModelState>> = selectedCaptures.asLiveData()

	private val selectedCaptureIds = MutableLiveData<List<Int>>()
	val selectedCaptureIdsData: LiveData<List<Int>> = selectedCaptureIds.asLiveData()

	private val captureListState = MutableLiveData<ScreenCapturesDatesResult>()
	val captureListStateData: LiveData<ScreenCapturesDatesResult> = captureListState.asLiveData()

	private val loadingFlag = MutableLiveData<Boolean>()
	val loadingFlagData: LiveData<Boolean> = loadingFlag.asLiveData()

	/**
	 * Last successful capture-dates response, replaced wholesale by loadDayWithCaptures.
	 */
	var captureList: ScreenCapturesDatesResult = ScreenCapturesDatesResult()

	val delayMillis: Long = 200L

	/**
	 * Creates the analytics controller and the clock that debouncing and view stamping read.
	 */
	override fun onInit() {
		super.onInit()
		analyticsController = AnalyticsController()
		systemClock = DefaultClock()
	}

	/**
	 * Empty body: messages from failed responses passed here are not shown by this class.
	 */
	override fun showError(message: String) {
	}

	/**
	 * Empty body: exceptions caught in the fetch coroutines end here without further handling.
	 */
	override fun handleError(throwable: Throwable) {
	}

	private fun publishScreenCaptures(screenCaptures: ServerUserScreenCapturesResultModelState) {
		screenCapturesResult.value = screenCaptures
	}

	/**
	 * Flips the sort order, publishes it and reloads the same page number, which then holds items
	 * from the other end of the day.
	 */
	private fun toggleDescending() {
		state.descending = !state.descending
		descendingState.value = state.descending
		notifyPropertyChanged(204)
		reloadPage()
	}

	/**
	 * The size of 51 matches the page size in loadPage. With 51 or fewer captures everything fits
	 * on one page and an empty PageInfo is sent; 52 publishes the real one.
	 */
	private fun publishPageInfo(pageInfo_: PageInfo) {
		if (pageInfo_.totalCount > 51) {
			pageInfo.value = pageInfo_
		}
		else {
			pageInfo.value = PageInfo()
		}
	}

	/**
	 * Moves the range to end on today when it doesn't already, then reloads. In every case it
	 * publishes dateRange - 1, the last day in the range, so a 7-day range gives position 6.
	 */
	private fun ensureToday() {
		if (!state.alreadyToday()) {
			state.gotoToday()
			updateDateRange(state.dateRange, state.endUtcDateTime)
			reloadPage()
		}
		publishSelectedDayPosition(state.dateRange - 1)
	}

	/**
	 * Publishes state.selectedDayPosition as it stands, so callers that change the selection
	 * afterwards, such as applyDateRange and restoreSelection, publish the position from before
	 * that change.
	 */
	private fun updateDateRange(dateRange: Int, endUtcDateTime: DateTime) {
		state.dateRange = dateRange
		state.endUtcDateTime = endUtcDateTime
		rangeSelection.value = Triple(state.dateRange, state.endLocalDateTime, state.selectedDayPosition)
	}

	private fun publishSelectedDayPosition(daySelectedPosition: Int) {
		selectedDayPosition.value = daySelectedPosition
	}

	/**
	 * Stores the day in UTC and raises selectedDaySignal; no captures are fetched here.
	 */
	private fun selectDay(dayPosition: Int, selectedLocalDateTime: DateTime) {
		state.selectedDayPosition = dayPosition
		state.selectedUtcDateTime = DateTimeUtils.toUtc(selectedLocalDateTime)
		selectedDaySignal.value = true
	}

	/**
	 * Millis of every date returned by the last capture-dates response, in response order.
	 */
	val captureDates: MutableList<Long> = ArrayList()
	var lastUpdateTime: Long = 0

	/**
	 * True once at least 1000 ms have passed on systemClock. For example, a click at 5400 after
	 * one at 4600 is rejected, while one at 5600 passes.
	 */
	private fun isDebounceElapsed(lastUpdateTime: Long): Boolean {
		return systemClock.currentTimeMillis() - lastUpdateTime >= 1000
	}

	/**
	 * Swapping the arguments to compareValues orders items newest capture date first, and it also
	 * puts items with a null date last.
	 */
	private inner class CaptureDateDescComparator : Comparator<ScreenCapturesDatesResultItem> {

		override fun compare(o1: ScreenCapturesDatesResultItem, o2: ScreenCapturesDatesResultItem): Int {
			return compareValues(o2.captureDate, o1.captureDate)
		}
	}

	/**
	 * Runs at most once per saved state because hasJumped is set first. With no date, the range
	 * becomes the 7 days ending today and today's page reloads. With a date, the range stretches
	 * back to cover it plus 7 more days, and firstNewScreenCaptureFound makes reloadCaptures
	 * select that day without asking the server.
	 */
	private fun jumpToCapture(initialCaptureDate: String?) {
		if (!state.hasJumped) {
			state.hasJumped = true
			if (initialCaptureDate == null) {
				val newEndUtcDateTime = DateTimeUtils.startOfToday()
				state.endUtcDateTime = newEndUtcDateTime
				state.selectedUtcDateTime = newEndUtcDateTime
				state.dateRange = 7
				state.firstNewScreenCaptureFound = false
				state.firstNewScreenCaptureUtcDateTime = newEndUtcDateTime
				reloadPage()
			}
			else {

				val newDateTime = DateTime.parse(initialCaptureDate)
				val newEndUtcDateTime = DateTimeUtils.startOfToday()
				state.endUtcDateTime = newEndUtcDateTime
				state.selectedUtcDateTime = newDateTime
				// Example: if daysBetween returns 3 for a capture three days before today,
				// dateRange is 3 + 1 + 7 = 11.
				val daysBetween: Int = DateTimeUtils.daysBetween(newDateTime, newEndUtcDateTime) + 1 + 7
				state.dateRange = daysBetween
				state.firstNewScreenCaptureFound = true
				state.firstNewScreenCaptureUtcDateTime = newDateTime
				reloadDateRange()
			}
		}
	}

	/**
	 * Unlike goToPreviousPage, no bound on the page number is checked here.
	 */
	private fun goToNextPage() {
		loadPage(state.screenCaptures.page + 1)
	}

	private fun goToPreviousPage() {
		// Page numbers are 1-based; on page 1 this does nothing.
		if (state.screenCaptures.page > 1) {
			loadPage(state.screenCaptures.page - 1)
		}
	}

	/**
	 * Builds a request for one page of the selected day, from that day's start to 1 ms before the
	 * next day's start, 51 per page, with the current query, title filters, order and recordViewed
	 * flag.
	 */
	private fun loadPage(page: Int) {
		val startFrom: DateTime = state.selectedUtcDateTime
		val endTo: DateTime = state.selectedUtcDateTime.plusDays(1).minusMillis(1)
		val offsetMinutes: Int = timezoneOffsetDifference(startFrom, endTo)
		// When the offset differs across the day, the end is pulled back by the difference. For
		// example, a difference of 60 moves the end from 23:59:59.999 to 22:59:59.999 of that day.
		val endTo2 = if (offsetMinutes != 0) {
			endTo.minusMinutes(offsetMinutes)
		}
		else {
			endTo
		}
		val request = ServerUserScreenCapturesRequest()
		request.id = state.rowItem.id
		request.from = DateTimeUtils.toEpochSeconds(startFrom).toString()
		request.to = DateTimeUtils.toEpochSeconds(endTo2).toString()
		request.page = page
		request.count = 51
		request.query = state.query
		request.filterNames = state.windowTitles
		request.descending = state.descending
		request.recordViewed = state.recordViewed
		// A row id of -1 sends nothing, and the shown page stays as it was.
		if (request.id != -1) {
			fetchCaptures(request)
		}
	}

	// minutes by which the timezone offset changes between the two instants
	private fun timezoneOffsetDifference(startDateTime: DateTime, endDateTime: DateTime): Int {
		val selectedTimezoneOffset: Int = DateTimeUtils.getOffsetMinutes(startDateTime)
		val currentTimezoneOffset: Int = DateTimeUtils.getOffsetMinutes(endDateTime)
		return currentTimezoneOffset - selectedTimezoneOffset
	}

	private fun fetchCaptures(request: ServerUserScreenCapturesRequest) {
		// Clears earlier errors before launching; the job is kept in jobs.
		resetErrors()
		jobs += viewModelScope.launch {

			// Every fetch in this class shows and hides loading under this one tag.
			val tag = "screen_capture_grid_bar_key"

			try {

				showLoading(tag)

				// On success the body, possibly null, goes to applyCaptureResponse; otherwise the
				// parsed error message goes to showError. Loading is hidden on both paths and also
				// when the call throws.
				val response = api.getCaptures(request)
				if (response.isSuccessful) {
					val result: CapturePageResponse? = response.body()
					applyCaptureResponse(result)
				}
				else {
					val errorMessage = errorParser.getErrorMessage(response, true)
					showError(errorMessage)
				}

				hideLoading(tag)
			}
			catch (throwable: Throwable) {

				hideLoading(tag)

				handleError(throwable)
			}
		}
	}

	/**
	 * Same flow as fetchCaptures but without resetErrors; its finally clears loadingFlag, which
	 * reloadCaptures raised before calling it.
	 */
	private fun fetchFirstCaptureInRange(request: ServerUserScreenCapturesFirstRequest) {
		jobs += viewModelScope.launch {

			val tag = "screen_capture_grid_bar_key"

			try {

				showLoading(tag)

				val response = api.getFirstCapture(request)
				if (response.isSuccessful) {
					val result: ServerUserScreenCapturesFirstResult? = response.body()
					applyFirstCaptureInfo(result)
				}
				else {
					val errorMessage = errorParser.getErrorMessage(response, true)
					showError(errorMessage)
				}

				hideLoading(tag)
			}
			catch (throwable: Throwable) {

				hideLoading(tag)

				handleError(throwable)
			}
			finally {
				loadingFlag.value = false
			}
		}
	}

	/**
	 * Turns the epoch-seconds time of the first capture into a selected day. A null result does
	 * nothing, and a null or zero captured value counts as no capture.
	 */
	private fun applyFirstCaptureInfo(result: ServerUserScreenCapturesFirstResult?) {
		if (result != null) {

			val captured = if (result.captured != null) result.captured ?: 0 else 0

			state.firstScreenCaptureFound = captured > 0
			if (state.firstScreenCaptureFound) {
				state.firstScreenCaptureUtcDateTime = DateTimeUtils.fromSecondsUtc(captured.toLong())
				// Defaults the selection to the last day of the range before searching, so it
				// stays there if the loop finds no day.
				val list_last = state.dateRange - 1
				state.selectedUtcDateTime = state.endUtcDateTime
				state.selectedDayPosition = list_last
				// Walks from the last day back and picks the latest day whose start is at or
				// before the first capture. Example: dateRange 7 ending today, with a capture
				// yesterday at 10:00. That capture is before today's start at index 6, but not
				// before yesterday's start at index 5, so day 5 is selected and loaded.
				for (day_index in state.dateRange - 1 downTo 0) {
					val day_i_start: DateTime = state.endUtcDateTime.minusDays(list_last - day_index)
					if (!state.firstScreenCaptureUtcDateTime.isBefore(day_i_start)) {
						val local_day_i_start = DateTimeUtils.toLocalZone(day_i_start)
						// selectDayAndLoad also reloads the page and the capture dates; the
						// jumpToCapture in that follow-up does nothing once hasJumped is set.
						selectDayAndLoad(day_index, local_day_i_start)
						publishSelectedDayPosition(day_index)
						break
					}
				}
			}
			else {

				// empty
				state.setScreenCapturesGridEmpty()
				// Clears the loaded captures in state and refreshes bound properties and LiveData
				// as applyCaptureResponse does, with a subset of its notifications.
				notifyPropertyChanged(155)
				notifyPropertyChanged(156)
				notifyPropertyChanged(190)
				notifyPropertyChanged(145)
				notifyPropertyChanged(166)
				notifyPropertyChanged(146)
				notifyPropertyChanged(167)
				notifyPropertyChanged(192)
				notifyPropertyChanged(191)
				setGridEmpty(state.screenCaptures.captures.isEmpty())
				publishPageInfo(PageInfo(state.screenCaptures.page, state.screenCaptures.totalCount))
				// Keeps the current day position and re-applies it through selectDay, then
				// republishes the position and captures.
				val day_index = state.selectedDayPosition
				val utc_day_i_start = DateTimeUtils.toUtc(state.selectedUtcDateTime)
				selectDay(day_index, utc_day_i_start)
				publishSelectedDayPosition(state.selectedDayPosition)
				publishSelectedTime(state.selectedUtcDateTime)
			}
		}
	}

	/**
	 * Feeds the stored first-new-capture time, as epoch seconds narrowed to Int, through
	 * applyFirstCaptureInfo as if the server had returned it. A time at the epoch counts as no
	 * capture.
	 */
	fun jumpToFirstNewCapture() {
		val j1 = DateTimeUtils.toEpochSeconds(state.firstNewScreenCaptureUtcDateTime)
		// reuse the first-capture handling with a locally built result
		val result = ServerUserScreenCapturesFirstResult(j1.toInt())
		applyFirstCaptureInfo(result)
	}

	private fun reloadDateRange() {
		applyDateRange(state.dateRange, state.endUtcDateTime)
	}

	/**
	 * The day kept is the clicked one when rowSelectedDayPositionClicked is set; otherwise it is
	 * the last day of the range.
	 */
	fun restoreSelection(dateRange: Int = state.dateRange, endUtcDateTime: DateTime = state.endUtcDateTime, selectedUtcDateTime: DateTime = state.selectedUtcDateTime) {
		updateDateRange(dateRange, endUtcDateTime)
		if (state.rowSelectedDayPositionClicked) {
			selectDay(state.selectedDayPosition, DateTimeUtils.toLocalZone(selectedUtcDateTime))
		}
		else {
			selectDay(dateRange - 1, DateTimeUtils.toLocalZone(selectedUtcDateTime))
		}
	}

	/**
	 * Applies a new range with the selected time at its end and day position -1, resets to page 1,
	 * and starts the lookup that picks the day actually loaded.
	 */
	fun applyDateRange(dateRange: Int, endUtcDateTime: DateTime) {
		updateDateRange(dateRange, endUtcDateTime)
		val selectedLocalDateTime = DateTimeUtils.toLocalZone(endUtcDateTime)
		selectDay(-1, selectedLocalDateTime)
		state.screenCaptures.page = 1
		reloadCaptures()
	}

	/**
	 * firstNewScreenCaptureFound is consumed here, so only the first reload after jumpToCapture
	 * uses the stored time; later reloads ask the server.
	 */
	fun reloadCaptures() {
		if (state.firstNewScreenCaptureFound) {

			// jump to the first new screen capture instead of searching the range
			state.firstNewScreenCaptureFound = false
			jumpToFirstNewCapture()
		}
		else {

			// This flag is cleared only in the finally block of fetchFirstCaptureInRange.
			loadingFlag.value = true
			findFirstCaptureInRange()
		}
	}

	/**
	 * Spans from the range start to the last millisecond of its end day, with the same offset
	 * correction as loadPage. descending is forced to false, and no page or count is sent.
	 */
	fun findFirstCaptureInRange() {
		val startFrom: DateTime = state.startUtcDateTime
		val endTo: DateTime = state.endUtcDateTime.plusDays(1).minusMillis(1)
		val offsetMinutes: Int = timezoneOffsetDifference(startFrom, endTo)
		val endTo2 = if (offsetMinutes != 0) {
			endTo.minusMinutes(offsetMinutes)
		}
		else {
			endTo
		}
		val request = ServerUserScreenCapturesFirstRequest()
		request.id = state.rowItem.id
		request.from = DateTimeUtils.toEpochSeconds(startFrom).toString()
		request.to = DateTimeUtils.toEpochSeconds(endTo2).toString()
		request.query = state.query
		request.filterNames = state.windowTitles
		request.descending = false
		if (request.id != -1) {
			fetchFirstCaptureInRange(request)
		}
	}

	/**
	 * Replaces the page in state with the response. A null response keeps the old page but still
	 * notifies every bound property and republishes grid-empty state, page info and captures.
	 */
	fun applyCaptureResponse(response: CapturePageResponse?) {
		if (response != null) {
			state.screenCaptures = ServerUserScreenCapturesResultModelState(state.rowItem.id, response)
			resetDependentState()
			for (capture in state.screenCaptures.captures) {
				updateBrandNew(capture.wasBrandNew)
			}
		}
		notifyPropertyChanged(231)
		notifyPropertyChanged(230)
		notifyPropertyChanged(91)
		notifyPropertyChanged(92)
		notifyPropertyChanged(155)
		notifyPropertyChanged(156)
		notifyPropertyChanged(190)
		notifyPropertyChanged(145)
		notifyPropertyChanged(166)
		notifyPropertyChanged(146)
		notifyPropertyChanged(167)
		notifyPropertyChanged(192)
		notifyPropertyChanged(191)
		setGridEmpty(state.screenCaptures.captures.isEmpty())
		publishPageInfo(PageInfo(state.screenCaptures.page, state.screenCaptures.totalCount))
		publishSelectedTime(state.selectedUtcDateTime)
	}

	// Loads the given student's captures from here on: every request reads state.rowItem.id.
	fun loadStudent(id: Int) {
		state.rowItem.id = id
	}

	// recordViewed follows the loaded captures: updateBrandNew sets it again for each new one.
	private fun resetDependentState() {
		state.recordViewed = false
	}

	// A capture that arrived new makes the next requests record the captures as viewed.
	fun updateBrandNew(wasBrandNew: Boolean) {
		if (wasBrandNew) state.recordViewed = true
	}

	// Marks the bound capture as come into view, stamping the time it was first seen.
	fun setCaptureState(id: Int, captured: Int) {
		// Both id and captured must match; with no match nothing changes. Only the first call for
		// a capture stamps firstViewedMillis.
		val capture = state.screenCaptures.captures.find { it.id == id && it.captured == captured } ?: return
		if (!capture.hasComeIntoView) {
			capture.hasComeIntoView = true
			capture.firstViewedMillis = systemClock.currentTimeMillis()
		}
	}

	/**
	 * Zero-based page index, so page 3 gives 2.
	 */
	@Bindable
	fun getPageIndex(): Int {
		return state.screenCaptures.page - 1
	}

	/**
	 * Counts selected captures on the loaded page only.
	 */
	@Bindable
	fun getSelectedCount(): Int {
		var selectedCount = 0
		for (capture in state.screenCaptures.captures) {
			selectedCount += if (capture.isSelected) 1 else 0
		}
		return selectedCount
	}

	fun setGridEmpty(empty: Boolean) {
		gridEmpty.value = empty
	}

	/**
	 * INVISIBLE rather than GONE keeps the selection controls' space in the layout.
	 */
	@Bindable
	fun getSelectionVisibility(): Int {
		return if (state.selectionMode) View.VISIBLE else View.INVISIBLE
	}

	@Bindable
	fun getDescendingLabel(): String? {
		return resources.getString(if (state.descending) R.string.screen_captures_showing_newest_first else R.string.screen_captures_showing_oldest_first)
	}

	/**
	 * Republishes state.screenCaptures through screenCapturesResult.
	 */
	private fun publishSelectedTime(selectedUtcDateTime: DateTime) {
		val millis = selectedUtcDateTime.millis
		publishScreenCapturesAt(millis)
	}

	private fun publishScreenCapturesAt(millis: Long) {
		val result = state.screenCaptures
		publishScreenCaptures(result)
	}

	/**
	 * page * 51 + 1 - 51 is the 1-based number of the page's first capture, and adding 50 gives
	 * its last slot. Example with 120 captures: page 2 spans 52..102 and 102 < 120, so the result
	 * is true; page 3 spans 103..153, so it is false. The first test also makes it false when the
	 * page starts at the final capture.
	 */
	@Bindable
	fun isHasNextPage(): Boolean {
		return state.screenCaptures.page * 51 + 1 - 51 != state.screenCaptures.totalCount && state.screenCaptures.page * 51 + 1 - 51 + 51 - 1 < state.screenCaptures.totalCount
	}

	/**
	 * Same test as isHasNextPage, mapped to the enabled or disabled text color.
	 */
	@Bindable
	fun getPageColor(): Int {
		return if (state.screenCaptures.page * 51 + 1 - 51 != state.screenCaptures.totalCount && state.screenCaptures.page * 51 + 1 - 51 + 51 - 1 < state.screenCaptures.totalCount) R.color.settings_notifications_page_panel_text else R.color.settings_notifications_page_panel_text_disable
	}

	@Bindable
	fun isHasPreviousPage(): Boolean {
		// True for every page except page 1, whose first capture number is 1.
		return state.screenCaptures.page * 51 + 1 - 51 != 1
	}

	@Bindable
	fun getPreviousPageColor(): Int {
		return if (state.screenCaptures.page * 51 + 1 - 51 != 1) R.color.settings_notifications_page_panel_text else R.color.settings_notifications_page_panel_text_disable
	}

	/**
	 * Logs and emits the state at most once per second, using the debounce above.
	 */
	@UiThread
	fun onSearchClick(view: View?) {
		if (isDebounceElapsed(lastSearchTime)) {
			analyticsController.logEvent("ScreenCaptures", "SearchWindowTitle")
			windowTitleSearchRequest.value = state
			windowTitleSearchRequest.value = null // one shot: the home view made again on back does not reopen the search
			lastSearchTime = systemClock.currentTimeMillis()
		}
	}

	val windowTitleSearchData: LiveData<ScreenCapturesHomeModelState> get() = windowTitleSearchRequestData

	/**
	 * Each click logs an event and emits true then false; no debounce applies.
	 */
	@UiThread
	fun onDateRangeClick(view: View?) {
		analyticsController.logEvent("ScreenCaptures", "SelectDateRange")
		dateRangePickerRequest.value = true
		dateRangePickerRequest.value = false // one shot, as the search above
	}

	val dateRangePickerData: LiveData<Boolean> get() = dateRangePickerRequestData

	@UiThread
	fun onPreviousPageClick(view: View) {
		goToPreviousPage()
	}

	@UiThread
	fun onNextPageClick(view: View) {
		goToNextPage()
	}

	@UiThread
	fun onTodayClick(view: View?) {
		ensureToday()
	}

	@UiThread
	fun onDescendingToggle(view: View?) {
		toggleDescending()
	}

	/**
	 * Turns selection on, refreshes the bound properties involved and publishes the row that
	 * started it.
	 */
	@UiThread
	fun enterSelectionMode(view: View?, rowSelected: Int) {
		state.selectionMode = true
		notifyPropertyChanged(192)
		notifyPropertyChanged(191)
		notifyPropertyChanged(155)
		selectedRow.value = rowSelected
	}

	@UiThread
	fun exitSelectionMode(view: View?) {
		state.selectionMode = false
		notifyPropertyChanged(192)
		notifyPropertyChanged(155)
	}

	/**
	 * Copies the selected captures of the loaded page into state and selectedCapturesData, then
	 * resets selectedRow. Selection mode ends even when the page is empty.
	 */
	@UiThread
	fun onDownloadSelected(view: View?) {
		if (!state.screenCaptures.captures.isEmpty()) {
			analyticsController.logEvent("ScreenCaptures", "Download_Multiple")
			val selectedCaptures: ArrayList<ServerUserScreenCapturesItemModelState> = ArrayList()
			for (capture in state.screenCaptures.captures) {
				if (capture.isSelected) {
					selectedCaptures.add(capture)
				}
			}
			state.selectedScreenCaptures = selectedCaptures.toMutableList()
			this.selectedCaptures.value = state.selectedScreenCaptures
			clearSelection(null)
		}
		exitSelectionMode(null)
	}

	/**
	 * Like onDownloadSelected, but publishes only the selected capture ids and logs nothing.
	 */
	@UiThread
	fun onSelectionConfirm(view: View?) {
		if (!state.screenCaptures.captures.isEmpty()) {
			val selectedCaptures: ArrayList<ServerUserScreenCapturesItemModelState> = ArrayList()
			for (capture in state.screenCaptures.captures) {
				if (capture.isSelected) {
					selectedCaptures.add(capture)
				}
			}
			val eventList: List<Int> = selectedCaptures.map { it.id }
			this.selectedCaptureIds.value = eventList
			clearSelection(null)
		}
		exitSelectionMode(null)
	}

	/**
	 * Sends the given capture ids and address for the current row item in one share request; the
	 * toast count uses captureIds.size.
	 */
	fun sendEmail(emailAddress: String, captureIds: List<Int>) {
		analyticsController.logEvent("ScreenCaptures", "Email_Multiple")
		jobs += viewModelScope.launch {

			val tag = "screen_capture_grid_bar_key"

			try {

				showLoading(tag)

				val request = CaptureShare()
				request.id = state.rowItem.id
				request.captureIds = captureIds
				request.emailAddress = emailAddress

				val response = api.shareCaptures(request)
				if (response.isSuccessful) {
					val result: ResultResponse2? = response.body()
					handleEmailResponse(result, captureIds.size)
				}
				else {
					val errorMessage = errorParser.getErrorMessage(response, true)
					showError(errorMessage)
				}

				hideLoading(tag)
			}
			catch (throwable: Throwable) {

				hideLoading(tag)

				handleError(throwable)
			}
		}
	}

	/**
	 * Success toasts a plural message with the count. A failure with a non-blank error toasts its
	 * mapped message, and a null body or blank error shows nothing.
	 */
	fun handleEmailResponse(response: ResultResponse2?, capturesCount: Int) {
		if (response != null) {
			if (response.success) {
				showToast(resources.getQuantityString(R.plurals.screen_capture_sent_email, capturesCount, capturesCount))
			}
			else {
				val error = response.error
				if (error != null && !error.isBlank()) {
					showToast(ApiErrorMessages.getErrorMessage(error, resources))
				}
			}
		}
	}

	/**
	 * Adds the title, publishes the list, reloads the current page with the new filter and
	 * notifies one bound property.
	 */
	fun addWindowTitle(windowTitle: String) {
		state.windowTitles.add(windowTitle)
		windowTitles.value = state.windowTitles
		reloadPage()
		notifyPropertyChanged(255)
	}

	/**
	 * Removes the title and reloads the current page with the remaining filters.
	 */
	fun removeWindowTitle(windowTitle: String) {
		state.windowTitles.remove(windowTitle)
		reloadPage()
		notifyPropertyChanged(255)
	}

	/**
	 * Sets selectedRow to -1 and notifies one bound property; the captures' isSelected flags are
	 * not touched here.
	 */
	@UiThread
	fun clearSelection(view: View?) {
		selectedRow.value = -1
		notifyPropertyChanged(191)
	}

	/**
	 * Publishes the row id, the clicked position and every capture id of the loaded page in page
	 * order; nothing happens on an empty page.
	 */
	@UiThread
	fun onFullSizeView(screenCaptureView: View?, rowPosition: Int) {
		if (!state.screenCaptures.captures.isEmpty()) {
			analyticsController.logEvent("ScreenCaptures", "FullSizeView")
			val captures: List<ServerUserScreenCapturesItemModelState> = state.screenCaptures.captures
			val eventList: List<Int> = captures.map { capture: ServerUserScreenCapturesItemModelState -> capture.id }
			rowClick.value = Triple(state.rowItem.id, rowPosition, eventList)
		}
	}

	@Bindable
	fun getWindowTitlesVisibility(): Int {
		return if (state.windowTitles.isNotEmpty()) View.VISIBLE else View.GONE
	}

	/**
	 * Builds the range label for the loaded page. Example with 103 captures: page 2 gives 52 to
	 * 102 of 103. Page 3 starts at 103, the last capture, so the two-number form shows 103 of 103.
	 * With 0 captures, page_end becomes 0 and the label shows 0 of 0.
	 */
	@Bindable
	fun getPageLabel(): String? {
		val page_start = state.screenCaptures.page * 51 + 1 - 51
		val tmp_page_end = page_start + 51 - 1
		return if (page_start == state.screenCaptures.totalCount) {
			resources.getFormattedString(R.string.settings_notifications_admins_page_numbers_second, page_start, state.screenCaptures.totalCount)
		}
		else {
			val page_end = if (tmp_page_end < state.screenCaptures.totalCount) tmp_page_end else state.screenCaptures.totalCount
			if (page_end != 0) {
				resources.getFormattedString(R.string.settings_notifications_admins_page_numbers, page_start, page_end, state.screenCaptures.totalCount)
			}
			else {
				resources.getFormattedString(R.string.settings_notifications_admins_page_numbers_second, page_end, state.screenCaptures.totalCount)
			}
		}
	}

	/**
	 * Shown only when captures exceed one 51-item page and selection mode is off.
	 */
	@Bindable
	fun getPaginationVisibility(): Int {
		return if (state.screenCaptures.totalCount > 51 && !state.selectionMode) View.VISIBLE else View.INVISIBLE
	}

	/**
	 * The adapter item's text must parse as an Int, or toInt throws NumberFormatException;
	 * choosing the current page reloads nothing.
	 */
	@UiThread
	fun onPageSelected(parent: AdapterView<*>, view: View?, pos: Int, id: Long) {
		val page: Int = parent.getItemAtPosition(pos).toString().toInt()
		if (state.screenCaptures.page != page) {
			loadPage(page)
		}
	}

	/**
	 * Selects the day, republishes captures, and marks the day as chosen so restoreSelection keeps
	 * it. It then resets to page 1, fetches that page and refreshes the capture dates.
	 */
	@UiThread
	fun selectDayAndLoad(daySelectedPosition: Int, selectedLocalDateTime: DateTime) {
		selectDay(daySelectedPosition, selectedLocalDateTime)
		publishSelectedTime(selectedLocalDateTime)
		state.rowSelectedDayPositionClicked = true
		state.screenCaptures.page = 1
		reloadPage()
		loadDayWithCaptures()
	}

	fun reloadPage() {
		loadPage(state.screenCaptures.page)
	}

	/**
	 * Replaces captureList and captureDates with the answer and passes a date to jumpToCapture:
	 * the newest one marked new, or else the newest one, or null when no dates come back.
	 */
	fun loadDayWithCaptures() {
		// ask for the days that have captures, from 179 days before today through the end of today
		val today: DateTime = DateTimeUtils.startOfTodayUtc()
		val rangeStart: DateTime = DateTimeUtils.minusDays2(today, 179)
		val startSeconds = DateTimeUtils.toUtcSeconds(rangeStart)
		val endSeconds = DateTimeUtils.toUtcSeconds(today)
		val request = ServerUsersScreenCapturesDatesRequest()
		request.id = state.rowItem.id
		request.from = startSeconds
		request.to = endSeconds + 86400
		// The time zone sent is the id of the device's default zone.
		request.timeZone = DateTimeZone.getDefault().toString()
		if (request.id != -1) {
			jobs += viewModelScope.launch {
				val tag = "screen_capture_grid_bar_key"
				try {

					showLoading(tag)
					// The inner catch drops any Exception from the call or from date parsing
					// without reporting it, so only throwables that are not Exceptions reach
					// handleError; finally hides loading on every path.
					try {

						val response = api.getCaptureDates(request)
						if (response.isSuccessful) {
							val result: ScreenCapturesDatesResult? = response.body()
							if (result != null) {
								captureList = result
								captureDates.clear()
								if (captureList.dates != null) {
									for (item in captureList.dates!!) {
										captureDates.add(DateTime.parse(item.captureDate).millis)
									}
								}
								// The sorted copy leaves captureList.dates in response order.
								val captureList2: List<ScreenCapturesDatesResultItem> = (captureList.dates ?: emptyList()).sortedWith(CaptureDateDescComparator())
								val initialCapture: ScreenCapturesDatesResultItem? = captureList2.find { it.isNew == true }
								var initialCaptureDate = initialCapture?.captureDate

								// if no new items found then choose the most recent date
								if (initialCapture == null && captureList2.isNotEmpty()) {
									initialCaptureDate = captureList2[0].captureDate
								}

								jumpToCapture(initialCaptureDate)
							}
						}
						else {
							val errorMessage = errorParser.getErrorMessage(response, true)
							showError(errorMessage)
						}
					}
					catch (ignored: Exception) {
					}
				}
				catch (throwable: Throwable) {
					handleError(throwable)
				}
				finally {
					hideLoading(tag)
				}
			}
		}
	}

	companion object {}
}
