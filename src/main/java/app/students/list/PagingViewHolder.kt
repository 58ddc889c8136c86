/*
 * View holder for the pager row. On each bind it rebuilds the page spinner's entries from the
 * total row count and selects the current page.
 */
package app.students.list

import android.widget.ArrayAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DeviceRowBaseBinding
import com.drararo.streamline3admin.common.miscellaneous.PageInfo
import com.drararo.streamline3admin.edu.R

class PagingViewHolder        (val binding: DeviceRowBaseBinding) : RecyclerView.ViewHolder(binding.rootLayout) {

    // Fills the page spinner with one entry per page of 20 rows
    fun bindPageSpinner(pageInfo: PageInfo) {
        // Pages are rounded up. For example, 45 rows give 2 full pages plus 5 left over, so there
        // are 3 entries "1" to "3"; 40 rows give exactly 2.
        val pages = pageInfo.totalCount / 20
        val numberOfPages = when (pageInfo.totalCount % 20 > 0) {
            true -> pages + 1
            else -> pages
        }

        val numberItems = ArrayList<String>(numberOfPages)

        for (number in 1..numberOfPages) {
            numberItems.add(number.toString())
        }

        val numberAdapter = ArrayAdapter<String>(binding.root.getContext(),
                R.layout.row_spinner_dropdown_resource,
                numberItems)
        numberAdapter.setDropDownViewResource(R.layout.row_spinner_dropdown_page)

        binding.spinner.setAdapter(numberAdapter)
        // A page outside 1..numberOfPages, including any page when there are no rows and no
        // entries, falls back to the first position.
        when (pageInfo.page in 1..numberOfPages) {
            true -> binding.spinner.setSelection(pageInfo.page - 1)
            else -> binding.spinner.setSelection(0)
        }
    }
}
