/*
 * Implements SysMessageDao with hand-bound SQL. Writes bind SysMessage fields by position:
 * bindColumns fills placeholders 1 to 6 for both the insert and the update, and the update adds
 * msgId at 7 for its WHERE clause. Each write runs in its own transaction. Reads acquire a pooled
 * RoomSQLiteQuery, bind the user id, and map each cursor row to a new SysMessage by column name.
 * The query is released only after its cursor is closed.
 */
package com.rentario.libdb.db.msgSys;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

/**
 * Room DAO over table `sys_msg_info`, kept as source in the form Room generates for SysMessageDao.
 */
public final class SysMessageDaoImpl implements SysMessageDao {
    private final RoomDatabase database;

    /**
     * Fills the INSERT's six placeholders through bindColumns for each entity.
     */
    private final EntityInsertionAdapter<SysMessage> insertionAdapter;

    private final EntityDeletionOrUpdateAdapter<SysMessage> updateAdapter;

    public SysMessageDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<SysMessage>(database) {
            @Override
            public String createQuery() {
                // The column order here must match the indexes used in bindColumns.
                return "INSERT OR REPLACE INTO `sys_msg_info` (`msgId`,`userId`,`receiveTime`,`msgTips`,`readStatus`,`dataJson`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, SysMessage entity) {
                bindColumns(stmt, entity);
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<SysMessage>(database) {
            @Override
            public String createQuery() {
                // Every column is rewritten, and the row is found by the msgId bound at index 7.
                // If no row has that id, nothing changes.
                return "UPDATE OR ABORT `sys_msg_info` SET `msgId` = ?,`userId` = ?,`receiveTime` = ?,`msgTips` = ?,`readStatus` = ?,`dataJson` = ? WHERE `msgId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, SysMessage entity) {
                bindColumns(stmt, entity);
                // The WHERE key uses the same msgId as the one set at index 1, so an update never
                // moves a row to a different key.
                bindText(stmt, 7, entity.msgId);
            }
        };
    }

    private static void bindColumns(SupportSQLiteStatement stmt, SysMessage entity) {
        bindText(stmt, 1, entity.msgId);
        bindText(stmt, 2, entity.userId);
        // receiveTime is a boxed Long; binding NULL avoids the NullPointerException that unboxing
        // a null would throw.
        if (entity.receiveTime == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindLong(3, entity.receiveTime);
        }
        bindText(stmt, 4, entity.msgTips);
        bindText(stmt, 5, entity.readStatus);
        bindText(stmt, 6, entity.dataJson);
    }

    /**
     * Takes SupportSQLiteProgram so it serves both the adapters' statements and RoomSQLiteQuery. A
     * null value binds SQL NULL, and because `userId` = NULL matches no row in SQL, a null user id
     * yields no rows and a count of 0.
     */
    private static void bindText(androidx.sqlite.db.SupportSQLiteProgram stmt, int index, String value) {
        if (value == null) {
            stmt.bindNull(index);
        } else {
            stmt.bindString(index, value);
        }
    }

    @Override
    public long insert(SysMessage message) {
        // If the insert throws, setTransactionSuccessful is skipped and endTransaction in finally
        // rolls the insert back.
        database.beginTransaction();
        try {
            // Returns the SQLite rowid of the inserted or replacing row.
            long _result = insertionAdapter.insertAndReturnId(message);
            database.setTransactionSuccessful();
            return _result;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public int update(SysMessage message) {
        database.beginTransaction();
        try {
            // Returns the number of rows changed: 0 when no row has the entity's msgId.
            int _total = updateAdapter.handle(message);
            database.setTransactionSuccessful();
            return _total;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public List<SysMessage> findByUser(String userId) {
        // The second argument is the number of bind arguments; the object comes from Room's shared
        // pool and is returned to it by readAll.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from sys_msg_info where `userId`=? order by `receiveTime` desc", 1);
        bindText(_statement, 1, userId);
        return readAll(_statement);
    }

    @Override
    public SysMessage findLatest(String userId) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from sys_msg_info where `userId`=? order by `receiveTime` desc limit 1", 1);
        bindText(_statement, 1, userId);
        List<SysMessage> _list = readAll(_statement);
        // With limit 1 the list holds at most one row; an empty result becomes null.
        return _list.isEmpty() ? null : _list.get(0);
    }

    @Override
    public int countByReadStatus(String userId, String readStatus) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select count(*) from sys_msg_info where `userId`=? AND `readStatus`=?", 2);
        bindText(_statement, 1, userId);
        bindText(_statement, 2, readStatus);
        final Cursor _cursor = database.query(_statement);
        try {
            // count(*) always returns exactly one row; the 0 fallback only matters if the cursor
            // is empty.
            return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
        } finally {
            _cursor.close();
            // release returns the query to the pool; it must follow close, because the cursor was
            // built from it.
            _statement.release();
        }
    }

    private List<SysMessage> readAll(RoomSQLiteQuery _statement) {
        final Cursor _cursor = database.query(_statement);
        try {
            // Columns are found by name, so the column order of select * does not matter; a
            // missing column throws.
            final int _cursorIndexOfMsgId = _cursor.getColumnIndexOrThrow("msgId");
            final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
            final int _cursorIndexOfReceiveTime = _cursor.getColumnIndexOrThrow("receiveTime");
            final int _cursorIndexOfMsgTips = _cursor.getColumnIndexOrThrow("msgTips");
            final int _cursorIndexOfReadStatus = _cursor.getColumnIndexOrThrow("readStatus");
            final int _cursorIndexOfDataJson = _cursor.getColumnIndexOrThrow("dataJson");
            final List<SysMessage> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                // msgNum is not a column and stays 0 here; SysMessageManager.getLatestMessage
                // fills it in.
                final SysMessage _item = new SysMessage();
                _item.msgId = _cursor.getString(_cursorIndexOfMsgId);
                _item.userId = _cursor.getString(_cursorIndexOfUserId);
                // The isNull check keeps a missing time as null instead of reading it as 0.
                _item.receiveTime = _cursor.isNull(_cursorIndexOfReceiveTime) ? null : _cursor.getLong(_cursorIndexOfReceiveTime);
                _item.msgTips = _cursor.getString(_cursorIndexOfMsgTips);
                _item.readStatus = _cursor.getString(_cursorIndexOfReadStatus);
                _item.dataJson = _cursor.getString(_cursorIndexOfDataJson);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
