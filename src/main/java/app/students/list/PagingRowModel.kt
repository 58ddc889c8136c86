/*
 * Binding model for the pager row at the end of the students list. Every getter works out the
 * shown row range from pageInfo.page and a fixed page size of 20, and compares it with
 * pageInfo.totalCount to enable or disable the controls. Previous, next and spinner events go back
 * to the list view model, which loads the page.
 */
package app.students.list

import android.view.View
import android.widget.AdapterView
import androidx.annotation.UiThread
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import resources.AppResourceAccessor
import resources.ResourceAccessor
import com.drararo.streamline3admin.common.miscellaneous.PageInfo
import com.drararo.streamline3admin.edu.R

class PagingRowModel        (
        private val position: Int,
        private val listViewModel: StudentsListViewModel,
        private val pageInfo: PageInfo
) : BaseObservable() {
    companion object {
        /**
         * Must match the 20 per page that PagingViewHolder uses to count spinner entries.
         */
        private const val itemsPerPage = 20
    }

    protected lateinit var resource: ResourceAccessor
    
    init {
        initResources()
    }

    @get:Bindable
    val hasNextPage: Boolean
        get() {
            // The first row of the page is (page − 1) × 20 + 1. For example, page 3 gives rows 41
            // to 60; with 45 rows in total, 60 < 45 fails, so there is no next page.
            val firstNumber = (pageInfo.page * itemsPerPage) + 1 - itemsPerPage
            val lastNumber = firstNumber + itemsPerPage - 1

            return firstNumber != pageInfo.totalCount && lastNumber < pageInfo.totalCount;
        }

    @get:Bindable
    val pagingTextColor: Int
        get() {
            val firstNumber = (pageInfo.page * itemsPerPage) + 1 - itemsPerPage
            val lastNumber = firstNumber + itemsPerPage - 1

            // This is the reverse of hasNextPage, so the next control greys out exactly when there
            // is no next page.
            return if (firstNumber == pageInfo.totalCount || lastNumber >= pageInfo.totalCount)
                R.color.settings_notifications_page_panel_text_disable
            else
				R.color.settings_notifications_page_panel_text
        }

    @get:Bindable
    val pagingVisibility: Int
        get() {
            return when (pageInfo.totalCount > itemsPerPage) {
                // With 20 rows or fewer, the pager is INVISIBLE rather than GONE, so the row keeps
                // its space.
                true -> View.VISIBLE
                else -> View.INVISIBLE
            }
        }

    @get:Bindable
    val pageNumbersText: String
        get() {
            val firstNumber = (pageInfo.page * itemsPerPage) + 1 - itemsPerPage

            return when (firstNumber == pageInfo.totalCount) {
                // If the page starts on the very last row, the single-row form is used. For
                // example, page 3 with 41 rows in total gives 41 of 41.
                true -> resource.getFormattedString(R.string.settings_notifications_admins_page_numbers_second, firstNumber, pageInfo.totalCount)
                else -> {
                    val firstNumber = (pageInfo.page * itemsPerPage) + 1 - itemsPerPage
                    // The end of the range is clamped to the total. For example, page 3 with 45
                    // rows in total shows 41–45 of 45.
                    val lastNumber = when (firstNumber + itemsPerPage - 1 > pageInfo.totalCount) {
                        true -> pageInfo.totalCount
                        else -> firstNumber + itemsPerPage - 1
                    }
                    resource.getFormattedString(R.string.settings_notifications_admins_page_numbers, firstNumber, lastNumber, pageInfo.totalCount)
                }
            }
        }

    @get:Bindable
    val hasPreviousPage: Boolean
        get() {
            val firstNumber = (pageInfo.page * itemsPerPage) + 1 - itemsPerPage
            // Only page 1 starts at row 1, so it is the only page with no previous page.
            return firstNumber != 1
        }

    @get:Bindable
    val previousButtonColor: Int
        get() {
            val firstNumber = (pageInfo.page * itemsPerPage) + 1 - itemsPerPage

            var color = R.color.settings_notifications_page_panel_text_disable
            if (firstNumber != 1) {
                color = R.color.settings_notifications_page_panel_text
            }

            return color
        }

    @get:Bindable
    val pageIndex: Int
        get() = pageInfo.page - 1

    fun initResources() {
        resource = AppResourceAccessor()
    }

    @UiThread
    fun onPreviousPageClick(view: View) {
        listViewModel.loadPreviousPage()
    }

    @UiThread
    fun onPageSelected(parent: AdapterView<*>, view: View, index: Int, id: Long) {
        val item = parent.getItemAtPosition(index)
        // Spinner entries are the page numbers written as text, so parsing gives the 1-based page
        // back.
        val page = item.toString().toInt()

        // Picking the page already shown causes no load.
        if (pageInfo.page != page) {
            listViewModel.loadPage(page)
        }
    }

    @UiThread
    fun onNextPageClick(view: View) {
        listViewModel.loadNextPage()
    }
}
