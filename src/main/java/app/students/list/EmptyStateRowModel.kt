/*
 * Binding model for the list's empty-state row. It picks the message shown there from whether the
 * screen's search text is empty.
 */
package app.students.list

import androidx.annotation.StringRes
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import resources.AppResourceAccessor
import resources.ResourceAccessor
import com.drararo.streamline3admin.edu.R

class EmptyStateRowModel(
        private val position: Int,
        private val listViewModel: StudentsListViewModel,
        @StringRes private val emptyMessageRes: Int

) : BaseObservable() {
    lateinit var resources: ResourceAccessor

    init {
        initResources()
    }

    @get:Bindable
    val emptyMessage: String
        get() = when (listViewModel.modelState.searchText.length) {
            // With no search text the message given by the adapter is shown; any search text
            // switches to the general students empty-state string.
            0 -> resources.getString(emptyMessageRes)
            else -> resources.getString(R.string.students_list_empty_state)
        }

    fun initResources() {
        resources = AppResourceAccessor()
    }
}
