/*
 * Supplies the bound texts, separator, indicator and background of one day cell, reading its date
 * as rowItems[position]. It asks ScreenCapturesHomeViewModel for the selected position and the
 * capture dates. getIndicatorVisibility also picks backgroundRes: red when the matching capture
 * entry is new, grey otherwise, then raises a property change so the view re-reads it. onItemClick
 * hands the position and date back to the list view model.
 */
package app.checkable

import android.view.View
import androidx.annotation.UiThread
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.drararo.streamline3admin.edu.R
import org.joda.time.DateTime
import resources.AppResourceAccessor
import resources.ResourceAccessor

class CalendarDayViewModel(private val position: Int,
                           private val listViewModel: ScreenCapturesHomeViewModel,
                           private val rowItems: List<DateTime>) : BaseObservable() {

    @get:Bindable
    var backgroundRes: Int = R.drawable.oval_grey
        private set

    /**
     * lateinit: init assigns it, and getDayText would throw if it were read before that.
     */
    private lateinit var resource: ResourceAccessor

    init {
        initResource()
    }

    @Bindable
    fun getDayText(): String {
        return resource.getFormattedString(R.string.screen_captures_date_format,
            rowItems[position].dayOfMonth)
    }

    @Bindable
    fun getMonthText(): String = rowItems[position].monthOfYear().getAsShortText() ?: ""

    private fun getShortMonthName(index: Int): String = rowItems[index].monthOfYear().getAsShortText() ?: ""

    @Bindable
    fun getSeparatorVisibility(): Int {

        // The separator always shows on the first and last cells and on the selected day.
        return if (position == 0 || position == rowItems.lastIndex ||
            position == listViewModel.modelState.selectedDayPosition ) {
            View.VISIBLE
        } else {
            // Otherwise it is hidden on the second-to-last cell and wherever the month equals the
            // previous day's, so it marks month changes. Example: for 31 Jan then 1 Feb, the 1 Feb
            // cell shows it. position - 1 is never negative here because position 0 returns
            // earlier.
            if (rowItems.lastIndex - 1 == position ||
                getMonthText() == getShortMonthName(position - 1)) View.INVISIBLE else View.VISIBLE
        }
    }

    @Bindable
    fun getIndicatorVisibility(): Int {

        if (position >= rowItems.size) return View.GONE
        val rowDate = rowItems[position]

        // captureDates holds millis. The index found there selects the entry in captureList.dates,
        // so both lists must stay in the same order.
        return if (listViewModel.captureDates.contains(rowDate.millis)) {
            try {
                val captures = listViewModel.captureList.dates
                backgroundRes = if (captures?.get(listViewModel.captureDates.indexOf(rowDate.millis))?.isNew!!) {
                    R.drawable.oval_red
                } else {
                    R.drawable.oval_grey
                }
            } catch (indexOutOfBounds: java.lang.IndexOutOfBoundsException) {
                indexOutOfBounds.printStackTrace()
            }
            // raw data binding property id
            notifyPropertyChanged(185)
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    @Bindable
    fun getWeekdayText(): String = rowItems[position].dayOfWeek().getAsShortText() ?: ""

    fun initResource() {
        resource = AppResourceAccessor()
    }

    @Bindable
    fun isSelectedDay(): Boolean =
        listViewModel.modelState.selectedDayPosition >= 0 &&
                listViewModel.modelState.selectedDayPosition == position

    @UiThread
    fun onItemClick(view: View) {
        listViewModel.selectDayAndLoad(position, rowItems[position])
    }
}
