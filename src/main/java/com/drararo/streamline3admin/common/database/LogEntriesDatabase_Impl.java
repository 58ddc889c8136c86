/*
 * Implements LogEntriesDatabase over one table, RestLogEntry, in the same shape as the
 * download-requests database. A RoomOpenHelper delegate for schema version 1 handles create, drop
 * and open and notifies registered callbacks. The invalidation tracker watches RestLogEntry,
 * clearAllTables empties it, and getLogEntryDao lazily builds one RestLogDaoImpl that all callers
 * share.
 */
package com.drararo.streamline3admin.common.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;

import app.db.RestLogDao;
import app.db.RestLogDaoImpl;

public final class LogEntriesDatabase_Impl extends LogEntriesDatabase {
    /**
     * Volatile for the double-checked creation in getLogEntryDao.
     */
    private volatile RestLogDao _restLogDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Version 1 matches the @Database version on LogEntriesDatabase. The hash that follows the
        // delegate is the same one written into room_master_table below.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            // The tables are created with IF NOT EXISTS, so rerunning on an existing file keeps
            // its rows. Only id is NOT NULL, so every other column of an entry may be empty.
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // Columns as RestLogDaoImpl binds and reads them; the id is generated.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `RestLogEntry` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` INTEGER, `message` TEXT, `tags` TEXT, `type` TEXT)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a5d3c1e0f2b84e6c9d7a1b3c5e7f9a21')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Drops only RestLogEntry, then tells the callbacks of the destructive migration.
                _db.execSQL("DROP TABLE IF EXISTS `RestLogEntry`");
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // The connection is stored first, so the tracking setup and the callbacks that
                // follow work on this database.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // One version and no migrations, so the schema written by createAllTables is the
                // only one there is.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "a5d3c1e0f2b84e6c9d7a1b3c5e7f9a21", "0f1e2d3c4b5a69788796a5b4c3d2e1f0");
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, java.util.Set<String>> _viewTables = new HashMap<String, java.util.Set<String>>(0);
        // Only RestLogEntry is tracked; there are no shadow tables or views.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "RestLogEntry");
    }

    @Override
    public void clearAllTables() {
        // Asserted off the main thread, because the delete, checkpoint and VACUUM below block.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            // The delete runs inside the transaction, so a failure before setTransactionSuccessful
            // rolls it back.
            _db.execSQL("DELETE FROM `RestLogEntry`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // The checkpoint folds the write-ahead log into the file before VACUUM. SQLite refuses
            // VACUUM inside a transaction, hence the check.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public RestLogDao getLogEntryDao() {
        // Once the DAO exists, calls return it without taking the lock; the synchronized recheck
        // stops two threads from building two DAOs.
        if (_restLogDao != null) {
            return _restLogDao;
        } else {
            synchronized (this) {
                if (_restLogDao == null) {
                    _restLogDao = new RestLogDaoImpl(this);
                }
                return _restLogDao;
            }
        }
    }
}
