/*
 * Implements HelpTipsDao's four suspend calls against the Room database. Insert, update and
 * markShown run through statements prepared once in the constructor, each inside its own
 * transaction on Room's coroutine path. getHelpTips builds its query per call and maps each cursor
 * row to a TooltipItem. Insert and update share one binding helper, so the column order in both
 * SQL strings must match it.
 */
package tooltips;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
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
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class HelpTipsDao_Impl implements HelpTipsDao {
    /**
     * The database every statement runs on and every transaction is opened on.
     */
    private final RoomDatabase __db;

    /**
     * Compiled once and reused by every insert. insertAndReturnId gives the new row id.
     */
    private final EntityInsertionAdapter<TooltipItem> __insertionAdapterOfTooltipItem;

    /**
     * handle binds one item and runs the update keyed on its id.
     */
    private final EntityDeletionOrUpdateAdapter<TooltipItem> __updateAdapterOfTooltipItem;

    /**
     * Pooled statement: each acquire must be paired with a release, or later markShown calls
     * cannot reuse it.
     */
    private final SharedSQLiteStatement __preparedStmtOfMarkShown;

    public HelpTipsDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfTooltipItem = new EntityInsertionAdapter<TooltipItem>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL so the database picks the id.
                return "INSERT OR ABORT INTO `TooltipItem` (`text`,`title`,`imageName`,`viewIdName`,`tag`,`shown`,`id`) VALUES (?,?,?,?,?,?,nullif(?, 0))";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, TooltipItem value) {
                bindColumns(stmt, value);
            }
        };
        this.__updateAdapterOfTooltipItem = new EntityDeletionOrUpdateAdapter<TooltipItem>(__db) {
            @Override
            public String createQuery() {
                // Matches on id, bound both as the new value (7) and as the key (8).
                return "UPDATE OR ABORT `TooltipItem` SET `text` = ?,`title` = ?,`imageName` = ?,`viewIdName` = ?,`tag` = ?,`shown` = ?,`id` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, TooltipItem value) {
                bindColumns(stmt, value);
                // Position 8 is the WHERE key. Only the row with this id is overwritten, and an
                // item with no stored row changes nothing without raising an error.
                stmt.bindLong(8, value.getId());
            }
        };
        this.__preparedStmtOfMarkShown = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "Update TooltipItem set shown=1 where tag=?";
                return _query;
            }
        };
    }

    /**
     * Binds the seven columns in the order of both statements: text, title, imageName, viewIdName,
     * tag, shown, id. Booleans are stored as 1 or 0.
     */
    private static void bindColumns(SupportSQLiteStatement stmt, TooltipItem value) {
        stmt.bindString(1, value.getText());
        stmt.bindString(2, value.getTitle());
        stmt.bindString(3, value.getImageName());
        stmt.bindString(4, value.getViewIdName());
        stmt.bindString(5, value.getTag());
        // Matches the shown=0 test in getHelpTips and the shown=1 written by markShown.
        stmt.bindLong(6, value.getShown() ? 1 : 0);
        // An id of 0 becomes NULL in the insert, so the database generates one. In the update the
        // same id is written back, so the key never changes.
        stmt.bindLong(7, value.getId());
    }

    @Override
    public Object insert(final TooltipItem item, final Continuation<? super Long> $completion) {
        // true tells Room the callable runs a transaction, so it is dispatched to Room's
        // transaction executor. The suspend call resumes with the returned id.
        return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                // If setTransactionSuccessful is not reached, for example when INSERT OR ABORT
                // fails on a constraint, endTransaction rolls the insert back.
                __db.beginTransaction();
                try {
                    // The generated row id, which HelpTipsDao.insert returns.
                    Long _result = __insertionAdapterOfTooltipItem.insertAndReturnId(item);
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object updateHelpTip(final TooltipItem item, final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    // Finishes with Unit whether or not any row matched the id.
                    __updateAdapterOfTooltipItem.handle(item);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object markShown(final String tag, final Continuation<? super Integer> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                // The statement is acquired and bound before the transaction opens. The finally
                // block releases it after endTransaction, even when the update throws.
                final SupportSQLiteStatement _stmt = __preparedStmtOfMarkShown.acquire();
                _stmt.bindString(1, tag);
                __db.beginTransaction();
                try {
                    // Counts every row with this tag, including ones already shown. The result is
                    // 0 when the tag has no tips.
                    final Integer _result = _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfMarkShown.release(_stmt);
                }
            }
        }, $completion);
    }

    @Override
    public Object getHelpTips(final String tag, final Continuation<? super List<TooltipItem>> $completion) {
        final String _sql = "Select * from TooltipItem where tag=? and shown=0 order by id";
        // Taken from Room's query pool with one argument slot. It is released in the finally block
        // after the cursor closes.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        _statement.bindString(1, tag);
        // Lets cancelling the calling coroutine cancel the query while it runs.
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // false, because a single read needs no transaction.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<TooltipItem>>() {
            @Override
            public List<TooltipItem> call() throws Exception {
                // The cursor is read row by row without being copied, and closed in the finally
                // block.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Indexes are looked up by name once per query, so mapping does not depend on
                    // the column order SELECT * returns. A missing column throws here.
                    final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfImageName = CursorUtil.getColumnIndexOrThrow(_cursor, "imageName");
                    final int _cursorIndexOfViewIdName = CursorUtil.getColumnIndexOrThrow(_cursor, "viewIdName");
                    final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
                    final int _cursorIndexOfShown = CursorUtil.getColumnIndexOrThrow(_cursor, "shown");
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    // Empty list when every tip of the screen has been shown, never null.
                    final List<TooltipItem> _result = new ArrayList<TooltipItem>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final TooltipItem _item = new TooltipItem(
                                _cursor.getString(_cursorIndexOfText),
                                _cursor.getString(_cursorIndexOfTitle),
                                _cursor.getString(_cursorIndexOfImageName),
                                _cursor.getString(_cursorIndexOfViewIdName),
                                _cursor.getString(_cursorIndexOfTag),
                                _cursor.getInt(_cursorIndexOfShown) != 0);
                        // The id comes in through a setter, not the constructor. updateHelpTip
                        // later keys on it, so it must be filled from the row.
                        _item.setId(_cursor.getInt(_cursorIndexOfId));
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Runs even when mapping a row throws, so both the cursor and the pooled query
                    // are always freed.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }
}
