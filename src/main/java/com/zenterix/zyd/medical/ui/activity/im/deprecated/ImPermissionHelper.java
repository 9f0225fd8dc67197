/*
 * Routes audio and video permission checks for BaseImActivity. With permission held it acts at
 * once (replaying a record touch or calling requestMediaPermissions); otherwise it requests with
 * code 3 or 4, and the activity must forward the result to onRequestPermissionsResult. For audio,
 * the triggering touch is kept in a static pending callback that holds the activity weakly and
 * replays the touch once granted.
 */
package com.zenterix.zyd.medical.ui.activity.im.deprecated;

import android.Manifest;
import android.view.MotionEvent;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionUtils;

/**
 * 权限请求辅助类，使用弱引用避免泄漏。
 */
final class ImPermissionHelper {

    private static final String[] AUDIO_PERMISSIONS = {Manifest.permission.RECORD_AUDIO};
    private static final String[] VIDEO_PERMISSIONS = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
    private static final int AUDIO_REQUEST_CODE = 3;
    private static final int VIDEO_REQUEST_CODE = 4;

    /**
     * Static, so only one audio request can be pending; a new request replaces it, and it is
     * cleared after each audio result that passes the early return.
     */
    private static GrantableRequest pendingAudioCallback;

    private ImPermissionHelper() {
    }

    static void handleAudioTouch(BaseImActivity activity, MotionEvent event) {
        if (PermissionUtils.hasSelfPermissions(activity, AUDIO_PERMISSIONS)) {
            activity.handleRecordTouch(event);
        } else {
            pendingAudioCallback = new ImPermissionCallback(activity, event);
            ActivityCompat.requestPermissions(activity, AUDIO_PERMISSIONS, AUDIO_REQUEST_CODE);
        }
    }

    static void startVideoWithPermissions(BaseImActivity activity) {
        if (PermissionUtils.hasSelfPermissions(activity, VIDEO_PERMISSIONS)) {
            activity.requestMediaPermissions();
        } else {
            ActivityCompat.requestPermissions(activity, VIDEO_PERMISSIONS, VIDEO_REQUEST_CODE);
        }
    }

    static void onRequestPermissionsResult(BaseImActivity activity, int requestCode, int[] grantResults) {
        if (requestCode == AUDIO_REQUEST_CODE) {
            // For apps targeting below API 23, a still-missing permission returns early, leaving
            // any pending callback in place.
            if (activity.getApplicationInfo().targetSdkVersion < 23 && !PermissionUtils.hasSelfPermissions(activity, AUDIO_PERMISSIONS)) {
                return;
            }
            if (PermissionUtils.verifyPermissions(grantResults)) {
                if (pendingAudioCallback != null) {
                    pendingAudioCallback.grant();
                }
            }
            pendingAudioCallback = null;
        } else if (requestCode == VIDEO_REQUEST_CODE) {
            if (activity.getApplicationInfo().targetSdkVersion < 23 && !PermissionUtils.hasSelfPermissions(activity, VIDEO_PERMISSIONS)) {
                return;
            }
            if (PermissionUtils.verifyPermissions(grantResults)) {
                activity.requestMediaPermissions();
            }
        }
    }

    private static final class ImPermissionCallback implements GrantableRequest {

        private final WeakReference<BaseImActivity> activityRef;
        private final MotionEvent touchEvent;

        private ImPermissionCallback(BaseImActivity activity, MotionEvent event) {
            this.activityRef = new WeakReference<>(activity);
            this.touchEvent = event;
        }

        /**
         * proceed repeats the audio request and grant replays the stored touch; both do nothing
         * once the activity has been collected.
         */
        @Override
        public void proceed() {
            BaseImActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            ActivityCompat.requestPermissions(activity, AUDIO_PERMISSIONS, AUDIO_REQUEST_CODE);
        }

        @Override
        public void grant() {
            BaseImActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            activity.handleRecordTouch(touchEvent);
        }

        @Override
        public void cancel() {
            // no-op
        }
    }
}
