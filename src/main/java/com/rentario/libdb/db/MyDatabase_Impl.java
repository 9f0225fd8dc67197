/*
 * Implements the abstract database: it supplies the SQLite open helper for the version 4 schema,
 * the change tracker for both tables, bulk clearing and lazily created DAOs. On open,
 * RoomOpenHelper either creates all tables in a new file, or runs the registered migrations and
 * then validateMigration, which compares the live schema with the expected one. onOpen stores the
 * connection and starts invalidation tracking before user callbacks run. Each DAO field is filled
 * on its first request under a lock and reused afterwards.
 */
package com.rentario.libdb.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.rentario.libdb.db.msgSys.SysMessageDao;
import com.rentario.libdb.db.msgSys.SysMessageDaoImpl;
import com.rentario.libdb.db.msgUser.IMMessageDao;
import com.rentario.libdb.db.msgUser.UserMsgDaoImpl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MyDatabase_Impl extends MyDatabase {
    // Volatile so the unsynchronised first read in the getter sees a fully built DAO published by
    // another thread.
    private volatile IMMessageDao imMessageDaoInstance;

    private volatile SysMessageDao sysMessageDaoInstance;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Delegate version 4 must equal the @Database version. The two strings after the delegate
        // are the identity hash, which is also written to room_master_table, and a legacy hash.
        // RoomOpenHelper compares the stored hash with them when it opens the file.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(4) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // Runs for a file without these tables. This column list must agree with the
                // migrations' end state and with validateMigration, so a new column needs changes
                // in all three places.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `user_msg_info` "
                        + "(`msgId` TEXT NOT NULL, "
                        + "`myMsgId` TEXT NOT NULL, "
                        + "`userId` TEXT NOT NULL, "
                        + "`orderNumber` TEXT NOT NULL, "
                        + "`orderType` TEXT NOT NULL, "
                        + "`orderEndTime` TEXT NOT NULL, "
                        + "`remarksId` TEXT NOT NULL, "
                        + "`readStatus` TEXT NOT NULL, "
                        + "`readStatusOther` TEXT NOT NULL, "
                        + "`msgStatus` INTEGER NOT NULL, "
                        + "`msgFrom` TEXT NOT NULL, "
                        + "`msgFromNickName` TEXT NOT NULL, "
                        + "`msgTo` TEXT NOT NULL, "
                        + "`msgToNickName` TEXT NOT NULL, "
                        + "`messageType` INTEGER NOT NULL, "
                        + "`chatType` TEXT NOT NULL, "
                        + "`messageTime` INTEGER, "
                        + "`msgText` TEXT NOT NULL, "
                        + "`msgVoiceUrl` TEXT NOT NULL, "
                        + "`msgVoiceFilePath` TEXT NOT NULL, "
                        + "`msgVoiceTime` INTEGER NOT NULL, "
                        + "`msgImgBigUrl` TEXT NOT NULL, "
                        + "`msgImgSmallUrl` TEXT NOT NULL, "
                        + "`msgImgBigFilePath` TEXT NOT NULL, "
                        + "`msgImgSmallFilePath` TEXT NOT NULL, "
                        + "`videoStatus` TEXT NOT NULL, "
                        + "`videoTime` TEXT NOT NULL, "
                        + "`conferenceId` TEXT NOT NULL, "
                        + "`conferencePsw` TEXT NOT NULL, "
                        + "`conferenceGroupId` TEXT NOT NULL, "
                        + "PRIMARY KEY(`msgId`))");
                // Seven non-unique indexes, all after the first led by userId, so queries
                // filtering by user plus order, text or nickname columns can use them.
                // validateMigration expects exactly this set.
                _db.execSQL("CREATE  INDEX `index_user_msg_info_msgId` ON `user_msg_info` (`msgId`)");
                _db.execSQL("CREATE  INDEX `index_user_msg_info_userId_msgText` ON `user_msg_info` (`userId`, `msgText`)");
                _db.execSQL("CREATE  INDEX `index_user_msg_info_userId_msgFromNickName_msgToNickName` ON `user_msg_info` (`userId`, `msgFromNickName`, `msgToNickName`)");
                _db.execSQL("CREATE  INDEX `index_user_msg_info_userId_orderNumber` ON `user_msg_info` (`userId`, `orderNumber`)");
                _db.execSQL("CREATE  INDEX `index_user_msg_info_userId_orderType` ON `user_msg_info` (`userId`, `orderType`)");
                _db.execSQL("CREATE  INDEX `index_user_msg_info_userId_orderType_readStatus` ON `user_msg_info` (`userId`, `orderType`, `readStatus`)");
                _db.execSQL("CREATE  INDEX `index_user_msg_info_userId_orderType_readStatus_orderEndTime` ON `user_msg_info` (`userId`, `orderType`, `readStatus`, `orderEndTime`)");

                // receiveTime is the only column here without NOT NULL, which matches its false
                // not-null flag in validation.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `sys_msg_info` ("
                        + "`msgId` TEXT NOT NULL, "
                        + "`userId` TEXT NOT NULL, "
                        + "`receiveTime` INTEGER, "
                        + "`msgTips` TEXT NOT NULL, "
                        + "`readStatus` TEXT NOT NULL, "
                        + "`dataJson` TEXT NOT NULL, "
                        + "PRIMARY KEY(`msgId`))");


                // INSERT OR REPLACE on the fixed id 42 keeps a single hash row, so running
                // createAllTables again does not duplicate it.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"2bf87bb252dfbbea5d1f4b301c7c2d0d\")");
            }

            // Drops only the two entity tables; room_master_table stays and is overwritten when
            // createAllTables runs again.
            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `user_msg_info`");
                _db.execSQL("DROP TABLE IF EXISTS `sys_msg_info`");
            }

            // mCallbacks is null when no callbacks were registered on the builder, hence the check
            // before looping.
            @Override
            protected void onCreate(SupportSQLiteDatabase _db) {
                if (MyDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = MyDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        MyDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            // mDatabase must be set and the invalidation tracker initialised on this connection
            // before callbacks run, so a callback that queries or observes tables finds them
            // ready.
            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                MyDatabase_Impl.this.mDatabase = _db;
                MyDatabase_Impl.this.internalInitInvalidationTracker(_db);
                if (MyDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = MyDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        MyDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            // Runs after migrations on an existing file. Each Column gives name, type affinity,
            // not-null flag and primary key position, which is 1 for msgId and 0 for every other
            // column. The expected TableInfo is compared with TableInfo.read of the live table,
            // and any difference in columns, foreign keys or indexes throws IllegalStateException
            // showing both. For example, if the 3→4 step skipped readStatusOther, the live map
            // would lack it and opening would fail.
            @Override
            protected void validateMigration(SupportSQLiteDatabase _db) {
                // One entry per user_msg_info column, keyed by name; the capacity of 30 is that
                // column count.
                final HashMap<String, TableInfo.Column> _columnsUserMsgInfo = new HashMap<>(30);
                _columnsUserMsgInfo.put("msgId", new TableInfo.Column("msgId", "TEXT", true, 1));
                _columnsUserMsgInfo.put("myMsgId", new TableInfo.Column("myMsgId", "TEXT", true, 0));
                _columnsUserMsgInfo.put("userId", new TableInfo.Column("userId", "TEXT", true, 0));
                _columnsUserMsgInfo.put("orderNumber", new TableInfo.Column("orderNumber", "TEXT", true, 0));
                _columnsUserMsgInfo.put("orderType", new TableInfo.Column("orderType", "TEXT", true, 0));
                _columnsUserMsgInfo.put("orderEndTime", new TableInfo.Column("orderEndTime", "TEXT", true, 0));
                _columnsUserMsgInfo.put("remarksId", new TableInfo.Column("remarksId", "TEXT", true, 0));
                _columnsUserMsgInfo.put("readStatus", new TableInfo.Column("readStatus", "TEXT", true, 0));
                _columnsUserMsgInfo.put("readStatusOther", new TableInfo.Column("readStatusOther", "TEXT", true, 0));
                _columnsUserMsgInfo.put("msgStatus", new TableInfo.Column("msgStatus", "INTEGER", true, 0));
                _columnsUserMsgInfo.put("msgFrom", new TableInfo.Column("msgFrom", "TEXT", true, 0));
                _columnsUserMsgInfo.put("msgFromNickName", new TableInfo.Column("msgFromNickName", "TEXT", true, 0));
                _columnsUserMsgInfo.put("msgTo", new TableInfo.Column("msgTo", "TEXT", true, 0));
                _columnsUserMsgInfo.put("msgToNickName", new TableInfo.Column("msgToNickName", "TEXT", true, 0));
                _columnsUserMsgInfo.put("messageType", new TableInfo.Column("messageType", "INTEGER", true, 0));
                _columnsUserMsgInfo.put("chatType", new TableInfo.Column("chatType", "TEXT", true, 0));
                // messageTime has no NOT NULL in createAllTables, so its not-null flag is false.
                _columnsUserMsgInfo.put("messageTime", new TableInfo.Column("messageTime", "INTEGER", false, 0));
                _columnsUserMsgInfo.put("msgText", new TableInfo.Column("msgText", "TEXT", true, 0));
                _columnsUserMsgInfo.put("msgVoiceUrl", new TableInfo.Column("msgVoiceUrl", "TEXT", true, 0));
                _columnsUserMsgInfo.put("msgVoiceFilePath", new TableInfo.Column("msgVoiceFilePath", "TEXT", true, 0));
                _columnsUserMsgInfo.put("msgVoiceTime", new TableInfo.Column("msgVoiceTime", "INTEGER", true, 0));
                _columnsUserMsgInfo.put("msgImgBigUrl", new TableInfo.Column("msgImgBigUrl", "TEXT", true, 0));
                _columnsUserMsgInfo.put("msgImgSmallUrl", new TableInfo.Column("msgImgSmallUrl", "TEXT", true, 0));
                _columnsUserMsgInfo.put("msgImgBigFilePath", new TableInfo.Column("msgImgBigFilePath", "TEXT", true, 0));
                _columnsUserMsgInfo.put("msgImgSmallFilePath", new TableInfo.Column("msgImgSmallFilePath", "TEXT", true, 0));
                _columnsUserMsgInfo.put("videoStatus", new TableInfo.Column("videoStatus", "TEXT", true, 0));
                _columnsUserMsgInfo.put("videoTime", new TableInfo.Column("videoTime", "TEXT", true, 0));
                _columnsUserMsgInfo.put("conferenceId", new TableInfo.Column("conferenceId", "TEXT", true, 0));
                _columnsUserMsgInfo.put("conferencePsw", new TableInfo.Column("conferencePsw", "TEXT", true, 0));
                _columnsUserMsgInfo.put("conferenceGroupId", new TableInfo.Column("conferenceGroupId", "TEXT", true, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysUserMsgInfo = new HashSet<>(0);
                // The capacity of 7 matches the seven indexes made in createAllTables, and a
                // migrated file must carry every one of them.
                final HashSet<TableInfo.Index> _indicesUserMsgInfo = new HashSet<>(7);
                _indicesUserMsgInfo.add(new TableInfo.Index("index_user_msg_info_msgId", false, Arrays.asList("msgId")));
                _indicesUserMsgInfo.add(new TableInfo.Index("index_user_msg_info_userId_msgText", false, Arrays.asList("userId", "msgText")));
                _indicesUserMsgInfo.add(new TableInfo.Index("index_user_msg_info_userId_msgFromNickName_msgToNickName", false, Arrays.asList("userId", "msgFromNickName", "msgToNickName")));
                _indicesUserMsgInfo.add(new TableInfo.Index("index_user_msg_info_userId_orderNumber", false, Arrays.asList("userId", "orderNumber")));
                _indicesUserMsgInfo.add(new TableInfo.Index("index_user_msg_info_userId_orderType", false, Arrays.asList("userId", "orderType")));
                _indicesUserMsgInfo.add(new TableInfo.Index("index_user_msg_info_userId_orderType_readStatus", false, Arrays.asList("userId", "orderType", "readStatus")));
                _indicesUserMsgInfo.add(new TableInfo.Index("index_user_msg_info_userId_orderType_readStatus_orderEndTime", false, Arrays.asList("userId", "orderType", "readStatus", "orderEndTime")));
                final TableInfo _infoUserMsgInfo = new TableInfo("user_msg_info", _columnsUserMsgInfo, _foreignKeysUserMsgInfo, _indicesUserMsgInfo);
                final TableInfo _existingUserMsgInfo = TableInfo.read(_db, "user_msg_info");
                if (!_infoUserMsgInfo.equals(_existingUserMsgInfo)) {
                    throw new IllegalStateException("Migration didn't properly handle user_msg_info(com.rentario.libdb.db.msgUser.IMMessage).\n"
                            + " Expected:\n" + _infoUserMsgInfo + "\n"
                            + " Found:\n" + _existingUserMsgInfo);
                }

                final HashMap<String, TableInfo.Column> _columnsSysMsgInfo = new HashMap<>(6);
                _columnsSysMsgInfo.put("msgId", new TableInfo.Column("msgId", "TEXT", true, 1));
                _columnsSysMsgInfo.put("userId", new TableInfo.Column("userId", "TEXT", true, 0));
                _columnsSysMsgInfo.put("receiveTime", new TableInfo.Column("receiveTime", "INTEGER", false, 0));
                _columnsSysMsgInfo.put("msgTips", new TableInfo.Column("msgTips", "TEXT", true, 0));
                _columnsSysMsgInfo.put("readStatus", new TableInfo.Column("readStatus", "TEXT", true, 0));
                _columnsSysMsgInfo.put("dataJson", new TableInfo.Column("dataJson", "TEXT", true, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysSysMsgInfo = new HashSet<>(0);
                // No indexes are expected on sys_msg_info, so a migration that added one would
                // fail validation.
                final HashSet<TableInfo.Index> _indicesSysMsgInfo = new HashSet<>(0);
                final TableInfo _infoSysMsgInfo = new TableInfo("sys_msg_info", _columnsSysMsgInfo, _foreignKeysSysMsgInfo, _indicesSysMsgInfo);
                final TableInfo _existingSysMsgInfo = TableInfo.read(_db, "sys_msg_info");
                if (!_infoSysMsgInfo.equals(_existingSysMsgInfo)) {
                    throw new IllegalStateException("Migration didn't properly handle sys_msg_info(com.rentario.libdb.db.msgSys.SysMessage).\n"
                            + " Expected:\n" + _infoSysMsgInfo + "\n"
                            + " Found:\n" + _existingSysMsgInfo);
                }
            }
        }, "2bf87bb252dfbbea5d1f4b301c7c2d0d", "07b7447785f24354894b5d4f65fd6d7e");
        // The file name and helper factory come from the builder configuration, so the helper
        // opens the file named in MyDatabase with the callback above.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    // Listing both tables lets observers be told about writes to either one.
    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, "user_msg_info", "sys_msg_info");
    }

    // Deletes the rows of both tables in one transaction, so a failure leaves both tables as they
    // were.
    @Override
    public void clearAllTables() {
        // MyDatabase's builder allows main-thread queries, so this check does not throw on the
        // main thread.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `user_msg_info`");
            _db.execSQL("DELETE FROM `sys_msg_info`");
            super.setTransactionSuccessful();
        } finally {
            // Cleanup runs even if a delete failed: the transaction ends, a full WAL checkpoint is
            // forced, and VACUUM shrinks the file. VACUUM cannot run inside a transaction, so it
            // is skipped while an outer one is still open on this connection.
            super.endTransaction();
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    // Double-checked locking: the fast path reads the volatile field, and the synchronized
    // re-check ensures only one UserMsgDaoImpl is created even if threads race on first use.
    @Override
    public IMMessageDao getIMMessageDao() {
        if (imMessageDaoInstance != null) {
            return imMessageDaoInstance;
        } else {
            synchronized(this) {
                if(imMessageDaoInstance == null) {
                    imMessageDaoInstance = new UserMsgDaoImpl(this);
                }
                return imMessageDaoInstance;
            }
        }
    }

    // Same lazy pattern as getIMMessageDao, creating a single SysMessageDaoImpl.
    @Override
    public SysMessageDao getSysMessageDao() {
        if (sysMessageDaoInstance != null) {
            return sysMessageDaoInstance;
        } else {
            synchronized(this) {
                if(sysMessageDaoInstance == null) {
                    sysMessageDaoInstance = new SysMessageDaoImpl(this);
                }
                return sysMessageDaoInstance;
            }
        }
    }

}
