/*
 * Room data access for REST log entries in the RestLogEntry table. It inserts one LogEntry at a
 * time, deletes every row of a given type, and lists the rows of a given type. Tags are kept in
 * one JSON text column through StringArrayConverters, encoded on insert and decoded on read. Each
 * write runs in its own transaction, and the delete statement is compiled once and shared through
 * acquire and release.
 */
package app.db;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.drararo.streamline3admin.common.models.api.LogEntry;

import java.util.ArrayList;
import java.util.List;

public final class RestLogDaoImpl implements RestLogDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<LogEntry> __insertionAdapterOfLogEntry;

    private final SharedSQLiteStatement __preparedStmtOfDeleteByType;

    public RestLogDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfLogEntry = new EntityInsertionAdapter<LogEntry>(__db) {
            @Override
            public String createQuery() {
                // nullif turns an id of 0 into NULL, so an unset id is not stored as the literal
                // 0; OR ABORT makes a conflicting insert fail and roll back.
                return "INSERT OR ABORT INTO `RestLogEntry` (`id`,`message`,`tags`,`timestamp`,`type`) VALUES (nullif(?, 0),?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt,
                             LogEntry value) {
                // The int id is widened to long; nullif in the SQL decides whether it is kept.
                stmt.bindLong(1, (long) (value.id));
                if (value.message == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.message);
                }
                final String _tmp;
                // The tags array becomes one JSON string; a null result is bound as SQL NULL.
                _tmp = StringArrayConverters.toJson(value.tags);
                if (_tmp == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, _tmp);
                }
                // The timestamp is a nullable Long, so a missing time is stored as NULL rather
                // than 0.
                if (value.timestamp == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindLong(4, value.timestamp);
                }
                if (value.type == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.type);
                }
            }
        };
        this.__preparedStmtOfDeleteByType = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "Delete from RestLogEntry where type=?";
                return _query;
            }
        };
    }

    @Override
    public long insert(LogEntry entry) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Gives the row id of the new row; an exception skips setTransactionSuccessful, so the
            // insert is rolled back.
            long _result = __insertionAdapterOfLogEntry.insertAndReturnId(entry);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int deleteByType(final String type) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByType.acquire();
        int _argIndex = 1;
        // A null type binds NULL, and type=NULL is never true in SQL, so nothing is deleted and 0
        // is returned.
        if (type == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, type);
        }
        __db.beginTransaction();
        try {
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteByType.release(_stmt);
        }
    }

    @Override
    public List<LogEntry> findByType(final String type) {
        final String _sql = "Select `RestLogEntry`.`id` AS `id`, `RestLogEntry`.`message` AS `message`, `RestLogEntry`.`tags` AS `tags`, `RestLogEntry`.`timestamp` AS `timestamp`, `RestLogEntry`.`type` AS `type` from RestLogEntry where type=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (type == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, type);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
            final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
            final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            // Gives an empty list when no row has the type, including when type is null.
            final List<LogEntry> _result = new ArrayList<LogEntry>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final LogEntry _item;
                final String _tmpMessage;
                _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
                final String[] _tmpTags;
                final String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfTags);
                // Decodes the JSON text back into the tags array.
                _tmpTags = StringArrayConverters.fromJson(_tmp);
                final String _tmpType;
                _tmpType = _cursor.getString(_cursorIndexOfType);
                // The constructor takes message, tags and type only; id and timestamp are set on
                // the item afterwards.
                _item = new LogEntry(_tmpMessage,_tmpTags,_tmpType);
                _item.id = _cursor.getInt(_cursorIndexOfId);
                // getLong would read NULL as 0, so an absent timestamp is checked first and kept
                // as null.
                if (_cursor.isNull(_cursorIndexOfTimestamp)) {
                    _item.timestamp = null;
                } else {
                    _item.timestamp = _cursor.getLong(_cursorIndexOfTimestamp);
                }
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
