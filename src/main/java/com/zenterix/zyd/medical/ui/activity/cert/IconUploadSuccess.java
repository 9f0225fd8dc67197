/*
 * Final upload step on the UI thread: closes the dialog and posts the certification form with all
 * the collected object names.
 */
package com.zenterix.zyd.medical.ui.activity.cert;

class IconUploadSuccess implements Runnable {
    final IconUploadCallback callback;
    IconUploadSuccess(IconUploadCallback callback) {
        this.callback = callback;
    }
    @Override public void run() {
        callback.activity.uploadDialog.dismiss();
        callback.activity.submitCertInfo(callback.urls);
    }
}
