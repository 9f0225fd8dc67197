/*
 * Gates the patient chat's voice input on RECORD_AUDIO and its video call on CAMERA plus
 * RECORD_AUDIO. Each entry point runs the action at once when the permissions are already held.
 * Otherwise it asks the fragment to request them under its own request code. The fragment has to
 * forward its permission results to onPermissionsResult, which runs the action again when
 * everything was granted. A voice touch that started a request is parked in a static pending
 * request until the audio result arrives.
 */
package com.zenterix.zyd.medical.ui.activity.patient;

import android.Manifest;
import android.os.Build;
import android.view.MotionEvent;

import java.lang.ref.WeakReference;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionUtils;

/**
 * Runtime permission checks for the patient chat fragment's voice input and camera features.
 */
final class PatientChatPermissions {

    /**
     * Separate codes keep the two kinds of result apart in the switch in onPermissionsResult.
     */
    private static final int REQUEST_RECORD_AUDIO = 7;
    private static final int REQUEST_CAMERA_AUDIO = 8;
    private static final String[] AUDIO_PERMISSIONS = {Manifest.permission.RECORD_AUDIO};
    private static final String[] CAMERA_AUDIO_PERMISSIONS = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};

    // Touch event waiting for the audio permission result
    private static GrantableRequest pendingRequest;

    private PatientChatPermissions() {
    }

    static void handleAudioTouch(PatientChatFragment fragment, MotionEvent event) {

        if (PermissionUtils.hasSelfPermissions(fragment.getActivity(), AUDIO_PERMISSIONS)) {
            fragment.handleVoiceTouch(event);
        } else {
            // The field is static and holds a single request. A second touch before the result
            // arrives replaces the first, so only the latest event is replayed.
            pendingRequest = new PendingTouchRequest(fragment, event);
            fragment.requestPermissions(AUDIO_PERMISSIONS, REQUEST_RECORD_AUDIO);
        }

    }

    static void requestVideoPermissions(PatientChatFragment fragment) {

        if (PermissionUtils.hasSelfPermissions(fragment.getActivity(), CAMERA_AUDIO_PERMISSIONS)) {
            fragment.launchConferenceActivity();
        } else {
            fragment.requestPermissions(CAMERA_AUDIO_PERMISSIONS, REQUEST_CAMERA_AUDIO);
        }
    }

    static void onPermissionsResult(PatientChatFragment fragment, int requestCode, int[] grantedResults) {
        switch (requestCode) {
            case REQUEST_RECORD_AUDIO:
                // For an app targeting Marshmallow or later, the result is always handled. Below
                // that, it is handled only if the permission is actually held now.
                if (fragment.getActivity().getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.M
                        || PermissionUtils.hasSelfPermissions(fragment.getActivity(), AUDIO_PERMISSIONS)) {

                    if (PermissionUtils.verifyPermissions(grantedResults)) {
                        if (pendingRequest != null) {
                            pendingRequest.grant();
                        }
                    }
                    // The field is cleared whether the permission was granted or denied, so a
                    // later result cannot replay an old touch.
                    pendingRequest = null;
                }
                break;

            case REQUEST_CAMERA_AUDIO:
                if (fragment.getActivity().getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.M
                        || PermissionUtils.hasSelfPermissions(fragment.getActivity(), CAMERA_AUDIO_PERMISSIONS)) {

                    if (PermissionUtils.verifyPermissions(grantedResults)) {
                        fragment.launchConferenceActivity();
                    }

                }

                break;

            default:
                break;
        }
    }

    private static final class PendingTouchRequest implements GrantableRequest {

        /**
         * The weak reference lets the parked request outlive the fragment without keeping it in
         * memory. Once the fragment is collected, grant and proceed return without doing anything.
         */
        private final WeakReference<PatientChatFragment> fragmentRef;
        private final MotionEvent touchEvent;

        private PendingTouchRequest(PatientChatFragment fragment, MotionEvent event) {
            this.fragmentRef = new WeakReference<>(fragment);
            this.touchEvent = event;
        }

        @Override
        public void proceed() {
            PatientChatFragment fragment = fragmentRef.get();
            if (fragment == null) {
                return;
            }
            // This asks for the permission again when proceed() is called. It does nothing if the
            // fragment is gone.
            fragment.requestPermissions(AUDIO_PERMISSIONS, REQUEST_RECORD_AUDIO);
        }

        @Override
        public void grant() {
            PatientChatFragment fragment = fragmentRef.get();
            if (fragment == null) {
                return;
            }
            fragment.handleVoiceTouch(touchEvent);
        }

        @Override
        public void cancel() {

        }
    }
}
