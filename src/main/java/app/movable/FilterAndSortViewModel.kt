/*
 * Base view model for search screens that can be filtered and sorted. Clear handlers reset fields
 * on the model and then call the abstract reload hooks. Apply handlers pass only if the last
 * accepted click was over a second ago, then call applyFilters or applySort, which this abstract
 * class leaves to subclasses. The bindable getters build icons and labels from filterItems,
 * activeFilterCount and model.sortType. notifyFilterPropertiesChanged makes the bound views read
 * those getters again after a reset.
 */
package app.movable

import android.os.SystemClock
import android.view.View
import androidx.annotation.UiThread
import androidx.databinding.Bindable
import app.filter.FilterModel
import app.passcode.Clock
import resources.ResourceAccessor
import com.drararo.streamline3admin.common.search.filterandsort.FilterAndSortModelState
import com.drararo.streamline3admin.edu.R
import dialogs.BaseView
import ui.search.SearchViewModel

abstract class FilterAndSortViewModel<DV : BaseView, MS : FilterAndSortModelState>
protected constructor() : SearchViewModel<DV, MS>(null, null), FilterAndSortActions {

    /**
     * Reload hooks called right after filters or sort are cleared, so they see the reset model
     * fields.
     */
    abstract fun loadFilteredData()

    abstract fun loadSortedData()

    private lateinit var resources: ResourceAccessor

    private lateinit var filterItems: ArrayList<FilterModel>

    private var activeFilterCount: Int = 0

    /**
     * Time of the last accepted apply click in elapsed-realtime milliseconds. It starts at 0, so
     * the first click is not held back.
     */
    private var lastClickTime = 0L

    private lateinit var clock: Clock

    // Clicks less than a second after the last accepted one are ignored
    private val isClickAllowed: Boolean
        get() {
            val currenTime = clock.elapsedRealtime()
            // Example: a click accepted at 5000 ms followed by one at 5600 ms gives 600 < 1000, so
            // the second click is dropped; a click at 6000 ms passes.
            if (currenTime - lastClickTime < 1000) {
                return false
            }
            
            return true
        }
        
    private fun notifyFilterPropertiesChanged() {
        // Data binding ids of the filter and sort properties
        notifyPropertyChanged(92)
        notifyPropertyChanged(91)
        notifyPropertyChanged(201)
        notifyPropertyChanged(202)
        notifyPropertyChanged(203)
    }

    @UiThread
    fun onClearFiltersClicked(view: View?) {
        clearFilters()
        // Clearing comes first so the reload reads the reset filter fields.
        loadFilteredData()
    }

    fun clearFilters() {
        // A fresh empty list means no filter counts as selected, so the filter icon and label fall
        // back to their defaults.
        filterItems = ArrayList()
        model.dateFrom = 0
        model.dateTo = 0
        model.filtersMediaTypes = ""

        // Both this count and the selected items must be zero for filterText to show the plain
        // request label.
        activeFilterCount = 0

        notifyFilterPropertiesChanged()
    }

    @UiThread
    fun onClearSortClicked(view: View?) {
        clearSort()
        loadSortedData()
    }

    fun clearSort() {
        // An empty sortType means no sort; every sort getter tests for it.
        model.sortType = ""
        notifyFilterPropertiesChanged()
    }

    @UiThread
    fun onApplyFiltersClicked(view: View?) {
        if (isClickAllowed) {
            // The click time is stored before applying, so another tap within a second is ignored
            // even while applyFilters runs.
            lastClickTime = SystemClock.elapsedRealtime()
            applyFilters()
        }
    }

    @get:Bindable
    val filterIconRes: Int
        get() {
            val selectedFilters = filterItems.filter { filter -> filter.selected }

            // The cancel icon shows when any filter item is selected or when the extra count is
            // exactly 1; otherwise the plain filter icon shows.
            return if (selectedFilters.isNotEmpty() || activeFilterCount == 1)
                R.drawable.ic_cancel_filter_light
            else
				R.drawable.ic_filter_list_light_24dp
        }

    @get:Bindable
    val filterText: String
        get() {
            val filters = filterItems.filter { filter -> filter.selected }
            return when {
                // Otherwise the plural label counts selected items plus activeFilterCount. For
                // example, 2 selected items and a count of 1 give the form for 3.
                filters.isEmpty() && activeFilterCount == 0 -> resources.getString(R.string.request_filter)
                else -> resources.getPlural(R.plurals.request_filters_applied, filters.size + activeFilterCount, filters.size + activeFilterCount)
            }
        }

    @get:Bindable
    val sortIconRes: Int
        get() = when {
            model.sortType != "" -> R.drawable.ic_cancel_filter_light
            else -> R.drawable.ic_sort_arrow
        }

    @get:Bindable
    val sortText: String
        get() {
            val type = model.sortType

            if (type != "") {
                val message: String

                // Both spellings of each A–Z and Z–A type map to the same label. An unknown
                // non-empty type falls back to the generic sort label.
                message = when (type) {
                    "selectByAZ", "selectAZ" -> R.string.sorting_request_a_z
                    "selectByZA", "selectZA" -> R.string.sorting_request_z_a
                    "selectNewestFirst" -> R.string.sorting_request_9_0
                    "selectOldestFirst" -> R.string.sorting_request_0_9
                    else -> R.string.request_sort
                }.let { resources.getString(it) }

                return message
            }
            
            return resources.getString(R.string.request_sort)
        }

    @get:Bindable
    val sortByIconRes: Int
        get() {
            val type = model.sortType
            // Oldest-first shares the A–Z arrow and newest-first shares the Z–A arrow. Any other
            // type, including empty, gets an empty drawable.
            return when (type) {
                "selectAZ", "selectByAZ", "selectOldestFirst" -> R.drawable.ic_sort_by_a_z
                "selectZA", "selectByZA", "selectNewestFirst" -> R.drawable.ic_sort_by_z_a
                else -> R.drawable.ic_drawable_empty
            }
        }

    @UiThread
    fun onApplySortClicked(view: View?) {
        if (isClickAllowed) {
            // The click is recorded before applySort, as in onApplyFiltersClicked, so both apply
            // buttons share one throttle.
            lastClickTime = SystemClock.elapsedRealtime()

            applySort()
        }
    }
}
