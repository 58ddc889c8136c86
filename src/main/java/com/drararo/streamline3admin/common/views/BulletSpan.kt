/*
 * Draws a filled circular bullet beside a text span and reserves the bullet's diameter plus a gap
 * as indentation. The bullet borrows the caller's Paint, and its style and color are restored
 * after drawing.
 */
package com.drararo.streamline3admin.common.views

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.text.Layout
import android.text.Spanned
import android.text.style.LeadingMarginSpan

class BulletSpan(private val radius: Int = 4, private val gapWidth: Int = 2, private val color: Int = Color.BLACK) :
    LeadingMarginSpan {

    private var circlePath: Path? = null

    override fun getLeadingMargin(first: Boolean): Int {
        // width of left padding + bullet.
        return radius * 2 + gapWidth
    }

    override fun drawLeadingMargin(
        canvas: Canvas, paint: Paint, x: Int, dir: Int, top: Int, baseline: Int,
        bottom: Int, text: CharSequence, start: Int, end: Int, first: Boolean, layout: Layout?,
    ) {
        // Only the line where this span starts gets a bullet, so any later lines keep a blank
        // margin.
        if ((text as Spanned).getSpanStart(this) == start) {
            val style = paint.style
            val oldColor = paint.color
            paint.style = Paint.Style.FILL
            paint.color = color

            var y = (top + bottom) / 2.0f
            if (layout != null) {
                // Line number of the first line of the span.
                val line = layout.getLineForOffset(start)

                // Y-offset of the baseline for the first line of the span.
                val baseline = layout.getLineBaseline(line)
                // Puts the dot's center one diameter above the first line's baseline: baseline 40
                // and radius 4 give a y of 32.
                y = baseline - radius * 2f
            }
            // dir gives the paragraph direction, so the center sits one radius inward from x on
            // either side.
            val cx = (x + dir * radius).toFloat()
            if (canvas.isHardwareAccelerated) {
                // The circle path is built once around the origin and reused, then moved into
                // place by translating the canvas.
                if (circlePath == null) {
                    circlePath = Path()
                    circlePath!!.addCircle(0.0f, 0.0f, radius.toFloat(), Path.Direction.CW)
                }
                canvas.save()
                canvas.translate(cx, y)
                canvas.drawPath(circlePath!!, paint)
                canvas.restore()
            } else {
                canvas.drawCircle(cx, y, radius.toFloat(), paint)
            }
            paint.style = style
            paint.color = oldColor
        }
    }

    companion object
}
