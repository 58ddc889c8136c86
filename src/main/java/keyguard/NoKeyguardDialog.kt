package keyguard

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.drararo.streamline3admin.edu.R

/**
 * Shown by the splash when the device has no secure lock screen: the app cannot keep its keys
 * without one. Its only button closes the app.
 */
class NoKeyguardDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        isCancelable = false
        return AlertDialog.Builder(requireActivity())
            .setTitle(R.string.no_keyguard_title)
            .setMessage(R.string.no_keyguard_message)
            .setPositiveButton(R.string.dialog_ok) { _, _ -> requireActivity().finishAffinity() }
            .create()
    }

    companion object {
        @JvmStatic
        fun create(): NoKeyguardDialog = NoKeyguardDialog()
    }
}
