/*
 * Maps chat message rows of the user_msg_info table to and from IMMessage objects through Room,
 * covering inserts, whole-row updates, filtered reads, counts and bulk column updates. The
 * one-shot list reads bind their arguments into a pooled RoomSQLiteQuery and walk the Cursor by
 * column name, building a fresh object per row. They then close the cursor and hand the query back
 * to the pool. Writes run either one of two entity adapters or one of six shared single-statement
 * updates, and each write sits in its own transaction, so a thrown error rolls it back. observeAll
 * alone is reactive: it re-runs its query whenever the table is invalidated.
 */
package com.rentario.libdb.db.msgUser;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.lifecycle.ComputableLiveData;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Holds one set of prepared adapters and shared statements for one RoomDatabase. They are created
 * once in the constructor and reused by every call, so the SQL text behind each method is fixed
 * for the lifetime of the instance.
 */
public final class UserMsgDaoImpl implements IMMessageDao {
    /**
     * Every method goes through this database for queries and transactions, and observeAll also
     * uses its invalidation tracker; every adapter and statement below is bound to it as well.
     */
    private final RoomDatabase database;

    /**
     * Used only by insert; it writes all thirty columns with INSERT OR REPLACE, so a row that
     * conflicts with the new one is deleted and the new row takes its place.
     */
    private final EntityInsertionAdapter<IMMessage> insertionAdapter;

    /**
     * Used only by insertOrReplace; it rewrites all thirty columns of the row whose msgId equals
     * the entity's msgId and never adds a row.
     */
    private final EntityDeletionOrUpdateAdapter<IMMessage> updateAdapter;

    /**
     * Backs updateReadStatus. A SharedSQLiteStatement keeps one compiled statement and lends it to
     * one caller at a time; a caller arriving while it is held gets a separately compiled one, and
     * each acquire has to be paired with a release.
     */
    private final SharedSQLiteStatement setReadStatusStatement;

    /**
     * Backs updateReadStatusByPeer, whose peer account fills two placeholders of the same
     * statement.
     */
    private final SharedSQLiteStatement setReadStatusForPeerStatement;

    /**
     * Backs updateOrderEndTime, which stamps every message of one order in a single UPDATE.
     */
    private final SharedSQLiteStatement updateOrderEndTimeStatement;

    /**
     * Backs updateOtherReadStatus, which is keyed by myMsgId instead of orderNumber.
     */
    private final SharedSQLiteStatement updateReadStatusOtherStatement;

    /**
     * Backs replaceSenderAccount; the statement has no userId condition, so it rewrites msgFrom
     * across the rows of every user in the table.
     */
    private final SharedSQLiteStatement updateMsgFromStatement;

    /**
     * Backs replaceRecipientAccount, the msgTo counterpart of the statement above, likewise
     * without a userId condition.
     */
    private final SharedSQLiteStatement updateMsgToStatement;

    /**
     * Only builds the adapter and statement objects. The SQL strings returned by createQuery are
     * compiled when a statement is first acquired, not here, so a bad query string surfaces on the
     * first call of the method that needs it.
     */
    public UserMsgDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<IMMessage>(database) {
            @Override
            public String createQuery() {
                // The column list fixes the bind index of each field: msgId is 1, msgStatus 10,
                // messageType 15, messageTime 17 and conferenceGroupId 30. Moving a column here
                // without moving its bind call below would store values in the wrong columns.
                return "INSERT OR REPLACE INTO `user_msg_info`(`msgId`,`myMsgId`,`userId`,`orderNumber`,`orderType`,`orderEndTime`,`remarksId`,`readStatus`,`readStatusOther`,`msgStatus`,`msgFrom`,`msgFromNickName`,`msgTo`,`msgToNickName`,`messageType`,`chatType`,`messageTime`,`msgText`,`msgVoiceUrl`,`msgVoiceFilePath`,`msgVoiceTime`,`msgImgBigUrl`,`msgImgSmallUrl`,`msgImgBigFilePath`,`msgImgSmallFilePath`,`videoStatus`,`videoTime`,`conferenceId`,`conferencePsw`,`conferenceGroupId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, IMMessage entity) {
                if (entity.msgId == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, entity.msgId);
                }
                if (entity.myMsgId == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, entity.myMsgId);
                }
                if (entity.userId == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, entity.userId);
                }
                if (entity.orderNumber == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, entity.orderNumber);
                }
                if (entity.orderType == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, entity.orderType);
                }
                if (entity.orderEndTime == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, entity.orderEndTime);
                }
                if (entity.remarksId == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, entity.remarksId);
                }
                if (entity.readStatus == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, entity.readStatus);
                }
                if (entity.readStatusOther == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, entity.readStatusOther);
                }
                // msgStatus has no null branch: it is bound as an integer straight from the field
                // and read back with getInt, so this adapter always writes a number into that
                // column.
                stmt.bindLong(10, entity.msgStatus);
                if (entity.msgFrom == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, entity.msgFrom);
                }
                if (entity.msgFromNickName == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, entity.msgFromNickName);
                }
                if (entity.msgTo == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, entity.msgTo);
                }
                if (entity.msgToNickName == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, entity.msgToNickName);
                }
                // messageType is likewise bound without a null branch, as an integer at index 15.
                stmt.bindLong(15, entity.messageType);
                if (entity.chatType == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, entity.chatType);
                }
                // messageTime is the one nullable numeric field. It is bound as an integer when
                // present, so the order by messageTime clauses in the reads compare numbers; a
                // NULL stored here sorts before every number in those ascending orderings.
                if (entity.messageTime == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindLong(17, entity.messageTime);
                }
                if (entity.msgText == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, entity.msgText);
                }
                if (entity.msgVoiceUrl == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, entity.msgVoiceUrl);
                }
                if (entity.msgVoiceFilePath == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, entity.msgVoiceFilePath);
                }
                // msgVoiceTime is the third field bound without a null branch, as an integer at
                // index 21.
                stmt.bindLong(21, entity.msgVoiceTime);
                if (entity.msgImgBigUrl == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindString(22, entity.msgImgBigUrl);
                }
                if (entity.msgImgSmallUrl == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindString(23, entity.msgImgSmallUrl);
                }
                if (entity.msgImgBigFilePath == null) {
                    stmt.bindNull(24);
                } else {
                    stmt.bindString(24, entity.msgImgBigFilePath);
                }
                if (entity.msgImgSmallFilePath == null) {
                    stmt.bindNull(25);
                } else {
                    stmt.bindString(25, entity.msgImgSmallFilePath);
                }
                if (entity.videoStatus == null) {
                    stmt.bindNull(26);
                } else {
                    stmt.bindString(26, entity.videoStatus);
                }
                if (entity.videoTime == null) {
                    stmt.bindNull(27);
                } else {
                    stmt.bindString(27, entity.videoTime);
                }
                if (entity.conferenceId == null) {
                    stmt.bindNull(28);
                } else {
                    stmt.bindString(28, entity.conferenceId);
                }
                if (entity.conferencePsw == null) {
                    stmt.bindNull(29);
                } else {
                    stmt.bindString(29, entity.conferencePsw);
                }
                if (entity.conferenceGroupId == null) {
                    stmt.bindNull(30);
                } else {
                    stmt.bindString(30, entity.conferenceGroupId);
                }
            }
        };
        // Repeats the same thirty assignments and adds a WHERE on msgId; handle binds the entity,
        // runs the statement and returns the count of rows SQLite reports as changed.
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<IMMessage>(database) {
            @Override
            public String createQuery() {
                // UPDATE OR REPLACE means that if the new values clash with another row on a
                // unique constraint, SQLite deletes that other row instead of failing. Because
                // msgId is set to the same value it is matched on, the key of the updated row
                // stays as it was.
                return "UPDATE OR REPLACE `user_msg_info` SET `msgId` = ?,`myMsgId` = ?,`userId` = ?,`orderNumber` = ?,`orderType` = ?,`orderEndTime` = ?,`remarksId` = ?,`readStatus` = ?,`readStatusOther` = ?,`msgStatus` = ?,`msgFrom` = ?,`msgFromNickName` = ?,`msgTo` = ?,`msgToNickName` = ?,`messageType` = ?,`chatType` = ?,`messageTime` = ?,`msgText` = ?,`msgVoiceUrl` = ?,`msgVoiceFilePath` = ?,`msgVoiceTime` = ?,`msgImgBigUrl` = ?,`msgImgSmallUrl` = ?,`msgImgBigFilePath` = ?,`msgImgSmallFilePath` = ?,`videoStatus` = ?,`videoTime` = ?,`conferenceId` = ?,`conferencePsw` = ?,`conferenceGroupId` = ? WHERE `msgId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, IMMessage entity) {
                if (entity.msgId == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, entity.msgId);
                }
                if (entity.myMsgId == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, entity.myMsgId);
                }
                if (entity.userId == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, entity.userId);
                }
                if (entity.orderNumber == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, entity.orderNumber);
                }
                if (entity.orderType == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, entity.orderType);
                }
                if (entity.orderEndTime == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, entity.orderEndTime);
                }
                if (entity.remarksId == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, entity.remarksId);
                }
                if (entity.readStatus == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, entity.readStatus);
                }
                if (entity.readStatusOther == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, entity.readStatusOther);
                }
                stmt.bindLong(10, entity.msgStatus);
                if (entity.msgFrom == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, entity.msgFrom);
                }
                if (entity.msgFromNickName == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, entity.msgFromNickName);
                }
                if (entity.msgTo == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, entity.msgTo);
                }
                if (entity.msgToNickName == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, entity.msgToNickName);
                }
                stmt.bindLong(15, entity.messageType);
                if (entity.chatType == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, entity.chatType);
                }
                if (entity.messageTime == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindLong(17, entity.messageTime);
                }
                if (entity.msgText == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, entity.msgText);
                }
                if (entity.msgVoiceUrl == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, entity.msgVoiceUrl);
                }
                if (entity.msgVoiceFilePath == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, entity.msgVoiceFilePath);
                }
                stmt.bindLong(21, entity.msgVoiceTime);
                if (entity.msgImgBigUrl == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindString(22, entity.msgImgBigUrl);
                }
                if (entity.msgImgSmallUrl == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindString(23, entity.msgImgSmallUrl);
                }
                if (entity.msgImgBigFilePath == null) {
                    stmt.bindNull(24);
                } else {
                    stmt.bindString(24, entity.msgImgBigFilePath);
                }
                if (entity.msgImgSmallFilePath == null) {
                    stmt.bindNull(25);
                } else {
                    stmt.bindString(25, entity.msgImgSmallFilePath);
                }
                if (entity.videoStatus == null) {
                    stmt.bindNull(26);
                } else {
                    stmt.bindString(26, entity.videoStatus);
                }
                if (entity.videoTime == null) {
                    stmt.bindNull(27);
                } else {
                    stmt.bindString(27, entity.videoTime);
                }
                if (entity.conferenceId == null) {
                    stmt.bindNull(28);
                } else {
                    stmt.bindString(28, entity.conferenceId);
                }
                if (entity.conferencePsw == null) {
                    stmt.bindNull(29);
                } else {
                    stmt.bindString(29, entity.conferencePsw);
                }
                if (entity.conferenceGroupId == null) {
                    stmt.bindNull(30);
                } else {
                    stmt.bindString(30, entity.conferenceGroupId);
                }
                // WHERE `msgId` = ?
                if (entity.msgId == null) {
                    // The WHERE uses msgId again. A null msgId turns the condition into msgId =
                    // NULL, which SQL never treats as true, so such an entity updates nothing and
                    // handle returns 0.
                    stmt.bindNull(31);
                } else {
                    stmt.bindString(31, entity.msgId);
                }
            }
        };
        // Placeholders run readStatus, userId, orderNumber: the SET value comes first, which is
        // why updateReadStatus binds its last parameter to index 1.
        this.setReadStatusStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                String _query = "update user_msg_info set `readStatus`=? where `userId`=? and `orderNumber`=?";
                return _query;
            }
        };
        // The parentheses around the OR are needed because AND binds tighter than OR; without
        // them, any row whose msgFrom matched would be updated whatever its user and order.
        this.setReadStatusForPeerStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                String _query = "update user_msg_info set `readStatus`=? where `userId`=? AND `orderNumber`=? AND (`msgTo`=? or `msgFrom`=?) ";
                return _query;
            }
        };
        // Sets the same orderEndTime on every row of one user's order, so all messages of that
        // order carry an identical value afterwards.
        this.updateOrderEndTimeStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                String _query = "update user_msg_info set `orderEndTime`=? where `userId`=? and `orderNumber`=?";
                return _query;
            }
        };
        // Matches on myMsgId rather than msgId; if several of the user's rows share one myMsgId,
        // all of them are updated.
        this.updateReadStatusOtherStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                String _query = "update user_msg_info set `readStatusOther`=? where `userId`=? and `myMsgId`=?";
                return _query;
            }
        };
        // Renames a sender account: argument 1 is the new value and argument 2 the old value to
        // match.
        this.updateMsgFromStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                String _query = "update user_msg_info set `msgFrom`=? where `msgFrom`=?";
                return _query;
            }
        };
        // The msgTo counterpart of the rename above; renaming an account on both sides of a
        // conversation takes a call to each of the two statements.
        this.updateMsgToStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                String _query = "update user_msg_info set `msgTo`=? where `msgTo`=?";
                return _query;
            }
        };
    }

    /**
     * Inserts one message and returns the SQLite rowid of the stored row. Because the adapter uses
     * INSERT OR REPLACE, a message that conflicts with an existing row replaces that row rather
     * than throwing, and the returned id belongs to the newly written row.
     */
    @Override
    public long insert(IMMessage message) {
        // The transaction is opened before the try so that the endTransaction in finally always
        // has a matching begin.
        database.beginTransaction();
        try {
            long _result = insertionAdapter.insertAndReturnId(message);
            // Marking success before returning is what lets endTransaction commit; if
            // insertAndReturnId throws, this line is skipped and endTransaction rolls the insert
            // back.
            database.setTransactionSuccessful();
            return _result;
        } finally {
            // Always runs, committing or rolling back; when it commits, Room's invalidation
            // tracking then reports the table change to observers such as the one in observeAll.
            database.endTransaction();
        }
    }

    /**
     * Runs only the update adapter: it rewrites the row whose msgId matches and returns how many
     * rows changed. A message whose msgId is not in the table adds nothing and yields 0; only
     * insert adds rows.
     */
    @Override
    public int insertOrReplace(IMMessage message) {
        database.beginTransaction();
        try {
            // _total starts at 0 and takes the single handle result, so the return value is
            // exactly the changed-row count reported for this one entity.
            int _total = 0;
            _total += updateAdapter.handle(message);
            database.setTransactionSuccessful();
            return _total;
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Returns a LiveData holding every row of the table, for all users and in no guaranteed order,
     * which refreshes itself after each committed change to user_msg_info. The query runs on
     * Room's query executor, not on the caller's thread.
     */
    @Override
    public LiveData<List<IMMessage>> observeAll() {
        final String _sql = "select * from user_msg_info";
        // Acquired once for the life of the LiveData and reused by every recomputation, so it is
        // not released after each query but only in finalize below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // ComputableLiveData runs compute on the executor passed here, first when the LiveData
        // gains an active observer and again after each invalidate; getLiveData at the end hands
        // out the LiveData it feeds.
        return new ComputableLiveData<List<IMMessage>>(database.getQueryExecutor()) {
            // Kept as a field because the tracker holds only a weak reference; this field keeps
            // the observer reachable for as long as this object is.
            private InvalidationTracker.Observer _observer;

            @Override
            protected List<IMMessage> compute() {
                // Registration happens lazily on the first compute, and the null check stops later
                // recomputations from adding a second observer.
                if (_observer == null) {
                    _observer = new InvalidationTracker.Observer("user_msg_info") {
                        @Override
                        public void onInvalidated(@NonNull Set<String> tables) {
                            // Invalidation only marks the data stale; ComputableLiveData then
                            // schedules compute again, which re-reads the whole table and posts
                            // the new list.
                            invalidate();
                        }
                    };
                    // Weak registration lets the tracker drop the observer once this object
                    // becomes unreachable, so no explicit unregister is needed.
                    database.getInvalidationTracker().addWeakObserver(_observer);
                }
                // Each compute builds a brand-new list from a fresh cursor, so observers receive
                // new IMMessage objects every time rather than updated old ones.
                final Cursor _cursor = database.query(_statement);
                try {
                    // Column positions are looked up by name once per query instead of once per
                    // row; getColumnIndexOrThrow raises IllegalArgumentException if a column named
                    // here is missing from the result.
                    final int _cursorIndexOfMsgId = _cursor.getColumnIndexOrThrow("msgId");
                    final int _cursorIndexOfMyMsgId = _cursor.getColumnIndexOrThrow("myMsgId");
                    final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
                    final int _cursorIndexOfOrderNumber = _cursor.getColumnIndexOrThrow("orderNumber");
                    final int _cursorIndexOfOrderType = _cursor.getColumnIndexOrThrow("orderType");
                    final int _cursorIndexOfOrderEndTime = _cursor.getColumnIndexOrThrow("orderEndTime");
                    final int _cursorIndexOfRemarksId = _cursor.getColumnIndexOrThrow("remarksId");
                    final int _cursorIndexOfReadStatus = _cursor.getColumnIndexOrThrow("readStatus");
                    final int _cursorIndexOfReadStatusOther = _cursor.getColumnIndexOrThrow("readStatusOther");
                    final int _cursorIndexOfMsgStatus = _cursor.getColumnIndexOrThrow("msgStatus");
                    final int _cursorIndexOfMsgFrom = _cursor.getColumnIndexOrThrow("msgFrom");
                    final int _cursorIndexOfMsgFromNickName = _cursor.getColumnIndexOrThrow("msgFromNickName");
                    final int _cursorIndexOfMsgTo = _cursor.getColumnIndexOrThrow("msgTo");
                    final int _cursorIndexOfMsgToNickName = _cursor.getColumnIndexOrThrow("msgToNickName");
                    final int _cursorIndexOfMessageType = _cursor.getColumnIndexOrThrow("messageType");
                    final int _cursorIndexOfChatType = _cursor.getColumnIndexOrThrow("chatType");
                    final int _cursorIndexOfMessageTime = _cursor.getColumnIndexOrThrow("messageTime");
                    final int _cursorIndexOfMsgText = _cursor.getColumnIndexOrThrow("msgText");
                    final int _cursorIndexOfMsgVoiceUrl = _cursor.getColumnIndexOrThrow("msgVoiceUrl");
                    final int _cursorIndexOfMsgVoiceFilePath = _cursor.getColumnIndexOrThrow("msgVoiceFilePath");
                    final int _cursorIndexOfMsgVoiceTime = _cursor.getColumnIndexOrThrow("msgVoiceTime");
                    final int _cursorIndexOfMsgImgBigUrl = _cursor.getColumnIndexOrThrow("msgImgBigUrl");
                    final int _cursorIndexOfMsgImgSmallUrl = _cursor.getColumnIndexOrThrow("msgImgSmallUrl");
                    final int _cursorIndexOfMsgImgBigFilePath = _cursor.getColumnIndexOrThrow("msgImgBigFilePath");
                    final int _cursorIndexOfMsgImgSmallFilePath = _cursor.getColumnIndexOrThrow("msgImgSmallFilePath");
                    final int _cursorIndexOfVideoStatus = _cursor.getColumnIndexOrThrow("videoStatus");
                    final int _cursorIndexOfVideoTime = _cursor.getColumnIndexOrThrow("videoTime");
                    final int _cursorIndexOfConferenceId = _cursor.getColumnIndexOrThrow("conferenceId");
                    final int _cursorIndexOfConferencePsw = _cursor.getColumnIndexOrThrow("conferencePsw");
                    final int _cursorIndexOfConferenceGroupId = _cursor.getColumnIndexOrThrow("conferenceGroupId");
                    // Pre-sizing to getCount avoids regrowth; for an empty table the list is
                    // empty, never null.
                    final List<IMMessage> _result = new ArrayList<IMMessage>(_cursor.getCount());
                    // moveToNext starts before the first row, so the loop visits each row once and
                    // exits immediately on an empty result.
                    while (_cursor.moveToNext()) {
                        final IMMessage _item;
                        _item = new IMMessage();
                        _item.msgId = _cursor.getString(_cursorIndexOfMsgId);
                        _item.myMsgId = _cursor.getString(_cursorIndexOfMyMsgId);
                        _item.userId = _cursor.getString(_cursorIndexOfUserId);
                        _item.orderNumber = _cursor.getString(_cursorIndexOfOrderNumber);
                        _item.orderType = _cursor.getString(_cursorIndexOfOrderType);
                        _item.orderEndTime = _cursor.getString(_cursorIndexOfOrderEndTime);
                        _item.remarksId = _cursor.getString(_cursorIndexOfRemarksId);
                        _item.readStatus = _cursor.getString(_cursorIndexOfReadStatus);
                        _item.readStatusOther = _cursor.getString(_cursorIndexOfReadStatusOther);
                        _item.msgStatus = _cursor.getInt(_cursorIndexOfMsgStatus);
                        _item.msgFrom = _cursor.getString(_cursorIndexOfMsgFrom);
                        _item.msgFromNickName = _cursor.getString(_cursorIndexOfMsgFromNickName);
                        _item.msgTo = _cursor.getString(_cursorIndexOfMsgTo);
                        _item.msgToNickName = _cursor.getString(_cursorIndexOfMsgToNickName);
                        _item.messageType = _cursor.getInt(_cursorIndexOfMessageType);
                        _item.chatType = _cursor.getString(_cursorIndexOfChatType);
                        // isNull is checked first, so a NULL messageTime becomes a null field
                        // instead of a number read out of a NULL column.
                        if (_cursor.isNull(_cursorIndexOfMessageTime)) {
                            _item.messageTime = null;
                        } else {
                            _item.messageTime = _cursor.getLong(_cursorIndexOfMessageTime);
                        }
                        _item.msgText = _cursor.getString(_cursorIndexOfMsgText);
                        _item.msgVoiceUrl = _cursor.getString(_cursorIndexOfMsgVoiceUrl);
                        _item.msgVoiceFilePath = _cursor.getString(_cursorIndexOfMsgVoiceFilePath);
                        _item.msgVoiceTime = _cursor.getInt(_cursorIndexOfMsgVoiceTime);
                        _item.msgImgBigUrl = _cursor.getString(_cursorIndexOfMsgImgBigUrl);
                        _item.msgImgSmallUrl = _cursor.getString(_cursorIndexOfMsgImgSmallUrl);
                        _item.msgImgBigFilePath = _cursor.getString(_cursorIndexOfMsgImgBigFilePath);
                        _item.msgImgSmallFilePath = _cursor.getString(_cursorIndexOfMsgImgSmallFilePath);
                        _item.videoStatus = _cursor.getString(_cursorIndexOfVideoStatus);
                        _item.videoTime = _cursor.getString(_cursorIndexOfVideoTime);
                        _item.conferenceId = _cursor.getString(_cursorIndexOfConferenceId);
                        _item.conferencePsw = _cursor.getString(_cursorIndexOfConferencePsw);
                        _item.conferenceGroupId = _cursor.getString(_cursorIndexOfConferenceGroupId);
                        _result.add(_item);
                    }
                    // The returned list belongs to the caller; later table changes arrive as a new
                    // list, not as edits to this one.
                    return _result;
                } finally {
                    // Only the cursor is closed here; the statement stays held for the next
                    // recomputation.
                    _cursor.close();
                }
            }

            // Returns the pooled statement when the garbage collector finalizes this object; that
            // timing is up to the collector, so the statement can stay out of the pool for a while
            // after the LiveData is dropped.
            @Override
            protected void finalize() {
                _statement.release();
            }
        }.getLiveData();
    }

    /**
     * Loads one user's messages for one order, oldest first. Rows with a NULL messageTime come
     * before all others, and rows sharing a time have no fixed relative order.
     */
    @Override
    public List<IMMessage> findByOrder(String userId, String orderNumber) {
        final String _sql = "select * from user_msg_info where `userId`=? AND `orderNumber`=? order by `messageTime`";
        // The argument count must equal the number of placeholders in the SQL. RoomSQLiteQuery
        // objects come from a shared pool, so this one is released in finally and must not be
        // touched after that.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        // Null arguments are bound as NULL, and userId = NULL is never true in SQL, so a null
        // userId or orderNumber yields an empty list rather than an error.
        if (userId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, userId);
        }
        if (orderNumber == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, orderNumber);
        }
        // The query runs synchronously on the calling thread, and the returned list is a snapshot
        // that does not follow later changes.
        final Cursor _cursor = database.query(_statement);
        try {
            final int _cursorIndexOfMsgId = _cursor.getColumnIndexOrThrow("msgId");
            final int _cursorIndexOfMyMsgId = _cursor.getColumnIndexOrThrow("myMsgId");
            final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
            final int _cursorIndexOfOrderNumber = _cursor.getColumnIndexOrThrow("orderNumber");
            final int _cursorIndexOfOrderType = _cursor.getColumnIndexOrThrow("orderType");
            final int _cursorIndexOfOrderEndTime = _cursor.getColumnIndexOrThrow("orderEndTime");
            final int _cursorIndexOfRemarksId = _cursor.getColumnIndexOrThrow("remarksId");
            final int _cursorIndexOfReadStatus = _cursor.getColumnIndexOrThrow("readStatus");
            final int _cursorIndexOfReadStatusOther = _cursor.getColumnIndexOrThrow("readStatusOther");
            final int _cursorIndexOfMsgStatus = _cursor.getColumnIndexOrThrow("msgStatus");
            final int _cursorIndexOfMsgFrom = _cursor.getColumnIndexOrThrow("msgFrom");
            final int _cursorIndexOfMsgFromNickName = _cursor.getColumnIndexOrThrow("msgFromNickName");
            final int _cursorIndexOfMsgTo = _cursor.getColumnIndexOrThrow("msgTo");
            final int _cursorIndexOfMsgToNickName = _cursor.getColumnIndexOrThrow("msgToNickName");
            final int _cursorIndexOfMessageType = _cursor.getColumnIndexOrThrow("messageType");
            final int _cursorIndexOfChatType = _cursor.getColumnIndexOrThrow("chatType");
            final int _cursorIndexOfMessageTime = _cursor.getColumnIndexOrThrow("messageTime");
            final int _cursorIndexOfMsgText = _cursor.getColumnIndexOrThrow("msgText");
            final int _cursorIndexOfMsgVoiceUrl = _cursor.getColumnIndexOrThrow("msgVoiceUrl");
            final int _cursorIndexOfMsgVoiceFilePath = _cursor.getColumnIndexOrThrow("msgVoiceFilePath");
            final int _cursorIndexOfMsgVoiceTime = _cursor.getColumnIndexOrThrow("msgVoiceTime");
            final int _cursorIndexOfMsgImgBigUrl = _cursor.getColumnIndexOrThrow("msgImgBigUrl");
            final int _cursorIndexOfMsgImgSmallUrl = _cursor.getColumnIndexOrThrow("msgImgSmallUrl");
            final int _cursorIndexOfMsgImgBigFilePath = _cursor.getColumnIndexOrThrow("msgImgBigFilePath");
            final int _cursorIndexOfMsgImgSmallFilePath = _cursor.getColumnIndexOrThrow("msgImgSmallFilePath");
            final int _cursorIndexOfVideoStatus = _cursor.getColumnIndexOrThrow("videoStatus");
            final int _cursorIndexOfVideoTime = _cursor.getColumnIndexOrThrow("videoTime");
            final int _cursorIndexOfConferenceId = _cursor.getColumnIndexOrThrow("conferenceId");
            final int _cursorIndexOfConferencePsw = _cursor.getColumnIndexOrThrow("conferencePsw");
            final int _cursorIndexOfConferenceGroupId = _cursor.getColumnIndexOrThrow("conferenceGroupId");
            final List<IMMessage> _result = new ArrayList<IMMessage>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final IMMessage _item;
                _item = new IMMessage();
                _item.msgId = _cursor.getString(_cursorIndexOfMsgId);
                _item.myMsgId = _cursor.getString(_cursorIndexOfMyMsgId);
                _item.userId = _cursor.getString(_cursorIndexOfUserId);
                _item.orderNumber = _cursor.getString(_cursorIndexOfOrderNumber);
                _item.orderType = _cursor.getString(_cursorIndexOfOrderType);
                _item.orderEndTime = _cursor.getString(_cursorIndexOfOrderEndTime);
                _item.remarksId = _cursor.getString(_cursorIndexOfRemarksId);
                _item.readStatus = _cursor.getString(_cursorIndexOfReadStatus);
                _item.readStatusOther = _cursor.getString(_cursorIndexOfReadStatusOther);
                // getInt here matches the unconditional bindLong on write: both adapters store an
                // integer in msgStatus for every row they write.
                _item.msgStatus = _cursor.getInt(_cursorIndexOfMsgStatus);
                _item.msgFrom = _cursor.getString(_cursorIndexOfMsgFrom);
                _item.msgFromNickName = _cursor.getString(_cursorIndexOfMsgFromNickName);
                _item.msgTo = _cursor.getString(_cursorIndexOfMsgTo);
                _item.msgToNickName = _cursor.getString(_cursorIndexOfMsgToNickName);
                _item.messageType = _cursor.getInt(_cursorIndexOfMessageType);
                _item.chatType = _cursor.getString(_cursorIndexOfChatType);
                if (_cursor.isNull(_cursorIndexOfMessageTime)) {
                    _item.messageTime = null;
                } else {
                    _item.messageTime = _cursor.getLong(_cursorIndexOfMessageTime);
                }
                _item.msgText = _cursor.getString(_cursorIndexOfMsgText);
                _item.msgVoiceUrl = _cursor.getString(_cursorIndexOfMsgVoiceUrl);
                _item.msgVoiceFilePath = _cursor.getString(_cursorIndexOfMsgVoiceFilePath);
                _item.msgVoiceTime = _cursor.getInt(_cursorIndexOfMsgVoiceTime);
                _item.msgImgBigUrl = _cursor.getString(_cursorIndexOfMsgImgBigUrl);
                _item.msgImgSmallUrl = _cursor.getString(_cursorIndexOfMsgImgSmallUrl);
                _item.msgImgBigFilePath = _cursor.getString(_cursorIndexOfMsgImgBigFilePath);
                _item.msgImgSmallFilePath = _cursor.getString(_cursorIndexOfMsgImgSmallFilePath);
                _item.videoStatus = _cursor.getString(_cursorIndexOfVideoStatus);
                _item.videoTime = _cursor.getString(_cursorIndexOfVideoTime);
                _item.conferenceId = _cursor.getString(_cursorIndexOfConferenceId);
                _item.conferencePsw = _cursor.getString(_cursorIndexOfConferencePsw);
                _item.conferenceGroupId = _cursor.getString(_cursorIndexOfConferenceGroupId);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed before the statement goes back to the pool, and both steps run
            // even if mapping throws part-way through.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Loads one order's messages exchanged with a given peer in either direction, oldest first by
     * messageTime.
     */
    @Override
    public List<IMMessage> findByOrderAndPeer(String userId, String orderNumber,
                                              String peerAccount) {
        // Messages the user sent to the peer and messages received from the peer land in one
        // timeline, because the parenthesised OR lets either column match while userId and
        // orderNumber still apply to both.
        final String _sql = "select * from user_msg_info where `userId`=? AND `orderNumber`=? AND (`msgTo`=? or `msgFrom`=?) order by `messageTime`";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
        if (userId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, userId);
        }
        if (orderNumber == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, orderNumber);
        }
        // peerAccount fills both index 3 (msgTo) and index 4 (msgFrom). For peer "u7", a row sent
        // to u7 and a row received from u7 both match; a null peer makes both comparisons fail,
        // giving an empty list.
        if (peerAccount == null) {
            _statement.bindNull(3);
        } else {
            _statement.bindString(3, peerAccount);
        }
        if (peerAccount == null) {
            _statement.bindNull(4);
        } else {
            _statement.bindString(4, peerAccount);
        }
        final Cursor _cursor = database.query(_statement);
        try {
            final int _cursorIndexOfMsgId = _cursor.getColumnIndexOrThrow("msgId");
            final int _cursorIndexOfMyMsgId = _cursor.getColumnIndexOrThrow("myMsgId");
            final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
            final int _cursorIndexOfOrderNumber = _cursor.getColumnIndexOrThrow("orderNumber");
            final int _cursorIndexOfOrderType = _cursor.getColumnIndexOrThrow("orderType");
            final int _cursorIndexOfOrderEndTime = _cursor.getColumnIndexOrThrow("orderEndTime");
            final int _cursorIndexOfRemarksId = _cursor.getColumnIndexOrThrow("remarksId");
            final int _cursorIndexOfReadStatus = _cursor.getColumnIndexOrThrow("readStatus");
            final int _cursorIndexOfReadStatusOther = _cursor.getColumnIndexOrThrow("readStatusOther");
            final int _cursorIndexOfMsgStatus = _cursor.getColumnIndexOrThrow("msgStatus");
            final int _cursorIndexOfMsgFrom = _cursor.getColumnIndexOrThrow("msgFrom");
            final int _cursorIndexOfMsgFromNickName = _cursor.getColumnIndexOrThrow("msgFromNickName");
            final int _cursorIndexOfMsgTo = _cursor.getColumnIndexOrThrow("msgTo");
            final int _cursorIndexOfMsgToNickName = _cursor.getColumnIndexOrThrow("msgToNickName");
            final int _cursorIndexOfMessageType = _cursor.getColumnIndexOrThrow("messageType");
            final int _cursorIndexOfChatType = _cursor.getColumnIndexOrThrow("chatType");
            final int _cursorIndexOfMessageTime = _cursor.getColumnIndexOrThrow("messageTime");
            final int _cursorIndexOfMsgText = _cursor.getColumnIndexOrThrow("msgText");
            final int _cursorIndexOfMsgVoiceUrl = _cursor.getColumnIndexOrThrow("msgVoiceUrl");
            final int _cursorIndexOfMsgVoiceFilePath = _cursor.getColumnIndexOrThrow("msgVoiceFilePath");
            final int _cursorIndexOfMsgVoiceTime = _cursor.getColumnIndexOrThrow("msgVoiceTime");
            final int _cursorIndexOfMsgImgBigUrl = _cursor.getColumnIndexOrThrow("msgImgBigUrl");
            final int _cursorIndexOfMsgImgSmallUrl = _cursor.getColumnIndexOrThrow("msgImgSmallUrl");
            final int _cursorIndexOfMsgImgBigFilePath = _cursor.getColumnIndexOrThrow("msgImgBigFilePath");
            final int _cursorIndexOfMsgImgSmallFilePath = _cursor.getColumnIndexOrThrow("msgImgSmallFilePath");
            final int _cursorIndexOfVideoStatus = _cursor.getColumnIndexOrThrow("videoStatus");
            final int _cursorIndexOfVideoTime = _cursor.getColumnIndexOrThrow("videoTime");
            final int _cursorIndexOfConferenceId = _cursor.getColumnIndexOrThrow("conferenceId");
            final int _cursorIndexOfConferencePsw = _cursor.getColumnIndexOrThrow("conferencePsw");
            final int _cursorIndexOfConferenceGroupId = _cursor.getColumnIndexOrThrow("conferenceGroupId");
            final List<IMMessage> _result = new ArrayList<IMMessage>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final IMMessage _item;
                _item = new IMMessage();
                _item.msgId = _cursor.getString(_cursorIndexOfMsgId);
                _item.myMsgId = _cursor.getString(_cursorIndexOfMyMsgId);
                _item.userId = _cursor.getString(_cursorIndexOfUserId);
                _item.orderNumber = _cursor.getString(_cursorIndexOfOrderNumber);
                _item.orderType = _cursor.getString(_cursorIndexOfOrderType);
                _item.orderEndTime = _cursor.getString(_cursorIndexOfOrderEndTime);
                _item.remarksId = _cursor.getString(_cursorIndexOfRemarksId);
                _item.readStatus = _cursor.getString(_cursorIndexOfReadStatus);
                _item.readStatusOther = _cursor.getString(_cursorIndexOfReadStatusOther);
                _item.msgStatus = _cursor.getInt(_cursorIndexOfMsgStatus);
                _item.msgFrom = _cursor.getString(_cursorIndexOfMsgFrom);
                _item.msgFromNickName = _cursor.getString(_cursorIndexOfMsgFromNickName);
                _item.msgTo = _cursor.getString(_cursorIndexOfMsgTo);
                _item.msgToNickName = _cursor.getString(_cursorIndexOfMsgToNickName);
                _item.messageType = _cursor.getInt(_cursorIndexOfMessageType);
                _item.chatType = _cursor.getString(_cursorIndexOfChatType);
                if (_cursor.isNull(_cursorIndexOfMessageTime)) {
                    _item.messageTime = null;
                } else {
                    _item.messageTime = _cursor.getLong(_cursorIndexOfMessageTime);
                }
                _item.msgText = _cursor.getString(_cursorIndexOfMsgText);
                _item.msgVoiceUrl = _cursor.getString(_cursorIndexOfMsgVoiceUrl);
                _item.msgVoiceFilePath = _cursor.getString(_cursorIndexOfMsgVoiceFilePath);
                _item.msgVoiceTime = _cursor.getInt(_cursorIndexOfMsgVoiceTime);
                _item.msgImgBigUrl = _cursor.getString(_cursorIndexOfMsgImgBigUrl);
                _item.msgImgSmallUrl = _cursor.getString(_cursorIndexOfMsgImgSmallUrl);
                _item.msgImgBigFilePath = _cursor.getString(_cursorIndexOfMsgImgBigFilePath);
                _item.msgImgSmallFilePath = _cursor.getString(_cursorIndexOfMsgImgSmallFilePath);
                _item.videoStatus = _cursor.getString(_cursorIndexOfVideoStatus);
                _item.videoTime = _cursor.getString(_cursorIndexOfVideoTime);
                _item.conferenceId = _cursor.getString(_cursorIndexOfConferenceId);
                _item.conferencePsw = _cursor.getString(_cursorIndexOfConferencePsw);
                _item.conferenceGroupId = _cursor.getString(_cursorIndexOfConferenceGroupId);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns one user's messages in an order that carry exactly the given readStatus; there is no
     * ORDER BY, so the list order is whatever SQLite produces.
     */
    @Override
    public List<IMMessage> findByOrderAndReadStatus(String userId, String readStatus,
                                                    String orderNumber) {
        // readStatus is compared with =, so a row whose readStatus is NULL is never returned,
        // whatever value is passed.
        final String _sql = "select * from user_msg_info where `userId`=? AND `readStatus`=? AND `orderNumber`=?";
        // Three placeholders in the order userId, readStatus, orderNumber, which here matches the
        // parameter order.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        if (userId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, userId);
        }
        if (readStatus == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, readStatus);
        }
        if (orderNumber == null) {
            _statement.bindNull(3);
        } else {
            _statement.bindString(3, orderNumber);
        }
        final Cursor _cursor = database.query(_statement);
        try {
            final int _cursorIndexOfMsgId = _cursor.getColumnIndexOrThrow("msgId");
            final int _cursorIndexOfMyMsgId = _cursor.getColumnIndexOrThrow("myMsgId");
            final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
            final int _cursorIndexOfOrderNumber = _cursor.getColumnIndexOrThrow("orderNumber");
            final int _cursorIndexOfOrderType = _cursor.getColumnIndexOrThrow("orderType");
            final int _cursorIndexOfOrderEndTime = _cursor.getColumnIndexOrThrow("orderEndTime");
            final int _cursorIndexOfRemarksId = _cursor.getColumnIndexOrThrow("remarksId");
            final int _cursorIndexOfReadStatus = _cursor.getColumnIndexOrThrow("readStatus");
            final int _cursorIndexOfReadStatusOther = _cursor.getColumnIndexOrThrow("readStatusOther");
            final int _cursorIndexOfMsgStatus = _cursor.getColumnIndexOrThrow("msgStatus");
            final int _cursorIndexOfMsgFrom = _cursor.getColumnIndexOrThrow("msgFrom");
            final int _cursorIndexOfMsgFromNickName = _cursor.getColumnIndexOrThrow("msgFromNickName");
            final int _cursorIndexOfMsgTo = _cursor.getColumnIndexOrThrow("msgTo");
            final int _cursorIndexOfMsgToNickName = _cursor.getColumnIndexOrThrow("msgToNickName");
            final int _cursorIndexOfMessageType = _cursor.getColumnIndexOrThrow("messageType");
            final int _cursorIndexOfChatType = _cursor.getColumnIndexOrThrow("chatType");
            final int _cursorIndexOfMessageTime = _cursor.getColumnIndexOrThrow("messageTime");
            final int _cursorIndexOfMsgText = _cursor.getColumnIndexOrThrow("msgText");
            final int _cursorIndexOfMsgVoiceUrl = _cursor.getColumnIndexOrThrow("msgVoiceUrl");
            final int _cursorIndexOfMsgVoiceFilePath = _cursor.getColumnIndexOrThrow("msgVoiceFilePath");
            final int _cursorIndexOfMsgVoiceTime = _cursor.getColumnIndexOrThrow("msgVoiceTime");
            final int _cursorIndexOfMsgImgBigUrl = _cursor.getColumnIndexOrThrow("msgImgBigUrl");
            final int _cursorIndexOfMsgImgSmallUrl = _cursor.getColumnIndexOrThrow("msgImgSmallUrl");
            final int _cursorIndexOfMsgImgBigFilePath = _cursor.getColumnIndexOrThrow("msgImgBigFilePath");
            final int _cursorIndexOfMsgImgSmallFilePath = _cursor.getColumnIndexOrThrow("msgImgSmallFilePath");
            final int _cursorIndexOfVideoStatus = _cursor.getColumnIndexOrThrow("videoStatus");
            final int _cursorIndexOfVideoTime = _cursor.getColumnIndexOrThrow("videoTime");
            final int _cursorIndexOfConferenceId = _cursor.getColumnIndexOrThrow("conferenceId");
            final int _cursorIndexOfConferencePsw = _cursor.getColumnIndexOrThrow("conferencePsw");
            final int _cursorIndexOfConferenceGroupId = _cursor.getColumnIndexOrThrow("conferenceGroupId");
            final List<IMMessage> _result = new ArrayList<IMMessage>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final IMMessage _item;
                _item = new IMMessage();
                _item.msgId = _cursor.getString(_cursorIndexOfMsgId);
                _item.myMsgId = _cursor.getString(_cursorIndexOfMyMsgId);
                _item.userId = _cursor.getString(_cursorIndexOfUserId);
                _item.orderNumber = _cursor.getString(_cursorIndexOfOrderNumber);
                _item.orderType = _cursor.getString(_cursorIndexOfOrderType);
                _item.orderEndTime = _cursor.getString(_cursorIndexOfOrderEndTime);
                _item.remarksId = _cursor.getString(_cursorIndexOfRemarksId);
                _item.readStatus = _cursor.getString(_cursorIndexOfReadStatus);
                _item.readStatusOther = _cursor.getString(_cursorIndexOfReadStatusOther);
                _item.msgStatus = _cursor.getInt(_cursorIndexOfMsgStatus);
                _item.msgFrom = _cursor.getString(_cursorIndexOfMsgFrom);
                _item.msgFromNickName = _cursor.getString(_cursorIndexOfMsgFromNickName);
                _item.msgTo = _cursor.getString(_cursorIndexOfMsgTo);
                _item.msgToNickName = _cursor.getString(_cursorIndexOfMsgToNickName);
                _item.messageType = _cursor.getInt(_cursorIndexOfMessageType);
                _item.chatType = _cursor.getString(_cursorIndexOfChatType);
                if (_cursor.isNull(_cursorIndexOfMessageTime)) {
                    _item.messageTime = null;
                } else {
                    _item.messageTime = _cursor.getLong(_cursorIndexOfMessageTime);
                }
                _item.msgText = _cursor.getString(_cursorIndexOfMsgText);
                _item.msgVoiceUrl = _cursor.getString(_cursorIndexOfMsgVoiceUrl);
                _item.msgVoiceFilePath = _cursor.getString(_cursorIndexOfMsgVoiceFilePath);
                _item.msgVoiceTime = _cursor.getInt(_cursorIndexOfMsgVoiceTime);
                _item.msgImgBigUrl = _cursor.getString(_cursorIndexOfMsgImgBigUrl);
                _item.msgImgSmallUrl = _cursor.getString(_cursorIndexOfMsgImgSmallUrl);
                _item.msgImgBigFilePath = _cursor.getString(_cursorIndexOfMsgImgBigFilePath);
                _item.msgImgSmallFilePath = _cursor.getString(_cursorIndexOfMsgImgSmallFilePath);
                _item.videoStatus = _cursor.getString(_cursorIndexOfVideoStatus);
                _item.videoTime = _cursor.getString(_cursorIndexOfVideoTime);
                _item.conferenceId = _cursor.getString(_cursorIndexOfConferenceId);
                _item.conferencePsw = _cursor.getString(_cursorIndexOfConferencePsw);
                _item.conferenceGroupId = _cursor.getString(_cursorIndexOfConferenceGroupId);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Finds the user's messages where either nickname contains the given text and keeps one row
     * per orderNumber, giving one hit per order rather than one per message.
     */
    @Override
    public List<IMMessage> searchByNickName(String userId, String name) {
        // Wrapping the term in '%' on both sides makes it a substring match, so "an" matches
        // "Dan"; SQLite's LIKE ignores case for ASCII letters by default, so "AN" matches too, and
        // % or _ inside the term act as wildcards. After GROUP BY, the non-aggregated columns come
        // from one row of the group that SQLite picks, not necessarily the latest message.
        final String _sql = "SELECT * FROM user_msg_info WHERE (`msgFromNickName` LIKE '%' || ? || '%' OR `msgToNickName` LIKE '%' || ? || '%') AND `userId`=? GROUP BY orderNumber";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        // The same name is bound to index 1 and index 2, one per nickname column. A null name
        // turns the concatenation into NULL, so LIKE never matches and the list is empty.
        if (name == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, name);
        }
        if (name == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, name);
        }
        if (userId == null) {
            _statement.bindNull(3);
        } else {
            _statement.bindString(3, userId);
        }
        final Cursor _cursor = database.query(_statement);
        try {
            final int _cursorIndexOfMsgId = _cursor.getColumnIndexOrThrow("msgId");
            final int _cursorIndexOfMyMsgId = _cursor.getColumnIndexOrThrow("myMsgId");
            final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
            final int _cursorIndexOfOrderNumber = _cursor.getColumnIndexOrThrow("orderNumber");
            final int _cursorIndexOfOrderType = _cursor.getColumnIndexOrThrow("orderType");
            final int _cursorIndexOfOrderEndTime = _cursor.getColumnIndexOrThrow("orderEndTime");
            final int _cursorIndexOfRemarksId = _cursor.getColumnIndexOrThrow("remarksId");
            final int _cursorIndexOfReadStatus = _cursor.getColumnIndexOrThrow("readStatus");
            final int _cursorIndexOfReadStatusOther = _cursor.getColumnIndexOrThrow("readStatusOther");
            final int _cursorIndexOfMsgStatus = _cursor.getColumnIndexOrThrow("msgStatus");
            final int _cursorIndexOfMsgFrom = _cursor.getColumnIndexOrThrow("msgFrom");
            final int _cursorIndexOfMsgFromNickName = _cursor.getColumnIndexOrThrow("msgFromNickName");
            final int _cursorIndexOfMsgTo = _cursor.getColumnIndexOrThrow("msgTo");
            final int _cursorIndexOfMsgToNickName = _cursor.getColumnIndexOrThrow("msgToNickName");
            final int _cursorIndexOfMessageType = _cursor.getColumnIndexOrThrow("messageType");
            final int _cursorIndexOfChatType = _cursor.getColumnIndexOrThrow("chatType");
            final int _cursorIndexOfMessageTime = _cursor.getColumnIndexOrThrow("messageTime");
            final int _cursorIndexOfMsgText = _cursor.getColumnIndexOrThrow("msgText");
            final int _cursorIndexOfMsgVoiceUrl = _cursor.getColumnIndexOrThrow("msgVoiceUrl");
            final int _cursorIndexOfMsgVoiceFilePath = _cursor.getColumnIndexOrThrow("msgVoiceFilePath");
            final int _cursorIndexOfMsgVoiceTime = _cursor.getColumnIndexOrThrow("msgVoiceTime");
            final int _cursorIndexOfMsgImgBigUrl = _cursor.getColumnIndexOrThrow("msgImgBigUrl");
            final int _cursorIndexOfMsgImgSmallUrl = _cursor.getColumnIndexOrThrow("msgImgSmallUrl");
            final int _cursorIndexOfMsgImgBigFilePath = _cursor.getColumnIndexOrThrow("msgImgBigFilePath");
            final int _cursorIndexOfMsgImgSmallFilePath = _cursor.getColumnIndexOrThrow("msgImgSmallFilePath");
            final int _cursorIndexOfVideoStatus = _cursor.getColumnIndexOrThrow("videoStatus");
            final int _cursorIndexOfVideoTime = _cursor.getColumnIndexOrThrow("videoTime");
            final int _cursorIndexOfConferenceId = _cursor.getColumnIndexOrThrow("conferenceId");
            final int _cursorIndexOfConferencePsw = _cursor.getColumnIndexOrThrow("conferencePsw");
            final int _cursorIndexOfConferenceGroupId = _cursor.getColumnIndexOrThrow("conferenceGroupId");
            // Because of the GROUP BY, the list holds at most one entry per orderNumber, so its
            // size counts orders, not messages.
            final List<IMMessage> _result = new ArrayList<IMMessage>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final IMMessage _item;
                _item = new IMMessage();
                _item.msgId = _cursor.getString(_cursorIndexOfMsgId);
                _item.myMsgId = _cursor.getString(_cursorIndexOfMyMsgId);
                _item.userId = _cursor.getString(_cursorIndexOfUserId);
                _item.orderNumber = _cursor.getString(_cursorIndexOfOrderNumber);
                _item.orderType = _cursor.getString(_cursorIndexOfOrderType);
                _item.orderEndTime = _cursor.getString(_cursorIndexOfOrderEndTime);
                _item.remarksId = _cursor.getString(_cursorIndexOfRemarksId);
                _item.readStatus = _cursor.getString(_cursorIndexOfReadStatus);
                _item.readStatusOther = _cursor.getString(_cursorIndexOfReadStatusOther);
                _item.msgStatus = _cursor.getInt(_cursorIndexOfMsgStatus);
                _item.msgFrom = _cursor.getString(_cursorIndexOfMsgFrom);
                _item.msgFromNickName = _cursor.getString(_cursorIndexOfMsgFromNickName);
                _item.msgTo = _cursor.getString(_cursorIndexOfMsgTo);
                _item.msgToNickName = _cursor.getString(_cursorIndexOfMsgToNickName);
                _item.messageType = _cursor.getInt(_cursorIndexOfMessageType);
                _item.chatType = _cursor.getString(_cursorIndexOfChatType);
                if (_cursor.isNull(_cursorIndexOfMessageTime)) {
                    _item.messageTime = null;
                } else {
                    _item.messageTime = _cursor.getLong(_cursorIndexOfMessageTime);
                }
                _item.msgText = _cursor.getString(_cursorIndexOfMsgText);
                _item.msgVoiceUrl = _cursor.getString(_cursorIndexOfMsgVoiceUrl);
                _item.msgVoiceFilePath = _cursor.getString(_cursorIndexOfMsgVoiceFilePath);
                _item.msgVoiceTime = _cursor.getInt(_cursorIndexOfMsgVoiceTime);
                _item.msgImgBigUrl = _cursor.getString(_cursorIndexOfMsgImgBigUrl);
                _item.msgImgSmallUrl = _cursor.getString(_cursorIndexOfMsgImgSmallUrl);
                _item.msgImgBigFilePath = _cursor.getString(_cursorIndexOfMsgImgBigFilePath);
                _item.msgImgSmallFilePath = _cursor.getString(_cursorIndexOfMsgImgSmallFilePath);
                _item.videoStatus = _cursor.getString(_cursorIndexOfVideoStatus);
                _item.videoTime = _cursor.getString(_cursorIndexOfVideoTime);
                _item.conferenceId = _cursor.getString(_cursorIndexOfConferenceId);
                _item.conferencePsw = _cursor.getString(_cursorIndexOfConferencePsw);
                _item.conferenceGroupId = _cursor.getString(_cursorIndexOfConferenceGroupId);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Finds every message of the user whose msgText contains the given text, with no grouping, so
     * an order with three matching messages contributes three entries, in no guaranteed order.
     */
    @Override
    public List<IMMessage> searchByText(String userId, String text) {
        // LIKE binds tighter than AND, so the userId test applies to the whole match without extra
        // parentheses. Rows with a NULL msgText never match, and a null text makes the pattern
        // NULL and the list empty.
        final String _sql = "SELECT * FROM user_msg_info WHERE `msgText` LIKE '%' || ? || '%' AND `userId`=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        if (text == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, text);
        }
        if (userId == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, userId);
        }
        final Cursor _cursor = database.query(_statement);
        try {
            final int _cursorIndexOfMsgId = _cursor.getColumnIndexOrThrow("msgId");
            final int _cursorIndexOfMyMsgId = _cursor.getColumnIndexOrThrow("myMsgId");
            final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
            final int _cursorIndexOfOrderNumber = _cursor.getColumnIndexOrThrow("orderNumber");
            final int _cursorIndexOfOrderType = _cursor.getColumnIndexOrThrow("orderType");
            final int _cursorIndexOfOrderEndTime = _cursor.getColumnIndexOrThrow("orderEndTime");
            final int _cursorIndexOfRemarksId = _cursor.getColumnIndexOrThrow("remarksId");
            final int _cursorIndexOfReadStatus = _cursor.getColumnIndexOrThrow("readStatus");
            final int _cursorIndexOfReadStatusOther = _cursor.getColumnIndexOrThrow("readStatusOther");
            final int _cursorIndexOfMsgStatus = _cursor.getColumnIndexOrThrow("msgStatus");
            final int _cursorIndexOfMsgFrom = _cursor.getColumnIndexOrThrow("msgFrom");
            final int _cursorIndexOfMsgFromNickName = _cursor.getColumnIndexOrThrow("msgFromNickName");
            final int _cursorIndexOfMsgTo = _cursor.getColumnIndexOrThrow("msgTo");
            final int _cursorIndexOfMsgToNickName = _cursor.getColumnIndexOrThrow("msgToNickName");
            final int _cursorIndexOfMessageType = _cursor.getColumnIndexOrThrow("messageType");
            final int _cursorIndexOfChatType = _cursor.getColumnIndexOrThrow("chatType");
            final int _cursorIndexOfMessageTime = _cursor.getColumnIndexOrThrow("messageTime");
            final int _cursorIndexOfMsgText = _cursor.getColumnIndexOrThrow("msgText");
            final int _cursorIndexOfMsgVoiceUrl = _cursor.getColumnIndexOrThrow("msgVoiceUrl");
            final int _cursorIndexOfMsgVoiceFilePath = _cursor.getColumnIndexOrThrow("msgVoiceFilePath");
            final int _cursorIndexOfMsgVoiceTime = _cursor.getColumnIndexOrThrow("msgVoiceTime");
            final int _cursorIndexOfMsgImgBigUrl = _cursor.getColumnIndexOrThrow("msgImgBigUrl");
            final int _cursorIndexOfMsgImgSmallUrl = _cursor.getColumnIndexOrThrow("msgImgSmallUrl");
            final int _cursorIndexOfMsgImgBigFilePath = _cursor.getColumnIndexOrThrow("msgImgBigFilePath");
            final int _cursorIndexOfMsgImgSmallFilePath = _cursor.getColumnIndexOrThrow("msgImgSmallFilePath");
            final int _cursorIndexOfVideoStatus = _cursor.getColumnIndexOrThrow("videoStatus");
            final int _cursorIndexOfVideoTime = _cursor.getColumnIndexOrThrow("videoTime");
            final int _cursorIndexOfConferenceId = _cursor.getColumnIndexOrThrow("conferenceId");
            final int _cursorIndexOfConferencePsw = _cursor.getColumnIndexOrThrow("conferencePsw");
            final int _cursorIndexOfConferenceGroupId = _cursor.getColumnIndexOrThrow("conferenceGroupId");
            final List<IMMessage> _result = new ArrayList<IMMessage>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final IMMessage _item;
                _item = new IMMessage();
                _item.msgId = _cursor.getString(_cursorIndexOfMsgId);
                _item.myMsgId = _cursor.getString(_cursorIndexOfMyMsgId);
                _item.userId = _cursor.getString(_cursorIndexOfUserId);
                _item.orderNumber = _cursor.getString(_cursorIndexOfOrderNumber);
                _item.orderType = _cursor.getString(_cursorIndexOfOrderType);
                _item.orderEndTime = _cursor.getString(_cursorIndexOfOrderEndTime);
                _item.remarksId = _cursor.getString(_cursorIndexOfRemarksId);
                _item.readStatus = _cursor.getString(_cursorIndexOfReadStatus);
                _item.readStatusOther = _cursor.getString(_cursorIndexOfReadStatusOther);
                _item.msgStatus = _cursor.getInt(_cursorIndexOfMsgStatus);
                _item.msgFrom = _cursor.getString(_cursorIndexOfMsgFrom);
                _item.msgFromNickName = _cursor.getString(_cursorIndexOfMsgFromNickName);
                _item.msgTo = _cursor.getString(_cursorIndexOfMsgTo);
                _item.msgToNickName = _cursor.getString(_cursorIndexOfMsgToNickName);
                _item.messageType = _cursor.getInt(_cursorIndexOfMessageType);
                _item.chatType = _cursor.getString(_cursorIndexOfChatType);
                if (_cursor.isNull(_cursorIndexOfMessageTime)) {
                    _item.messageTime = null;
                } else {
                    _item.messageTime = _cursor.getLong(_cursorIndexOfMessageTime);
                }
                _item.msgText = _cursor.getString(_cursorIndexOfMsgText);
                _item.msgVoiceUrl = _cursor.getString(_cursorIndexOfMsgVoiceUrl);
                _item.msgVoiceFilePath = _cursor.getString(_cursorIndexOfMsgVoiceFilePath);
                _item.msgVoiceTime = _cursor.getInt(_cursorIndexOfMsgVoiceTime);
                _item.msgImgBigUrl = _cursor.getString(_cursorIndexOfMsgImgBigUrl);
                _item.msgImgSmallUrl = _cursor.getString(_cursorIndexOfMsgImgSmallUrl);
                _item.msgImgBigFilePath = _cursor.getString(_cursorIndexOfMsgImgBigFilePath);
                _item.msgImgSmallFilePath = _cursor.getString(_cursorIndexOfMsgImgSmallFilePath);
                _item.videoStatus = _cursor.getString(_cursorIndexOfVideoStatus);
                _item.videoTime = _cursor.getString(_cursorIndexOfVideoTime);
                _item.conferenceId = _cursor.getString(_cursorIndexOfConferenceId);
                _item.conferencePsw = _cursor.getString(_cursorIndexOfConferencePsw);
                _item.conferenceGroupId = _cursor.getString(_cursorIndexOfConferenceGroupId);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Lists one user's messages of the given orderType whose readStatus equals 0, oldest first by
     * messageTime.
     */
    @Override
    public List<IMMessage> findUnreadByType(String userId, String orderType) {
        // Unlike the other read-status lookups, the 0 is written into the SQL rather than bound,
        // so the caller cannot choose which status is fetched.
        final String _sql = "select * from user_msg_info where `userId`=? AND `orderType`=? and `readStatus`=0 order by `messageTime`";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        if (userId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, userId);
        }
        if (orderType == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, orderType);
        }
        final Cursor _cursor = database.query(_statement);
        try {
            final int _cursorIndexOfMsgId = _cursor.getColumnIndexOrThrow("msgId");
            final int _cursorIndexOfMyMsgId = _cursor.getColumnIndexOrThrow("myMsgId");
            final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
            final int _cursorIndexOfOrderNumber = _cursor.getColumnIndexOrThrow("orderNumber");
            final int _cursorIndexOfOrderType = _cursor.getColumnIndexOrThrow("orderType");
            final int _cursorIndexOfOrderEndTime = _cursor.getColumnIndexOrThrow("orderEndTime");
            final int _cursorIndexOfRemarksId = _cursor.getColumnIndexOrThrow("remarksId");
            final int _cursorIndexOfReadStatus = _cursor.getColumnIndexOrThrow("readStatus");
            final int _cursorIndexOfReadStatusOther = _cursor.getColumnIndexOrThrow("readStatusOther");
            final int _cursorIndexOfMsgStatus = _cursor.getColumnIndexOrThrow("msgStatus");
            final int _cursorIndexOfMsgFrom = _cursor.getColumnIndexOrThrow("msgFrom");
            final int _cursorIndexOfMsgFromNickName = _cursor.getColumnIndexOrThrow("msgFromNickName");
            final int _cursorIndexOfMsgTo = _cursor.getColumnIndexOrThrow("msgTo");
            final int _cursorIndexOfMsgToNickName = _cursor.getColumnIndexOrThrow("msgToNickName");
            final int _cursorIndexOfMessageType = _cursor.getColumnIndexOrThrow("messageType");
            final int _cursorIndexOfChatType = _cursor.getColumnIndexOrThrow("chatType");
            final int _cursorIndexOfMessageTime = _cursor.getColumnIndexOrThrow("messageTime");
            final int _cursorIndexOfMsgText = _cursor.getColumnIndexOrThrow("msgText");
            final int _cursorIndexOfMsgVoiceUrl = _cursor.getColumnIndexOrThrow("msgVoiceUrl");
            final int _cursorIndexOfMsgVoiceFilePath = _cursor.getColumnIndexOrThrow("msgVoiceFilePath");
            final int _cursorIndexOfMsgVoiceTime = _cursor.getColumnIndexOrThrow("msgVoiceTime");
            final int _cursorIndexOfMsgImgBigUrl = _cursor.getColumnIndexOrThrow("msgImgBigUrl");
            final int _cursorIndexOfMsgImgSmallUrl = _cursor.getColumnIndexOrThrow("msgImgSmallUrl");
            final int _cursorIndexOfMsgImgBigFilePath = _cursor.getColumnIndexOrThrow("msgImgBigFilePath");
            final int _cursorIndexOfMsgImgSmallFilePath = _cursor.getColumnIndexOrThrow("msgImgSmallFilePath");
            final int _cursorIndexOfVideoStatus = _cursor.getColumnIndexOrThrow("videoStatus");
            final int _cursorIndexOfVideoTime = _cursor.getColumnIndexOrThrow("videoTime");
            final int _cursorIndexOfConferenceId = _cursor.getColumnIndexOrThrow("conferenceId");
            final int _cursorIndexOfConferencePsw = _cursor.getColumnIndexOrThrow("conferencePsw");
            final int _cursorIndexOfConferenceGroupId = _cursor.getColumnIndexOrThrow("conferenceGroupId");
            final List<IMMessage> _result = new ArrayList<IMMessage>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final IMMessage _item;
                _item = new IMMessage();
                _item.msgId = _cursor.getString(_cursorIndexOfMsgId);
                _item.myMsgId = _cursor.getString(_cursorIndexOfMyMsgId);
                _item.userId = _cursor.getString(_cursorIndexOfUserId);
                _item.orderNumber = _cursor.getString(_cursorIndexOfOrderNumber);
                _item.orderType = _cursor.getString(_cursorIndexOfOrderType);
                _item.orderEndTime = _cursor.getString(_cursorIndexOfOrderEndTime);
                _item.remarksId = _cursor.getString(_cursorIndexOfRemarksId);
                _item.readStatus = _cursor.getString(_cursorIndexOfReadStatus);
                _item.readStatusOther = _cursor.getString(_cursorIndexOfReadStatusOther);
                _item.msgStatus = _cursor.getInt(_cursorIndexOfMsgStatus);
                _item.msgFrom = _cursor.getString(_cursorIndexOfMsgFrom);
                _item.msgFromNickName = _cursor.getString(_cursorIndexOfMsgFromNickName);
                _item.msgTo = _cursor.getString(_cursorIndexOfMsgTo);
                _item.msgToNickName = _cursor.getString(_cursorIndexOfMsgToNickName);
                _item.messageType = _cursor.getInt(_cursorIndexOfMessageType);
                _item.chatType = _cursor.getString(_cursorIndexOfChatType);
                if (_cursor.isNull(_cursorIndexOfMessageTime)) {
                    _item.messageTime = null;
                } else {
                    _item.messageTime = _cursor.getLong(_cursorIndexOfMessageTime);
                }
                _item.msgText = _cursor.getString(_cursorIndexOfMsgText);
                _item.msgVoiceUrl = _cursor.getString(_cursorIndexOfMsgVoiceUrl);
                _item.msgVoiceFilePath = _cursor.getString(_cursorIndexOfMsgVoiceFilePath);
                _item.msgVoiceTime = _cursor.getInt(_cursorIndexOfMsgVoiceTime);
                _item.msgImgBigUrl = _cursor.getString(_cursorIndexOfMsgImgBigUrl);
                _item.msgImgSmallUrl = _cursor.getString(_cursorIndexOfMsgImgSmallUrl);
                _item.msgImgBigFilePath = _cursor.getString(_cursorIndexOfMsgImgBigFilePath);
                _item.msgImgSmallFilePath = _cursor.getString(_cursorIndexOfMsgImgSmallFilePath);
                _item.videoStatus = _cursor.getString(_cursorIndexOfVideoStatus);
                _item.videoTime = _cursor.getString(_cursorIndexOfVideoTime);
                _item.conferenceId = _cursor.getString(_cursorIndexOfConferenceId);
                _item.conferencePsw = _cursor.getString(_cursorIndexOfConferencePsw);
                _item.conferenceGroupId = _cursor.getString(_cursorIndexOfConferenceGroupId);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Narrows the unread-by-type lookup further to rows whose orderEndTime is greater than the
     * given value, still oldest first by messageTime.
     */
    @Override
    public List<IMMessage> findUnreadByTypeAfter(String userId, String orderType, String startTime) {
        // The > comparison follows SQLite's rules for the stored value against a bound text
        // argument. A row with a NULL orderEndTime never passes, and a null argument excludes
        // every row.
        final String _sql = "select * from user_msg_info where `userId`=? AND `orderType`=? and readStatus=0 and `orderEndTime` >? order by `messageTime`";
        // Three placeholders: userId, orderType, then startTime for the orderEndTime comparison.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        if (userId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, userId);
        }
        if (orderType == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, orderType);
        }
        if (startTime == null) {
            _statement.bindNull(3);
        } else {
            _statement.bindString(3, startTime);
        }
        final Cursor _cursor = database.query(_statement);
        try {
            final int _cursorIndexOfMsgId = _cursor.getColumnIndexOrThrow("msgId");
            final int _cursorIndexOfMyMsgId = _cursor.getColumnIndexOrThrow("myMsgId");
            final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
            final int _cursorIndexOfOrderNumber = _cursor.getColumnIndexOrThrow("orderNumber");
            final int _cursorIndexOfOrderType = _cursor.getColumnIndexOrThrow("orderType");
            final int _cursorIndexOfOrderEndTime = _cursor.getColumnIndexOrThrow("orderEndTime");
            final int _cursorIndexOfRemarksId = _cursor.getColumnIndexOrThrow("remarksId");
            final int _cursorIndexOfReadStatus = _cursor.getColumnIndexOrThrow("readStatus");
            final int _cursorIndexOfReadStatusOther = _cursor.getColumnIndexOrThrow("readStatusOther");
            final int _cursorIndexOfMsgStatus = _cursor.getColumnIndexOrThrow("msgStatus");
            final int _cursorIndexOfMsgFrom = _cursor.getColumnIndexOrThrow("msgFrom");
            final int _cursorIndexOfMsgFromNickName = _cursor.getColumnIndexOrThrow("msgFromNickName");
            final int _cursorIndexOfMsgTo = _cursor.getColumnIndexOrThrow("msgTo");
            final int _cursorIndexOfMsgToNickName = _cursor.getColumnIndexOrThrow("msgToNickName");
            final int _cursorIndexOfMessageType = _cursor.getColumnIndexOrThrow("messageType");
            final int _cursorIndexOfChatType = _cursor.getColumnIndexOrThrow("chatType");
            final int _cursorIndexOfMessageTime = _cursor.getColumnIndexOrThrow("messageTime");
            final int _cursorIndexOfMsgText = _cursor.getColumnIndexOrThrow("msgText");
            final int _cursorIndexOfMsgVoiceUrl = _cursor.getColumnIndexOrThrow("msgVoiceUrl");
            final int _cursorIndexOfMsgVoiceFilePath = _cursor.getColumnIndexOrThrow("msgVoiceFilePath");
            final int _cursorIndexOfMsgVoiceTime = _cursor.getColumnIndexOrThrow("msgVoiceTime");
            final int _cursorIndexOfMsgImgBigUrl = _cursor.getColumnIndexOrThrow("msgImgBigUrl");
            final int _cursorIndexOfMsgImgSmallUrl = _cursor.getColumnIndexOrThrow("msgImgSmallUrl");
            final int _cursorIndexOfMsgImgBigFilePath = _cursor.getColumnIndexOrThrow("msgImgBigFilePath");
            final int _cursorIndexOfMsgImgSmallFilePath = _cursor.getColumnIndexOrThrow("msgImgSmallFilePath");
            final int _cursorIndexOfVideoStatus = _cursor.getColumnIndexOrThrow("videoStatus");
            final int _cursorIndexOfVideoTime = _cursor.getColumnIndexOrThrow("videoTime");
            final int _cursorIndexOfConferenceId = _cursor.getColumnIndexOrThrow("conferenceId");
            final int _cursorIndexOfConferencePsw = _cursor.getColumnIndexOrThrow("conferencePsw");
            final int _cursorIndexOfConferenceGroupId = _cursor.getColumnIndexOrThrow("conferenceGroupId");
            final List<IMMessage> _result = new ArrayList<IMMessage>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final IMMessage _item;
                _item = new IMMessage();
                _item.msgId = _cursor.getString(_cursorIndexOfMsgId);
                _item.myMsgId = _cursor.getString(_cursorIndexOfMyMsgId);
                _item.userId = _cursor.getString(_cursorIndexOfUserId);
                _item.orderNumber = _cursor.getString(_cursorIndexOfOrderNumber);
                _item.orderType = _cursor.getString(_cursorIndexOfOrderType);
                _item.orderEndTime = _cursor.getString(_cursorIndexOfOrderEndTime);
                _item.remarksId = _cursor.getString(_cursorIndexOfRemarksId);
                _item.readStatus = _cursor.getString(_cursorIndexOfReadStatus);
                _item.readStatusOther = _cursor.getString(_cursorIndexOfReadStatusOther);
                _item.msgStatus = _cursor.getInt(_cursorIndexOfMsgStatus);
                _item.msgFrom = _cursor.getString(_cursorIndexOfMsgFrom);
                _item.msgFromNickName = _cursor.getString(_cursorIndexOfMsgFromNickName);
                _item.msgTo = _cursor.getString(_cursorIndexOfMsgTo);
                _item.msgToNickName = _cursor.getString(_cursorIndexOfMsgToNickName);
                _item.messageType = _cursor.getInt(_cursorIndexOfMessageType);
                _item.chatType = _cursor.getString(_cursorIndexOfChatType);
                if (_cursor.isNull(_cursorIndexOfMessageTime)) {
                    _item.messageTime = null;
                } else {
                    _item.messageTime = _cursor.getLong(_cursorIndexOfMessageTime);
                }
                _item.msgText = _cursor.getString(_cursorIndexOfMsgText);
                _item.msgVoiceUrl = _cursor.getString(_cursorIndexOfMsgVoiceUrl);
                _item.msgVoiceFilePath = _cursor.getString(_cursorIndexOfMsgVoiceFilePath);
                _item.msgVoiceTime = _cursor.getInt(_cursorIndexOfMsgVoiceTime);
                _item.msgImgBigUrl = _cursor.getString(_cursorIndexOfMsgImgBigUrl);
                _item.msgImgSmallUrl = _cursor.getString(_cursorIndexOfMsgImgSmallUrl);
                _item.msgImgBigFilePath = _cursor.getString(_cursorIndexOfMsgImgBigFilePath);
                _item.msgImgSmallFilePath = _cursor.getString(_cursorIndexOfMsgImgSmallFilePath);
                _item.videoStatus = _cursor.getString(_cursorIndexOfVideoStatus);
                _item.videoTime = _cursor.getString(_cursorIndexOfVideoTime);
                _item.conferenceId = _cursor.getString(_cursorIndexOfConferenceId);
                _item.conferencePsw = _cursor.getString(_cursorIndexOfConferencePsw);
                _item.conferenceGroupId = _cursor.getString(_cursorIndexOfConferenceGroupId);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns IMMessage1 rather than IMMessage because each row carries the extra msgNum column;
     * apart from that, the field mapping matches the other list reads.
     */
    @Override
    public List<IMMessage1> findConversations(String userId, String readStatus) {
        // Latest message of each order, with msgNum = count of messages in that order having the given readStatus
        final String _sql = "SELECT *, ( SELECT count(a.`readStatus`) FROM user_msg_info a WHERE a.`userId`=? AND a.`readStatus`=? AND a.orderNumber = b.orderNumber GROUP BY a.orderNumber ) msgNum FROM user_msg_info b JOIN ( SELECT c.`orderNumber` , max(c.`messageTime`) tmpMessageTime FROM user_msg_info c GROUP BY orderNumber ) tmp ON tmp.tmpMessageTime = b.messageTime AND tmp.orderNumber = b.orderNumber WHERE b.`userId`=? GROUP BY b.orderNumber ORDER BY b.messageTime DESC";
        // Three placeholders: userId fills both index 1 in the counting subquery and index 3 in
        // the outer WHERE, and readStatus fills index 2.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        if (userId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, userId);
        }
        if (readStatus == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, readStatus);
        }
        if (userId == null) {
            _statement.bindNull(3);
        } else {
            _statement.bindString(3, userId);
        }
        // The join keeps, for each orderNumber, the row or rows whose messageTime equals that
        // order's maximum, and the outer GROUP BY collapses ties to one. Example: order A has
        // messages at 100 and 250 and order B one at 300; the result is B's row at 300, then A's
        // row at 250. An order whose messages all have a NULL messageTime has a NULL maximum,
        // which the = join never matches, so that order does not appear.
        final Cursor _cursor = database.query(_statement);
        try {
            final int _cursorIndexOfMsgId = _cursor.getColumnIndexOrThrow("msgId");
            final int _cursorIndexOfMyMsgId = _cursor.getColumnIndexOrThrow("myMsgId");
            final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
            final int _cursorIndexOfOrderNumber = _cursor.getColumnIndexOrThrow("orderNumber");
            final int _cursorIndexOfOrderType = _cursor.getColumnIndexOrThrow("orderType");
            final int _cursorIndexOfOrderEndTime = _cursor.getColumnIndexOrThrow("orderEndTime");
            final int _cursorIndexOfRemarksId = _cursor.getColumnIndexOrThrow("remarksId");
            final int _cursorIndexOfReadStatus = _cursor.getColumnIndexOrThrow("readStatus");
            final int _cursorIndexOfReadStatusOther = _cursor.getColumnIndexOrThrow("readStatusOther");
            final int _cursorIndexOfMsgStatus = _cursor.getColumnIndexOrThrow("msgStatus");
            final int _cursorIndexOfMsgFrom = _cursor.getColumnIndexOrThrow("msgFrom");
            final int _cursorIndexOfMsgFromNickName = _cursor.getColumnIndexOrThrow("msgFromNickName");
            final int _cursorIndexOfMsgTo = _cursor.getColumnIndexOrThrow("msgTo");
            final int _cursorIndexOfMsgToNickName = _cursor.getColumnIndexOrThrow("msgToNickName");
            final int _cursorIndexOfMessageType = _cursor.getColumnIndexOrThrow("messageType");
            final int _cursorIndexOfChatType = _cursor.getColumnIndexOrThrow("chatType");
            final int _cursorIndexOfMessageTime = _cursor.getColumnIndexOrThrow("messageTime");
            final int _cursorIndexOfMsgText = _cursor.getColumnIndexOrThrow("msgText");
            final int _cursorIndexOfMsgVoiceUrl = _cursor.getColumnIndexOrThrow("msgVoiceUrl");
            final int _cursorIndexOfMsgVoiceFilePath = _cursor.getColumnIndexOrThrow("msgVoiceFilePath");
            final int _cursorIndexOfMsgVoiceTime = _cursor.getColumnIndexOrThrow("msgVoiceTime");
            final int _cursorIndexOfMsgImgBigUrl = _cursor.getColumnIndexOrThrow("msgImgBigUrl");
            final int _cursorIndexOfMsgImgSmallUrl = _cursor.getColumnIndexOrThrow("msgImgSmallUrl");
            final int _cursorIndexOfMsgImgBigFilePath = _cursor.getColumnIndexOrThrow("msgImgBigFilePath");
            final int _cursorIndexOfMsgImgSmallFilePath = _cursor.getColumnIndexOrThrow("msgImgSmallFilePath");
            final int _cursorIndexOfVideoStatus = _cursor.getColumnIndexOrThrow("videoStatus");
            final int _cursorIndexOfVideoTime = _cursor.getColumnIndexOrThrow("videoTime");
            final int _cursorIndexOfConferenceId = _cursor.getColumnIndexOrThrow("conferenceId");
            final int _cursorIndexOfConferencePsw = _cursor.getColumnIndexOrThrow("conferencePsw");
            final int _cursorIndexOfConferenceGroupId = _cursor.getColumnIndexOrThrow("conferenceGroupId");
            // Both b and tmp expose a column named orderNumber, and a lookup by the same name
            // returns the same index as the one above; the join condition makes the two columns
            // equal anyway, so either read gives the same value.
            final int _cursorIndexOfOrderNumber_1 = _cursor.getColumnIndexOrThrow("orderNumber");
            // msgNum comes from the correlated subquery; when no message of the order has the
            // requested readStatus, the subquery returns no row and msgNum is NULL in the result.
            final int _cursorIndexOfMsgNum = _cursor.getColumnIndexOrThrow("msgNum");
            // Each entry is an IMMessage1 that receives the same thirty fields as the other reads,
            // plus msgNum.
            final List<IMMessage1> _result = new ArrayList<IMMessage1>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final IMMessage1 _item;
                _item = new IMMessage1();
                _item.msgId = _cursor.getString(_cursorIndexOfMsgId);
                _item.myMsgId = _cursor.getString(_cursorIndexOfMyMsgId);
                _item.userId = _cursor.getString(_cursorIndexOfUserId);
                _item.orderNumber = _cursor.getString(_cursorIndexOfOrderNumber);
                _item.orderType = _cursor.getString(_cursorIndexOfOrderType);
                _item.orderEndTime = _cursor.getString(_cursorIndexOfOrderEndTime);
                _item.remarksId = _cursor.getString(_cursorIndexOfRemarksId);
                _item.readStatus = _cursor.getString(_cursorIndexOfReadStatus);
                _item.readStatusOther = _cursor.getString(_cursorIndexOfReadStatusOther);
                _item.msgStatus = _cursor.getInt(_cursorIndexOfMsgStatus);
                _item.msgFrom = _cursor.getString(_cursorIndexOfMsgFrom);
                _item.msgFromNickName = _cursor.getString(_cursorIndexOfMsgFromNickName);
                _item.msgTo = _cursor.getString(_cursorIndexOfMsgTo);
                _item.msgToNickName = _cursor.getString(_cursorIndexOfMsgToNickName);
                _item.messageType = _cursor.getInt(_cursorIndexOfMessageType);
                _item.chatType = _cursor.getString(_cursorIndexOfChatType);
                if (_cursor.isNull(_cursorIndexOfMessageTime)) {
                    _item.messageTime = null;
                } else {
                    _item.messageTime = _cursor.getLong(_cursorIndexOfMessageTime);
                }
                _item.msgText = _cursor.getString(_cursorIndexOfMsgText);
                _item.msgVoiceUrl = _cursor.getString(_cursorIndexOfMsgVoiceUrl);
                _item.msgVoiceFilePath = _cursor.getString(_cursorIndexOfMsgVoiceFilePath);
                _item.msgVoiceTime = _cursor.getInt(_cursorIndexOfMsgVoiceTime);
                _item.msgImgBigUrl = _cursor.getString(_cursorIndexOfMsgImgBigUrl);
                _item.msgImgSmallUrl = _cursor.getString(_cursorIndexOfMsgImgSmallUrl);
                _item.msgImgBigFilePath = _cursor.getString(_cursorIndexOfMsgImgBigFilePath);
                _item.msgImgSmallFilePath = _cursor.getString(_cursorIndexOfMsgImgSmallFilePath);
                _item.videoStatus = _cursor.getString(_cursorIndexOfVideoStatus);
                _item.videoTime = _cursor.getString(_cursorIndexOfVideoTime);
                _item.conferenceId = _cursor.getString(_cursorIndexOfConferenceId);
                _item.conferencePsw = _cursor.getString(_cursorIndexOfConferencePsw);
                _item.conferenceGroupId = _cursor.getString(_cursorIndexOfConferenceGroupId);
                _item.orderNumber = _cursor.getString(_cursorIndexOfOrderNumber_1);
                _item.msgNum = _cursor.getInt(_cursorIndexOfMsgNum);
                _result.add(_item);
            }
            // ORDER BY b.messageTime DESC puts the order with the most recent message at index 0.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns one row per orderNumber for the user and orderType, then sorts those rows by
     * messageTime ascending.
     */
    @Override
    public List<IMMessage> findGroupedByType(String userId, String orderType) {
        // GROUP BY runs before ORDER BY, and with select * the columns of each group come from a
        // row SQLite picks, so the sort key is that row's messageTime, not necessarily the order's
        // first or last message.
        final String _sql = "select * from user_msg_info where `userId`=? AND `orderType`=? group by orderNumber order by `messageTime`";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        if (userId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, userId);
        }
        if (orderType == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, orderType);
        }
        final Cursor _cursor = database.query(_statement);
        try {
            final int _cursorIndexOfMsgId = _cursor.getColumnIndexOrThrow("msgId");
            final int _cursorIndexOfMyMsgId = _cursor.getColumnIndexOrThrow("myMsgId");
            final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
            final int _cursorIndexOfOrderNumber = _cursor.getColumnIndexOrThrow("orderNumber");
            final int _cursorIndexOfOrderType = _cursor.getColumnIndexOrThrow("orderType");
            final int _cursorIndexOfOrderEndTime = _cursor.getColumnIndexOrThrow("orderEndTime");
            final int _cursorIndexOfRemarksId = _cursor.getColumnIndexOrThrow("remarksId");
            final int _cursorIndexOfReadStatus = _cursor.getColumnIndexOrThrow("readStatus");
            final int _cursorIndexOfReadStatusOther = _cursor.getColumnIndexOrThrow("readStatusOther");
            final int _cursorIndexOfMsgStatus = _cursor.getColumnIndexOrThrow("msgStatus");
            final int _cursorIndexOfMsgFrom = _cursor.getColumnIndexOrThrow("msgFrom");
            final int _cursorIndexOfMsgFromNickName = _cursor.getColumnIndexOrThrow("msgFromNickName");
            final int _cursorIndexOfMsgTo = _cursor.getColumnIndexOrThrow("msgTo");
            final int _cursorIndexOfMsgToNickName = _cursor.getColumnIndexOrThrow("msgToNickName");
            final int _cursorIndexOfMessageType = _cursor.getColumnIndexOrThrow("messageType");
            final int _cursorIndexOfChatType = _cursor.getColumnIndexOrThrow("chatType");
            final int _cursorIndexOfMessageTime = _cursor.getColumnIndexOrThrow("messageTime");
            final int _cursorIndexOfMsgText = _cursor.getColumnIndexOrThrow("msgText");
            final int _cursorIndexOfMsgVoiceUrl = _cursor.getColumnIndexOrThrow("msgVoiceUrl");
            final int _cursorIndexOfMsgVoiceFilePath = _cursor.getColumnIndexOrThrow("msgVoiceFilePath");
            final int _cursorIndexOfMsgVoiceTime = _cursor.getColumnIndexOrThrow("msgVoiceTime");
            final int _cursorIndexOfMsgImgBigUrl = _cursor.getColumnIndexOrThrow("msgImgBigUrl");
            final int _cursorIndexOfMsgImgSmallUrl = _cursor.getColumnIndexOrThrow("msgImgSmallUrl");
            final int _cursorIndexOfMsgImgBigFilePath = _cursor.getColumnIndexOrThrow("msgImgBigFilePath");
            final int _cursorIndexOfMsgImgSmallFilePath = _cursor.getColumnIndexOrThrow("msgImgSmallFilePath");
            final int _cursorIndexOfVideoStatus = _cursor.getColumnIndexOrThrow("videoStatus");
            final int _cursorIndexOfVideoTime = _cursor.getColumnIndexOrThrow("videoTime");
            final int _cursorIndexOfConferenceId = _cursor.getColumnIndexOrThrow("conferenceId");
            final int _cursorIndexOfConferencePsw = _cursor.getColumnIndexOrThrow("conferencePsw");
            final int _cursorIndexOfConferenceGroupId = _cursor.getColumnIndexOrThrow("conferenceGroupId");
            // The list size equals the number of distinct orderNumber values among the user's rows
            // of that type.
            final List<IMMessage> _result = new ArrayList<IMMessage>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final IMMessage _item;
                _item = new IMMessage();
                _item.msgId = _cursor.getString(_cursorIndexOfMsgId);
                _item.myMsgId = _cursor.getString(_cursorIndexOfMyMsgId);
                _item.userId = _cursor.getString(_cursorIndexOfUserId);
                _item.orderNumber = _cursor.getString(_cursorIndexOfOrderNumber);
                _item.orderType = _cursor.getString(_cursorIndexOfOrderType);
                _item.orderEndTime = _cursor.getString(_cursorIndexOfOrderEndTime);
                _item.remarksId = _cursor.getString(_cursorIndexOfRemarksId);
                _item.readStatus = _cursor.getString(_cursorIndexOfReadStatus);
                _item.readStatusOther = _cursor.getString(_cursorIndexOfReadStatusOther);
                _item.msgStatus = _cursor.getInt(_cursorIndexOfMsgStatus);
                _item.msgFrom = _cursor.getString(_cursorIndexOfMsgFrom);
                _item.msgFromNickName = _cursor.getString(_cursorIndexOfMsgFromNickName);
                _item.msgTo = _cursor.getString(_cursorIndexOfMsgTo);
                _item.msgToNickName = _cursor.getString(_cursorIndexOfMsgToNickName);
                _item.messageType = _cursor.getInt(_cursorIndexOfMessageType);
                _item.chatType = _cursor.getString(_cursorIndexOfChatType);
                if (_cursor.isNull(_cursorIndexOfMessageTime)) {
                    _item.messageTime = null;
                } else {
                    _item.messageTime = _cursor.getLong(_cursorIndexOfMessageTime);
                }
                _item.msgText = _cursor.getString(_cursorIndexOfMsgText);
                _item.msgVoiceUrl = _cursor.getString(_cursorIndexOfMsgVoiceUrl);
                _item.msgVoiceFilePath = _cursor.getString(_cursorIndexOfMsgVoiceFilePath);
                _item.msgVoiceTime = _cursor.getInt(_cursorIndexOfMsgVoiceTime);
                _item.msgImgBigUrl = _cursor.getString(_cursorIndexOfMsgImgBigUrl);
                _item.msgImgSmallUrl = _cursor.getString(_cursorIndexOfMsgImgSmallUrl);
                _item.msgImgBigFilePath = _cursor.getString(_cursorIndexOfMsgImgBigFilePath);
                _item.msgImgSmallFilePath = _cursor.getString(_cursorIndexOfMsgImgSmallFilePath);
                _item.videoStatus = _cursor.getString(_cursorIndexOfVideoStatus);
                _item.videoTime = _cursor.getString(_cursorIndexOfVideoTime);
                _item.conferenceId = _cursor.getString(_cursorIndexOfConferenceId);
                _item.conferencePsw = _cursor.getString(_cursorIndexOfConferencePsw);
                _item.conferenceGroupId = _cursor.getString(_cursorIndexOfConferenceGroupId);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Combines the read-status and peer filters: messages of one user and order with the given
     * readStatus that were sent to or received from the peer, with no ORDER BY.
     */
    @Override
    public List<IMMessage> findByOrderReadStatusPeer(String userId, String readStatus,
                                                     String orderNumber, String peerAccount) {
        final String _sql = "select * from user_msg_info where `userId`=? AND `readStatus`=? AND `orderNumber`=? AND (`msgTo`=? or `msgFrom`=?)";
        // Five placeholders, two of which are filled by peerAccount.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
        if (userId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, userId);
        }
        if (readStatus == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, readStatus);
        }
        if (orderNumber == null) {
            _statement.bindNull(3);
        } else {
            _statement.bindString(3, orderNumber);
        }
        // peerAccount is bound to index 4 and index 5, matching msgTo and msgFrom; the
        // parenthesised OR keeps the other three conditions applying to both.
        if (peerAccount == null) {
            _statement.bindNull(4);
        } else {
            _statement.bindString(4, peerAccount);
        }
        if (peerAccount == null) {
            _statement.bindNull(5);
        } else {
            _statement.bindString(5, peerAccount);
        }
        final Cursor _cursor = database.query(_statement);
        try {
            final int _cursorIndexOfMsgId = _cursor.getColumnIndexOrThrow("msgId");
            final int _cursorIndexOfMyMsgId = _cursor.getColumnIndexOrThrow("myMsgId");
            final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
            final int _cursorIndexOfOrderNumber = _cursor.getColumnIndexOrThrow("orderNumber");
            final int _cursorIndexOfOrderType = _cursor.getColumnIndexOrThrow("orderType");
            final int _cursorIndexOfOrderEndTime = _cursor.getColumnIndexOrThrow("orderEndTime");
            final int _cursorIndexOfRemarksId = _cursor.getColumnIndexOrThrow("remarksId");
            final int _cursorIndexOfReadStatus = _cursor.getColumnIndexOrThrow("readStatus");
            final int _cursorIndexOfReadStatusOther = _cursor.getColumnIndexOrThrow("readStatusOther");
            final int _cursorIndexOfMsgStatus = _cursor.getColumnIndexOrThrow("msgStatus");
            final int _cursorIndexOfMsgFrom = _cursor.getColumnIndexOrThrow("msgFrom");
            final int _cursorIndexOfMsgFromNickName = _cursor.getColumnIndexOrThrow("msgFromNickName");
            final int _cursorIndexOfMsgTo = _cursor.getColumnIndexOrThrow("msgTo");
            final int _cursorIndexOfMsgToNickName = _cursor.getColumnIndexOrThrow("msgToNickName");
            final int _cursorIndexOfMessageType = _cursor.getColumnIndexOrThrow("messageType");
            final int _cursorIndexOfChatType = _cursor.getColumnIndexOrThrow("chatType");
            final int _cursorIndexOfMessageTime = _cursor.getColumnIndexOrThrow("messageTime");
            final int _cursorIndexOfMsgText = _cursor.getColumnIndexOrThrow("msgText");
            final int _cursorIndexOfMsgVoiceUrl = _cursor.getColumnIndexOrThrow("msgVoiceUrl");
            final int _cursorIndexOfMsgVoiceFilePath = _cursor.getColumnIndexOrThrow("msgVoiceFilePath");
            final int _cursorIndexOfMsgVoiceTime = _cursor.getColumnIndexOrThrow("msgVoiceTime");
            final int _cursorIndexOfMsgImgBigUrl = _cursor.getColumnIndexOrThrow("msgImgBigUrl");
            final int _cursorIndexOfMsgImgSmallUrl = _cursor.getColumnIndexOrThrow("msgImgSmallUrl");
            final int _cursorIndexOfMsgImgBigFilePath = _cursor.getColumnIndexOrThrow("msgImgBigFilePath");
            final int _cursorIndexOfMsgImgSmallFilePath = _cursor.getColumnIndexOrThrow("msgImgSmallFilePath");
            final int _cursorIndexOfVideoStatus = _cursor.getColumnIndexOrThrow("videoStatus");
            final int _cursorIndexOfVideoTime = _cursor.getColumnIndexOrThrow("videoTime");
            final int _cursorIndexOfConferenceId = _cursor.getColumnIndexOrThrow("conferenceId");
            final int _cursorIndexOfConferencePsw = _cursor.getColumnIndexOrThrow("conferencePsw");
            final int _cursorIndexOfConferenceGroupId = _cursor.getColumnIndexOrThrow("conferenceGroupId");
            final List<IMMessage> _result = new ArrayList<IMMessage>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final IMMessage _item;
                _item = new IMMessage();
                _item.msgId = _cursor.getString(_cursorIndexOfMsgId);
                _item.myMsgId = _cursor.getString(_cursorIndexOfMyMsgId);
                _item.userId = _cursor.getString(_cursorIndexOfUserId);
                _item.orderNumber = _cursor.getString(_cursorIndexOfOrderNumber);
                _item.orderType = _cursor.getString(_cursorIndexOfOrderType);
                _item.orderEndTime = _cursor.getString(_cursorIndexOfOrderEndTime);
                _item.remarksId = _cursor.getString(_cursorIndexOfRemarksId);
                _item.readStatus = _cursor.getString(_cursorIndexOfReadStatus);
                _item.readStatusOther = _cursor.getString(_cursorIndexOfReadStatusOther);
                _item.msgStatus = _cursor.getInt(_cursorIndexOfMsgStatus);
                _item.msgFrom = _cursor.getString(_cursorIndexOfMsgFrom);
                _item.msgFromNickName = _cursor.getString(_cursorIndexOfMsgFromNickName);
                _item.msgTo = _cursor.getString(_cursorIndexOfMsgTo);
                _item.msgToNickName = _cursor.getString(_cursorIndexOfMsgToNickName);
                _item.messageType = _cursor.getInt(_cursorIndexOfMessageType);
                _item.chatType = _cursor.getString(_cursorIndexOfChatType);
                if (_cursor.isNull(_cursorIndexOfMessageTime)) {
                    _item.messageTime = null;
                } else {
                    _item.messageTime = _cursor.getLong(_cursorIndexOfMessageTime);
                }
                _item.msgText = _cursor.getString(_cursorIndexOfMsgText);
                _item.msgVoiceUrl = _cursor.getString(_cursorIndexOfMsgVoiceUrl);
                _item.msgVoiceFilePath = _cursor.getString(_cursorIndexOfMsgVoiceFilePath);
                _item.msgVoiceTime = _cursor.getInt(_cursorIndexOfMsgVoiceTime);
                _item.msgImgBigUrl = _cursor.getString(_cursorIndexOfMsgImgBigUrl);
                _item.msgImgSmallUrl = _cursor.getString(_cursorIndexOfMsgImgSmallUrl);
                _item.msgImgBigFilePath = _cursor.getString(_cursorIndexOfMsgImgBigFilePath);
                _item.msgImgSmallFilePath = _cursor.getString(_cursorIndexOfMsgImgSmallFilePath);
                _item.videoStatus = _cursor.getString(_cursorIndexOfVideoStatus);
                _item.videoTime = _cursor.getString(_cursorIndexOfVideoTime);
                _item.conferenceId = _cursor.getString(_cursorIndexOfConferenceId);
                _item.conferencePsw = _cursor.getString(_cursorIndexOfConferencePsw);
                _item.conferenceGroupId = _cursor.getString(_cursorIndexOfConferenceGroupId);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Counts the user's messages with the given readStatus across all orders; a null argument
     * gives 0, since comparisons with NULL never hold.
     */
    @Override
    public int countByReadStatus(String userId, String readStatus) {
        final String _sql = "select count(*) from user_msg_info where `userId`=? AND `readStatus`=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        if (userId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, userId);
        }
        if (readStatus == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, readStatus);
        }
        final Cursor _cursor = database.query(_statement);
        try {
            final int _result;
            // count(*) without GROUP BY always yields one row, so moveToFirst succeeds and no
            // matches give 0 from the count itself; the else branch only covers an empty cursor.
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Counts the rows of `userId` with the given `myMsgId` whose `readStatusOther` differs from the
     * given value, i.e. own messages the peer has not yet been recorded as having read.
     */
    @Override
    public int countByReadStatus(String userId, String myMsgId, String readStatusOther) {
        // != with NULL on either side is not true, so rows whose readStatusOther is NULL are never
        // counted, and a null argument gives 0. Example: rows with readStatusOther '1', '0' and
        // NULL and argument '1': only the '0' row counts, so the result is 1.
        final String _sql = "select count(*) from user_msg_info where `userId`=? AND `myMsgId`=? AND `readStatusOther`!=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        if (userId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, userId);
        }
        if (myMsgId == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, myMsgId);
        }
        if (readStatusOther == null) {
            _statement.bindNull(3);
        } else {
            _statement.bindString(3, readStatusOther);
        }
        final Cursor _cursor = database.query(_statement);
        try {
            // Same one-row count result as above; the ternary falls back to 0 for an empty cursor.
            return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Sets readStatus on every message of one user's order and returns how many rows changed; the
     * result is 0 when the order has no rows or userId or orderNumber is null.
     */
    @Override
    public int updateReadStatus(String userId, String orderNumber, String readStatus) {
        // Acquired before the transaction and released in finally after it ends, so the statement
        // goes back to its shared slot whether the update succeeds or throws.
        final SupportSQLiteStatement _stmt = setReadStatusStatement.acquire();
        database.beginTransaction();
        try {
            // Bind order follows the placeholders, not the parameters: readStatus, the last
            // parameter, goes to index 1, then userId and orderNumber.
            int _argIndex = 1;
            if (readStatus == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, readStatus);
            }
            _argIndex = 2;
            if (userId == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, userId);
            }
            _argIndex = 3;
            if (orderNumber == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, orderNumber);
            }
            // executeUpdateDelete returns the number of rows the UPDATE matched; for an order of 5
            // messages it returns 5 even if some already held the target status.
            final int _result = _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
            return _result;
        } finally {
            // endTransaction commits only when setTransactionSuccessful ran and otherwise rolls
            // back; release then frees the shared statement, and it runs even when the update
            // threw.
            database.endTransaction();
            setReadStatusStatement.release(_stmt);
        }
    }

    /**
     * Like updateReadStatus, but limited to messages within the order that were sent to or
     * received from peerAccount.
     */
    @Override
    public int updateReadStatusByPeer(String userId, String orderNumber, String readStatus,
                                      String peerAccount) {
        final SupportSQLiteStatement _stmt = setReadStatusForPeerStatement.acquire();
        database.beginTransaction();
        try {
            int _argIndex = 1;
            if (readStatus == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, readStatus);
            }
            _argIndex = 2;
            if (userId == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, userId);
            }
            _argIndex = 3;
            if (orderNumber == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, orderNumber);
            }
            // peerAccount is bound twice, at index 4 for msgTo and index 5 for msgFrom; a null
            // peer matches nothing and 0 is returned.
            _argIndex = 4;
            if (peerAccount == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, peerAccount);
            }
            _argIndex = 5;
            if (peerAccount == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, peerAccount);
            }
            // Each matching row is counted once, including a row whose msgTo and msgFrom both
            // equal the peer.
            final int _result = _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
            return _result;
        } finally {
            database.endTransaction();
            setReadStatusForPeerStatement.release(_stmt);
        }
    }

    /**
     * Writes endTime into orderEndTime on every message of one user's order; the returned count is
     * the number of messages touched, for example 12 for an order holding 12 rows.
     * findUnreadByTypeAfter compares against this column.
     */
    @Override
    public int updateOrderEndTime(String userId, String orderNumber, String endTime) {
        final SupportSQLiteStatement _stmt = updateOrderEndTimeStatement.acquire();
        database.beginTransaction();
        try {
            int _argIndex = 1;
            // endTime fills index 1, the SET value, ahead of the two WHERE arguments; a null
            // endTime stores NULL in every matched row.
            if (endTime == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, endTime);
            }
            _argIndex = 2;
            if (userId == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, userId);
            }
            _argIndex = 3;
            if (orderNumber == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, orderNumber);
            }
            final int _result = _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
            return _result;
        } finally {
            database.endTransaction();
            updateOrderEndTimeStatement.release(_stmt);
        }
    }

    /**
     * Records readStatusOther on the user's rows with the given myMsgId and returns the count
     * changed; the three-argument countByReadStatus reads this column back.
     */
    @Override
    public int updateOtherReadStatus(String userId, String myMsgId, String readStatusOther) {
        final SupportSQLiteStatement _stmt = updateReadStatusOtherStatement.acquire();
        database.beginTransaction();
        try {
            // readStatusOther goes to index 1 ahead of userId and myMsgId, again following the
            // SET-then-WHERE placeholder order.
            int _argIndex = 1;
            if (readStatusOther == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, readStatusOther);
            }
            _argIndex = 2;
            if (userId == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, userId);
            }
            _argIndex = 3;
            if (myMsgId == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, myMsgId);
            }
            // A myMsgId shared by several of the user's rows makes this count exceed 1; 0 means no
            // row of the user had that myMsgId.
            final int _result = _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
            return _result;
        } finally {
            database.endTransaction();
            updateReadStatusOtherStatement.release(_stmt);
        }
    }

    /**
     * Rewrites msgFrom from oldValue to newValue on every row that has it, for all users, and
     * returns the number of rows changed.
     */
    @Override
    public int replaceSenderAccount(String oldValue, String newValue) {
        final SupportSQLiteStatement _stmt = updateMsgFromStatement.acquire();
        database.beginTransaction();
        try {
            int _argIndex = 1;
            // newValue is bound first because the SET placeholder comes before the WHERE one, the
            // reverse of the parameter order.
            if (newValue == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, newValue);
            }
            _argIndex = 2;
            // A null oldValue binds NULL, which msgFrom = ? never matches, so nothing changes and
            // 0 is returned; a null newValue clears msgFrom on the matched rows.
            if (oldValue == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, oldValue);
            }
            // 0 here means no row had msgFrom equal to oldValue.
            final int _result = _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
            return _result;
        } finally {
            database.endTransaction();
            updateMsgFromStatement.release(_stmt);
        }
    }

    /**
     * Does for msgTo what replaceSenderAccount does for msgFrom: every row of any user whose msgTo
     * equals oldValue takes newValue. Example: three rows sent to "a" with oldValue "a" and
     * newValue "b" give 3, and those rows now read msgTo "b".
     */
    @Override
    public int replaceRecipientAccount(String oldValue, String newValue) {
        final SupportSQLiteStatement _stmt = updateMsgToStatement.acquire();
        database.beginTransaction();
        try {
            int _argIndex = 1;
            // As above, the new value goes to index 1 and the old one to index 2; swapping the two
            // binds would rename in the opposite direction.
            if (newValue == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, newValue);
            }
            _argIndex = 2;
            if (oldValue == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, oldValue);
            }
            // The count covers only msgTo; rows where the account appears in msgFrom are changed
            // only by replaceSenderAccount.
            final int _result = _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
            return _result;
        } finally {
            database.endTransaction();
            updateMsgToStatement.release(_stmt);
        }
    }
}
