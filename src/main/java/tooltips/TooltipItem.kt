package tooltips

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One help tip: its text and title, the drawable named by imageName, the view (id name) it points
 * at, and the screen tag it belongs to. shown turns true once the user has dismissed it.
 */
@Entity
data class TooltipItem(
    val text: String,
    val title: String,
    val imageName: String,
    val viewIdName: String,
    val tag: String,
    var shown: Boolean
) {
    /**
     * Stays 0 on new tips, so Room assigns the id on insert; tips of a screen come back in this
     * order.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0
}
