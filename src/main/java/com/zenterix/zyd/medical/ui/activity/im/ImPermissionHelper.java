/*
 * Puts voice recording and video calls in `BaseImFrag` behind runtime permissions. If the
 * permissions are already held, the action runs at once. Otherwise permission is requested, and
 * the fragment must pass the result on to `onPermissionResult`. A voice touch is kept in a static
 * pending callback, so it can be replayed once audio is granted. A camera grant simply calls
 * `startConference` again.
 */
package com.zenterix.zyd.medical.ui.activity.im;

import android.view.MotionEvent;

import java.lang.ref.WeakReference;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionUtils;

final class ImPermissionHelper {
    private static final int REQUEST_RECORD_AUDIO = 1;
    private static final int REQUEST_CAMERA_AUDIO = 2;
    private static final String[] AUDIO_PERMISSIONS = {"android.permission.RECORD_AUDIO"};
    private static final String[] CAMERA_AUDIO_PERMISSIONS = {"android.permission.CAMERA", "android.permission.RECORD_AUDIO"};
    /**
     * Static, so there is one pending audio request at a time. A new request replaces the previous
     * one.
     */
    private static GrantableRequest pendingCallback;

    private ImPermissionHelper() {
    }

    /**
     * If permission is missing, the `MotionEvent` is kept so the same touch can be handled after
     * the grant.
     */
    static void withAudioPermission(BaseImFrag fragment, MotionEvent event) {
        if (PermissionUtils.hasSelfPermissions(fragment.getActivity(), AUDIO_PERMISSIONS)) {
            fragment.handleVoiceTouch(event);
        } else {
            pendingCallback = new DeferredTouchCallback(fragment, event);
            fragment.requestPermissions(AUDIO_PERMISSIONS, REQUEST_RECORD_AUDIO);
        }
    }

    static void withCameraPermission(BaseImFrag fragment) {
        if (PermissionUtils.hasSelfPermissions(fragment.getActivity(), CAMERA_AUDIO_PERMISSIONS)) {
            fragment.startConference();
        } else {
            fragment.requestPermissions(CAMERA_AUDIO_PERMISSIONS, REQUEST_CAMERA_AUDIO);
        }
    }

    /**
     * For apps targeting below API 23, the method returns early when the permissions are still not
     * held, without using or clearing `pendingCallback`.
     */
    static void onPermissionResult(BaseImFrag fragment, int requestCode, int[] grantResults) {
        if (requestCode == REQUEST_RECORD_AUDIO) {
            if (fragment.getActivity().getApplicationInfo().targetSdkVersion < 23 && !PermissionUtils.hasSelfPermissions(fragment.getActivity(), AUDIO_PERMISSIONS)) {
                return;
            }
            if (PermissionUtils.verifyPermissions(grantResults)) {
                if (pendingCallback != null) {
                    pendingCallback.grant();
                }
            }
            // Cleared whether or not the grant succeeded, so a later grant never replays an old
            // touch.
            pendingCallback = null;
        } else if (requestCode == REQUEST_CAMERA_AUDIO) {
            if (fragment.getActivity().getApplicationInfo().targetSdkVersion < 23 && !PermissionUtils.hasSelfPermissions(fragment.getActivity(), CAMERA_AUDIO_PERMISSIONS)) {
                return;
            }
            if (PermissionUtils.verifyPermissions(grantResults)) {
                fragment.startConference();
            }
        }
    }

    /**
     * The weak reference stops a pending request from keeping the fragment alive. If the fragment
     * has been collected, `proceed` and `grant` do nothing.
     */
    private static final class DeferredTouchCallback implements GrantableRequest {
        private final WeakReference<BaseImFrag> fragmentRef;
        private final MotionEvent event;

        private DeferredTouchCallback(BaseImFrag fragment, MotionEvent event) {
            this.fragmentRef = new WeakReference<>(fragment);
            this.event = event;
        }

        @Override
        public void proceed() {
            BaseImFrag fragment = fragmentRef.get();
            if (fragment == null) {
                return;
            }
            fragment.requestPermissions(AUDIO_PERMISSIONS, REQUEST_RECORD_AUDIO);
        }

        @Override
        public void grant() {
            BaseImFrag fragment = fragmentRef.get();
            if (fragment == null) {
                return;
            }
            fragment.handleVoiceTouch(event);
        }

        @Override
        public void cancel() {
        }
    }
}
