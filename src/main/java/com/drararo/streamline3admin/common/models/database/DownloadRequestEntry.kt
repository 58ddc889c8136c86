/*
 * Room entity for one download request: a primary-key id, a bucket id and download number, and a
 * mutable downloaded flag.
 */
package com.drararo.streamline3admin.common.models.database

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * With no table name given, Room names the table after the class.
 */
@Entity()
data class DownloadRequestEntry(
    @PrimaryKey
    val id: Long = -1,

    val bucketId: Long = -1,

    val downloadNumber: Int = -1,

    var downloaded: Boolean = false,
) {

    /**
     * Prints all four fields in constructor order.
     */
    override fun toString(): String {
        return "DownloadRequestEntry(" +
                "id=$id, " +
                "bucketId=$bucketId, " +
                "downloadNumber=$downloadNumber, " +
                "downloaded=$downloaded)"
    }

}
