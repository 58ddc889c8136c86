package app.passcode

import android.content.Context

import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner

import com.skydoves.balloon.Balloon
import com.drararo.streamline3admin.edu.R

class HelpTooltipFactory : Balloon.b() {
    /**
     * Builds a new tooltip balloon each call from the help tips layout, tinted with the tooltip
     * background color and drawn over the overlay color.
     */
    override fun a(context: Context, lifecycleOwner: LifecycleOwner?): Balloon {
        val builder = Balloon.a_2(context)
        builder.q(Integer.MIN_VALUE)
        builder.l(Integer.MIN_VALUE)
        builder.n(R.layout.help_tips_window)
        builder.f(15)
        builder.b(ContextCompat.getColor(context, R.color.tooltip_background))
        builder.c(o3.a_2.TOP)
        builder.e(o3.c_2.ALIGN_ANCHOR)
        builder.d(0.5f)
        builder.i(4.0f)
        builder.j(10)
        builder.m(true)
        builder.p(R.color.overlay)
        builder.g(android.R.color.transparent)
        builder.h(o3.e_2.FADE)
        builder.d0 = r3.d_2(24.0f, 24.0f)
        builder.k0 = false
        builder.m0 = false
        builder.n0 = false
        builder.k(false)

        return builder.a()
    }
}
