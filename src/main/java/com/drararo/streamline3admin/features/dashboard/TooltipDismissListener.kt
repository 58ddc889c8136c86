/*
 * Touch listener that dismisses its popup on any touch and returns true to consume the event.
 */
package com.drararo.streamline3admin.features.dashboard

import android.view.MotionEvent
import android.view.View
import android.widget.PopupWindow

internal class TooltipDismissListener(private val window: PopupWindow) : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        window.dismiss()
        return true
    }
}
