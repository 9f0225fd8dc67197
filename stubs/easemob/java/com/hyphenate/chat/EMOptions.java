// Stand-in for com.hyphenate.chat.EMOptions of the Easemob chat SDK (not available on this host):
// the app's chat settings. The in-process chat hub honours autoDownloadThumbnail (attachments of
// received messages are fetched to the device) and keeps the rest as given. Written for this
// project from its callers.
package com.hyphenate.chat;

import com.hyphenate.push.EMPushConfig;

public class EMOptions {
    boolean acceptInvitationAlways;
    boolean autoTransferMessageAttachments = true;
    boolean autoDownloadThumbnail = true;
    boolean autoLogin = true;
    boolean useFCM = true;
    boolean deleteMessagesAsExitGroup = true;
    EMPushConfig pushConfig;

    public void setAcceptInvitationAlways(boolean value) {
        acceptInvitationAlways = value;
    }

    public void setAutoTransferMessageAttachments(boolean value) {
        autoTransferMessageAttachments = value;
    }

    public void setAutoDownloadThumbnail(boolean value) {
        autoDownloadThumbnail = value;
    }

    public void setAutoLogin(boolean value) {
        autoLogin = value;
    }

    public void setUseFCM(boolean value) {
        useFCM = value;
    }

    public void setDeleteMessagesAsExitGroup(boolean value) {
        deleteMessagesAsExitGroup = value;
    }

    public void setPushConfig(EMPushConfig pushConfig) {
        this.pushConfig = pushConfig;
    }
}
