/*
 * Shows a confirmation dialog for changing one user's access type. The user comes either from a
 * list row or from a profile info screen. The Factory methods wrap the user model into the
 * fragment arguments. onCreateDialog unwraps it into the view model and builds an AlertDialog
 * whose positive button reports the model back to the host activity. The mode is decided by
 * whether the activity implements UserRowListener, and onCreate and onCreateDialog both run that
 * check. onCreate stores a weak reference to the matching listener before the dialog is built.
 * createViewModel must have set viewModel before onCreateDialog reads it.
 */
package s6

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import app.databinding.ChangeUserAccessTypeBinding
import app.profile.devices.ProfileInfoView
import app.users.list.UserRowListener
import com.drararo.streamline3admin.edu.R
import com.drararo.streamline3admin.features.settings.profile.info.common.UserInfoModel
import com.drararo.streamline3admin.features.users.access.type.ChangeUserAccessTypeModelState
import com.drararo.streamline3admin.features.users.common.UserRowModel
import org.parceler.Parcels
import fragments.BaseDialogFragment
import java.lang.ref.WeakReference

class ChangeUserAccessTypeDialog :
    BaseDialogFragment<ChangeUserAccessTypeBinding, ChangeUserAccessTypeViewModel, ChangeUserAccessTypeModelState, ChangeUserAccessTypeDialog>(),
    ChangeUserAccessTypeDisplay {

    /**
     * Cancel needs no work of its own, because AlertDialog dismisses itself after any button
     * click.
     */
    private object NoOpClickListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
        }
    }

    /**
     * Only one of these two references is set per instance, chosen in onCreate. Being weak, a
     * dispatch quietly does nothing once the activity is gone.
     */
    private var rowListener: WeakReference<UserRowListener>? = null
    private var infoListener: WeakReference<ProfileInfoView>? = null

    override fun close() {
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This host check must agree with the factory that was used. A UserRowListener host needs
        // createForUserRow; any other host needs createForUserInfo.
        if(activity is UserRowListener) {
            rowListener = WeakReference<UserRowListener>(activity as UserRowListener)
        }else {
            infoListener = WeakReference<ProfileInfoView>(activity as ProfileInfoView?)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        arguments?.let {
            if(activity is UserRowListener) {
                // Parcels.unwrap reverses the Parcels.wrap done in createForUserRow. If the
                // position key is missing, getInt returns 0.
                val userInfoModel: UserRowModel = Parcels.unwrap(it.getParcelable<Parcelable>(USER_LIST_ROW_KEY))
                viewModel.setUserRow(userInfoModel, it.getInt(USER_LIST_ROW_POSITION))
            }else {
                val readable = it.getParcelable<Parcelable>(USER_INFO_POSITION_KEY)
                val userInfoModel: UserInfoModel = Parcels.unwrap(readable)
                viewModel.setUserInfo(userInfoModel)
            }
        }

        // The user model is already in the view model at this point, so the binding created here
        // sees populated state.
        val dialogView = inflate(
            LayoutInflater.from(requireContext()),
            null,
            savedInstanceState,
            false,
            R.layout.dialog_fragment_change_user_access_type
        )

        val changeUserAccessTypeBinding = binding as ChangeUserAccessTypeBinding

        // Once bound, the layout can read the @Bindable getAccessDescription from this view model.
        changeUserAccessTypeBinding.setViewModel(viewModel)

        // The positive label is computed once, here, so setUserRow or setUserInfo must have run
        // above. On click, isUserInfo picks which host callback receives the model.
        val dialog = AlertDialog.Builder(requireContext(), R.style.AlertDialogSettingsStyle)
            .setView(dialogView)
            .setNegativeButton(getString(R.string.button_cancel), NoOpClickListener)
            .setPositiveButton(viewModel.getStatusText()) { _, _ ->
                if(viewModel.model.isUserInfo) {
                    dispatchUserInfo(viewModel.model.userInfo)
                }else {
                    dispatchUserRow(viewModel.model.userRow, viewModel.model.position)
                }
            }
            .create()

        // Dialog.requestWindowFeature has to happen before the dialog is shown, so it runs before
        // returning.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Resizing waits until show, because the window and its attributes exist by then.
        dialog.setOnShowListener(DialogSizeListener(dialog))

        return dialog
    }

    override fun onViewReady() {

    }

    override fun onDialogClosed() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Starts from a copy of the current window attributes and changes only width (full parent) and
     * height (wrap content). A null window leaves everything as is.
     */
    private class DialogSizeListener(private val dialog: AlertDialog) : DialogInterface.OnShowListener {
        override fun onShow(dialogInterface: DialogInterface) {
            val params = WindowManager.LayoutParams()
            dialog.window?.let {
                params.copyFrom(it.attributes)
                params.apply {
                    width = ViewGroup.LayoutParams.MATCH_PARENT
                    height = ViewGroup.LayoutParams.WRAP_CONTENT
                }
                it.attributes = params
            }
        }
    }

    /**
     * Does nothing if this dialog was opened for a list row, since infoListener is then never set.
     */
    private fun dispatchUserInfo(userInfo: UserInfoModel) {
        val view = infoListener?.get()
        view?.showUserEdit(userInfo)
    }

    /**
     * Position goes back unchanged, so the row host can update that same index.
     */
    private fun dispatchUserRow(userRow: UserRowModel, position: Int) {
        val view = rowListener?.get()
        view?.updateRowDialog(userRow, position)
    }

    /**
     * These keys link the factories to the reads in onCreateDialog. Fragment arguments are kept
     * across recreation, so the model survives rotation.
     */
    companion object Factory {
        private const val USER_LIST_ROW_KEY = "users_menu_row_extras"
        private const val USER_LIST_ROW_POSITION = "user_list_position"
        private const val USER_INFO_POSITION_KEY = "user_info_position"

        fun createForUserInfo(userInfo: UserInfoModel): ChangeUserAccessTypeDialog {
            return ChangeUserAccessTypeDialog().apply {
                arguments = bundleOf(USER_INFO_POSITION_KEY to Parcels.wrap(userInfo))
            }
        }

        fun createForUserRow(user: UserRowModel?, position: Int): ChangeUserAccessTypeDialog {
            return ChangeUserAccessTypeDialog().apply {
                arguments = bundleOf(USER_LIST_ROW_KEY to Parcels.wrap(user),
                                        USER_LIST_ROW_POSITION to position)
            }
        }

    }

    /**
     * Starts with an empty state and ignores the intent. The user data is filled in later by
     * setUserRow or setUserInfo.
     */
    override fun createModelState(intent: Intent?): ChangeUserAccessTypeModelState {
        val previousUser = ChangeUserAccessTypeModelState()
        return previousUser
    }

    override fun createViewModel(modelState: ChangeUserAccessTypeModelState): ChangeUserAccessTypeViewModel {
        val viewModel = ChangeUserAccessTypeViewModel(
            displayView = this,
            modelState = modelState
        )

        // Assigning the field here is what lets onCreateDialog use viewModel directly.
        this.viewModel = viewModel
        return viewModel
    }
}
