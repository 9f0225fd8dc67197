/*
 * Stand-in for Huawei HMS push's com.huawei.hms.push.HmsMessageService, which is not served.
 * A Service the app subclasses (service/MyHmsMessageService) and declares in its manifest with the
 * action ACTION_MESSAGING_EVENT. HmsInstanceId starts it with a newly made token in the extra
 * EXTRA_TOKEN, and it hands that token to onNewToken. No push messages are received here.
 */
package com.huawei.hms.push;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class HmsMessageService extends Service {
    public static final String ACTION_MESSAGING_EVENT = "com.huawei.push.action.MESSAGING_EVENT";
    public static final String EXTRA_TOKEN = "token";

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && intent.hasExtra(EXTRA_TOKEN)) {
            onNewToken(intent.getStringExtra(EXTRA_TOKEN));
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onNewToken(String token) {
    }
}
