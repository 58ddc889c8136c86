/*
 * Backs one country code row through data binding. It exposes the country's name and digits, picks
 * a background colour by comparing the country's id with the preselected id, and passes clicks to
 * the list view model. Each property is computed from the row item whenever it is read.
 */
package app.countrycode.ui

import android.view.View
import androidx.annotation.UiThread
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.drararo.streamline3admin.common.models.api.CountryCode
import com.drararo.streamline3admin.edu.R
import resources.AppColorResolver
import resources.ColorResolver

class CountryCodeRowViewModel(
    private val position: Int,
    rowItem: CountryCode,
    listViewModel: CountryCodeListViewModel,
    id: Int
) : BaseObservable() {

    private var listViewModel: CountryCodeListViewModel
    private var rowItem: CountryCode
    lateinit var colorProvider: ColorResolver
    private var selectedFieldId = 0

    init {
        this.rowItem = rowItem
        this.listViewModel = listViewModel
        selectedFieldId = id
        // colorProvider is lateinit, so it must be set here, before the bound backgroundColor
        // getter first reads it.
        initColorProvider()
    }

    fun initColorProvider() {
        colorProvider = AppColorResolver()
    }

    @get:Bindable
    val countryNameText: String?
        get() = rowItem.getCountryName()

    @get:Bindable
    val digitsText: String?
        get() = rowItem.getDigits()

    @get:Bindable
    val backgroundColor: Int
        get() {
            val id = rowItem.getId()
            // For example, with preselected id 44, country 44 gets the pressed colour; every other
            // row, including one with a null id, gets the screen background.
            return if (id == null || (id != selectedFieldId)) colorProvider.resolveColor(R.color.screen_bg_color) else colorProvider.resolveColor(
                R.color.secondary_button_bg_pressed_color
            )
        }

    @UiThread
    fun onRowClicked(view: View?) {
        listViewModel.onCountrySelected(position, rowItem)
    }
}
