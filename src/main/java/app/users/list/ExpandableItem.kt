package app.users.list

import android.view.View
import androidx.annotation.UiThread
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import app.passcode.DateFormats
import resources.AppResourceAccessor
import resources.ResourceAccessor
import com.drararo.streamline3admin.edu.R
import com.drararo.streamline3admin.features.users.common.UserRowModel

/**
 * A users-list row whose activation e-mail could not be delivered: the name, and the failure date
 * and reason shown when the row is expanded.
 */
class ExpandableItem(
        private val position: Int,
        private val listViewModel: UsersListPresenter,
        private val rowModel: UserRowModel
) : BaseObservable() {
    lateinit var resources: ResourceAccessor

    init {
        resources = AppResourceAccessor()
    }

    @get:Bindable
    val displayName: String
        get() = rowModel.userFullName

    @get:Bindable
    val failedDeliveryText: String
        get() = resources.getFormattedString(R.string.filter_users_email_delivery_failed_date_and_reason,
                DateFormats.formatDateTime(rowModel.failedEmailDeliveryInfo.localDateTime),
                rowModel.failedEmailDeliveryInfo.reason)

    @UiThread
    fun onRowClick(view: View) {
        listViewModel.onUserRowClick(view, rowModel, position)
    }
}
