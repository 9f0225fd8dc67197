/*
 * Stand-in for Huawei AppGallery Connect's com.huawei.agconnect.config.AGConnectServicesConfig,
 * which is not served.
 * fromContext(ctx).getString(path) reads the app's asset "agconnect-services.json" and answers the
 * string found at the given path of nested keys, e.g. "client/app_id" for
 * {"client": {"app_id": "..."}}; null when the asset, a key or the value is missing.
 */
package com.huawei.agconnect.config;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class AGConnectServicesConfig {
    private static final String ASSET = "agconnect-services.json";

    private final JSONObject config;

    private AGConnectServicesConfig(JSONObject config) {
        this.config = config;
    }

    public static AGConnectServicesConfig fromContext(Context context) {
        JSONObject config = null;
        try (InputStream in = context.getAssets().open(ASSET)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            config = new JSONObject(new String(out.toByteArray(), StandardCharsets.UTF_8));
        } catch (IOException | JSONException e) {
            // No readable configuration: every getString answers null.
        }
        return new AGConnectServicesConfig(config);
    }

    public String getString(String path) {
        JSONObject node = config;
        String[] keys = path.split("/");
        for (int i = 0; node != null && i < keys.length - 1; i++) {
            node = node.optJSONObject(keys[i]);
        }
        if (node == null) {
            return null;
        }
        Object value = node.opt(keys[keys.length - 1]);
        return value == null || value == JSONObject.NULL ? null : value.toString();
    }
}
