/*
 * Backs one time zone row for data binding. It exposes the display name and a color that marks the
 * selected zone, and it forwards a click to the list view model together with the row's position.
 */
package app.linkitems

import android.view.View
import androidx.annotation.UiThread
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.drararo.streamline3admin.common.models.api.TimeZone
import com.drararo.streamline3admin.edu.R
import resources.AppColorResolver
import resources.ColorResolver

class TimeZoneRowViewModel(private val position: Int, private val rowItem: TimeZone,
                           private val listViewModel: TimeZonesListViewModel,
                           private val selectedTimeZoneName: String)
    : BaseObservable() {

    lateinit var colorProvider: ColorResolver

    /**
     * The resolver is set during construction because getNameColor reads the lateinit field and
     * would throw if binding called it first.
     */
    init {
        initColorProvider()
    }

    // Highlights the row of the currently selected time zone
    @Bindable
    fun getNameColor(): Int {
        // The comparison uses the zone's name, not its display name, so the selected value must be
        // given in the same form.
        return if (rowItem.name == selectedTimeZoneName) {
            colorProvider.resolveColor(R.color.secondary_button_bg_pressed_color)
        } else {
            colorProvider.resolveColor(R.color.screen_bg_color)
        }
    }

    @Bindable
    fun getDisplayName(): String {
        return rowItem.displayName
    }

    fun initColorProvider() {
        colorProvider = AppColorResolver()
    }

    @UiThread
    fun onRowClick(view: View) {
        listViewModel.onZoneSelected(position, rowItem)
    }
}
