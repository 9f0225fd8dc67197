/*
 * Receives the transfer events of the icon upload started by uploadIconInfo and reposts each one
 * on the activity's UI thread; on success it carries the full object-name list, certificates plus
 * icon, on to submitCertInfo.
 */
package com.zenterix.zyd.medical.ui.activity.cert;

import com.rentario.libcommon.util.DualRegionOssService;

import java.util.List;

class IconUploadCallback implements DualRegionOssService.TransferListener {
    final CertificationActivity activity;
    final List urls;
    IconUploadCallback(CertificationActivity activity, List urls) {
        this.activity = activity;
        this.urls = urls;
    }
    @Override public void onSuccess() {
        activity.runOnUiThread(new IconUploadSuccess(this));
    }
    @Override public void onFailure(String msg) {
        activity.runOnUiThread(new IconUploadFailure(this));
    }
    @Override public void onProgress(final String key, final int progress) {
        activity.runOnUiThread(new IconUploadProgress(this, key, progress));
    }
}
