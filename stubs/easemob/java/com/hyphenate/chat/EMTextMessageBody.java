// Stand-in for com.hyphenate.chat.EMTextMessageBody of the Easemob chat SDK (not available on
// this host): a text message's content. Written for this project from its callers.
package com.hyphenate.chat;

public class EMTextMessageBody extends EMMessageBody {
    private final String message;

    public EMTextMessageBody(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    @Override
    EMMessageBody copyForReceiver() {
        return new EMTextMessageBody(message);
    }

    @Override
    public String toString() {
        return "txt:\"" + message + "\"";
    }
}
