/*
 * Shows the filter rows in a RecyclerView with two row kinds: a row whose second value (the icon)
 * is -1 is a header, and every other row is a regular filter row. Each bind wraps the row's
 * triple, its position and the shared FilterViewModel in a new RowViewModel, so clicks on any row
 * reach the same model state. Item ids are the positions.
 */
package app.students.filter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import app.databinding.ProfileNameBaseBinding
import app.databinding.RowFilterStudentsBinding
import tuples.LabelValueTriple

import com.drararo.streamline3admin.edu.R

class FilterAdapter(rowItems: List<LabelValueTriple<String, Int, Int>>, listViewModel: FilterViewModel) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val rowItems: List<LabelValueTriple<String, Int, Int>>

    private val listViewModel: FilterViewModel

    init {
        this.rowItems = rowItems
        this.listViewModel = listViewModel
    }

    override fun getItemCount() = rowItems.size

    /**
     * Example: a triple ("Title", -1, color) gives SIMPLE_HEADER_ROW, and a triple with any icon
     * other than -1 gives SNIPPET_ROW.
     */
    override fun getItemViewType(position: Int)
            = if (rowItems[position].second != -1) SNIPPET_ROW else SIMPLE_HEADER_ROW

    override fun getItemId(position: Int) = position.toLong()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            SNIPPET_ROW -> {
                val binding = (holder as RowViewHolder).binding
                binding.setViewModel(RowViewModel(position, listViewModel, rowItems[position]))
            }
            SIMPLE_HEADER_ROW -> {
                val headerHolder = holder as HeaderViewHolder
                headerHolder.binding.setViewModel(RowViewModel(position, listViewModel, rowItems[position]))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            SIMPLE_HEADER_ROW -> {
                val binding: ProfileNameBaseBinding = DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.row_filter_students_header, parent, false)
                HeaderViewHolder(binding)
            }
            SNIPPET_ROW -> {
                val binding: RowFilterStudentsBinding = DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.row_filter_students, parent, false)
                RowViewHolder(binding)
            }
            else -> {
                val binding: RowFilterStudentsBinding = DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.row_filter_students, parent, false)
                RowViewHolder(binding)
            }
        }
    }

    companion object {
        /**
         * These are used only as view-type keys; the two values just need to differ.
         */
        private const val SNIPPET_ROW = 8

        private const val SIMPLE_HEADER_ROW = 7
    }
}
