/*
 * Feeds the capture grid from a list of item states, binding each to a new
 * ScreenCaptureItemViewModel, or shows one empty-state row instead. View type 1 marks the empty
 * row and 12 a capture tile. getItemCount, getItemViewType, onCreateViewHolder and
 * onBindViewHolder decide on that choice together. Selection is kept in the isSelected flags of
 * the item states, which toggleSelection and clearSelection change in place, redrawing only the
 * rows they touch.
 */
package app.checkable

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.StringRes
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AbstractTextItemBinding
import app.databinding.OverlayLayoutBinding
import com.bumptech.glide.Glide
import com.drararo.streamline3admin.edu.R
import com.drararo.streamline3admin.features.students.screen.capture.common.ServerUserScreenCapturesItemModelState

class ScreenCapturesAdapter constructor(private val listViewModel: ScreenCapturesHomeViewModel) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // State=====================================================================

    @StringRes
    private var emptyStateStringRes: Int = R.string.screen_captures_empty_state
    /**
     * setItems stores the given list itself, so isSelected changes are made on the same objects
     * the caller holds.
     */
    private var items: List<ServerUserScreenCapturesItemModelState> = mutableListOf()
    private var emptyStateShown: Boolean = false

    // Public API================================================================

    fun clearSelection() {
        // Only rows that were selected are cleared and redrawn.
        for (i in items.withIndex()) {
            if (items[i.index].isSelected) {
                items[i.index].isSelected = false
                this.notifyItemChanged(i.index)
            }
        }
    }

    fun hideEmptyState() {
        // Redraws only when switching from the empty row back to the items.
        if (emptyStateShown) {
            emptyStateShown = false
            this.notifyDataSetChanged()
        }
    }

    fun setItems(rowItems: List<ServerUserScreenCapturesItemModelState>) {
        items = rowItems
        this.notifyDataSetChanged()
    }

    fun showEmptyState() {
        if (emptyStateShown) return
        emptyStateShown = true
        this.notifyDataSetChanged()
    }

    fun toggleSelection(position: Int) {
        // Position must lie within items, or List.get throws.
        items[position].apply { isSelected = !isSelected }
        this.notifyItemChanged(position)
    }

    // Override==================================================================

    override fun getItemCount(): Int = if (emptyStateShown) 1 else items.size

    /**
     * Ids are positions, so a moved item keeps no stable id.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    /**
     * The empty row needs both conditions. With items present and emptyStateShown true, the count
     * is 1 but the type is 12, so position 0 binds items[0].
     */
    override fun getItemViewType(position: Int) =
        if (items.isEmpty() && emptyStateShown) 1 else 12

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) != 1) {
            (holder as ScreenCaptureViewHolder).binding.viewModel =
                ScreenCaptureItemViewModel(position, listViewModel, items[position])
        } else {
            (holder as EmptyStateViewHolder).binding.viewModel =
                EmptyStateViewModel(position, listViewModel, emptyStateStringRes)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // Any type other than 1 inflates a capture tile.
        return if (viewType != 1) {

            val binding = DataBindingUtil.inflate<OverlayLayoutBinding>(
                LayoutInflater.from(parent.context),
                R.layout.row_screen_captures_home, parent, false
            )
            ScreenCaptureViewHolder(binding)
        } else {
            val binding = DataBindingUtil.inflate<AbstractTextItemBinding>(
                LayoutInflater.from(parent.context),
                R.layout.row_screen_captures_home_empty_state, parent, false
            )
            EmptyStateViewHolder(binding)
        }
    }

    // Glide clean up ===================================================================

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        // Stops any Glide load into the capture image when the row is recycled; empty-state
        // rows have no such view, so nothing is cleared.
        holder.itemView.findViewById<ImageView>(R.id.screenCaptureImage)?.let {
            Glide.with(holder.itemView.context).clear(it) }
    }
}
