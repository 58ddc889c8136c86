/*
 * Holds the filter screen's model state and derives a bindable icon and title from the filters'
 * count and dirty flag. Editing or clearing filters marks them dirty and notifies both bindable
 * properties, so the bound views read the getters again. Cancel resets the flag and closes the
 * view. Apply resets the flag and hands the filters to the view inside a Bundle. init() must run
 * before title is read, because title reads the resource accessor that init() sets.
 */
package app.useritems

import android.os.Bundle
import android.view.View
import androidx.annotation.UiThread
import androidx.databinding.Bindable
import com.drararo.streamline3admin.edu.R
import com.drararo.streamline3admin.features.users.common.UserFiltersModel
import com.drararo.streamline3admin.features.users.filter.FilterUsersModelState
import resources.AppColorResolver
import resources.AppResourceAccessor
import resources.ColorResolver
import resources.ResourceAccessor
import parcels.ModelStateBundler
import ui.presenter.BaseViewPresenter

class FilterUsersViewModel(displayView: ListStateRestorer, modelState: FilterUsersModelState) :
    BaseViewPresenter<ListStateRestorer, FilterUsersModelState>(displayView, modelState) {

    /**
     * Set in init() and read by the title getter; reading it before init() throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var resources: ResourceAccessor

    protected lateinit var formatter: ColorResolver

    override fun init() {
        resources = AppResourceAccessor()
        formatter = AppColorResolver()
    }

    @UiThread
    fun onFilterChanged(current: View) {
        val modelState = model
        modelState.filters.isDirty = true

        // data-binding ids of the bindable icon and title
        notifyPropertyChanged(91)
        notifyPropertyChanged(92)
    }

    fun clearFilters() {
        val modelState = model
        // A fresh UserFiltersModel drops every selection, and the new instance must be marked
        // dirty again so the icon and title show the pending change.
        modelState.filters = UserFiltersModel()
        modelState.filters.isDirty = true

        notifyPropertyChanged(91)
        notifyPropertyChanged(92)
    }

    @UiThread
    fun onCancelClick(current: View) {
        val modelState = model
        // The current filter values are kept; only the dirty flag is reset before the view closes.
        modelState.filters.isDirty = false

        view.close()
    }

    @UiThread
    fun onApplyClick(current: View) {
        val modelState = model
        modelState.filters.isDirty = false

        // The receiver must read the filters back under the same "user_filters_extras" key,
        // unwrapping them with ModelStateBundler.
        val bundle = Bundle()
        bundle.putParcelable(
            "user_filters_extras",
            ModelStateBundler.wrap(modelState.filters)
        )
        view.restoreState(bundle)
    }

    @get:Bindable
    val iconRes: Int
        get() {
            val modelState = model
            val filtersSize = modelState.filters.getFiltersCount()
            val isDirty = modelState.filters.isDirty
            // When any filter is set, the icon is the same whether or not the filters are dirty.
            // With 0 filters, a dirty state gives ic_filter_gone and a clean state gives
            // ic_filter_list_dark_24dp.
            return if (isDirty) {
                if (filtersSize > 0)
                    R.drawable.ic_cancel_filter_dark
                else
                    R.drawable.ic_filter_gone
            } else {
                if (filtersSize > 0)
                    R.drawable.ic_cancel_filter_dark
                else
                    R.drawable.ic_filter_list_dark_24dp
            }
        }

    @get:Bindable
    val title: String
        get() {
            val modelState = model
            val filtersSize = modelState.filters.getFiltersCount()
            // A dirty state always shows the apply label, whatever the count. In a clean state, 0
            // filters shows the plain label, and 3 filters uses the plural with 3 as both the
            // quantity and the format argument.
            return if (modelState.filters.isDirty) {
                resources.getString(R.string.filter_users_apply)
            } else {
                if (filtersSize == 0)
                    resources.getString(R.string.users_filter)
                else
                    resources.getQuantityString(
                        R.plurals.users_filters_applied,
                        filtersSize,
                        filtersSize
                    )
            }
        }

}
