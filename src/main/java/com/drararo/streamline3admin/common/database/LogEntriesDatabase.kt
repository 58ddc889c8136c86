package com.drararo.streamline3admin.common.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import app.db.RestLogDao
import app.db.StringArrayConverters
import com.drararo.streamline3admin.common.models.api.LogEntry

/**
 * The log entries waiting to be sent, kept in the on-disk file RestLogEntries until the log API
 * has taken them.
 */
@Database(entities = [LogEntry::class], version = 1, exportSchema = false)
@TypeConverters(StringArrayConverters::class)
abstract class LogEntriesDatabase : RoomDatabase() {

    abstract fun getLogEntryDao(): RestLogDao

    companion object {

        @Volatile
        private var INSTANCE: LogEntriesDatabase? = null

        /**
         * Returns one shared instance built on the application context.
         */
        @JvmStatic
        fun getInstance(context: Context): LogEntriesDatabase {

            return INSTANCE ?: synchronized(this) {

                val instance = INSTANCE ?: Room.databaseBuilder(
                    context.applicationContext,
                    LogEntriesDatabase::class.java,
                    "RestLogEntries"
                ).build()

                INSTANCE = instance

                instance

            }

        }

    }

}
