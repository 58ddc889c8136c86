/*
 * Fills the paging row's spinner with page-number strings and selects the current page;
 * AccountActionViewModel parses these strings back in onItemSelected.
 */
package app.users.list

import android.widget.ArrayAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AccountActionsBindingBase
import com.drararo.streamline3admin.common.miscellaneous.PageInfo
import com.drararo.streamline3admin.edu.R

class PagingViewHolder(val binding: AccountActionsBindingBase) : RecyclerView.ViewHolder(binding.rootLayout) {

    // Fills the page spinner with one entry per page of 20 rows
    fun bind(pageInfo: PageInfo) {
        // Rounds up: 41 rows give 60 / 20 = 3 pages, and 0 rows give none.
        val numberOfPages = (pageInfo.totalCount + 19) / 20
        val numberItems = (1..numberOfPages).map { it.toString() }

        val numberAdapter = ArrayAdapter<String>(binding.root.context, R.layout.row_spinner_dropdown_resource, numberItems)
        numberAdapter.setDropDownViewResource(R.layout.row_spinner_dropdown_page)

        binding.spinner.adapter = numberAdapter
        // A page outside 1..numberOfPages falls back to index 0.
        binding.spinner.setSelection(if (pageInfo.page in 1..numberOfPages) pageInfo.page - 1 else 0)
    }
}
