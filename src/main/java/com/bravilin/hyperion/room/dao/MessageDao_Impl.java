/*
 * Implements the message DAO with SQL on the MessageEntity table, which has the columns id and
 * isRead. Inserts go through an insertion adapter, read-flag updates through one reusable shared
 * statement, and lookups through a pooled query. Each write runs in its own transaction. The
 * boolean isRead is stored as an integer, 1 for true and 0 for false, and any nonzero value reads
 * back as true.
 */
package com.bravilin.hyperion.room.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bravilin.hyperion.room.entity.MessageEntity;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MessageDao_Impl implements MessageDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<MessageEntity> __insertionAdapterOfMessageEntity;

    private final SharedSQLiteStatement __preparedStmtOfUpdateReadStatus;

    public MessageDao_Impl(RoomDatabase db) {
        this.__db = db;
        this.__insertionAdapterOfMessageEntity = new EntityInsertionAdapter<MessageEntity>(db) {
            @Override
            public String createQuery() {
                // INSERT OR REPLACE means that inserting an id that already exists overwrites that
                // row instead of failing.
                return "INSERT OR REPLACE INTO `MessageEntity` (`id`,`isRead`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, MessageEntity value) {
                // A null id is bound as SQL NULL rather than as a string.
                if (value.id == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.id);
                }
                final int _tmp = value.isRead ? 1 : 0;
                stmt.bindLong(2, _tmp);
            }
        };
        this.__preparedStmtOfUpdateReadStatus = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                final String _query = "UPDATE MessageEntity SET isRead = ? WHERE id = ?";
                return _query;
            }
        };
    }

    @Override
    public void insertMessage(final MessageEntity message) {
        __db.assertNotSuspendingTransaction();
        // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
        // insert back; otherwise endTransaction commits it.
        __db.beginTransaction();
        try {
            __insertionAdapterOfMessageEntity.insert(message);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void updateReadStatus(final String id, final boolean isRead) {
        __db.assertNotSuspendingTransaction();
        // The shared statement is reused across calls, so it must be released in the finally
        // below, after the transaction has ended.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateReadStatus.acquire();
        int _argIndex = 1;
        final int _tmp = isRead ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        if (id == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, id);
        }
        __db.beginTransaction();
        try {
            // An id with no matching row changes zero rows and raises no error.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Releasing the statement returns it for reuse by the next updateReadStatus call.
            __preparedStmtOfUpdateReadStatus.release(_stmt);
        }
    }

    @Override
    public MessageEntity getMessageById(final String id) {
        final String _sql = "SELECT * FROM MessageEntity WHERE id = ?";
        // Takes a pooled query with one bind slot; it is released once the cursor is closed.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, id);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
            final MessageEntity _result;
            // Only the first matching row is read; if no row matches, the method returns null. For
            // example, a stored isRead of 1 gives true.
            if(_cursor.moveToFirst()) {
                _result = new MessageEntity();
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _result.id = null;
                } else {
                    _result.id = _cursor.getString(_cursorIndexOfId);
                }
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsRead);
                _result.isRead = _tmp != 0;
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // The entity uses only plain column types, so no type converters are listed.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
