/*
 * Room data-access interface for user_msg_info; Room generates the implementation from these
 * annotations. Most reads and updates filter on userId and then narrow by order number, order
 * type, read state, peer account or text. observeAll and the two account-replacing updates cover
 * every user's rows. Read flags are stored as strings, and the count and update methods return row
 * counts.
 */
package com.rentario.libdb.db.msgUser;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface IMMessageDao {

    /**
     * REPLACE deletes any row with the same msgId and inserts this one; the return value is the
     * new SQLite rowid.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(IMMessage message);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    int insertOrReplace(IMMessage message);

    /**
     * The LiveData re-queries and emits whenever user_msg_info changes, and it returns the rows of
     * all users.
     */
    @Query("select * from user_msg_info")
    LiveData<List<IMMessage>> observeAll();

    @Query("select * from user_msg_info where `userId`=:userId AND `orderNumber`=:orderNumber order by `messageTime`")
    List<IMMessage> findByOrder(String userId, String orderNumber);

    /**
     * For example, readStatus "0" counts the user's unread rows across all orders.
     */
    @Query("select count(*) from user_msg_info where `userId`=:userId AND `readStatus`=:readStatus")
    int countByReadStatus(String userId, String readStatus);

    /**
     * Counts the user's rows for one myMsgId whose readStatusOther is not yet the given value.
     */
    @Query("select count(*) from user_msg_info where `userId`=:userId AND `myMsgId`=:myMsgId AND `readStatusOther`!=:readStatusOther")
    int countByReadStatus(String userId, String myMsgId, String readStatusOther);

    /**
     * The literal 0 meets a TEXT column, so SQLite compares it as the text "0" that the
     * constructors store.
     */
    @Query("select * from user_msg_info where `userId`=:userId AND `orderType`=:imType and `readStatus`=0 order by `messageTime`")
    List<IMMessage> findUnreadByType(String userId, String imType);

    /**
     * orderEndTime and endTime are both text, so > compares character by character: "9" > "10".
     * endTime must share the stored format for the results to follow time order.
     */
    @Query("select * from user_msg_info where `userId`=:userId AND `orderType`=:imType and readStatus=0 and `orderEndTime` >:endTime order by `messageTime`")
    List<IMMessage> findUnreadByTypeAfter(String userId, String imType, String endTime);

    /**
     * Returns one row per order; its non-grouped columns come from an arbitrary row of that group,
     * and the ordering uses that row's messageTime.
     */
    @Query("select * from user_msg_info where `userId`=:userId AND `orderType`=:imType group by orderNumber order by `messageTime`")
    List<IMMessage> findGroupedByType(String userId, String imType);

    /**
     * Substring match; SQLite's default LIKE ignores ASCII case, and any % or _ inside search acts
     * as a wildcard.
     */
    @Query("SELECT * FROM user_msg_info WHERE `msgText` LIKE '%' || :search || '%' AND `userId`=:userId")
    List<IMMessage> searchByText(String userId, String search);

    /**
     * Matches either nick name and returns one row per order number.
     */
    @Query("SELECT * FROM user_msg_info WHERE (`msgFromNickName` LIKE '%' || :search || '%' OR `msgToNickName` LIKE '%' || :search || '%') AND `userId`=:userId GROUP BY orderNumber")
    List<IMMessage> searchByNickName(String userId, String search);

    @Query("update user_msg_info set `readStatus`=:readStatus where `userId`=:userId and `orderNumber`=:orderNumber")
    int updateReadStatus(String userId, String orderNumber, String readStatus);

    /**
     * Targets rows by myMsgId rather than orderNumber, pairing with the three-argument
     * countByReadStatus.
     */
    @Query("update user_msg_info set `readStatusOther`=:readStatus where `userId`=:userId and `myMsgId`=:myMsgId")
    int updateOtherReadStatus(String userId, String myMsgId, String readStatus);

    @Query("update user_msg_info set `orderEndTime`=:orderEndTime where `userId`=:userId and `orderNumber`=:orderNumber")
    int updateOrderEndTime(String userId, String orderNumber, String orderEndTime);

    /**
     * msgTo names the peer account and matches either side, so every row of the user in that order
     * sent to or received from that account is marked.
     */
    @Query("update user_msg_info set `readStatus`=:readStatus where `userId`=:userId AND `orderNumber`=:orderNumber AND (`msgTo`=:msgTo or `msgFrom`=:msgTo) ")
    int updateReadStatusByPeer(String userId, String orderNumber, String readStatus, String msgTo);

    /**
     * There is no userId filter, so this renames the account in every user's rows and returns the
     * number of rows changed; replaceSenderAccount does the same for msgFrom.
     */
    @Query("update user_msg_info set `msgTo`=:newAccountNumber where `msgTo`=:oldAccountNumber")
    int replaceRecipientAccount(String oldAccountNumber, String newAccountNumber);

    @Query("update user_msg_info set `msgFrom`=:newAccountNumber where `msgFrom`=:oldAccountNumber")
    int replaceSenderAccount(String oldAccountNumber, String newAccountNumber);

    @Query("select * from user_msg_info where `userId`=:userId AND `orderNumber`=:orderNumber AND (`msgTo`=:msgTo or `msgFrom`=:msgTo) order by `messageTime`")
    List<IMMessage> findByOrderAndPeer(String userId, String orderNumber, String msgTo);

    @Query("select * from user_msg_info where `userId`=:userId AND `readStatus`=:readStatus AND `orderNumber`=:orderNumber AND (`msgTo`=:msgTo or `msgFrom`=:msgTo)")
    List<IMMessage> findByOrderReadStatusPeer(String userId, String readStatus, String orderNumber, String msgTo);

    @Query("select * from user_msg_info where `userId`=:userId AND `readStatus`=:readStatus AND `orderNumber`=:orderNumber")
    List<IMMessage> findByOrderAndReadStatus(String userId, String readStatus, String orderNumber);

    /**
     * For each order, tmp finds the largest messageTime across the table. The join keeps rows with
     * that time, the userId filter keeps this user's, GROUP BY collapses ties to one row per
     * order, and results run newest first. msgNum is a correlated count of this user's rows in
     * that order with the given readStatus, and an order with none gets NULL. Example: order A at
     * 100 and 200 and order B at 150 yield A's 200 row, then B's; with one unread row in A, msgNum
     * is 1.
     */
    @Query("SELECT *, " +
                    "( SELECT count(a.`readStatus`) FROM user_msg_info a WHERE a.`userId`=:userId AND a.`readStatus`=:readStatus AND a.orderNumber = b.orderNumber GROUP BY a.orderNumber ) msgNum " +
                    "FROM user_msg_info b JOIN " +
                    "( SELECT c.`orderNumber` , max(c.`messageTime`) tmpMessageTime FROM user_msg_info c GROUP BY orderNumber ) tmp " +
                    "ON tmp.tmpMessageTime = b.messageTime AND tmp.orderNumber = b.orderNumber WHERE b.`userId`=:userId GROUP BY b.orderNumber " +
                    "ORDER BY b.messageTime DESC")
    List<IMMessage1> findConversations(String userId, String readStatus);
}
