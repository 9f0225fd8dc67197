// Stand-in for com.hyphenate.chat.EMChatManager of the Easemob chat SDK (not available on this
// host): sends the app's messages through the in-process chat hub (ChatHub), holds the app's
// message listeners and sends read acks. Written for this project from its callers.
package com.hyphenate.chat;

import com.hyphenate.EMMessageListener;
import com.hyphenate.exceptions.HyphenateException;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMChatManager {
    final List<EMMessageListener> messageListeners = new CopyOnWriteArrayList<>();

    EMChatManager() {
    }

    public void addMessageListener(EMMessageListener listener) {
        if (listener != null && !messageListeners.contains(listener)) {
            messageListeners.add(listener);
        }
    }

    /**
     * Hands the message to the hub, which stores it in its conversation and passes it on. The
     * message's status callback is told the outcome on the main thread: onSuccess, or onError
     * with EMError.USER_NOT_LOGIN when this device is not logged in (or another refusal code).
     */
    public void sendMessage(EMMessage message) {
        ChatHub.sendFromDevice(message);
    }

    /** Tells the sender of message msgId in conversation `to` that this account has read it. */
    public void ackMessageRead(String to, String msgId) throws HyphenateException {
        ChatHub.ackFromDevice(to, msgId);
    }

    /** Loads this device's stored conversations into memory: the hub holds them, so there is nothing to load. */
    public void loadAllConversations() {
        ChatHub.log("loadAllConversations: conversations are kept by the hub");
    }
}
