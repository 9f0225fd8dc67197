/*
 * Defers two actions until runtime permissions are granted: handling a record-button touch, which
 * needs microphone access, and starting a conference, which needs camera and microphone. Each
 * request method either runs the action at once when permissions are already held, or asks the
 * system with its own request code. The activity must then hand the result to onPermissionsResult,
 * which matches the code and runs the action. For audio, the touch event is kept in a static
 * pending request between the two calls; the camera path keeps nothing.
 */
package com.zenterix.zyd.medical.ui.activity.im.deprecated;

import android.Manifest;
import android.os.Build;
import android.view.MotionEvent;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionUtils;

final class ImPermissions {

    /**
     * The two request codes let onPermissionsResult tell the audio and camera results apart.
     */
    private static final int REQUEST_CODE_AUDIO = 5;
    private static final int REQUEST_CODE_CAMERA = 6;
    private static final String[] AUDIO_PERMISSIONS = new String[]{Manifest.permission.RECORD_AUDIO};
    /**
     * The conference path needs both permissions, so one denied entry blocks it.
     */
    private static final String[] CAMERA_PERMISSIONS = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO
    };

    /**
     * Shared by every caller through a static field, so a second audio request made before the
     * first result arrives replaces the first event.
     */
    private static GrantableRequest pendingRequest;

    private ImPermissions() {
    }

    static void requestRecordAudio(ImActivity activity, MotionEvent motionEvent) {
        if (PermissionUtils.hasSelfPermissions(activity, AUDIO_PERMISSIONS)) {
            activity.handleRecordTouch(motionEvent);
        } else {
            // The touch event is saved so that, once granted, the same gesture is replayed through
            // handleRecordTouch.
            pendingRequest = new PendingPermissionRequest(activity, motionEvent);
            ActivityCompat.requestPermissions(activity, AUDIO_PERMISSIONS, REQUEST_CODE_AUDIO);
        }
    }

    static void requestCameraAndAudio(ImActivity activity) {
        if (PermissionUtils.hasSelfPermissions(activity, CAMERA_PERMISSIONS)) {
            activity.startConference();
        } else {
            // No pending object is stored for the camera, because onPermissionsResult calls
            // startConference directly on success.
            ActivityCompat.requestPermissions(activity, CAMERA_PERMISSIONS, REQUEST_CODE_CAMERA);
        }
    }

    static void onPermissionsResult(ImActivity activity, int requestCode, int[] grantResults) {
        if (requestCode == REQUEST_CODE_AUDIO) {
            // For an app targeting M or later the result is always handled; below M it is handled
            // only when the permission is actually held now.
            if (activity.getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.M
                    || PermissionUtils.hasSelfPermissions(activity, AUDIO_PERMISSIONS)) {
                if (PermissionUtils.verifyPermissions(grantResults) && pendingRequest != null) {
                    pendingRequest.grant();
                }
                // Cleared whether or not the grant succeeded, so a later result with the same code
                // cannot replay an old touch.
                pendingRequest = null;
            }
        } else if (requestCode == REQUEST_CODE_CAMERA) {
            if (activity.getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.M
                    || PermissionUtils.hasSelfPermissions(activity, CAMERA_PERMISSIONS)) {
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    activity.startConference();
                }
            }
        }
    }

    /**
     * Holds the activity weakly because the instance sits in a static field; if the activity has
     * been collected, proceed and grant return without doing anything.
     */
    private static final class PendingPermissionRequest implements GrantableRequest {
        private final WeakReference<ImActivity> activityRef;
        private final MotionEvent event;

        private PendingPermissionRequest(ImActivity activity, MotionEvent event) {
            activityRef = new WeakReference<>(activity);
            this.event = event;
        }

        @Override
        public void proceed() {
            ImActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            // Asks again with the audio request code, so its result comes back through the same
            // onPermissionsResult branch.
            ActivityCompat
                    .requestPermissions(activity, AUDIO_PERMISSIONS, REQUEST_CODE_AUDIO);
        }

        @Override
        public void cancel() {
        }

        @Override
        public void grant() {
            ImActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            activity.handleRecordTouch(event);
        }
    }
}
