package com.drararo.streamline3admin.common.views

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import app.passcode.SnackbarHelper
import com.drararo.streamline3admin.Streamline3AdminApplication
import com.drararo.streamline3admin.edu.R

/**
 * The banner popup of the drawer screens (BaseActivity2): an icon for the banner type, a message
 * and a dismiss link, with an optional snackbar shown on the current drawer activity when it is
 * dismissed.
 */
class AlertPopupWindow {

    /** Sent as banner_type_extra with the global_error_action broadcast. */
    enum class BannerType {
        NoConnectivity, UnknownErrors
    }

    var errorType: BannerType? = null
    var snackbarText: String? = null
    var anchorView: View? = null
    private var message: String? = null
    private val popupWindow: PopupWindow

    init {
        val inflater = LayoutInflater.from(Streamline3AdminApplication.getInstance().applicationContext)
        val popupView = inflater.inflate(R.layout.popup_window_message_alert, null)
        popupWindow = PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        popupWindow.isOutsideTouchable = true
        popupWindow.setOnDismissListener { showSnackbar() }
    }

    fun setMessage(message: String?) {
        this.message = message
    }

    private fun updateContent() {
        val content = popupWindow.contentView
        content.findViewById<ImageView>(R.id.errorBannerImage).setImageResource(
            if (errorType == BannerType.NoConnectivity) R.drawable.ic_connection_failed else R.drawable.ic_baseline_error_24dp
        )
        content.findViewById<TextView>(R.id.message).text = message
        val dismissView = content.findViewById<TextView>(R.id.dismiss)
        dismissView.setText(R.string.popup_window_dismiss)
        dismissView.setOnClickListener { popupWindow.dismiss() }
    }

    /** Shows the popup below anchorView. */
    fun show() {
        updateContent()
        popupWindow.showAsDropDown(anchorView)
    }

    fun showAtPosition(view: View, x: Int, y: Int) {
        updateContent()
        popupWindow.showAtLocation(view, Gravity.NO_GRAVITY, x, y)
    }

    /** A non-empty snackbarText is shown once on the current drawer activity, then cleared. */
    private fun showSnackbar() {
        val activity = Streamline3AdminApplication.getInstance().drawerActivity
        val text = snackbarText
        if (activity != null && !text.isNullOrEmpty()) {
            SnackbarHelper.showSnackbar(activity, activity.window.decorView, text)
        }
        snackbarText = null
    }

    fun dismiss() {
        popupWindow.dismiss()
    }
}
