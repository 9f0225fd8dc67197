package com.rentario.libdb.db;

import androidx.annotation.h0;
import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.g0.a_2;

import b.k.a.c_2;

import com.rentario.libcommon.app.AppContext;
import com.rentario.libdb.db.msgSys.SysMessage;
import com.rentario.libdb.db.msgSys.SysMessageDao;
import com.rentario.libdb.db.msgUser.IMMessage;
import com.rentario.libdb.db.msgUser.IMMessageDao;

/**
 * Raising version requires a migration from every shipped version, or the schema check at open
 * fails.
 */
@Database(entities = {IMMessage.class, SysMessage.class}, version = 4, exportSchema = true)
public abstract class MyDatabase extends RoomDatabase {
    // Built eagerly when the class loads, so AppContext must already hold a context before first
    // access.
    private static final MyDatabase INSTANCE = Room.databaseBuilder(AppContext.getContext(),
            MyDatabase.class, "zyd_db")
            .c()
            .addMigrations(
                    new a_2(1,2) {
                        @Override
                        public void a(@h0 c_2 database) {
                            // Column types and nullability must match the validation in the
                            // generated class exactly; receiveTime is the only nullable column.
                            database.execSQL("CREATE TABLE IF NOT EXISTS "
                                    +"`sys_msg_info` (`msgId` text PRIMARY KEY NOT NULL,"
                                    +" `userId` text NOT NULL, `receiveTime` INTEGER, "
                                    +"`msgTips` text NOT NULL, `readStatus` text NOT NULL, "
                                    +"`dataJson` text NOT NULL)");
                        }
                    },
                    new a_2(2,3) {
                        @Override
                        public void a(@h0 c_2 database) {
                            // NOT NULL columns added to existing rows need a DEFAULT, which fills
                            // old rows with an empty string.
                            database.execSQL("ALTER TABLE `user_msg_info` "
                                    +"ADD COLUMN `msgFromNickName` text NOT NULL DEFAULT ''");
                            database.execSQL("ALTER TABLE `user_msg_info` "
                                    +"ADD COLUMN `msgToNickName` text NOT NULL DEFAULT ''");
                        }
                    },
                    new a_2(3,4) {
                        @Override
                        public void a(@h0 c_2 database) {
                            // These columns also need defaults so the existing rows of
                            // user_msg_info stay valid.
                            database.execSQL("ALTER TABLE `user_msg_info` "
                                    +"ADD COLUMN `myMsgId` text NOT NULL DEFAULT ''");
                            database.execSQL("ALTER TABLE `user_msg_info` "
                                    +"ADD COLUMN `readStatusOther` text NOT NULL DEFAULT ''");
                        }
                    }
            )
            .d();
    public static MyDatabase getInstance() {
        return INSTANCE;
    }
    public abstract IMMessageDao getIMMessageDao();
    public abstract SysMessageDao getSysMessageDao();
}
