/*
 * Defines the Room database for user messages and system messages at schema version 4 and exposes
 * one process-wide instance. The instance is built when the class is first loaded, from the
 * application context, with main-thread queries allowed. Registered migrations upgrade an older
 * file one step at a time; for example, a version 2 file runs 2→3 and then 3→4. Callers reach the
 * tables only through the two DAO getters.
 */
package com.rentario.libdb.db;

import androidx.annotation.NonNull;
import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;

import androidx.sqlite.db.SupportSQLiteDatabase;

import com.rentario.libcommon.app.AppContext;
import com.rentario.libdb.db.msgSys.SysMessage;
import com.rentario.libdb.db.msgSys.SysMessageDao;
import com.rentario.libdb.db.msgUser.IMMessage;
import com.rentario.libdb.db.msgUser.IMMessageDao;

@Database(entities = {IMMessage.class, SysMessage.class}, version = 4, exportSchema = true)
public abstract class MyDatabase extends RoomDatabase {
    // Because this runs during static initialisation, AppContext.getContext() must already return
    // a usable context before anything touches this class.
    private static final MyDatabase INSTANCE = Room.databaseBuilder(AppContext.getContext(),
            MyDatabase.class, "zyd_db")
            .allowMainThreadQueries()
            .addMigrations(
                    new Migration(1,2) {
                        @Override
                        public void migrate(@NonNull SupportSQLiteDatabase database) {
                            database.execSQL("CREATE TABLE IF NOT EXISTS "
                                    +"`sys_msg_info` (`msgId` text PRIMARY KEY NOT NULL,"
                                    +" `userId` text NOT NULL, `receiveTime` INTEGER, "
                                    +"`msgTips` text NOT NULL, `readStatus` text NOT NULL, "
                                    +"`dataJson` text NOT NULL)");
                        }
                    },
                    new Migration(2,3) {
                        @Override
                        public void migrate(@NonNull SupportSQLiteDatabase database) {
                            // SQLite needs a non-null default to add a NOT NULL column to a table
                            // that may already hold rows, so existing messages get empty strings.
                            database.execSQL("ALTER TABLE `user_msg_info` "
                                    +"ADD COLUMN `msgFromNickName` text NOT NULL DEFAULT ''");
                            database.execSQL("ALTER TABLE `user_msg_info` "
                                    +"ADD COLUMN `msgToNickName` text NOT NULL DEFAULT ''");
                        }
                    },
                    new Migration(3,4) {
                        @Override
                        public void migrate(@NonNull SupportSQLiteDatabase database) {
                            // Same pattern as the 2→3 step: two NOT NULL text columns, with
                            // existing rows filled with ''.
                            database.execSQL("ALTER TABLE `user_msg_info` "
                                    +"ADD COLUMN `myMsgId` text NOT NULL DEFAULT ''");
                            database.execSQL("ALTER TABLE `user_msg_info` "
                                    +"ADD COLUMN `readStatusOther` text NOT NULL DEFAULT ''");
                        }
                    }
            )
            .build();
    public static MyDatabase getInstance() {
        return INSTANCE;
    }
    public abstract IMMessageDao getIMMessageDao();
    public abstract SysMessageDao getSysMessageDao();
}
