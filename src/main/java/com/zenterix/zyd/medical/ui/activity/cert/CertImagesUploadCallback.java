/*
 * Receives the transfer events of the certificate image upload started in submitCertificates and
 * reposts each one on the activity's UI thread through runOnUiThread; on success it passes the
 * stored object-name list on to uploadIconInfo.
 */
package com.zenterix.zyd.medical.ui.activity.cert;

import com.rentario.libcommon.util.DualRegionOssService;

import java.util.List;

class CertImagesUploadCallback implements DualRegionOssService.TransferListener {
    final CertificationActivity activity;
    /**
     * This is the same list instance that submitCertificates built, and uploadIconInfo later
     * appends the icon object name to it.
     */
    final List urls;
    CertImagesUploadCallback(CertificationActivity activity, List urls) {
        this.activity = activity;
        this.urls = urls;
    }
    @Override public void onSuccess() {
        activity.runOnUiThread(new CertImagesUploadSuccess(this));
    }
    @Override public void onFailure(String msg) {
        activity.runOnUiThread(new CertImagesUploadFailure(this));
    }
    @Override public void onProgress(final String key, final int progress) {
        activity.runOnUiThread(new CertImagesUploadProgress(this, key, progress));
    }
}
