// Stand-in for com.hyphenate.chat.EMImageMessageBody of the Easemob chat SDK (not available on
// this host): an image attachment and its thumbnail. The hub keeps no scaled copy: the thumbnail
// is the image itself. Written for this project from its callers.
package com.hyphenate.chat;

public class EMImageMessageBody extends EMFileMessageBody {
    final boolean sendOriginalImage;
    String thumbnailUrl = "";
    String thumbnailLocalPath;
    volatile EMDownloadStatus thumbnailDownloadStatus = EMDownloadStatus.PENDING;

    EMImageMessageBody(String localUrl, boolean sendOriginalImage) {
        super(localUrl);
        this.sendOriginalImage = sendOriginalImage;
        this.thumbnailLocalPath = localUrl;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public String thumbnailLocalPath() {
        return thumbnailLocalPath;
    }

    public EMDownloadStatus thumbnailDownloadStatus() {
        return thumbnailDownloadStatus;
    }

    @Override
    EMMessageBody copyForReceiver() {
        EMImageMessageBody copy = new EMImageMessageBody("", sendOriginalImage);
        copy.remoteUrl = remoteUrl;
        copy.thumbnailUrl = thumbnailUrl;
        copy.thumbnailLocalPath = "";
        return copy;
    }

    @Override
    public String toString() {
        return "image:" + remoteUrl;
    }
}
