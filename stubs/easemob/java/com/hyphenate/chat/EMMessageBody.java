// Stand-in for com.hyphenate.chat.EMMessageBody of the Easemob chat SDK (not available on this
// host): the content of a chat message. Written for this project from its callers.
package com.hyphenate.chat;

public abstract class EMMessageBody {
    /** The body a recipient gets: same content, no local files yet. */
    abstract EMMessageBody copyForReceiver();
}
