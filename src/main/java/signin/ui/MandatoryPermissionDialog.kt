/*
 * Shows a title-less alert built from a custom layout. Tapping its okLink clears the stored
 * backend token and finishes the hosting activity.
 */
package signin.ui

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import app.preferences.AppPreferences
import com.drararo.streamline3admin.edu.R

class MandatoryPermissionDialog : DialogFragment(), View.OnClickListener {

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val inflater = requireActivity().layoutInflater
        val v = inflater.inflate(R.layout.dialog_fragment_signin_mandatory_permission, null)
        v.findViewById<TextView>(R.id.okLink).setOnClickListener(this)
        preferences = AppPreferences()

        // Null button texts leave the dialog without standard buttons, so the layout's okLink
        // carries the action.
        val alertDialog = AlertDialog.Builder(requireActivity()).setView(v).setNegativeButton(null as CharSequence?, null).setPositiveButton(null as CharSequence?, null).create()

        val window = alertDialog.window
        // Requested before the dialog is shown, since a window feature cannot be added after its
        // content is set.
        window?.requestFeature(Window.FEATURE_NO_TITLE)
        return alertDialog
    }

    /**
     * Assigned in onCreateDialog; while it is still null, onClick skips the token reset but still
     * finishes the activity.
     */
    private var preferences: AppPreferences? = null

    override fun onClick(view: View) {
        when (view.id) {
            R.id.okLink -> {
                preferences?.setBackendToken(null)
                requireActivity().finish()
            }
        }
    }

    companion object
}
