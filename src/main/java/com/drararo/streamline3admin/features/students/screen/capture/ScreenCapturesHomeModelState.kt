/*
 * Holds the screen-capture browsing state for one student row: a day window that ends at
 * endUtcDateTime and spans dateRange days, a selected day, the loaded captures, and search, sort
 * and selection flags. Derived properties turn the window into local-zone times and second-based
 * timestamps. setScreenCapturesGridEmpty() and gotoToday() move the selection and clear the loaded
 * results, so the captures have to be loaded again afterwards.
 */
package com.drararo.streamline3admin.features.students.screen.capture

import app.passcode.DateTimeUtils as DateTimeHelper
import com.drararo.streamline3admin.features.students.common.StudentRowModel
import com.drararo.streamline3admin.features.students.screen.capture.common.ServerUserScreenCapturesItemModelState
import com.drararo.streamline3admin.features.students.screen.capture.common.ServerUserScreenCapturesResultModelState
import org.joda.time.DateTime
import org.parceler.Parcel

/**
 * Marked for Parceler, which the companion $$Parcelable wrapper uses to copy these fields in a
 * fixed order.
 */
@Parcel
data class ScreenCapturesHomeModelState (

    var rowItem: StudentRowModel = StudentRowModel(),
    var screenCaptures : ServerUserScreenCapturesResultModelState = ServerUserScreenCapturesResultModelState(),
    var selectedScreenCaptures : MutableList<ServerUserScreenCapturesItemModelState> = mutableListOf<ServerUserScreenCapturesItemModelState>(),
    var dateRange : Int = 7,
    var endUtcDateTime : DateTime = DateTimeHelper.toUtc(DateTime.now().withTimeAtStartOfDay()),
    var firstScreenCaptureFound: Boolean = false,
    var firstScreenCaptureUtcDateTime : DateTime = endUtcDateTime,
    var firstScreenCaptureDayPosition: Int = dateRange - 1,
    var firstNewScreenCaptureFound: Boolean = false,
    var firstNewScreenCaptureUtcDateTime : DateTime = endUtcDateTime,
    var selectedUtcDateTime : DateTime = endUtcDateTime,
    var selectedDayPosition: Int = -1,
    var rowSelectedDayPositionClicked : Boolean = false,
    var query : String = "",
    var descending: Boolean = true,
    var recordViewed: Boolean = false,
    var selectionMode: Boolean = false,
    var hasJumped: Boolean = false,
    var windowTitles: MutableList<String> = mutableListOf<String>(),


    ) {

    /**
     * The window includes both ends: with dateRange 7, the start is 6 days before endUtcDateTime,
     * giving seven days in total.
     */
    val startUtcDateTime : DateTime
        get() = endUtcDateTime.minusDays(dateRange-1)

    val selectedLocalDateTime: DateTime
        get() = DateTimeHelper.toLocalZone(selectedUtcDateTime)

    val firstScreenCaptureLocalDateTime: DateTime
        get() = DateTimeHelper.toLocalZone(firstScreenCaptureUtcDateTime)

    /**
     * Selects the last day of the window, which is position dateRange - 1, and drops the loaded
     * and selected captures.
     */
    fun setScreenCapturesGridEmpty() {
        selectedUtcDateTime = endUtcDateTime
        selectedDayPosition = dateRange-1
        screenCaptures = ServerUserScreenCapturesResultModelState()
        selectedScreenCaptures = mutableListOf()
    }

    val endLocalDateTime: DateTime
        get() = DateTimeHelper.toLocalZone(endUtcDateTime)

    val startLocalDateTime: DateTime
        get() = DateTimeHelper.toLocalZone(startUtcDateTime)

    /**
     * Covers the same instant as startUtcDateTime and passes its millis through
     * DateTimeHelper.millisToSeconds as a trimmed string.
     */
    val fromUnixTimeStamp: String
        get() = DateTimeHelper.millisToSeconds(endUtcDateTime.minusDays(dateRange-1).millis).toString().trim()

    val toUnixTimeStamp: String
        get() = DateTimeHelper.millisToSeconds(endUtcDateTime.millis).toString().trim()


    /**
     * Midnight of the current day in the default zone, taken from the clock on every read.
     */
    val utcDateTimeAtStartOfLocalDay: DateTime
        get() = DateTime.now().withTimeAtStartOfDay()

    /**
     * isEqual compares instants, so this is true only when the selection is exactly that midnight.
     */
    fun alreadyToday(): Boolean = utcDateTimeAtStartOfLocalDay.isEqual(selectedUtcDateTime)

    fun gotoToday() {
        val today = utcDateTimeAtStartOfLocalDay

        // When today falls outside the current window, it is replaced by a 7-day window ending
        // today; otherwise the range stays as it is.
        if (today.isBefore(this.startUtcDateTime) || today.isAfter(this.endUtcDateTime)) {
            dateRange = 7
            endUtcDateTime = today
        }

        selectedUtcDateTime = today
        // The position is counted from the window start, so after a reset today is the last day of
        // a window that starts six days earlier.
        selectedDayPosition = DateTimeHelper.daysBetween(startUtcDateTime, today)

        // Clears the loaded results and the search text, so the captures for the new selection
        // have to be fetched again.
        screenCaptures = ServerUserScreenCapturesResultModelState()
        query = ""

    }

}
