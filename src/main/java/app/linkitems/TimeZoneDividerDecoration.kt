/*
 * Draws a line over the list between groups of time zones. It indexes adapter positions into the
 * same list instance the adapter shows, so both must be built from one list.
 */
package app.linkitems

import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.RecyclerView
import com.drararo.streamline3admin.common.models.api.TimeZone

// Draws a divider under a row when the next row's display name starts with a different prefix (text before "-").
class TimeZoneDividerDecoration(private val timeZoneList: List<TimeZone>,
                                private val divider: Drawable) : RecyclerView.ItemDecoration() {
    
    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight

        val childCount = parent.childCount
        // Only attached child views are visited, so dividers are drawn just for rows currently
        // laid out.
        for (i in 0..childCount - 1) {
            val child = parent.getChildAt(i)

            val params = child.layoutParams as RecyclerView.LayoutParams

            val position = params.viewAdapterPosition
            
            // The last row has no next row to compare with, so no divider is ever drawn under it.
            if (position < timeZoneList.size - 1) {
                val firstLine = timeZoneList[position].displayName
                val secondLine = timeZoneList[position + 1].displayName

                // Example: "America-New York" and "Europe-Paris" give "America" and "Europe",
                // which differ, so a divider is drawn; a name without "-" is compared whole.
                val currentRegion = firstLine.split("-").toTypedArray()[0]
                val nextRegion = secondLine.split("-").toTypedArray()[0]

                if (currentRegion != nextRegion) {
                    // The line starts just below the child's bottom margin, is as tall as the
                    // drawable's intrinsic height and spans the parent's padded width.
                    val top = child.bottom + params.bottomMargin
                    val bottom = top + divider.intrinsicHeight

                    divider.setBounds(left, top, right, bottom)
                    divider.draw(c)
                }
            }
        }
    }
}
