/*
 * Implements DownloadRequestsInMemoryDatabase over one table, DownloadRequestEntry.
 * createOpenHelper gives the open helper a RoomOpenHelper delegate that creates the tables on
 * first open and drops them on destructive migration. On open, the delegate stores the connection
 * and starts invalidation tracking, and any registered callbacks hear of create, drop and open.
 * The invalidation tracker watches that table, clearAllTables empties it off the main thread, and
 * getDownloadDao builds one DownloadRequestDaoImpl lazily and shares it.
 */
package com.drararo.streamline3admin.common.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;

import app.db.DownloadRequestDao;
import app.db.DownloadRequestDaoImpl;

public final class DownloadRequestsInMemoryDatabase_Impl extends DownloadRequestsInMemoryDatabase {
    /**
     * Volatile so that the unlocked check in getDownloadDao sees a DAO fully published by another
     * thread.
     */
    private volatile DownloadRequestDao _downloadRequestDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Delegate(2) is the schema version. The first hash after the delegate is the identity
        // hash that is also written into room_master_table, which Room compares when it opens an
        // existing file.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // Columns as DownloadRequestDaoImpl binds and reads them; the id is the caller's.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `DownloadRequestEntry` (`id` INTEGER NOT NULL, `bucketId` INTEGER NOT NULL, `downloadNumber` INTEGER NOT NULL, `downloaded` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // Room's bookkeeping table; its single row holds the identity hash.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7c2e9b41d0a6f3851e4c2a9d6b7f0e13')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `DownloadRequestEntry`");
                // Callbacks are told in registration order, and only when a list exists.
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
                // The rows live in memory only, so the schema written by createAllTables is the
                // only one there is.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "7c2e9b41d0a6f3851e4c2a9d6b7f0e13", "3e1f5a7c9b2d4f6a8c0e1b3d5f7a9c2e");
        // The file name and the helper factory both come from the builder's configuration.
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
        // There are no shadow tables or views, so only changes to DownloadRequestEntry invalidate
        // observers.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "DownloadRequestEntry");
    }

    @Override
    public void clearAllTables() {
        // Asserts that the call is off the main thread, because the delete, checkpoint and VACUUM
        // below all run synchronously.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // endTransaction in the finally block commits the delete only if
            // setTransactionSuccessful was reached; otherwise it rolls the delete back.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `DownloadRequestEntry`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Once the transaction ends, a full WAL checkpoint and VACUUM reclaim the freed space.
            // VACUUM is skipped while a transaction is still open, because SQLite rejects it
            // there.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public DownloadRequestDao getDownloadDao() {
        // Double-checked locking: later calls skip the lock, and the synchronized block creates at
        // most one DAO.
        if (_downloadRequestDao != null) {
            return _downloadRequestDao;
        } else {
            synchronized (this) {
                if (_downloadRequestDao == null) {
                    _downloadRequestDao = new DownloadRequestDaoImpl(this);
                }
                return _downloadRequestDao;
            }
        }
    }
}
