package app.users.contextmenu

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import app.passcode.SnackbarHelper
import app.users.list.UserRowListener
import com.drararo.streamline3admin.common.models.api.ActionRequest
import com.drararo.streamline3admin.edu.BR
import com.drararo.streamline3admin.edu.R
import com.drararo.streamline3admin.features.users.common.UserRowModel
import com.drararo.streamline3admin.features.users.contextmenu.UsersContextMenuModelState
import org.parceler.Parcels
import java.lang.ref.WeakReference

/**
 * A user's action sheet, opened from a users-list row: details, options, access type, account
 * actions. What it cannot do itself it hands to the host (a UserRowListener).
 */
class RowActionDialogFragment : DialogFragment(), UserContextMenuView {

    private lateinit var viewModel: UserContextMenuPresenter
    private var binding: ViewDataBinding? = null
    private var listener: WeakReference<UserRowListener>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        listener = WeakReference<UserRowListener>(activity as UserRowListener?)

        val modelState = UsersContextMenuModelState()
        arguments?.let {
            modelState.rowItem = Parcels.unwrap(it.getParcelable<Parcelable>(ROW_KEY))
            modelState.position = it.getInt(POSITION_KEY)
        }
        viewModel = UserContextMenuPresenter(this, modelState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_users_context_menu, container, false)
        binding?.setVariable(BR.viewModel, viewModel)
        return binding?.root
    }

    override fun onStart() {
        super.onStart()
        viewModel.refreshUserInfo()
    }

    /**
     * The host's row changed (an access type was confirmed): the sheet sends it to the server.
     */
    fun updateRow(rowModel: UserRowModel, position: Int) {
        viewModel.model.position = position
        viewModel.submitOptionUpdate(rowModel, getString(when (rowModel.type.type) {
            "console_admin" -> R.string.users_console_admin
            "requests_admin" -> R.string.users_requests_admin
            else -> R.string.users_normal_user
        }))
    }

    override fun openUserDetails(rowItem: UserRowModel) {
        listener?.get()?.openProfileInfo(rowItem.id)
    }

    override fun confirmUserTypeChange(rowItem: UserRowModel, position: Int) {
        listener?.get()?.showUserStatusDialog(rowItem, position)
    }

    override fun resendActivation(userId: Int) {
        listener?.get()?.setUserCount(userId)
    }

    override fun activateOrDeactivate(rowItem: UserRowModel) {
        listener?.get()?.openDeactivate(rowItem)
    }

    override fun resendEmail(userId: Int) {
        listener?.get()?.setUserCount(userId)
    }

    override fun reactivateUser(request: ActionRequest, userFullName: String, userType: String) {
        listener?.get()?.performUserAction(request, userFullName, userType)
    }

    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    override fun showMessage(message: String) {
        binding?.root?.let { SnackbarHelper.showSnackbar(context, it, message) }
    }

    companion object {
        private const val ROW_KEY = "users_menu_row_extras"
        private const val POSITION_KEY = "user_list_position"

        @JvmField
        val factory = Factory()
    }

    class Factory {
        fun create(rowItem: UserRowModel?, position: Int): RowActionDialogFragment = RowActionDialogFragment().apply {
            arguments = bundleOf(ROW_KEY to Parcels.wrap(rowItem), POSITION_KEY to position)
        }
    }
}
