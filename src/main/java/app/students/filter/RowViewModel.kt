/*
 * Backs one filter row: it exposes the title, icon and color from the row's triple and routes
 * clicks to the shared FilterViewModel. Only the row whose title equals the new-screen-captures
 * string acts as a checkbox; a click on it flips newScreenCaptures on the shared filters before
 * the parent marks them dirty.
 */
package app.students.filter

import android.view.View

import androidx.annotation.UiThread
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import resources.AppResourceAccessor
import resources.ResourceAccessor
import tuples.LabelValueTriple

import com.drararo.streamline3admin.edu.R
import com.drararo.streamline3admin.features.students.common.ServerUserFilters

class RowViewModel(position: Int, listViewModel: FilterViewModel,
                   rowItem: LabelValueTriple<String, Int, Int>) : BaseObservable() {
    private val rowItem: LabelValueTriple<String, Int, Int>
    lateinit var resources: ResourceAccessor
    private val listViewModel: FilterViewModel
    private val position: Int

    @UiThread
    fun onClick(clickedView: View) {
        // Reads the parent's model at click time, so a reset that replaced the filters object is
        // seen here.
        val filters = listViewModel.model.filters
        val title = rowItem.first
        if (title == resources.getString2(R.string.filter_students_new_screen_captures_since_last_viewed)) {
            // Toggle manually the boolean checked value
            filters.newScreenCaptures = !filters.newScreenCaptures
        }
        listViewModel.onFilterChanged(clickedView)
    }

    @get:Bindable val title: String
        get() = rowItem.first

    @get:Bindable val icon: Int
        get() = rowItem.second

    @get:Bindable val color: Int
        get() = rowItem.third

    @Bindable
    fun isNewScreenCapturesChecked(): Boolean {
        val filters = listViewModel.model.filters
        val title = rowItem.first
        return if (title == resources.getString2(R.string.filter_students_new_screen_captures_since_last_viewed)) {
            filters.newScreenCaptures
        } else false
    }

    fun initResources() {
        resources = AppResourceAccessor()
    }

    /**
     * resources is set here, before any binding can call onClick or isNewScreenCapturesChecked,
     * which both need it.
     */
    init {
        initResources()
        this.position = position
        this.listViewModel = listViewModel
        this.rowItem = rowItem
    }
}
