/*
 * Declares the Room operations on sys_msg_info, each scoped to a user id. SysMessageDaoImpl
 * implements them and SysMessageManager calls them.
 */
package com.rentario.libdb.db.msgSys;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface SysMessageDao {

    /**
     * REPLACE means inserting an existing msgId overwrites that row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(SysMessage message);

    @Update
    int update(SysMessage message);

    @Query("select * from sys_msg_info where `userId`=:userId order by `receiveTime` desc")
    List<SysMessage> findByUser(String userId);

    @Query("select * from sys_msg_info where `userId`=:userId order by `receiveTime` desc limit 1")
    SysMessage findLatest(String userId);

    /**
     * readStatus is stored as text, so callers pass "0" or "1".
     */
    @Query("select count(*) from sys_msg_info where `userId`=:userId AND `readStatus`=:readStatus")
    int countByReadStatus(String userId, String readStatus);
}
