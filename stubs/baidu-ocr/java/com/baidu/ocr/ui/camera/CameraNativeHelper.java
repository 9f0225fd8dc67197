/*
 * Stand-in for the Baidu OCR UI's com.baidu.ocr.ui.camera.CameraNativeHelper, which is not served.
 * The real one loads a native model that checks picture quality while the camera runs; there is
 * no model here. init(ctx, license, callbacks) only checks the licence it is given: an empty one
 * (no successful OCR init) is reported through onError with code 11, as the failed authorisation
 * of the local quality check. release() frees nothing.
 */
package com.baidu.ocr.ui.camera;

import android.content.Context;
import android.text.TextUtils;

public class CameraNativeHelper {
    public interface CameraNativeInitCallbacks {
        void onError(int errorCode, Throwable e);
    }

    public static void init(Context context, String license, CameraNativeInitCallbacks callbacks) {
        if (TextUtils.isEmpty(license)) {
            callbacks.onError(11, new IllegalStateException("no OCR licence"));
        }
    }

    public static void release() {
    }
}
