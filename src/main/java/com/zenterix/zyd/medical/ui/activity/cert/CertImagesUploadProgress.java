/*
 * Runs on the UI thread for each progress event of the certificate upload and passes the file key
 * and the progress value to the activity's upload dialog unchanged.
 */
package com.zenterix.zyd.medical.ui.activity.cert;

class CertImagesUploadProgress implements Runnable {
    final CertImagesUploadCallback callback;
    final String key;
    final int progress;
    CertImagesUploadProgress(CertImagesUploadCallback callback, String key, int progress) {
        this.callback = callback;
        this.key = key;
        this.progress = progress;
    }
    @Override public void run() {
        callback.activity.uploadDialog.updateProgress(key, progress);
    }
}
