/*
 * Stand-in for Huawei HMS Core's com.huawei.hms.aaid.HmsInstanceId, which is not served and whose
 * push server cannot be reached.
 * getToken(appId, scope) answers a push token for this app install: made once per app id (random),
 * kept in the SharedPreferences file "hms_instance_id" and returned on every later call. When a
 * token is made, it is also handed to the app's HmsMessageService subclass (the service the
 * manifest declares for HmsMessageService.ACTION_MESSAGING_EVENT), whose onNewToken receives it.
 * An empty app id or a scope other than "HCM" fails with an ApiException, as no token can be had
 * for them. No server ever knows this token, so no push message arrives for it.
 */
package com.huawei.hms.aaid;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.text.TextUtils;

import com.huawei.hms.common.ApiException;
import com.huawei.hms.push.HmsMessageService;

import java.util.UUID;

public class HmsInstanceId {
    private static final String PREFS = "hms_instance_id";
    private static final String SCOPE = "HCM";

    private final Context context;

    private HmsInstanceId(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static HmsInstanceId getInstance(Context context) {
        return new HmsInstanceId(context);
    }

    public String getToken(String appId, String scope) throws ApiException {
        if (TextUtils.isEmpty(appId)) {
            throw new ApiException("no app id given");
        }
        if (!SCOPE.equals(scope)) {
            throw new ApiException("unknown token scope: " + scope);
        }
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String key = "token_" + appId;
        String token = prefs.getString(key, null);
        if (token == null) {
            token = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString(key, token).apply();
            deliverNewToken(token);
        }
        return token;
    }

    private void deliverNewToken(String token) {
        Intent intent = new Intent(HmsMessageService.ACTION_MESSAGING_EVENT).setPackage(context.getPackageName());
        ResolveInfo service = context.getPackageManager().resolveService(intent, 0);
        if (service == null || service.serviceInfo == null) {
            return;
        }
        intent.setClassName(service.serviceInfo.packageName, service.serviceInfo.name);
        intent.putExtra(HmsMessageService.EXTRA_TOKEN, token);
        context.startService(intent);
    }
}
