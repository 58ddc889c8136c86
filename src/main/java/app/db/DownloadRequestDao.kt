/*
 * Room DAO for the DownloadRequestEntry table, used through DownloadRepository. Its one default
 * method chains a lookup, an update and a bucket query.
 */
package app.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.drararo.streamline3admin.common.models.database.DownloadRequestEntry

@Dao
interface DownloadRequestDao {
    /**
     * REPLACE removes a row with a clashing key before inserting the new one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(entry: DownloadRequestEntry): Long

    @Query("Delete from DownloadRequestEntry")
    fun deleteAll():Int

    @Query("Select * from DownloadRequestEntry where bucketId=:bucket")
    fun getByBucket(bucket:Long): MutableList<DownloadRequestEntry>

    @Query("Select * from DownloadRequestEntry where id=:id")
    fun getById(id: Long): DownloadRequestEntry?

    @Update
    fun update(entry: DownloadRequestEntry)

    /**
     * Marks the request with the given id as downloaded and returns all requests of its bucket.
     */
    @Transaction
    fun getByBucketTransaction(bucketId: Long): MutableList<DownloadRequestEntry> {
        // Looks up the entry whose id equals the bucketId argument.
        DownloadRepository().getById(bucketId)?.apply {
            this.downloaded = true
            DownloadRepository().updateRequest(this)
        }?.run {
            // The bucket is taken from the found entry, so the returned list includes the entry
            // just updated.
            return DownloadRepository().getByBucket(this.bucketId)
        }
        // Reached only when no entry has that id.
        return mutableListOf()
    }
}
