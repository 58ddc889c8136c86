/*
 * RecyclerView adapter for the students list. It mixes three row kinds: one empty-state row while
 * loading, a student row for each StudentRowModel, and an optional pager row at the end. The
 * isLoading and showPaging flags decide the item count and which view type each position gets.
 * Each bind creates a new row model around the list view model. Every change to rows, paging or
 * loading calls notifyDataSetChanged, so the whole list is bound again.
 */
package app.students.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DeviceRowBaseBinding
import app.databinding.EmptyStateBinding
import app.databinding.ItemViewBinding
import com.drararo.streamline3admin.common.miscellaneous.PageInfo
import com.drararo.streamline3admin.edu.R
import com.drararo.streamline3admin.features.students.common.StudentRowModel

// RecyclerView Adapter:
class StudentsListAdapter        (
        private val listViewModel: StudentsListViewModel
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // Row Models:
    var rows: List<StudentRowModel> = ArrayList()
        /**
         * Rows change only through updateRows, which also refreshes the list.
         */
        private set

    // Paging:
    private var pageInfo = PageInfo()

    private var isLoading = false

    private var showPaging = false

    /**
     * Message passed to each empty-state row; it is shown when there is no search text.
     */
    @StringRes private var emptyStateMessageRes = R.string.students_list_filtered_empty_state

    /**
     * While loading, the list is exactly one empty-state row. Otherwise, for example, 20 rows with
     * paging shown give 21 items.
     */
    public override fun getItemCount(): Int = when (isLoading) {
        false -> when (showPaging) {
            true -> rows.size + 1
            else -> rows.size
        }
        else -> 1
    }

    public override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            ITEM_TYPE_EMPTY_STATE -> {
                val emptyHolder = holder as EmptyStateViewHolder
                emptyHolder.binding.setViewModel(EmptyStateRowModel(position, listViewModel, emptyStateMessageRes))
            }
            ITEM_TYPE_PAGING -> {
                val pagingHolder = holder as PagingViewHolder
                pagingHolder.bindPageSpinner(pageInfo)
                pagingHolder.binding.setViewModel(PagingRowModel(position, listViewModel, pageInfo))
            }
            ITEM_TYPE_ROW -> {
                val rowHolder = holder as StudentRowViewHolder
                // Row positions are always below rows.size, because the only extra item, the
                // pager, takes the last position.
                rowHolder.binding.setViewModel(StudentRowItemModel(position, listViewModel, rows[position]))
            }
        }
    }

    // RecyclerView Empty State:
    public override fun getItemViewType(position: Int): Int = when (isLoading) {
        true -> ITEM_TYPE_EMPTY_STATE
        else -> when (isPagingVisible && position == itemCount - 1) {
            true -> ITEM_TYPE_PAGING
            else -> ITEM_TYPE_ROW
        }
    }

    public override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ITEM_TYPE_EMPTY_STATE -> {
                val binding = DataBindingUtil.inflate<EmptyStateBinding>(LayoutInflater.from(parent.context),
                    R.layout.row_students_list_empty_state,
                    parent,
                    false)
                EmptyStateViewHolder(binding)
            }
            ITEM_TYPE_PAGING -> {
                val binding = DataBindingUtil.inflate<DeviceRowBaseBinding>(LayoutInflater.from(parent.context),
                    R.layout.row_students_list_paging,
                    parent,
                    false)
                PagingViewHolder(binding)
            }
            else -> {
                val binding = DataBindingUtil.inflate<ItemViewBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.row_students_list,
                    parent,
                    false)
                StudentRowViewHolder(binding)
            }
        }
    }

    /**
     * The id is the position, so it names a slot in the list and not a particular student.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    private val isPagingVisible: Boolean
        get() = showPaging

    // Data:
    fun updateRows(pageInfo: PageInfo, rowItems: List<StudentRowModel>) {
        this.pageInfo = pageInfo
        this.rows = rowItems

        notifyDataSetChanged()
    }

    fun showLoading() {
        // These checks skip a full refresh when the loading state does not change.
        if (isLoading == false) {
            isLoading = true
            notifyDataSetChanged()
        }
    }

    fun hideLoading() {
        if (isLoading == true) {
            isLoading = false
            notifyDataSetChanged()
        }
    }

    /**
     * The new pageInfo replaces the one from updateRows, so the pager row and spinner read it on
     * the next bind.
     */
    fun showPaging(value: PageInfo) {
        showPaging = true

        pageInfo = value

        notifyDataSetChanged()
    }

    fun hidePaging() {
        showPaging = false

        notifyDataSetChanged()
    }

    private companion object {
        /**
         * View type ids only need to differ from each other; getItemViewType and
         * onCreateViewHolder both switch on them.
         */
        private const val ITEM_TYPE_EMPTY_STATE = 1
        private const val ITEM_TYPE_PAGING = 3
        private const val ITEM_TYPE_ROW = 4
    }
}
