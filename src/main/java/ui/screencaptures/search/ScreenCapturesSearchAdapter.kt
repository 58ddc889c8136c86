/*
 * Feeds the search RecyclerView either result rows or a single empty-state row. The list view
 * model passes rows through setRowItems and toggles the empty state with showEmptyState and
 * hideEmptyState; each change redraws the whole list. The view type picks the layout in
 * onCreateViewHolder, and onBindViewHolder gives each holder a new view model wired back to the
 * list view model.
 */
package ui.screencaptures.search

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.HeaderBinding
import app.databinding.TextItemBaseBinding
import com.drararo.streamline3admin.edu.R
import com.drararo.streamline3admin.features.students.screen.capture.search.ScreenCapturesSearchRowModelState

class ScreenCapturesSearchAdapter(
    private val listViewModel: ScreenCapturesSearchListViewModel,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Both toggles act and refresh only when this flag actually changes, so repeated calls cost
     * nothing.
     */
    private var showEmptyState: Boolean = false
    @StringRes private var emptyStateMessageResId: Int = R.string.screen_captures_search_list_completely_empty_state
    private var rowItems: List<ScreenCapturesSearchRowModelState> = mutableListOf()

    fun getRowItems() = rowItems

    fun hideEmptyState() {
        if (showEmptyState) {
            showEmptyState = false
            notifyDataSetChanged()
        }
    }

    fun setRowItems(rowItems: List<ScreenCapturesSearchRowModelState>) {
        this.rowItems = rowItems
        notifyDataSetChanged()
    }

    fun showEmptyState() {
        if (!showEmptyState) {
            showEmptyState = true
            notifyDataSetChanged()
        }
    }

    /**
     * While the empty state shows, the count is 1 whatever rowItems holds; otherwise there is one
     * item per result, so an empty list with the flag off shows nothing.
     */
    override fun getItemCount() = if (showEmptyState) 1 else rowItems.size

    // View types: 1 is the empty-state row, 13 a search result row
    override fun getItemViewType(position: Int): Int {
        // Type 1 needs both an empty rowItems and the flag; with the flag on and, say, three
        // items, the count is 1 and position 0 binds as the first result row.
        return if (rowItems.isEmpty() && showEmptyState) {
            1
        } else {
            13
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            1 -> {
                val viewHolder = holder as EmptyStateViewHolder
                viewHolder.binding.viewModel = EmptyStateViewModel(position, listViewModel, emptyStateMessageResId)
            }
            13 -> {
                val viewHolder = holder as RowViewHolder
                viewHolder.binding.viewModel = RowViewModel(position, listViewModel, rowItems[position])
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> {
                val binding: TextItemBaseBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context),
                    R.layout.row_screen_captures_search_list_empty_state, parent, false)
                EmptyStateViewHolder(binding)
            }
            else -> {
                val binding: HeaderBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context),
                    R.layout.row_screen_captures_search_list, parent, false)
                RowViewHolder(binding)
            }
        }
    }

    /**
     * The ID is the position, so it follows the slot rather than the result in it.
     */
    override fun getItemId(position: Int): Long = position.toLong()
}
