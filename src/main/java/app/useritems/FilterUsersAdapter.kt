/*
 * Recycler adapter that shows the filter triples as headings and checkbox rows. A triple whose
 * second value is -1 is a heading and gets the header layout; every other triple gets the checkbox
 * row layout. Each bind wraps the triple in a new FilterUserRowModel that shares the list view
 * model, so all rows read and toggle one filters object.
 */
package app.useritems

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.drararo.streamline3admin.edu.R

import tuples.LabelValueTriple

import app.databinding.CheckboxRowBinding
import app.databinding.SimpleItemBinding

class FilterUsersAdapter constructor(
        private val rowItems: List<LabelValueTriple<String, Int, Int>>,
        private val listViewModel: FilterUsersViewModel
)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Return the size of your dataSourceModel (invoked by the layout manager)
     */
    override fun getItemCount(): Int {
        return rowItems.size
    }

    override fun getItemViewType(position: Int): Int {
        // Example: a triple with group id -1 gives VIEW_TYPE_HEADING (7); group id 3 gives
        // VIEW_TYPE_CONTENT (8).
        return if (rowItems[position].second == -1) VIEW_TYPE_HEADING else VIEW_TYPE_CONTENT
    }

// Replace the contents of a view (invoked by the layout manager)
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            VIEW_TYPE_HEADING -> {
                val viewHolder = holder as FilterHeaderViewHolder
                // A new row model is made on every bind, so no row state survives recycling;
                // checked state lives only in the shared filters.
                viewHolder.binding.viewModel = FilterUserRowModel(position, listViewModel, rowItems[position])
            }
            VIEW_TYPE_CONTENT -> {
                val viewHolder = holder as UserRowViewHolder
                viewHolder.binding.viewModel = FilterUserRowModel(position, listViewModel, rowItems[position])
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // create a new view

        when (viewType) {
            // Only the heading type returns here; any other view type falls through to the
            // checkbox row layout below.
            VIEW_TYPE_HEADING -> {
                val binding = DataBindingUtil.inflate<SimpleItemBinding>(LayoutInflater.from(parent.context),
                        R.layout.row_filter_header, parent, false)
                return FilterHeaderViewHolder(binding)
            }
        }


        val binding = DataBindingUtil.inflate<CheckboxRowBinding>(LayoutInflater.from(parent.context),
                R.layout.row_filter_users, parent, false)
        return UserRowViewHolder(binding)
    }

    override fun getItemId(position: Int): Long {
        // Ids mirror positions, so an item's id changes whenever the list order changes.
        return position.toLong()
    }

    //region Companion Object
    companion object {
        private const val VIEW_TYPE_HEADING = 7
        private const val VIEW_TYPE_CONTENT = 8
    }
    //endregion
}
