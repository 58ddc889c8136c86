/*
 * Shows a yes/no confirmation for removing a stored user account, with the user key passed in
 * through the fragment arguments. onCreate captures the host activity weakly as a DashboardView
 * and reads the key. onCreateDialog then looks up the user's full name and builds a message with
 * that name tinted. Confirming removes the user from AppPreferences, then asks the host to show a
 * success notice and to call hideAgreement. Instances should come from newInstance so the key
 * argument is present.
 */
package app.removeaccount

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import app.preferences.AppPreferences
import com.drararo.streamline3admin.edu.R
import com.drararo.streamline3admin.features.dashboard.DashboardView
import java.lang.ref.WeakReference

class RemoveAccountDialog: DialogFragment() {

    private var listener: WeakReference<DashboardView>? = null
    protected lateinit var sharedPreferencesContainer: AppPreferences
    private var viewCache: HashMap<*, *>? = null
    private var userKey: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The weak reference avoids holding the activity; if the host is not a DashboardView, the
        // reference holds null and both notify methods do nothing.
        listener = WeakReference(activity as? DashboardView)
        sharedPreferencesContainer = AppPreferences()
        arguments?.let { userKey = it.getString(USER_KEY_EXTRAS) }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val message:String = getString(R.string.remove_account_message)
        // A missing key or name falls back to an empty string, so the formatting and span below
        // still run.
        val fullName:String = sharedPreferencesContainer.getUserFullNameFor( userKey ?: "") ?: ""
        val formattedMessage:String = String.format(message, fullName)
        val messageAccountToBeDeleted = "%1\$s"
        // Finds where the placeholder sits in the unformatted template, relying on it containing
        // the literal %1$s; e.g. "Remove %1$s?" gives start 7, and with name "Ann" the span covers
        // 7 until 10 of "Remove Ann?".
        val start:Int = message.indexOf(messageAccountToBeDeleted, 0, false)
        val end:Int = start + fullName.length
        val spannable = SpannableString(formattedMessage)
        spannable.setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.tertiary_text_color))
                , start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        return  AlertDialog.Builder(requireContext(), R.style.AlertDialogRemoveAccountStyle)
            .setTitle(R.string.remove_account_label)
            .setMessage(spannable)
            .setNegativeButton(getString(R.string.dialog_no), RemoveAccountDialog.NoOpClickListener)
            .setPositiveButton(getString(R.string.dialog_yes), object : DialogInterface.OnClickListener {
                override fun onClick(dialog: DialogInterface?, which: Int) {
                    // Without a key, confirming removes nothing and sends no notifications.
                    userKey?.let {
                        sharedPreferencesContainer.removeUser(it)
                        // Reuses the name captured when the dialog was built, because the user's
                        // stored entry has just been removed.
                        val messageSuccess = String.format(getString(R.string.remove_account_removed), fullName)
                        notifyMessage(messageSuccess)
                        notifyRemoved()
                    }
                }
            })
            .create()
    }

    /**
     * A single shared listener for the negative button; it adds no action beyond the dialog's own
     * dismissal on a button press.
     */
    private object NoOpClickListener: DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
            // NoOp
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    fun notifyMessage(message:String){
        listener?.get()?.showNotice(message);
    }

    fun notifyRemoved(){
        listener?.get()?.hideAgreement();
    }

    fun clearViewCache(){
        viewCache?.clear()
    }

    companion object {

        const val USER_KEY_EXTRAS = "user_key_extras";

        /**
         * Puts the key into the arguments bundle, where onCreate reads it back under
         * USER_KEY_EXTRAS.
         */
        fun newInstance(userKey: String): RemoveAccountDialog {
            val removeAccountDialog = RemoveAccountDialog()
            removeAccountDialog.arguments = bundleOf(
                Pair(USER_KEY_EXTRAS, userKey),
            )
            return removeAccountDialog
        }
    }
}
