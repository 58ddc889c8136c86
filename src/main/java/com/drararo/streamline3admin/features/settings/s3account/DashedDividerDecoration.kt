/*
 * Decorates the on-this-account list. It adds space below the last row and above title rows after
 * position 0, and draws a thin divider on each row's top edge from adapter position 2 onward.
 * Title rows are recognised by view type 101, which must match the adapter's value.
 */
package com.drararo.streamline3admin.features.settings.s3account

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.drararo.streamline3admin.edu.R

class DashedDividerDecoration(private val drawable: Drawable?) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)

        val itemCount = state.itemCount
        val childPosition = parent.getChildAdapterPosition(view)
        // Views being removed or not yet bound have no position; they keep the offsets set by
        // super.
        if (childPosition == RecyclerView.NO_POSITION) {
            return
        }
        val adapter = parent.adapter
        val itemPosition = childPosition

        // With a null adapter the target position is -1, which never matches. For example, three
        // data rows plus the title give a count of 4, so position 3 gets the bottom gap.
        if (itemPosition == (adapter?.itemCount ?: 0) - 1) {
            val bottomPadding = view.resources.getDimensionPixelSize(R.dimen.margin_normal_minus)
            // set replaces all four sides, so a later set on the same row overrides this one.
            outRect.set(0, 0, 0, bottomPadding + view.paddingBottom)
        }

        // 101 is the view type of the title row
        if (childPosition > 0) {
            if (adapter?.getItemViewType(childPosition) == 101) {
                val topPadding = view.resources.getDimensionPixelSize(R.dimen.margin_vsmall)
                // Adds the view's bottom padding on top of the small margin.
                outRect.set(0, topPadding + view.paddingBottom, 0, 0)
            }
        }
        // This check runs after the ones above, so for a title row at the first position its
        // result is the one that stays.
        if (childPosition == 0 && adapter?.getItemViewType(childPosition) == 101) {
            outRect.set(0, 0, 0, view.paddingBottom)
        }
    }

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        canvas.save()

        // Both ends are inset by margin_small plus margin_pico, measured from the parent's left
        // padding and from its right edge.
        val left = parent.paddingLeft + parent.resources.getDimensionPixelSize(R.dimen.margin_small) + parent.resources.getDimensionPixelSize(R.dimen.margin_pico)
        val right = parent.width - parent.resources.getDimensionPixelSize(R.dimen.margin_small) - parent.resources.getDimensionPixelSize(R.dimen.margin_pico)

        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)

            val params = child.layoutParams as RecyclerView.LayoutParams
            // Dividers are drawn above every row after the first data row
            if (params.viewAdapterPosition > 1) {
                // The band is two margin_pico tall, centred on the child's top edge.
                val top = child.top - parent.resources.getDimensionPixelSize(R.dimen.margin_pico)
                val bottom = child.top + parent.resources.getDimensionPixelSize(R.dimen.margin_pico)

                drawable?.let {
                    it.setBounds(left, top, right, bottom)
                    it.draw(canvas)
                }
            }
        }

        canvas.restore()
    }
}
