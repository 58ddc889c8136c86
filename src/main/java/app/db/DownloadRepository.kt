/*
 * Acts as a stateless pass-through to the download request DAO. Each method fetches the database
 * from DownloadRequestsInMemoryDatabase.getDatabase with the application context and forwards a
 * single call.
 */
package app.db

import com.drararo.streamline3admin.Streamline3AdminApplication
import com.drararo.streamline3admin.common.database.DownloadRequestsInMemoryDatabase
import com.drararo.streamline3admin.common.models.database.DownloadRequestEntry

class DownloadRepository {

    /**
     * Returns the row id reported by Room, and an entry whose primary key already exists replaces
     * that row.
     */
    fun insertRequest(value: DownloadRequestEntry): Long {
        return DownloadRequestsInMemoryDatabase.getDatabase(Streamline3AdminApplication.getInstance().applicationContext)
            .downloadDao.insert(value)
    }

    fun getByBucket(bucketId: Long): MutableList<DownloadRequestEntry> {
        return DownloadRequestsInMemoryDatabase.getDatabase(Streamline3AdminApplication.getInstance().applicationContext)
            .downloadDao.getByBucket(bucketId)
    }

    /**
     * Returns null when no entry has that id.
     */
    fun getById(id: Long): DownloadRequestEntry? {
        return DownloadRequestsInMemoryDatabase.getDatabase(Streamline3AdminApplication.getInstance().applicationContext)
            .downloadDao.getById(id)
    }

    /**
     * Returns the number of rows removed, which is 0 on an empty table.
     */
    fun deleteAll(): Int {
        return DownloadRequestsInMemoryDatabase.getDatabase(Streamline3AdminApplication.getInstance().applicationContext)
            .downloadDao.deleteAll()
    }

    /**
     * The DAO method called here itself calls back into new DownloadRepository instances.
     */
    fun getByBucketTransaction(bucketId: Long): MutableList<DownloadRequestEntry> {
        return DownloadRequestsInMemoryDatabase.getDatabase(Streamline3AdminApplication.getInstance().applicationContext)
            .downloadDao.getByBucketTransaction(bucketId)
    }

    /**
     * Matches the row by primary key, and changes nothing when no such row exists.
     */
    fun updateRequest(value: DownloadRequestEntry){
        DownloadRequestsInMemoryDatabase.getDatabase(Streamline3AdminApplication.getInstance().applicationContext)
            .downloadDao.update(value)
    }

}
