/*
 * Room data access for download request rows. Reads turn cursor rows into DownloadRequestEntry
 * objects, and each write runs in its own database transaction. Statements are prepared once in
 * the constructor and reused. Insert replaces a conflicting row, update rewrites every column of
 * the row matching the entry's id, and deleteAll empties the table through a shared compiled
 * statement. The downloaded flag is a boolean in the entry and 1 or 0 in the table. Each blocking
 * method first calls Room's assertNotSuspendingTransaction and then blocks the calling thread
 * until the database work ends.
 */
package app.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

public final class DownloadRequestDaoImpl implements DownloadRequestDao {
    /**
     * Database every statement below is bound to; its transactions wrap each write.
     */
    private final RoomDatabase __db;

    /**
     * Insert adapter built on INSERT OR REPLACE, so a row that breaks a uniqueness constraint is
     * replaced instead of the insert failing.
     */
    private final EntityInsertionAdapter<com.drararo.streamline3admin.common.models.database.DownloadRequestEntry> __insertionAdapterOfDownloadRequestEntry;

    /**
     * Adapter used by update(); its statement finds the row by id and rewrites all four columns.
     */
    private final EntityDeletionOrUpdateAdapter<com.drararo.streamline3admin.common.models.database.DownloadRequestEntry> __deletionAdapterOfDownloadRequestEntry;

    /**
     * Compiled once and handed out through acquire and release, so each acquire must be paired
     * with a release after use.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    private final SharedSQLiteStatement __preparedStmtOfDeleteByBucket;

    public DownloadRequestDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfDownloadRequestEntry = new EntityInsertionAdapter<com.drararo.streamline3admin.common.models.database.DownloadRequestEntry>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `DownloadRequestEntry` (`id`,`bucketId`,`downloadNumber`,`downloaded`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt,
                             com.drararo.streamline3admin.common.models.database.DownloadRequestEntry value) {
                stmt.bindLong(1, value.getId());
                stmt.bindLong(2, value.getBucketId());
                stmt.bindLong(3, value.getDownloadNumber());
                final int _tmp;
                // The flag is stored as an integer: true becomes 1 and false becomes 0, and reads
                // treat any nonzero value as true.
                _tmp = value.getDownloaded() ? 1 : 0;
                stmt.bindLong(4, _tmp);
            }
        };
        this.__deletionAdapterOfDownloadRequestEntry = new EntityDeletionOrUpdateAdapter<com.drararo.streamline3admin.common.models.database.DownloadRequestEntry>(__db) {
            @Override
            public String createQuery() {
                // OR ABORT makes a constraint failure throw, so the surrounding transaction is
                // rolled back; an id that matches no row changes nothing and raises no error.
                return "UPDATE OR ABORT `DownloadRequestEntry` SET `id` = ?,`bucketId` = ?,`downloadNumber` = ?,`downloaded` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt,
                             com.drararo.streamline3admin.common.models.database.DownloadRequestEntry value) {
                stmt.bindLong(1, value.getId());
                stmt.bindLong(2, value.getBucketId());
                stmt.bindLong(3, value.getDownloadNumber());
                final int _tmp;
                _tmp = value.getDownloaded() ? 1 : 0;
                stmt.bindLong(4, _tmp);
                // The fifth slot fills the WHERE clause, so the id is both the key that selects
                // the row and a value written back unchanged.
                stmt.bindLong(5, value.getId());
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "Delete from DownloadRequestEntry";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteByBucket = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "Delete from DownloadRequestEntry where bucketId=?";
                return _query;
            }
        };
    }

    @Override
    public List<com.drararo.streamline3admin.common.models.database.DownloadRequestEntry> getByBucketTransaction(
            final long bucketId) {
        // One transaction wraps the interface's default body. If it throws, setTransactionSuccessful is
        // skipped and endTransaction rolls back whatever it changed.
        __db.beginTransaction();
        try {
            List<com.drararo.streamline3admin.common.models.database.DownloadRequestEntry> _result = DownloadRequestDao.DefaultImpls.getByBucketTransaction(DownloadRequestDaoImpl.this, bucketId);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public com.drararo.streamline3admin.common.models.database.DownloadRequestEntry getById(
            final long requestId) {
        final String _sql = "Select `DownloadRequestEntry`.`id` AS `id`, `DownloadRequestEntry`.`bucketId` AS `bucketId`, `DownloadRequestEntry`.`downloadNumber` AS `downloadNumber`, `DownloadRequestEntry`.`downloaded` AS `downloaded` from DownloadRequestEntry where id=?";
        // Takes a statement with one bind slot from Room's shared pool; it must be released in the
        // finally block below to go back to the pool.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, requestId);
        // Room's check that this blocking read is not made from within a suspending transaction.
        __db.assertNotSuspendingTransaction();
        // Runs without copying the cursor and with no cancellation signal, so the cursor stays
        // open until it is closed below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are looked up once by alias; a missing column throws an
            // IllegalArgumentException instead of giving -1.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfBucketId = CursorUtil.getColumnIndexOrThrow(_cursor, "bucketId");
            final int _cursorIndexOfDownloadNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadNumber");
            final int _cursorIndexOfDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "downloaded");
            final com.drararo.streamline3admin.common.models.database.DownloadRequestEntry _result;
            // Only the first matching row is mapped; any further rows are ignored.
            if (_cursor.moveToFirst()) {
                final long _tmpRequestId;
                _tmpRequestId = _cursor.getLong(_cursorIndexOfId);
                final long _tmpBucketId;
                _tmpBucketId = _cursor.getLong(_cursorIndexOfBucketId);
                final int _tmpDownloadNumber;
                _tmpDownloadNumber = _cursor.getInt(_cursorIndexOfDownloadNumber);
                final boolean _tmpDownloaded;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfDownloaded);
                // Any nonzero stored value counts as downloaded, e.g. 1 gives true and 0 gives
                // false.
                _tmpDownloaded = _tmp != 0;
                _result = new com.drararo.streamline3admin.common.models.database.DownloadRequestEntry(_tmpRequestId,_tmpBucketId,_tmpDownloadNumber,_tmpDownloaded);
            } else {
                // No row with that id gives null rather than an exception, so callers must check
                // the result.
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed before the pooled statement is returned, both on a normal
            // return and on an exception.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public long insert(com.drararo.streamline3admin.common.models.database.DownloadRequestEntry entry) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Gives the SQLite row id of the inserted or replacing row; the transaction commits
            // only if this line does not throw.
            long _result = __insertionAdapterOfDownloadRequestEntry.insertAndReturnId(entry);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(com.drararo.streamline3admin.common.models.database.DownloadRequestEntry request) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Binds the entry and runs the UPDATE inside the transaction opened above.
            __deletionAdapterOfDownloadRequestEntry.handle(request);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int deleteAll() {
        __db.assertNotSuspendingTransaction();
        // Acquired before the transaction begins; the finally block releases it after
        // endTransaction, so it goes back to the shared slot even when the delete fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
            // Number of rows removed, which is 0 for an empty table.
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    @Override
    public List<com.drararo.streamline3admin.common.models.database.DownloadRequestEntry> getByBucket(
            final long bucketId) {
        final String _sql = "Select `DownloadRequestEntry`.`id` AS `id`, `DownloadRequestEntry`.`bucketId` AS `bucketId`, `DownloadRequestEntry`.`downloadNumber` AS `downloadNumber`, `DownloadRequestEntry`.`downloaded` AS `downloaded` from DownloadRequestEntry where bucketId=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, bucketId);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfBucketId = CursorUtil.getColumnIndexOrThrow(_cursor, "bucketId");
            final int _cursorIndexOfDownloadNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadNumber");
            final int _cursorIndexOfDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "downloaded");
            // Sized to the row count; a bucket with no rows gives an empty list, never null.
            final List<com.drararo.streamline3admin.common.models.database.DownloadRequestEntry> _result = new ArrayList<com.drararo.streamline3admin.common.models.database.DownloadRequestEntry>(_cursor.getCount());
            // The cursor starts before the first row, so each row, the first included, is visited
            // exactly once.
            while (_cursor.moveToNext()) {
                final com.drararo.streamline3admin.common.models.database.DownloadRequestEntry _item;
                final long _tmpRequestId;
                _tmpRequestId = _cursor.getLong(_cursorIndexOfId);
                final long _tmpBucketId;
                _tmpBucketId = _cursor.getLong(_cursorIndexOfBucketId);
                final int _tmpDownloadNumber;
                _tmpDownloadNumber = _cursor.getInt(_cursorIndexOfDownloadNumber);
                final boolean _tmpDownloaded;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfDownloaded);
                _tmpDownloaded = _tmp != 0;
                _item = new com.drararo.streamline3admin.common.models.database.DownloadRequestEntry(_tmpRequestId,_tmpBucketId,_tmpDownloadNumber,_tmpDownloaded);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
