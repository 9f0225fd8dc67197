// Stand-in for com.hyphenate.chat.EMFileMessageBody of the Easemob chat SDK (not available on
// this host): an attachment with its local path, its remote URL (a file:// URL into the chat hub's
// store) and its download state. Written for this project from its callers.
package com.hyphenate.chat;

public abstract class EMFileMessageBody extends EMMessageBody {
    public enum EMDownloadStatus {
        DOWNLOADING,
        SUCCESSED,
        FAILED,
        PENDING
    }

    String localUrl;
    String remoteUrl = "";
    volatile EMDownloadStatus downloadStatus = EMDownloadStatus.PENDING;

    EMFileMessageBody(String localUrl) {
        this.localUrl = localUrl;
    }

    public String getLocalUrl() {
        return localUrl;
    }

    public String getRemoteUrl() {
        return remoteUrl;
    }
}
