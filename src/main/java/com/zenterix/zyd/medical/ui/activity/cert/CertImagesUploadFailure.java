/*
 * Runs on the UI thread after the certificate upload fails: it closes the progress dialog and
 * shows a retry toast, and no upload is restarted.
 */
package com.zenterix.zyd.medical.ui.activity.cert;

class CertImagesUploadFailure implements Runnable {
    final CertImagesUploadCallback callback;
    CertImagesUploadFailure(CertImagesUploadCallback callback) {
        this.callback = callback;
    }
    @Override public void run() {
        callback.activity.uploadDialog.dismiss();
        callback.activity.showShortToast("上传失败,请重试");
    }
}
