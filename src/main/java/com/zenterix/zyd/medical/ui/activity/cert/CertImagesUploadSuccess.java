/*
 * Runs on the UI thread once the certificate images are uploaded: it closes the dialog and starts
 * the second step, the icon upload.
 */
package com.zenterix.zyd.medical.ui.activity.cert;

class CertImagesUploadSuccess implements Runnable {
    final CertImagesUploadCallback callback;
    CertImagesUploadSuccess(CertImagesUploadCallback callback) {
        this.callback = callback;
    }
    @Override public void run() {
        callback.activity.uploadDialog.dismiss();
        callback.activity.uploadIconInfo(callback.urls);
    }
}
