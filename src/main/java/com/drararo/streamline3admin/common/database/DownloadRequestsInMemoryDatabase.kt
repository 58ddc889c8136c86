/*
 * Defines a Room database that keeps DownloadRequestEntry rows in memory only, so its contents
 * last for the process lifetime and are lost on restart. getDatabase lazily builds one shared
 * instance using double-checked locking.
 */
package com.drararo.streamline3admin.common.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.drararo.streamline3admin.common.models.database.DownloadRequestEntry
import app.db.DownloadRequestDao
import app.db.StringArrayConverters

@Database(entities = [DownloadRequestEntry::class], version = 2, exportSchema = false)
@TypeConverters(StringArrayConverters::class)
abstract class DownloadRequestsInMemoryDatabase : RoomDatabase() {

    abstract val downloadDao: DownloadRequestDao

    companion object {

        /**
         * The field is volatile so that a thread reading it outside the lock sees an instance that
         * another thread has fully published.
         */
        @Volatile
        private var INSTANCE: DownloadRequestsInMemoryDatabase? = null

        fun getDatabase(context: Context): DownloadRequestsInMemoryDatabase {

            // The second null check inside synchronized stops two threads that both saw null from
            // building two separate databases. Main-thread queries are allowed, so DAO calls need
            // no background dispatcher.
            return INSTANCE ?: synchronized(this) {

                //Return the in memory database and force main thread queries
                val instance = INSTANCE ?: Room.inMemoryDatabaseBuilder(
                    context.applicationContext,
                    DownloadRequestsInMemoryDatabase::class.java
                ).allowMainThreadQueries().fallbackToDestructiveMigration().build()

                INSTANCE = instance

                instance

            }

        }

    }

}
