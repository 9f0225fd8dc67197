/*
 * Runs on the UI thread for each icon upload progress event and forwards the file key and progress
 * value unchanged to the shared upload dialog.
 */
package com.zenterix.zyd.medical.ui.activity.cert;

class IconUploadProgress implements Runnable {
    final IconUploadCallback callback;
    final String key;
    final int progress;
    IconUploadProgress(IconUploadCallback callback, String key, int progress) {
        this.callback = callback;
        this.key = key;
        this.progress = progress;
    }
    @Override public void run() {
        callback.activity.uploadDialog.updateProgress(key, progress);
    }
}
