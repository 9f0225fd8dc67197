/*
 * Holds the signed-in doctor's session in static fields that other classes read and write
 * directly, plus status codes shared by loading and animation states. Chat display names and
 * avatar links live in two maps on AppConstants. Each cache method updates its map and then
 * rewrites the whole map as JSON into preferences, while the getters read only the in-memory map.
 * clearSession resets the login fields at sign-out.
 */
package com.zenterix.zyd.medical;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.rentario.libcommon.constant.AppConstants;
import com.zenterix.zyd.medical.bean.GlobalSetBean;
import com.zenterix.zyd.medical.bean.LoginBean;
import com.zenterix.zyd.medical.bean.UserSetBean;
import com.zenterix.zyd.medical.util.PreferenceUtil;

/**
 * State of the signed-in doctor, kept in memory for the life of the process.
 */
public class AppState {

    // 动画、加载状态
    public static final int STATUS_0 = 0;
    /**
     * STATUS_1 to STATUS_3 are reused below, so loading, success and failure share the numbers of
     * animation start, finish and error; for example, STATUS_SUCCESS and ANIM_FINISH are both 2.
     */
    public static final int STATUS_1 = 1;
    public static final int STATUS_2 = 2;
    public static final int STATUS_3 = 3;
    public static final Integer STATUS_LOADING = STATUS_1;
    public static final Integer STATUS_SUCCESS = STATUS_2;
    public static final Integer STATUS_FAIL = STATUS_3;
    public static final int ANIM_START = STATUS_1;
    public static final int ANIM_FINISH = STATUS_2;
    public static final int ANIM_ERROR = STATUS_3;

    public static LoginBean.LoginInfo.UserBean userInfo;
    public static UserSetBean.UserSetInfo userSetInfo;
    public static GlobalSetBean.GlobalSetInfo doctorInfo;
    public static String token = "";
    public static String certInfo = "";
    // noAuth / inAuth / failAuth / okAuth
    public static String authStatus = "";

    public static boolean isReady;
    public static boolean isInitialized;

    // 认证资料填写进度（步骤与各图片路径）
    public static int unreadCount;
    public static String patientName = "";
    public static String patientPhone = "";
    public static String doctorName = "";
    public static String doctorPhone = "";
    public static String iconUrl = "";
    public static String groupName = "";

    /**
     * 缓存环信账号的昵称，并存入 userSave/EMUserList
     */
    public static void cacheNickname(Context context, String account, String nickname) {
        // The map is updated first so that the JSON written on the next line already contains the
        // new entry.
        AppConstants.emUserMap.put(account, nickname);
        PreferenceUtil.setPrefString(context, PreferenceUtil.PREFS_NAME, "EMUserList", JSON.toJSONString(AppConstants.emUserMap));
    }

    /**
     * 缓存环信账号的头像地址，并存入 userSave/EMIconList
     */
    public static void cacheIconUrl(Context context, String account, String url) {
        AppConstants.emIconMap.put(account, url);
        PreferenceUtil.setPrefString(context, PreferenceUtil.PREFS_NAME, "EMIconList", JSON.toJSONString(AppConstants.emIconMap));
    }

    public static String getNickname(String account) {
        // Reads only the in-memory map; nothing here reloads EMUserList or EMIconList from
        // preferences.
        return AppConstants.emUserMap.get(account);
    }

    public static String getIconUrl(String account) {
        return AppConstants.emIconMap.get(account);
    }

    /**
     * 退出登录时清除会话数据
     */
    public static void clearSession() {
        // Only these six fields are reset, and the strings go back to empty strings rather than
        // null; isReady, unreadCount and the patient, doctor and group fields keep their values.
        userInfo = null;
        userSetInfo = null;
        doctorInfo = null;
        token = "";
        certInfo = "";
        authStatus = "";
    }
}
