/*
 * Draws three dots side by side and gives them three looping animators. Each animator writes one
 * dot's scale and redraws, and they are staggered so the shrink travels from the left dot to the
 * right.
 */
package indicators

import android.animation.ValueAnimator
import android.graphics.Canvas
import android.graphics.Paint
import com.drararo.streamline3admin.common.views.IndicatorDrawable

/**
 * The progress overlay's indicator: three dots whose sizes pulse one after another.
 */
class DefaultIndicator : IndicatorDrawable() {
    private val scales = floatArrayOf(1f, 1f, 1f)

    override fun drawIndicator(canvas: Canvas, paint: Paint) {
        // Each dot may use a sixth of the width or half the height, whichever is smaller, scaled
        // to 80%. For example, 60x20 gives min(10, 10) * 0.8 = 8.
        val radius = minOf(width / 6f, height / 2f) * 0.8f
        for (i in 0..2) {
            // Centres fall at 1/6, 3/6 and 5/6 of the width, splitting it into equal thirds.
            val x = width / 6f * (2 * i + 1)
            canvas.drawCircle(x, height / 2f, radius * scales[i], paint)
        }
    }

    override fun createAnimators(): ArrayList<ValueAnimator> {
        val animators = ArrayList<ValueAnimator>()
        for (i in 0..2) {
            val animator = ValueAnimator.ofFloat(1f, 0.3f, 1f)
            animator.duration = 750
            animator.repeatCount = ValueAnimator.INFINITE
            // Start delays are 0, 120 and 240 ms. Each 750 ms cycle shrinks the dot to 0.3 and
            // back.
            animator.startDelay = i * 120L
            putUpdateListener(animator) {
                scales[i] = it.animatedValue as Float
                invalidateSelf()
            }
            animators.add(animator)
        }
        return animators
    }
}
