/*
 * Derives each bindable value of the paging row on read, from the given PageInfo and the fixed
 * page size. Button clicks and spinner selections go to UsersListPresenter, which changes the
 * page; nothing here changes PageInfo. The companion's adapters let the layout set an
 * ImageButton's icon and tint by resource id.
 */
package app.users.list

import android.content.res.ColorStateList
import android.view.View
import android.widget.AdapterView
import android.widget.ImageButton
import androidx.annotation.UiThread
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.databinding.BindingAdapter
import resources.AppResourceAccessor
import resources.ResourceAccessor
import com.drararo.streamline3admin.common.miscellaneous.PageInfo
import com.drararo.streamline3admin.edu.R

/**
 * The paging row under the users list: previous and next buttons, the page spinner and the
 * "first to last of total" text, 20 rows a page.
 */
class AccountActionViewModel(
        private val position: Int,
        private val listViewModel: UsersListPresenter,
        private val pageInfo: PageInfo
) : BaseObservable() {
    companion object {
        /**
         * Page size. PagingViewHolder.bind hard-codes the same 20 (and 19 to round up), so both
         * must change together.
         */
        private const val itemsPerPage = 20

        @BindingAdapter("iconResource")
        @JvmStatic
        fun setIconResource(view: ImageButton, iconRes: Int) {
            view.setImageResource(iconRes)
        }

        /**
         * Tints the button with the colour resource; 0 leaves it untinted.
         */
        @BindingAdapter("tint")
        @JvmStatic
        fun applyTint(view: ImageButton, colorRes: Int) {
            ImageViewCompat.setImageTintList(view,
                    if (colorRes == 0) null else ColorStateList.valueOf(ContextCompat.getColor(view.context, colorRes)))
        }
    }

    protected lateinit var resource: ResourceAccessor

    init {
        resource = AppResourceAccessor()
    }

    /**
     * One-based number of the page's first row: page 3 gives 3*20 + 1 - 20 = 41.
     */
    private val firstNumber: Int
        get() = (pageInfo.page * itemsPerPage) + 1 - itemsPerPage

    @get:Bindable
    val isFirstEnabled: Boolean
        get() = firstNumber != 1

    /**
     * True while rows follow this page: a total of 45 on page 2 gives 21 + 19 = 40 < 45; on page 3
     * it gives 60 < 45, which is false.
     */
    @get:Bindable
    val isSecondEnabled: Boolean
        get() = firstNumber != pageInfo.totalCount && firstNumber + itemsPerPage - 1 < pageInfo.totalCount

    @get:Bindable
    val firstIconResource: Int
        get() = R.drawable.ic_arrow_back

    @get:Bindable
    val secondIconResource: Int
        get() = R.drawable.ic_arrow_forward

    /**
     * INVISIBLE keeps the row's space while a single page holds everything, such as a total of
     * exactly 20.
     */
    @get:Bindable
    val visibility: Int
        get() = if (pageInfo.totalCount > itemsPerPage) View.VISIBLE else View.INVISIBLE

    /**
     * Zero-based spinner index; PagingViewHolder.bind puts page 1 at index 0.
     */
    @get:Bindable
    val selectedPosition: Int
        get() = pageInfo.page - 1

    @get:Bindable
    val text: String
        get() {
            // A last page holding a single row uses the shorter string: a total of 41 on page 3
            // gives a first number of 41.
            if (firstNumber == pageInfo.totalCount) {
                return resource.getFormattedString(R.string.settings_notifications_admins_page_numbers_second, firstNumber, pageInfo.totalCount)
            }
            // Clamped on a short last page: a total of 45 on page 3 gives min(60, 45) = 45.
            val lastNumber = minOf(firstNumber + itemsPerPage - 1, pageInfo.totalCount)
            return resource.getFormattedString(R.string.settings_notifications_admins_page_numbers, firstNumber, lastNumber, pageInfo.totalCount)
        }

    @UiThread
    fun onFirstClick(view: View) {
        listViewModel.previousPage()
    }

    @UiThread
    fun onSecondClick(view: View) {
        listViewModel.nextPage()
    }

    @UiThread
    fun onItemSelected(parent: AdapterView<*>, view: View?, index: Int, id: Long) {
        // The items are the page-number strings built by PagingViewHolder.bind, so the text parses
        // back to the page.
        val page = parent.getItemAtPosition(index).toString().toInt()

        // Reselecting the current page does not reload.
        if (pageInfo.page != page) {
            listViewModel.loadPage(page)
        }
    }
}
