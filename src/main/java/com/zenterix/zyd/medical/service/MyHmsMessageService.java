/*
 * Receives HMS push token refreshes, logs each one and hands any non-empty token to EMClient for
 * upload to the chat server.
 */
package com.zenterix.zyd.medical.service;

import android.text.TextUtils;
import android.util.Log;

import com.huawei.hms.push.HmsMessageService;
import com.hyphenate.chat.EMClient;

public class MyHmsMessageService extends HmsMessageService {
    private static final String TAG = "EMPushHuaWei";

    //上传token到环信服务器。
    private void uploadPushToken(String token) {
        if (token != null && !token.equals("")) {
            // 使用环信 SDK 上传 token。上传App token到环信服务器。
            EMClient.getInstance().sendHMSPushTokenToServer(token);
        }
    }

    @Override
    public void onNewToken(String token) {
        // 获取token
        Log.d(TAG, "Refreshed token: " + token);

        // Null or empty tokens stop here, so uploadPushToken only sees non-empty values.
        if (!TextUtils.isEmpty(token)) {
            uploadPushToken(token);
        }
    }
}
