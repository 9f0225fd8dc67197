/*
 * Routes a tapped notification's "data" map and "sysTypeZmc" type into the app. When
 * MainActivity.instance is set, the pair is posted as a Message to its handler2 and MainActivity
 * is brought forward; otherwise WelcomeActivity is started with both values as extras.
 */
package com.zenterix.zyd.medical.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;

import com.zenterix.zyd.medical.MainActivity;
import com.zenterix.zyd.medical.ui.activity.welcome.WelcomeActivity;

import java.io.Serializable;
import java.util.Map;

public class NotificationClickReceiver extends BroadcastReceiver {
    public static final int NOTIFY_CODE_111 = 111;
    public static final int NOTIFY_CODE_112 = 112;
    public static final int NOTIFY_CODE_222 = 222;


    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();
        Map data = (Map) bundle.getSerializable("data");
        // A missing "sysTypeZmc" extra yields -1, which is passed on unchanged as the Message what
        // or as the forwarded extra.
        int sysTypeZmc = bundle.getInt("sysTypeZmc", -1);
        Intent intent2;
        if (MainActivity.instance != null) {
            // FLAG_ACTIVITY_NEW_TASK is needed because a receiver's context is not an Activity.
            intent2 = new Intent(context, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Message message = new Message();
            message.what = sysTypeZmc;
            message.obj = data;
            MainActivity.instance.handler2.sendMessage(message);


        } else {
            intent2 = new Intent(context, WelcomeActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent2.putExtra("sysTypeZmc", sysTypeZmc);
            intent2.putExtra("data", (Serializable) data);
        }
        context.startActivity(intent2);

    }
}
