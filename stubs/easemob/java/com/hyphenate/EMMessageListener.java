// Stand-in for com.hyphenate.EMMessageListener of the Easemob chat SDK (not available on this
// host): incoming messages and receipts, called on the main thread by the in-process chat hub
// (com.hyphenate.chat.ChatHub). Written for this project from its callers.
package com.hyphenate;

import com.hyphenate.chat.EMMessage;

import java.util.List;

public interface EMMessageListener {
    void onMessageReceived(List<EMMessage> messages);

    void onCmdMessageReceived(List<EMMessage> messages);

    void onMessageRead(List<EMMessage> messages);

    void onMessageDelivered(List<EMMessage> messages);

    void onMessageRecalled(List<EMMessage> messages);

    void onMessageChanged(EMMessage message, Object change);
}
