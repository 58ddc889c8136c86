/*
 * Keeps a weak reference to one date range picker fragment, so other code can reach the current
 * picker without holding it in memory. The getter returns null if no picker was set or it has been
 * collected. A single eagerly built instance is shared through getInstance().
 */
package app.datepicker

import com.drararo.streamline3admin.Streamline3AdminApplication
import com.drararo.streamline3admin.common.datepicker.DateRangePickerFragment
import java.lang.ref.WeakReference

class DatePickerHolder : Streamline3AdminApplication() {

    private var datePickerRef: WeakReference<DateRangePickerFragment<*>>? = null

    val datePicker: DateRangePickerFragment<*>?
        get() {
            if (datePickerRef != null) {
                val picker = datePickerRef!!.get()
                if (picker != null) {
                    return picker
                }
            }
            return null
        }

    fun setDatePicker(materialDatePicker: DateRangePickerFragment<*>) {
        // Each call replaces the earlier reference, so only the latest picker can be reached.
        this.datePickerRef = WeakReference(materialDatePicker)
    }

    companion object {
        private val instance: DatePickerHolder = DatePickerHolder()

        fun getInstance(): DatePickerHolder {
            return instance
        }
    }
}
