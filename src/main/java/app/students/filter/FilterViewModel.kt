/*
 * Holds the filter dialog's logic over a FilterStudentsModelState, whose filters carry an isDirty
 * flag. Changing or resetting the filters marks them dirty and re-notifies the bound properties,
 * so the button's icon and text switch to the apply state. Cancel and apply both clear the flag
 * before closing the view, and apply first hands the filters to the view. resources is set only in
 * init(), so the bindable getters need init() to have run.
 */
package app.students.filter

import android.view.View

import androidx.annotation.UiThread
import androidx.databinding.Bindable

import resources.AppColorResolver
import resources.AppResourceAccessor
import resources.ColorResolver
import resources.ResourceAccessor
import ui.presenter.BasePresenter

import com.drararo.streamline3admin.edu.R
import com.drararo.streamline3admin.features.students.common.ServerUserFilters
import com.drararo.streamline3admin.features.students.filter.FilterStudentsModelState

class FilterViewModel(displayView: StudentFilterListener, model: FilterStudentsModelState) : BasePresenter<StudentFilterListener, FilterStudentsModelState>(displayView, model) {
    override fun init() {
        resources = AppResourceAccessor()
        helper = AppColorResolver()
    }

    @UiThread
    fun onFilterChanged(clickedView: View) {
        val filters = model.filters
        filters.isDirty = true
        // Refresh the bound filter button
        notifyPropertyChanged(91)
        notifyPropertyChanged(92)
    }

    /**
     * Swaps in a fresh ServerUserFilters but keeps it dirty, so the button offers to apply the
     * cleared set.
     */
    fun resetFilters() {
        model.filters = ServerUserFilters()
        model.filters.isDirty = true
        notifyPropertyChanged(91)
        notifyPropertyChanged(92)
    }

    @UiThread
    fun onCancelClicked(clickedView: View) {
        val filters = model.filters
        filters.isDirty = false
        view.close()
    }

    @UiThread
    fun onApplyClicked(clickedView: View) {
        val filters = model.filters
        filters.isDirty = false
        view.applyFilters(model.filters)
        view.close()
    }

    @get:Bindable val filterIconRes: Int
        get() {
            // Example: dirty with 0 filters gives ic_filter_gone, and clean with 0 gives
            // ic_filter_list_dark_24dp; any count above 0 gives ic_cancel_filter_dark in both
            // states.
            val filtersCount = model.filters.filtersCount
            val showGear = model.filters.isDirty
            var drawableRes = R.drawable.ic_cancel_filter_dark // The default
            if (showGear) {
                drawableRes = if (filtersCount > 0) R.drawable.ic_cancel_filter_dark else R.drawable.ic_filter_gone
            } else {
                drawableRes = if (filtersCount > 0) R.drawable.ic_cancel_filter_dark else R.drawable.ic_filter_list_dark_24dp
            }
            return drawableRes
        }

    @get:Bindable val filterButtonText: String
        get() {
            val filtersCount = model.filters.filtersCount
            // The dirty flag wins and shows the apply label; otherwise 0 filters shows the plain
            // label, and 3 filters shows the plural string formatted with 3.
            val title = if (model.filters.isDirty) resources.getString2(R.string.filter_students_apply) else if (filtersCount == 0) resources.getString2(R.string.students_filter) else resources.getQuantityString2(R.plurals.students_filters_applied, filtersCount, filtersCount)
            return title
        }

    protected lateinit var resources: ResourceAccessor

    protected lateinit var helper : ColorResolver

}
