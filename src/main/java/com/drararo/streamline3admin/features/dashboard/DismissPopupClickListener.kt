/*
 * A click listener that dismisses the given popup window on click; with a null popup, clicks do
 * nothing.
 */
package com.drararo.streamline3admin.features.dashboard

import android.app.Activity
import android.view.View
import android.widget.PopupWindow

class DismissPopupClickListener(private val activity: Activity, private val popupWindow: PopupWindow?) :
    View.OnClickListener {
    override fun onClick(view: View) {
        if (popupWindow != null) {
            popupWindow.dismiss()
        }
    }
}
