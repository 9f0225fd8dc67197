/*
 * Stand-in for the Baidu OCR SDK's com.baidu.ocr.sdk.OCR, which is not served; its recognition
 * server cannot be reached.
 * - initAccessToken(listener, ctx) reads the licence from the app's asset "aip.license";
 *   initAccessTokenWithAkSk(listener, ctx, ak, sk) takes an API key and secret. Either grants a
 *   fresh random access token only when the credentials are there and not empty, and otherwise
 *   answers onError. No licence or key ships with the stand-in.
 * - getLicense() is the granted token (null before a successful init); CameraNativeHelper.init
 *   takes it as its licence.
 * - recognizeIDCard(params, listener) needs that token and the picture file. The card's fields are
 *   read from a text sidecar next to the picture, "<picture path>.txt" (UTF-8), holding lines
 *   "name=...", "idNumber=..." and optionally "direction=<int>" (0, upright, when absent); a test or
 *   a run provides it. A field the sidecar lacks comes back as an empty Word. Without the sidecar,
 *   the answer is onError, as for a picture in which no card was found.
 * Every answer is posted to the main thread.
 */
package com.baidu.ocr.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.baidu.ocr.sdk.model.Word;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class OCR {
    private static final String LICENSE_ASSET = "aip.license";
    private static OCR instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private volatile String accessToken;

    private OCR() {
    }

    public static synchronized OCR getInstance(Context context) {
        if (instance == null) {
            instance = new OCR();
        }
        return instance;
    }

    public void initAccessToken(OnResultListener<AccessToken> listener, Context context) {
        String license = null;
        try (InputStream in = context.getAssets().open(LICENSE_ASSET)) {
            license = new String(readAll(in), StandardCharsets.UTF_8).trim();
        } catch (IOException e) {
            // No licence file: the init fails below.
        }
        grantToken(listener, !TextUtils.isEmpty(license), "no licence file " + LICENSE_ASSET + " in the app's assets");
    }

    public void initAccessTokenWithAkSk(OnResultListener<AccessToken> listener, Context context, String ak, String sk) {
        grantToken(listener, !TextUtils.isEmpty(ak) && !TextUtils.isEmpty(sk), "API key or secret key is empty");
    }

    private void grantToken(final OnResultListener<AccessToken> listener, boolean credentialsGiven, final String error) {
        if (!credentialsGiven) {
            answerError(listener, error);
            return;
        }
        // No server is asked. The token is random and is granted on non-empty credentials alone,
        // whereas the Baidu SDK obtains it from Baidu's authorisation service.
        accessToken = UUID.randomUUID().toString().replace("-", "");
        final AccessToken token = new AccessToken(accessToken);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onResult(token);
            }
        });
    }

    public String getLicense() {
        return accessToken;
    }

    public void recognizeIDCard(IDCardParams params, final OnResultListener<IDCardResult> listener) {
        if (accessToken == null) {
            answerError(listener, "OCR is not initialised: no access token");
            return;
        }
        File image = params.getImageFile();
        if (image == null || !image.isFile()) {
            answerError(listener, "picture not found: " + image);
            return;
        }
        File sidecar = new File(image.getPath() + ".txt");
        if (!sidecar.isFile()) {
            answerError(listener, "no ID card found in the picture");
            return;
        }
        Map<String, String> fields = new HashMap<>();
        try (InputStream in = new FileInputStream(sidecar)) {
            BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
            String line;
            while ((line = reader.readLine()) != null) {
                int eq = line.indexOf('=');
                if (eq > 0) {
                    fields.put(line.substring(0, eq).trim(), line.substring(eq + 1).trim());
                }
            }
        } catch (IOException e) {
            answerError(listener, "picture could not be read: " + e.getMessage());
            return;
        }
        int direction;
        try {
            direction = fields.containsKey("direction") ? Integer.parseInt(fields.get("direction")) : 0;
        } catch (NumberFormatException e) {
            answerError(listener, "bad direction in " + sidecar.getName());
            return;
        }
        final IDCardResult result = new IDCardResult(direction, word(fields.get("name")), word(fields.get("idNumber")));
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onResult(result);
            }
        });
    }

    private static Word word(String text) {
        return new Word(text == null ? "" : text);
    }

    private void answerError(final OnResultListener<?> listener, final String message) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onError(new OCRError(message));
            }
        });
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
