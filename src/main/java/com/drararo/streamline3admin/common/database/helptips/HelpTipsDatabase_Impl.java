/*
 * Builds the SQLite open helper for a schema-version-1 database with one table, `TooltipItem`, and
 * hands out a single `HelpTipsDao_Impl` bound to it. The `RoomOpenHelper` delegate does the table
 * work. It creates the table and writes an identity hash into `room_master_table`, or it drops the
 * table. On open it stores the database and starts invalidation tracking. After each of these it
 * passes the event on to any registered callbacks. `clearAllTables` empties the table inside a
 * transaction and then checkpoints and vacuums the file.
 */
package com.drararo.streamline3admin.common.database.helptips;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;

import tooltips.HelpTipsDao;
import tooltips.HelpTipsDao_Impl;

public final class HelpTipsDatabase_Impl extends HelpTipsDatabase {
    /**
     * Read without a lock on `getDao`'s fast path; `volatile` lets a thread on that path see the
     * instance another thread stored under the lock.
     */
    private volatile HelpTipsDao _helpTipsDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The delegate carries schema version 1. The hashes passed after it are what
        // `RoomOpenHelper` compares with the row kept in `room_master_table` when it opens the
        // file.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // Columns as HelpTipsDao_Impl binds and reads them; the id is generated.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `TooltipItem` (`text` TEXT NOT NULL, `title` TEXT NOT NULL, `imageName` TEXT NOT NULL, `viewIdName` TEXT NOT NULL, `tag` TEXT NOT NULL, `shown` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                // This table holds the identity hash, so a later open can tell whether the file
                // matches this schema.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // `INSERT OR REPLACE` keeps a single row even if table creation runs again. The
                // value matches the first hash handed to `RoomOpenHelper`.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5b8e2f6a1c9d4e7b3a0f2c6d8e1b4a97')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Runs on a destructive migration; callbacks are told only after the table is
                // gone.
                _db.execSQL("DROP TABLE IF EXISTS `TooltipItem`");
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
                // Stored before the tracker is set up and before the callbacks run, so both can
                // reach the open database.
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
        }, "5b8e2f6a1c9d4e7b3a0f2c6d8e1b4a97", "9a7c5e3b1d0f2e4c6a8b0d2f4e6c8a1b");
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // There are no shadow tables or views, so `TooltipItem` is the only table whose writes
        // invalidate observed queries.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, java.util.Set<String>> _viewTables = new HashMap<String, java.util.Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "TooltipItem");
    }

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // The delete runs in a transaction, so a failure leaves the rows as they were.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `TooltipItem`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // The full WAL checkpoint moves logged pages into the main file. `VACUUM` cannot run
            // inside a transaction, so it is skipped while an enclosing transaction is still open.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public HelpTipsDao getDao() {
        // Double-checked locking: the lock is taken only while no DAO exists, and the second null
        // check stops two threads from each building one.
        if (_helpTipsDao != null) {
            return _helpTipsDao;
        } else {
            synchronized (this) {
                if (_helpTipsDao == null) {
                    _helpTipsDao = new HelpTipsDao_Impl(this);
                }
                return _helpTipsDao;
            }
        }
    }
}
