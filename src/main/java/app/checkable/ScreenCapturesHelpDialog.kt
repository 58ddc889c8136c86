/*
 * Shows the screen-capture help as an AlertDialog built around a custom layout whose close button
 * dismisses it. onCreate stores an AnalyticsController as dataHolder, and onResume uses it to
 * track the screen. The null-safe call there skips tracking if dataHolder is unset. viewCache is
 * only cleared, when the view is destroyed.
 */
package app.checkable

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import analytics.AnalyticsController
import com.drararo.streamline3admin.edu.R
import fragments.DataHolderDialogFragment
import java.util.HashMap

/**
 * Shows help with how to interact with the screen captures listed on the screen capture home.
 */
class ScreenCapturesHelpDialog : DataHolderDialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dataHolder = AnalyticsController()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialogLayout = requireActivity().layoutInflater.inflate(R.layout.dialog_fragment_screen_captures_help, null)
        dialogLayout.findViewById<ImageView>(R.id.closeButton).let {
            it.setOnClickListener { dismissDialog() }
        }
        // Null title and null buttons leave only the custom layout, so the close button is the
        // dialog's own way out.
        val dialog = AlertDialog.Builder(requireActivity())
            .setTitle(null)
            .setView(dialogLayout)
            .setPositiveButton(null, null)
            .setNegativeButton(null, null)
            .create()
        // Requests no title area before the dialog is shown, since window features must be
        // requested before content is added.
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    fun dismissDialog() {
        // Allowing state loss lets the close button work even after the activity has saved its
        // state.
        dismissAllowingStateLoss()
    }

    // Implementation============================================================

    private var viewCache: HashMap<Int, View>? = null

    override fun onResume() {
        super.onResume()
        dataHolder?.trackScreen(requireActivity(), this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    fun clearViewCache() {
        viewCache?.clear()
    }

    // Class declaration=========================================================

    companion object {

        /**
         * Returns a simple instance of this class.
         */
        fun newInstance() =
            ScreenCapturesHelpDialog().apply { arguments = Bundle() }
    }
}
