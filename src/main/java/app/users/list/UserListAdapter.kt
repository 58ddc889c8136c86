/*
 * Drives a RecyclerView of users that mixes user rows, failed e-mail delivery rows, a trailing
 * paging row and a single empty-state row. The setters store state and redraw the whole list.
 * getItemCount and getItemViewType read the same flags and rows. onBindViewHolder builds a fresh
 * view model for each position, and each one holds the presenter so that clicks go back to it.
 */
package app.users.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AccountActionsBindingBase
import app.databinding.ExpandableItemBinding
import app.databinding.ImageTextBinding
import app.databinding.LinearContainerBinding
import com.drararo.streamline3admin.common.miscellaneous.PageInfo
import com.drararo.streamline3admin.edu.R
import com.drararo.streamline3admin.features.users.common.UserRowModel

// View types: 1 = empty state, 3 = paging row, 4 = user row, 6 = failed e-mail delivery row
class UserListAdapter(private val listViewModel: UsersListPresenter) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var emptyStateVisible = false
    /**
     * Once showPaging sets this flag, nothing in this class sets it back to false, so the paging
     * row stays after later setPage calls.
     */
    private var pagingVisible = false

    @StringRes
    private var emptyMessageRes = R.string.users_list_filtered_empty_state
    private var rows: List<UserRowModel> = ArrayList()
    private var pageInfo = PageInfo()

    private val isPagingVisible: Boolean
        get() = pagingVisible

    val getRows: List<UserRowModel>
        get() = rows

    /**
     * The list is only notified when the flag actually changes, so repeated calls don't redraw it.
     */
    fun hideEmptyState() {
        if (emptyStateVisible) {
            emptyStateVisible = false
            notifyDataSetChanged()
        }
    }

    /**
     * Replaces the rows and page data but leaves the paging and empty-state flags as they are.
     */
    fun setPage(pageInfo: PageInfo, rowItems: List<UserRowModel>) {
        this.pageInfo = pageInfo
        rows = rowItems
        notifyDataSetChanged()
    }

    fun showEmptyState() {
        if (!emptyStateVisible) {
            emptyStateVisible = true
            notifyDataSetChanged()
        }
    }

    fun showPaging(value: PageInfo) {
        pagingVisible = true
        pageInfo = value
        notifyDataSetChanged()
    }

    /**
     * The empty state takes over the list as one item, whatever the rows hold. Otherwise paging
     * adds one item after the rows, so 20 rows with paging give 21 items.
     */
    override fun getItemCount(): Int {
        if (emptyStateVisible) {
            return 1
        }

        return if (pagingVisible) rows.size + 1 else rows.size
    }

    override fun getItemViewType(i: Int): Int {
        if ((rows.isEmpty() && emptyStateVisible)) return 1
        // The bounds check keeps the paging position, one past the last row, from indexing rows. A
        // row with a positive failed-delivery timestamp gets type 6 before the paging test runs.
        if (rows.lastIndex >= i) {
            if (rows[i].failedEmailDeliveryInfo.utcDateTimeMilliseconds > 0L) return 6
        }
        // With 3 rows and paging shown, itemCount is 4, so position 3 is the paging row (3) and
        // positions 0 to 2 without a failed delivery are user rows (4).
        return if (isPagingVisible && i == itemCount - 1) 3 else 4
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, i: Int) {
        val itemViewType = getItemViewType(i)
        when (itemViewType) {
            1 -> (viewHolder as EmptyStateViewHolder).binding.viewModel = ContainerViewModel(i, listViewModel, emptyMessageRes)
            6 -> (viewHolder as FailedEmailViewHolder).binding.viewModel = ExpandableItem(i, listViewModel, rows[i])
            3 -> {
                val pagingViewHolder = viewHolder as PagingViewHolder?
                pagingViewHolder!!.bind(pageInfo)
                pagingViewHolder.binding.setViewModel(AccountActionViewModel(i, listViewModel, pageInfo))
            }
            4 -> (viewHolder as UserRowViewHolder).binding.imageTextViewModel = UserRowViewModel(i, listViewModel, rows[i])
        }
    }

    /**
     * Type 4 and any unlisted type fall through to the user row layout.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): RecyclerView.ViewHolder {
        return when (i) {
            1 -> {
                val emptyStateBinding = DataBindingUtil.inflate<LinearContainerBinding>(LayoutInflater.from(viewGroup.context), R.layout.row_users_list_empty_state, viewGroup, false)
                EmptyStateViewHolder(emptyStateBinding)
            }
            3 -> {
                val pagingBinding = DataBindingUtil.inflate<AccountActionsBindingBase>(LayoutInflater.from(viewGroup.context), R.layout.row_users_list_paging, viewGroup, false)
                PagingViewHolder(pagingBinding)
            }
            6 -> {
                val emailDeliveryBinding = DataBindingUtil.inflate<ExpandableItemBinding>(LayoutInflater.from(viewGroup.context), R.layout.row_users_failed_email_delivery_list, viewGroup, false)
                FailedEmailViewHolder(emailDeliveryBinding)
            }
            else -> {
                val usersListBinding = DataBindingUtil.inflate<ImageTextBinding>(LayoutInflater.from(viewGroup.context), R.layout.row_users_list, viewGroup, false)
                UserRowViewHolder(usersListBinding)
            }
        }
    }

    /**
     * The id is the position itself, so it follows the slot and not the user shown in it.
     */
    override fun getItemId(i: Int): Long {
        return i.toLong()
    }
}
