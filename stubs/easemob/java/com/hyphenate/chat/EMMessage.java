// Stand-in for com.hyphenate.chat.EMMessage of the Easemob chat SDK (not available on this host):
// a chat message (text, image or voice) with string attributes, sent and delivered by the
// in-process chat hub (ChatHub). Written for this project from its callers.
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMError;
import com.hyphenate.exceptions.HyphenateException;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

public class EMMessage {
    /**
     * Only three message types here; the Easemob SDK's Type also has VIDEO, LOCATION, FILE and
     * CMD.
     */
    public enum Type {
        TXT,
        IMAGE,
        VOICE
    }

    /**
     * There is no ChatRoom value here, which the Easemob SDK's ChatType has.
     */
    public enum ChatType {
        Chat,
        GroupChat
    }

    private static final AtomicLong ids = new AtomicLong(System.currentTimeMillis() * 1000);

    final String msgId;
    final Type type;
    final EMMessageBody body;
    String from;
    String to;
    long msgTime;
    ChatType chatType = ChatType.Chat;
    /** True for the sender's copy, false for a recipient's. */
    boolean sent;
    volatile boolean acked;
    volatile EMCallBack statusCallback;
    final Map<String, String> attributes = new LinkedHashMap<>();

    private EMMessage(String msgId, Type type, EMMessageBody body) {
        this.msgId = msgId;
        this.type = type;
        this.body = body;
    }

    private static EMMessage createSendMessage(Type type, EMMessageBody body, String to) {
        EMMessage message = new EMMessage(String.valueOf(ids.incrementAndGet()), type, body);
        String current = EMClient.getInstance().currentUser();
        message.from = current == null ? "" : current;
        message.to = to;
        message.msgTime = System.currentTimeMillis();
        message.sent = true;
        return message;
    }

    public static EMMessage createTxtSendMessage(String content, String username) {
        return createSendMessage(Type.TXT, new EMTextMessageBody(content), username);
    }

    public static EMMessage createImageSendMessage(String filePath, boolean sendOriginalImage, String username) {
        return createSendMessage(Type.IMAGE, new EMImageMessageBody(filePath, sendOriginalImage), username);
    }

    public static EMMessage createVoiceSendMessage(String filePath, int timeLength, String username) {
        return createSendMessage(Type.VOICE, new EMVoiceMessageBody(filePath, timeLength), username);
    }

    /** A recipient's copy: same id, sender, time, type and attributes; the body without local files. */
    EMMessage copyForReceiver() {
        EMMessage copy = new EMMessage(msgId, type, body.copyForReceiver());
        copy.from = from;
        copy.to = to;
        copy.msgTime = msgTime;
        copy.chatType = chatType;
        copy.sent = false;
        synchronized (attributes) {
            copy.attributes.putAll(attributes);
        }
        return copy;
    }

    public String getMsgId() {
        return msgId;
    }

    public String getFrom() {
        return from;
    }

    public String getTo() {
        return to;
    }

    public long getMsgTime() {
        return msgTime;
    }

    public Type getType() {
        return type;
    }

    public EMMessageBody getBody() {
        return body;
    }

    public ChatType getChatType() {
        return chatType;
    }

    public void setChatType(ChatType chatType) {
        this.chatType = chatType;
    }

    public void setAttribute(String attribute, String value) {
        synchronized (attributes) {
            attributes.put(attribute, value);
        }
    }

    public String getStringAttribute(String attribute) throws HyphenateException {
        synchronized (attributes) {
            if (!attributes.containsKey(attribute)) {
                throw new HyphenateException(EMError.GENERAL_ERROR, "attribute " + attribute + " not found");
            }
            return attributes.get(attribute);
        }
    }

    /**
     * For a sent message: told when the hub accepts or refuses it. For a received image or voice
     * message: told when its attachment has been downloaded to this device.
     */
    public void setMessageStatusCallback(EMCallBack callback) {
        this.statusCallback = callback;
    }

    @Override
    public String toString() {
        return "EMMessage{" + msgId + " " + from + "->" + to + " " + chatType + " " + body + " " + attributes + "}";
    }
}
