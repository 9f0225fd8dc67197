/*
 * Runs on the UI thread when the icon upload fails: it closes the progress dialog and shows a
 * retry toast, and submission stops there.
 */
package com.zenterix.zyd.medical.ui.activity.cert;

class IconUploadFailure implements Runnable {
    final IconUploadCallback callback;
    IconUploadFailure(IconUploadCallback callback) {
        this.callback = callback;
    }
    @Override public void run() {
        callback.activity.uploadDialog.dismiss();
        callback.activity.showShortToast("上传失败,请重试");
    }
}
