/*
 * Builds the help tooltip balloon: a fixed layout with a centered top arrow, a dimmed overlay cut
 * out as a rounded rectangle around the anchor, and a fade animation. Touches outside the balloon,
 * on the balloon or on the overlay do not dismiss it, so whoever shows it must also dismiss it.
 */
package app.passcode

import android.content.Context

import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner

import com.skydoves.balloon.Balloon
import com.drararo.streamline3admin.edu.R

class HelpTooltipFactory : Balloon.Factory() {
    override fun create(context: Context, lifecycleOwner: LifecycleOwner?): Balloon {
        val builder = Balloon.Builder(context)
        builder.setWidth(Integer.MIN_VALUE)
        builder.setHeight(Integer.MIN_VALUE)
        builder.setLayout(R.layout.help_tips_window)
        builder.setArrowSize(15)
        builder.setArrowColor(ContextCompat.getColor(context, R.color.tooltip_background))
        builder.setArrowOrientation(com.skydoves.balloon.ArrowOrientation.TOP)
        builder.setArrowPositionRules(com.skydoves.balloon.ArrowPositionRules.ALIGN_ANCHOR)
        builder.setArrowPosition(0.5f)
        builder.setCornerRadius(4.0f)
        builder.setElevation(10)
        builder.setIsVisibleOverlay(true)
        builder.setOverlayColorResource(R.color.overlay)
        // The transparent background leaves the bubble's look to the inflated layout; only the
        // arrow is tinted with the tooltip color.
        builder.setBackgroundColorResource(android.R.color.transparent)
        builder.setBalloonAnimation(com.skydoves.balloon.BalloonAnimation.FADE)
        builder.overlayShape = com.skydoves.balloon.overlay.BalloonOverlayRoundRect(24.0f, 24.0f)
        builder.dismissWhenTouchOutside = false
        builder.dismissWhenClicked = false
        builder.dismissWhenOverlayClicked = false
        builder.setFocusable(false)

        return builder.build()
    }
}
