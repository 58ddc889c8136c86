/*
 * Shows one users-list row as an action dialog. Factory.create packs the row, wrapped with
 * Parceler, and its list position into the arguments; onCreate unpacks them into a
 * UsersContextMenuModelState and builds a UserContextMenuPresenter on it. Taps on the menu views
 * go to that presenter, which answers through the UserContextMenuView methods here, and most of
 * those pass the request on to the hosting activity. showRow fills the views by hand, and runs
 * again on every property change of the presenter. onStart has the presenter fetch the user again.
 */
package app.users.contextmenu

import android.content.DialogInterface
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import app.passcode.SnackbarHelper
import app.users.list.UserRowListener
import com.drararo.streamline3admin.common.models.api.ActionRequest
import com.drararo.streamline3admin.edu.BR
import com.drararo.streamline3admin.edu.R
import com.drararo.streamline3admin.features.users.common.UserModel
import com.drararo.streamline3admin.features.users.common.UserRowModel
import com.drararo.streamline3admin.features.users.contextmenu.UsersContextMenuModelState
import org.parceler.Parcels
import java.lang.ref.WeakReference

/**
 * A user's action sheet, opened from a users-list row: details, options, access type, account
 * actions. What it cannot do itself it hands to the host (a UserRowListener).
 */
class RowActionDialogFragment : DialogFragment(), UserContextMenuView {

    /**
     * Set in onCreate from the fragment arguments, before onCreateView binds it. A recreated
     * fragment gets a new presenter built from the same arguments.
     */
    private lateinit var viewModel: UserContextMenuPresenter
    /**
     * Kept after onCreateView so that showMessage can find a root view. It is null before then,
     * and showMessage drops the message.
     */
    private var binding: ViewDataBinding? = null
    /**
     * Held weakly so the sheet does not keep a finished activity alive. Once the activity is gone,
     * every forwarding call below does nothing.
     */
    private var listener: WeakReference<UserRowListener>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast throws ClassCastException when the hosting activity is not a UserRowListener,
        // so only such hosts can open the sheet.
        listener = WeakReference<UserRowListener>(activity as UserRowListener?)

        val modelState = UsersContextMenuModelState()
        // Without arguments, the row and position stay as UsersContextMenuModelState sets them. A
        // missing position key reads as 0.
        arguments?.let {
            modelState.rowItem = Parcels.unwrap(it.getParcelable<Parcelable>(ROW_KEY))
            modelState.position = it.getInt(POSITION_KEY)
        }
        viewModel = UserContextMenuPresenter(this, modelState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the DialogFragment adds the returned root to its dialog
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_users_context_menu, container, false)
        binding?.setVariable(BR.viewModel, viewModel)
        binding?.root?.let { root ->
            root.findViewById<View>(R.id.menuViewDetails).setOnClickListener { viewModel.onViewDetailsClick(it) }
            root.findViewById<View>(R.id.menuSafeSearch).setOnClickListener { viewModel.onSafeSearchSwitchChanged(it) }
            root.findViewById<View>(R.id.menuBeta).setOnClickListener { viewModel.onBetaSwitchChanged(it) }
            root.findViewById<View>(R.id.menuConsoleUser).setOnClickListener { viewModel.onMakeConsoleUserClick(it) }
            root.findViewById<View>(R.id.menuConsoleAdmin).setOnClickListener { viewModel.onMakeConsoleAdminClick(it) }
            root.findViewById<View>(R.id.menuRequestsAdmin).setOnClickListener { viewModel.onMakeRequestsAdminClick(it) }
            root.findViewById<View>(R.id.menuResend).setOnClickListener { viewModel.onResendEmailClick(it) }
            root.findViewById<View>(R.id.menuDeactivate).setOnClickListener { viewModel.onActivateOrDeactivateClick(it) }
            root.findViewById<View>(R.id.menuReactivate).setOnClickListener { viewModel.onReactivateClick(it) }
            // Fills the views once now; the callback below runs only after a later change.
            showRow(root)
            // The sheet's binding binds no views, so every change of the view model redraws the sheet.
            viewModel.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    showRow(root)
                }
            })
        }
        return binding?.root
    }

    /**
     * Shows the row's texts, switches and which actions apply, as the view model gives them.
     */
    private fun showRow(root: View) {
        root.findViewById<TextView>(R.id.menuTitle).text = viewModel.getTitle()
        root.findViewById<TextView>(R.id.menuLastActive).text = viewModel.getLastActiveText()
        root.findViewById<TextView>(R.id.menuEmail).text = viewModel.getEmailAddress()
        root.findViewById<TextView>(R.id.menuEmailFailure).apply {
            text = viewModel.getEmailDeliveryFailedText()
            visibility = viewModel.getEmailFailureVisibility()
        }
        root.findViewById<TextView>(R.id.menuPasswordReset).apply {
            text = viewModel.getPasswordResetText()
            visibility = viewModel.passwordResetVisibility
        }
        root.findViewById<CompoundButton>(R.id.menuSafeSearch).apply {
            isChecked = viewModel.isSafeSearchEnabled
            visibility = viewModel.getSafeSearchVisibility()
        }
        root.findViewById<CompoundButton>(R.id.menuBeta).apply {
            isChecked = viewModel.isBetaVersionEnabled
            visibility = viewModel.getBetaSwitchVisibility()
        }
        root.findViewById<View>(R.id.menuAccessTypes).visibility = viewModel.getAdminAccessVisibility()
        root.findViewById<TextView>(R.id.menuTypeDescription).text = viewModel.getUserTypeDescription()
        root.findViewById<TextView>(R.id.menuResend).text = viewModel.resetButtonLabel
        root.findViewById<View>(R.id.menuDeactivate).visibility = viewModel.deactivateVisibility
        // Reactivate can show only for a Deactivated row, and then only as far as the presenter's
        // reactivateVisibility allows; every other status hides it.
        root.findViewById<View>(R.id.menuReactivate).visibility =
                if (viewModel.model.rowItem.status == UserModel.Status.Deactivated) viewModel.reactivateVisibility else View.GONE
    }

    override fun onStart() {
        super.onStart()
        // Runs each time the sheet becomes visible, including on coming back to it, so the user is
        // fetched again. Any change this makes to the presenter redraws the sheet through the
        // property callback.
        viewModel.refreshUserInfo()
    }

    /** Once the sheet closes, the list shows what its actions changed. */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every close, whether or not an action changed anything.
        listener?.get()?.refreshList()
    }

    /**
     * The host's row changed (an access type was confirmed): the sheet sends it to the server.
     */
    fun updateRow(rowModel: UserRowModel, position: Int) {
        // The position the host passes replaces the one from the arguments before the update is
        // sent.
        viewModel.model.position = position
        // The label comes from the type key: "console_admin" gives users_console_admin,
        // "requests_admin" gives users_requests_admin, and "console_user" or any other key gives
        // users_normal_user. getString needs the fragment attached, so the host must call this
        // while the sheet is shown.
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

    /**
     * A user awaiting activation gets the activation e-mail again; anyone else a password reset.
     */
    override fun resendEmail(userId: Int) {
        val row = viewModel.model.rowItem
        if (row.status == UserModel.Status.AwaitingActivation) {
            listener?.get()?.setUserCount(userId)
        } else {
            // Any status other than AwaitingActivation, Deactivated included, takes this branch.
            // The host receives the user's name and type key along with the request.
            val request = ActionRequest()
            request.setId(userId)
            request.setAction("reset_password")
            listener?.get()?.performUserAction(request, row.userFullName, row.type.type)
        }
    }

    override fun reactivateUser(request: ActionRequest, userFullName: String, userType: String) {
        listener?.get()?.performUserAction(request, userFullName, userType)
    }

    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    override fun showMessage(message: String) {
        // The message is tied to the sheet's own root view, not the host's; before onCreateView it
        // is dropped.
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
            // The row and position are kept in the arguments rather than in fields, so a fragment
            // that the system recreates after a configuration change or process death gets the
            // same row and position.
            arguments = bundleOf(ROW_KEY to Parcels.wrap(rowItem), POSITION_KEY to position)
        }
    }
}
