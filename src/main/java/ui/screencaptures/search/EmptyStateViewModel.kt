/*
 * Supplies the message for the empty-state row, choosing between a fixed search-empty text and the
 * message the adapter passed in, based on the list view model's current search text.
 */
package ui.screencaptures.search

import androidx.annotation.StringRes
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import resources.AppResourceAccessor
import resources.ResourceAccessor
import com.drararo.streamline3admin.edu.R

class EmptyStateViewModel(
    private val position: Int,
    private val listViewModel: ScreenCapturesSearchListViewModel,
    @StringRes private val messageResId: Int
) : BaseObservable() {
    lateinit var resources: ResourceAccessor

    init {
        initResources()
    }

    @Bindable
    fun getEmptyStateMessage(): String {
        // With any search text typed, the fixed search-empty string is used and messageResId is
        // ignored; only empty search text shows messageResId.
        return if (listViewModel.modelState.searchText.isNotEmpty()) {
            resources.getString(R.string.screen_captures_search_list_empty_state)
        } else {
            resources.getString(messageResId)
        }
    }

    fun initResources() {
        resources = AppResourceAccessor()
    }
}
