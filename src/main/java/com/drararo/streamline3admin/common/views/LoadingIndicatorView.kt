/*
 * Paints one IndicatorDrawable inside the padding: the view acts as its callback so it can request
 * redraws, onSizeChanged keeps its bounds, and start and stop do nothing until an indicator is
 * set.
 */
package com.drararo.streamline3admin.common.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View

/**
 * Draws an IndicatorDrawable over its whole area and runs its animation while shown.
 */
class LoadingIndicatorView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private var indicator: IndicatorDrawable? = null

    fun setIndicator(indicator: IndicatorDrawable) {
        // Clearing the old drawable's callback keeps it from invalidating this view once it is
        // replaced.
        this.indicator?.callback = null
        this.indicator = indicator
        indicator.callback = this
        indicator.setBounds(paddingLeft, paddingTop, width - paddingRight, height - paddingBottom)
        invalidate()
    }

    fun start() {
        indicator?.start()
    }

    fun stop() {
        indicator?.stop()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        indicator?.setBounds(paddingLeft, paddingTop, w - paddingRight, h - paddingBottom)
    }

    /**
     * View.invalidateDrawable only redraws for drawables this returns true for, so without the
     * match the indicator's frames would not repaint.
     */
    override fun verifyDrawable(who: Drawable): Boolean = who === indicator || super.verifyDrawable(who)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        indicator?.draw(canvas)
    }
}
