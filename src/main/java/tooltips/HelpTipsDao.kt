package tooltips

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

@Dao
interface HelpTipsDao {

    @Insert
    suspend fun insert(item: TooltipItem): Long

    /**
     * Rewrites the stored row with the same id, e.g. to save shown = true.
     */
    @Update
    suspend fun updateHelpTip(item: TooltipItem)

    /**
     * The tips of one screen not shown yet, in insertion order; empty when all have been shown.
     */
    @Query("Select * from TooltipItem where tag=:tag and shown=0 order by id")
    suspend fun getHelpTips(tag: String): List<TooltipItem>

    /**
     * Marks every tip of one screen as shown.
     */
    @Query("Update TooltipItem set shown=1 where tag=:tag")
    suspend fun markShown(tag: String): Int
}
