package com.rentario.libdb.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.i0.b_2;

import b.k.a.c_2;
import b.k.a.d_2;

import com.rentario.libdb.db.msgSys.SysMessageDao;
import com.rentario.libdb.db.msgSys.SysMessageDaoImpl;
import com.rentario.libdb.db.msgUser.IMMessageDao;
import com.rentario.libdb.db.msgUser.UserMsgDaoImpl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MyDatabase_Impl extends MyDatabase {
    // Volatile fields allow the unsynchronized fast path in the getters to see a fully built DAO.
    private volatile IMMessageDao imMessageDaoInstance;

    private volatile SysMessageDao sysMessageDaoInstance;

    @Override
    protected d_2 g(DatabaseConfiguration configuration) {
        final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(4) {
            @Override
            public void a(c_2 _db) {
                // Fresh-install schema; it must end equal to what the migrations produce, since
                // both paths are checked by the same validation.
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
                // Each index here must also appear in the validation set below, or opening fails.
                _db.execSQL("CREATE  INDEX `index_user_msg_info_msgId` ON `user_msg_info` (`msgId`)");
                _db.execSQL("CREATE  INDEX `index_user_msg_info_userId_msgText` ON `user_msg_info` (`userId`, `msgText`)");
                _db.execSQL("CREATE  INDEX `index_user_msg_info_userId_msgFromNickName_msgToNickName` ON `user_msg_info` (`userId`, `msgFromNickName`, `msgToNickName`)");
                _db.execSQL("CREATE  INDEX `index_user_msg_info_userId_orderNumber` ON `user_msg_info` (`userId`, `orderNumber`)");
                _db.execSQL("CREATE  INDEX `index_user_msg_info_userId_orderType` ON `user_msg_info` (`userId`, `orderType`)");
                _db.execSQL("CREATE  INDEX `index_user_msg_info_userId_orderType_readStatus` ON `user_msg_info` (`userId`, `orderType`, `readStatus`)");
                _db.execSQL("CREATE  INDEX `index_user_msg_info_userId_orderType_readStatus_orderEndTime` ON `user_msg_info` (`userId`, `orderType`, `readStatus`, `orderEndTime`)");

                _db.execSQL("CREATE TABLE IF NOT EXISTS `sys_msg_info` ("
                        + "`msgId` TEXT NOT NULL, "
                        + "`userId` TEXT NOT NULL, "
                        + "`receiveTime` INTEGER, "
                        + "`msgTips` TEXT NOT NULL, "
                        + "`readStatus` TEXT NOT NULL, "
                        + "`dataJson` TEXT NOT NULL, "
                        + "PRIMARY KEY(`msgId`))");


                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Stored hash is compared with the expected hash at open to detect a schema change
                // without a version bump.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"2bf87bb252dfbbea5d1f4b301c7c2d0d\")");
            }

            @Override
            public void b(c_2 _db) {
                // Drops every table; used when the database is recreated instead of migrated.
                _db.execSQL("DROP TABLE IF EXISTS `user_msg_info`");
                _db.execSQL("DROP TABLE IF EXISTS `sys_msg_info`");
            }

            @Override
            protected void c(c_2 _db) {
                // Forwards the create event to the registered callbacks in order.
                if (MyDatabase_Impl.this.g != null) {
                    for (int _i = 0, _size = MyDatabase_Impl.this.g.size(); _i < _size; _i++) {
                        MyDatabase_Impl.this.g.get(_i).a(_db);
                    }
                }
            }

            @Override
            public void d(c_2 _db) {
                // The database handle is stored before callbacks run, so callbacks can already use
                // it.
                MyDatabase_Impl.this.a = _db;
                MyDatabase_Impl.this.o(_db);
                if (MyDatabase_Impl.this.g != null) {
                    for (int _i = 0, _size = MyDatabase_Impl.this.g.size(); _i < _size; _i++) {
                        MyDatabase_Impl.this.g.get(_i).b(_db);
                    }
                }
            }

            @Override
            protected void e(c_2 _db) {
                // Expected schema: name, type, not-null flag and primary-key position (1 for
                // msgId, 0 elsewhere).
                final HashMap<String, b_2.a_2> _columnsUserMsgInfo = new HashMap<>(30);
                _columnsUserMsgInfo.put("msgId", new b_2.a_2("msgId", "TEXT", true, 1));
                _columnsUserMsgInfo.put("myMsgId", new b_2.a_2("myMsgId", "TEXT", true, 0));
                _columnsUserMsgInfo.put("userId", new b_2.a_2("userId", "TEXT", true, 0));
                _columnsUserMsgInfo.put("orderNumber", new b_2.a_2("orderNumber", "TEXT", true, 0));
                _columnsUserMsgInfo.put("orderType", new b_2.a_2("orderType", "TEXT", true, 0));
                _columnsUserMsgInfo.put("orderEndTime", new b_2.a_2("orderEndTime", "TEXT", true, 0));
                _columnsUserMsgInfo.put("remarksId", new b_2.a_2("remarksId", "TEXT", true, 0));
                _columnsUserMsgInfo.put("readStatus", new b_2.a_2("readStatus", "TEXT", true, 0));
                _columnsUserMsgInfo.put("readStatusOther", new b_2.a_2("readStatusOther", "TEXT", true, 0));
                _columnsUserMsgInfo.put("msgStatus", new b_2.a_2("msgStatus", "INTEGER", true, 0));
                _columnsUserMsgInfo.put("msgFrom", new b_2.a_2("msgFrom", "TEXT", true, 0));
                _columnsUserMsgInfo.put("msgFromNickName", new b_2.a_2("msgFromNickName", "TEXT", true, 0));
                _columnsUserMsgInfo.put("msgTo", new b_2.a_2("msgTo", "TEXT", true, 0));
                _columnsUserMsgInfo.put("msgToNickName", new b_2.a_2("msgToNickName", "TEXT", true, 0));
                _columnsUserMsgInfo.put("messageType", new b_2.a_2("messageType", "INTEGER", true, 0));
                _columnsUserMsgInfo.put("chatType", new b_2.a_2("chatType", "TEXT", true, 0));
                // messageTime is the only nullable column here, matching the INTEGER column
                // without NOT NULL in the create statement.
                _columnsUserMsgInfo.put("messageTime", new b_2.a_2("messageTime", "INTEGER", false, 0));
                _columnsUserMsgInfo.put("msgText", new b_2.a_2("msgText", "TEXT", true, 0));
                _columnsUserMsgInfo.put("msgVoiceUrl", new b_2.a_2("msgVoiceUrl", "TEXT", true, 0));
                _columnsUserMsgInfo.put("msgVoiceFilePath", new b_2.a_2("msgVoiceFilePath", "TEXT", true, 0));
                _columnsUserMsgInfo.put("msgVoiceTime", new b_2.a_2("msgVoiceTime", "INTEGER", true, 0));
                _columnsUserMsgInfo.put("msgImgBigUrl", new b_2.a_2("msgImgBigUrl", "TEXT", true, 0));
                _columnsUserMsgInfo.put("msgImgSmallUrl", new b_2.a_2("msgImgSmallUrl", "TEXT", true, 0));
                _columnsUserMsgInfo.put("msgImgBigFilePath", new b_2.a_2("msgImgBigFilePath", "TEXT", true, 0));
                _columnsUserMsgInfo.put("msgImgSmallFilePath", new b_2.a_2("msgImgSmallFilePath", "TEXT", true, 0));
                _columnsUserMsgInfo.put("videoStatus", new b_2.a_2("videoStatus", "TEXT", true, 0));
                _columnsUserMsgInfo.put("videoTime", new b_2.a_2("videoTime", "TEXT", true, 0));
                _columnsUserMsgInfo.put("conferenceId", new b_2.a_2("conferenceId", "TEXT", true, 0));
                _columnsUserMsgInfo.put("conferencePsw", new b_2.a_2("conferencePsw", "TEXT", true, 0));
                _columnsUserMsgInfo.put("conferenceGroupId", new b_2.a_2("conferenceGroupId", "TEXT", true, 0));
                final HashSet<b_2.b_3> _foreignKeysUserMsgInfo = new HashSet<>(0);
                final HashSet<b_2.d_2> _indicesUserMsgInfo = new HashSet<>(7);
                _indicesUserMsgInfo.add(new b_2.d_2("index_user_msg_info_msgId", false, Arrays.asList("msgId")));
                _indicesUserMsgInfo.add(new b_2.d_2("index_user_msg_info_userId_msgText", false, Arrays.asList("userId", "msgText")));
                _indicesUserMsgInfo.add(new b_2.d_2("index_user_msg_info_userId_msgFromNickName_msgToNickName", false, Arrays.asList("userId", "msgFromNickName", "msgToNickName")));
                _indicesUserMsgInfo.add(new b_2.d_2("index_user_msg_info_userId_orderNumber", false, Arrays.asList("userId", "orderNumber")));
                _indicesUserMsgInfo.add(new b_2.d_2("index_user_msg_info_userId_orderType", false, Arrays.asList("userId", "orderType")));
                _indicesUserMsgInfo.add(new b_2.d_2("index_user_msg_info_userId_orderType_readStatus", false, Arrays.asList("userId", "orderType", "readStatus")));
                _indicesUserMsgInfo.add(new b_2.d_2("index_user_msg_info_userId_orderType_readStatus_orderEndTime", false, Arrays.asList("userId", "orderType", "readStatus", "orderEndTime")));
                final b_2 _infoUserMsgInfo = new b_2("user_msg_info", _columnsUserMsgInfo, _foreignKeysUserMsgInfo, _indicesUserMsgInfo);
                final b_2 _existingUserMsgInfo = b_2.a(_db, "user_msg_info");
                // Any difference in columns, keys or indices aborts the open with both schemas in
                // the message, so an incomplete migration fails at open.
                if (!_infoUserMsgInfo.equals(_existingUserMsgInfo)) {
                    throw new IllegalStateException("Migration didn't properly handle user_msg_info(com.rentario.libdb.db.msgUser.IMMessage).\n"
                            + " Expected:\n" + _infoUserMsgInfo + "\n"
                            + " Found:\n" + _existingUserMsgInfo);
                }

                final HashMap<String, b_2.a_2> _columnsSysMsgInfo = new HashMap<>(6);
                _columnsSysMsgInfo.put("msgId", new b_2.a_2("msgId", "TEXT", true, 1));
                _columnsSysMsgInfo.put("userId", new b_2.a_2("userId", "TEXT", true, 0));
                _columnsSysMsgInfo.put("receiveTime", new b_2.a_2("receiveTime", "INTEGER", false, 0));
                _columnsSysMsgInfo.put("msgTips", new b_2.a_2("msgTips", "TEXT", true, 0));
                _columnsSysMsgInfo.put("readStatus", new b_2.a_2("readStatus", "TEXT", true, 0));
                _columnsSysMsgInfo.put("dataJson", new b_2.a_2("dataJson", "TEXT", true, 0));
                final HashSet<b_2.b_3> _foreignKeysSysMsgInfo = new HashSet<>(0);
                // sys_msg_info is expected to have no indices; adding one requires updating this
                // set.
                final HashSet<b_2.d_2> _indicesSysMsgInfo = new HashSet<>(0);
                final b_2 _infoSysMsgInfo = new b_2("sys_msg_info", _columnsSysMsgInfo, _foreignKeysSysMsgInfo, _indicesSysMsgInfo);
                final b_2 _existingSysMsgInfo = b_2.a(_db, "sys_msg_info");
                if (!_infoSysMsgInfo.equals(_existingSysMsgInfo)) {
                    throw new IllegalStateException("Migration didn't properly handle sys_msg_info(com.rentario.libdb.db.msgSys.SysMessage).\n"
                            + " Expected:\n" + _infoSysMsgInfo + "\n"
                            + " Found:\n" + _existingSysMsgInfo);
                }
            }
        }, "2bf87bb252dfbbea5d1f4b301c7c2d0d", "07b7447785f24354894b5d4f65fd6d7e");
        final d_2.b_2 _sqliteConfig = d_2.b_2.a(configuration.b)
                .c(configuration.c)
                .b(_openCallback)
                .a();
        final d_2 _helper = configuration.a.a(_sqliteConfig);
        return _helper;
    }

    @Override
    protected InvalidationTracker f() {
        // Only these two tables are tracked, so observers are notified only on changes to them.
        return new InvalidationTracker(this, "user_msg_info", "sys_msg_info");
    }

    @Override
    public void c() {
        super.a();
        final c_2 _db = super.k().c();
        try {
            super.b();
            _db.execSQL("DELETE FROM `user_msg_info`");
            _db.execSQL("DELETE FROM `sys_msg_info`");
            super.v();
        } finally {
            super.h();
            // The checkpoint runs after the transaction ends so deleted pages leave the WAL file
            // before VACUUM.
            _db.K("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is skipped if one is still open.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public IMMessageDao getIMMessageDao() {
        // Double-checked locking: at most one DAO instance is created even if several threads call
        // this at once.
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

    @Override
    public SysMessageDao getSysMessageDao() {
        // Same lazy, locked creation as the other DAO getter.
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
