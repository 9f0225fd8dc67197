// Stand-in for com.hyphenate.chat.EMVoiceMessageBody of the Easemob chat SDK (not available on
// this host): a voice note attachment and its length in seconds. Written for this project from its
// callers.
package com.hyphenate.chat;

public class EMVoiceMessageBody extends EMFileMessageBody {
    private final int length;

    EMVoiceMessageBody(String localUrl, int length) {
        super(localUrl);
        this.length = length;
    }

    public int getLength() {
        return length;
    }

    @Override
    EMMessageBody copyForReceiver() {
        EMVoiceMessageBody copy = new EMVoiceMessageBody("", length);
        copy.remoteUrl = remoteUrl;
        return copy;
    }

    @Override
    public String toString() {
        return "voice:" + length + "s:" + remoteUrl;
    }
}
