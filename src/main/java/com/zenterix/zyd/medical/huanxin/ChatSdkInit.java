/*
 * Keeps no state: init only calls MyDatabase.getInstance() and discards the returned instance.
 */
package com.zenterix.zyd.medical.huanxin;

import android.content.Context;

import com.rentario.libdb.db.MyDatabase;

/**
 * 聊天 SDK 初始化后的本地部分：打开本地消息库（libdb），收到的消息由 ImHelper 存入其中
 */
public class ChatSdkInit {

    public static void init(Context context) {
        MyDatabase.getInstance();
    }
}
