/*
 * Builds the About box as an alert titled with the app's name, whose message formats the installed
 * version name into a string resource, with a single button that only closes it.
 */
package app.about

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.drararo.streamline3admin.edu.R

/**
 * The About box opened from the drawer: the app's name and its installed version.
 */
class AboutDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = requireContext()
        // versionName may be null; an empty string then goes into the message.
        val versionName = context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
        return AlertDialog.Builder(context)
            .setTitle(R.string.app_name)
            .setMessage(getString(R.string.about_version, versionName))
            .setPositiveButton(R.string.about_close, null)
            .create()
    }

    companion object {
        @JvmStatic
        fun newInstance(): AboutDialog = AboutDialog()
    }
}
