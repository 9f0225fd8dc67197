package com.rentario.libcommon.constant;

import java.util.HashMap;
import java.util.Map;

/**
 * App-wide values shared between the app and its libraries for the life of the process.
 */
public class AppConstants {

    // 应用的存储目录名：聊天图片、语音的副本放在路径中此名称之后的目录下
    public static String APP_DIR_NAME = "com.zenterix.zyd.medical";

    // 环信账号 -> 昵称 / 头像地址，保存在 userSave 的 EMUserList / EMIconList 中
    public static Map<String, String> emUserMap = new HashMap<>();
    /**
     * Plain HashMaps with no locking; read and write them from one thread.
     */
    public static Map<String, String> emIconMap = new HashMap<>();

    // 当前登录用户的环信账号和密码
    public static String imUserName = "";
    public static String imPassword = "";

    // 正在查看的聊天的订单号：收到此订单的消息直接记为已读
    public static String specialOrderNumber = "";
    // 正在进行的视频会议id，没有会议时为空
    public static String currentConferenceId = "";

    /**
     * These flags start false and last only for this process; they reset when it restarts.
     */
    public static boolean imConnected;
    public static boolean inConference;
    public static boolean isSendingMessage;

    // 首页回到前台时据此刷新角标、消息列表、联系人
    public static boolean badgeChanged;
    public static boolean refreshNeeded;
    public static boolean contactsChanged;
}
