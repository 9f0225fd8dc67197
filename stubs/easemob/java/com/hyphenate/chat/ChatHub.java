// The stand-in's own API, not part of the Easemob chat SDK (which cannot run on this host): an
// in-process chat hub in place of the Easemob chat server. It keeps accounts and passwords,
// conversations, groups, conferences and push tokens; EMClient and its managers are this device's
// side of it, and tests and the stand-in server act as the other accounts through the static
// methods below. Written for this project.
package com.hyphenate.chat;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMConnectionListener;
import com.hyphenate.EMError;
import com.hyphenate.EMMessageListener;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.exceptions.HyphenateException;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The chat hub. "This device" is the app's EMClient; every other account is online "elsewhere"
 * (loginOther) or offline. A message to an account is stored in that account's conversation and
 * delivered to this device when it is logged in as the account (now, or as one batch at its next
 * login); a message an account receives while online elsewhere counts as delivered there.
 * Everything this device is told (callbacks, listeners) is posted to the main Looper.
 *
 * Robolectric keeps static state between tests of one class loader: call {@link #reset()} before
 * each test that uses the hub.
 */
public final class ChatHub {
    private static final String TAG = "ChatHub";

    static final Object lock = new Object();

    private static final Map<String, String> passwords = new HashMap<>();
    private static final Set<String> onlineElsewhere = new HashSet<>();
    /** account -> conversation id (peer account or group id) -> messages, oldest first. */
    private static final Map<String, Map<String, List<EMMessage>>> conversations = new HashMap<>();
    /** msgId -> the sender's copy. */
    private static final Map<String, EMMessage> sentById = new HashMap<>();
    /** Messages and read receipts waiting for this device to log in as their account. */
    private static final Map<String, List<EMMessage>> undelivered = new HashMap<>();
    private static final Map<String, List<EMMessage>> undeliveredReads = new HashMap<>();
    private static final Map<String, Set<String>> groups = new HashMap<>();
    private static final Map<String, Conference> conferences = new LinkedHashMap<>();
    private static final Map<String, String> pushTokens = new HashMap<>();
    private static int conferenceCount;
    private static File store;

    private static final class Conference {
        final String id;
        final String password;
        final Set<String> members = new LinkedHashSet<>();

        Conference(String id, String password) {
            this.id = id;
            this.password = password == null ? "" : password;
        }

        EMConference snapshot() {
            return new EMConference(id, password, members.size());
        }
    }

    private ChatHub() {
    }

    // ------------------------------------------------------------------ the hub's own API

    /** Forgets every account, message, group, conference and token, and this device's session. */
    public static void reset() {
        synchronized (lock) {
            passwords.clear();
            onlineElsewhere.clear();
            conversations.clear();
            sentById.clear();
            undelivered.clear();
            undeliveredReads.clear();
            groups.clear();
            conferences.clear();
            pushTokens.clear();
            conferenceCount = 0;
            store = null;
            EMClient.getInstance().resetDevice();
        }
    }

    /** Registers an account with its password (or sets a new password for it). */
    public static void register(String account, String password) {
        if (isEmpty(account) || isEmpty(password)) {
            throw new IllegalArgumentException("account and password must not be empty");
        }
        synchronized (lock) {
            passwords.put(account, password);
        }
    }

    /** The account this device is logged in as, or null. */
    public static String loggedInAccount() {
        return EMClient.getInstance().currentUser();
    }

    /**
     * Logs the account in on another device. If this device is logged in as it, this device's
     * login ends: its connection listeners get onDisconnected(EMError.USER_LOGIN_ANOTHER_DEVICE).
     */
    public static void loginOther(String account) {
        synchronized (lock) {
            requireAccount(account);
            onlineElsewhere.add(account);
            undelivered.remove(account);
            undeliveredReads.remove(account);
            EMClient client = EMClient.getInstance();
            if (account.equals(client.currentUser)) {
                client.currentUser = null;
                log("login of " + account + " elsewhere ends this device's login");
                for (EMConnectionListener listener : client.connectionListeners) {
                    post(() -> listener.onDisconnected(EMError.USER_LOGIN_ANOTHER_DEVICE));
                }
            }
        }
    }

    /**
     * Sends a message as another account: build it with EMMessage.create...SendMessage (and
     * setChatType / setAttribute), then hand it here. Image and voice files are copied into the
     * hub and carry a file:// remote URL. Throws IllegalArgumentException with the EMError code
     * when the hub refuses it (unknown sender, empty recipient, missing file, unknown group or
     * sender not in it).
     */
    public static void sendAs(String fromAccount, EMMessage message) {
        int code;
        synchronized (lock) {
            requireAccount(fromAccount);
            code = route(fromAccount, message);
        }
        if (code != EMError.EM_NO_ERROR) {
            throw new IllegalArgumentException("hub refused the message: " + code + " " + describe(code));
        }
    }

    /**
     * The account acks reading message msgId that it received; its sender is told (onMessageRead
     * on this device if the sender is logged in here).
     */
    public static void ackReadAs(String account, String msgId) {
        synchronized (lock) {
            EMMessage received = findReceived(account, null, msgId);
            if (received == null) {
                throw new IllegalArgumentException(account + " received no message " + msgId);
            }
            markRead(received);
        }
    }

    /** Whether the recipient of message msgId has acked reading it. */
    public static boolean isReadAcked(String msgId) {
        synchronized (lock) {
            EMMessage sent = sentById.get(msgId);
            return sent != null && sent.acked;
        }
    }

    /** The messages of an account's conversation (with a peer account or a group), oldest first. */
    public static List<EMMessage> conversation(String account, String conversationId) {
        synchronized (lock) {
            Map<String, List<EMMessage>> byPeer = conversations.get(account);
            List<EMMessage> list = byPeer == null ? null : byPeer.get(conversationId);
            return list == null ? new ArrayList<>() : new ArrayList<>(list);
        }
    }

    /** Creates (or replaces) a group with its members. */
    public static void createGroup(String groupId, String... members) {
        synchronized (lock) {
            groups.put(groupId, new LinkedHashSet<>(Arrays.asList(members)));
        }
    }

    public static void addGroupMember(String groupId, String account) {
        synchronized (lock) {
            Set<String> members = groups.get(groupId);
            if (members == null) {
                throw new IllegalArgumentException("no group " + groupId);
            }
            members.add(account);
        }
    }

    public static void removeGroupMember(String groupId, String account) {
        synchronized (lock) {
            Set<String> members = groups.get(groupId);
            if (members != null) {
                members.remove(account);
            }
        }
    }

    /** Another account starts a conference; answers its id. */
    public static String createConferenceAs(String account, String password) {
        synchronized (lock) {
            requireAccount(account);
            Conference conference = newConference(password);
            conference.members.add(account);
            return conference.id;
        }
    }

    /** The members of a running conference (empty once it has ended). */
    public static List<String> conferenceMembers(String confId) {
        synchronized (lock) {
            Conference conference = conferences.get(confId);
            return conference == null ? new ArrayList<>() : new ArrayList<>(conference.members);
        }
    }

    /** The push token bound to an account, or null. */
    public static String pushToken(String account) {
        synchronized (lock) {
            return pushTokens.get(account);
        }
    }

    // ------------------------------------------------------------------ this device's calls

    static void loginFromDevice(String username, String password, EMCallBack callback) {
        EMClient client = EMClient.getInstance();
        int code;
        List<EMMessage> messages = Collections.emptyList();
        List<EMMessage> reads = Collections.emptyList();
        synchronized (lock) {
            if (client.context == null) {
                code = EMError.GENERAL_ERROR;
            } else if (client.currentUser != null) {
                code = EMError.USER_ALREADY_LOGIN;
            } else if (isEmpty(username)) {
                code = EMError.INVALID_USER_NAME;
            } else if (isEmpty(password)) {
                code = EMError.INVALID_PASSWORD;
            } else if (!passwords.containsKey(username)) {
                code = EMError.USER_NOT_FOUND;
            } else if (!passwords.get(username).equals(password)) {
                code = EMError.USER_AUTHENTICATION_FAILED;
            } else {
                code = EMError.EM_NO_ERROR;
                // the last login wins: the other device, if any, is signed out
                onlineElsewhere.remove(username);
                client.currentUser = username;
                if (client.pendingPushToken != null) {
                    pushTokens.put(username, client.pendingPushToken);
                    client.pendingPushToken = null;
                }
                List<EMMessage> waiting = undelivered.remove(username);
                if (waiting != null) {
                    messages = waiting;
                }
                List<EMMessage> waitingReads = undeliveredReads.remove(username);
                if (waitingReads != null) {
                    reads = waitingReads;
                }
            }
            log("login " + username + ": " + code);
        }
        final int result = code;
        post(() -> {
            if (callback == null) {
                return;
            }
            if (result == EMError.EM_NO_ERROR) {
                callback.onSuccess();
            } else {
                callback.onError(result, describe(result));
            }
        });
        if (result == EMError.EM_NO_ERROR) {
            for (EMConnectionListener listener : client.connectionListeners) {
                post(listener::onConnected);
            }
            if (!messages.isEmpty()) {
                deliverToDevice(messages);
            }
            if (!reads.isEmpty()) {
                readToDevice(reads);
            }
        }
    }

    static int logoutFromDevice(boolean unbindToken) {
        synchronized (lock) {
            EMClient client = EMClient.getInstance();
            if (client.conferenceId != null) {
                leaveConference(client.conferenceAccount, client.conferenceId);
                client.conferenceId = null;
                client.conferenceAccount = null;
            }
            if (client.currentUser != null && unbindToken) {
                pushTokens.remove(client.currentUser);
            }
            log("logout " + client.currentUser);
            client.currentUser = null;
            return EMError.EM_NO_ERROR;
        }
    }

    /**
     * The nickname argument is ignored and nothing is stored, unlike the Easemob SDK, which sends
     * the nick to the server. The answer is only whether this device is logged in.
     */
    static boolean setNickFromDevice(String nickname) {
        synchronized (lock) {
            return EMClient.getInstance().currentUser != null;
        }
    }

    static void pushTokenFromDevice(String token) {
        synchronized (lock) {
            EMClient client = EMClient.getInstance();
            if (client.currentUser != null) {
                pushTokens.put(client.currentUser, token);
            } else {
                client.pendingPushToken = token;
            }
        }
    }

    static void sendFromDevice(EMMessage message) {
        int code;
        synchronized (lock) {
            String account = EMClient.getInstance().currentUser;
            code = account == null ? EMError.USER_NOT_LOGIN : route(account, message);
            if (code != EMError.EM_NO_ERROR) {
                log("send " + message.getMsgId() + " refused: " + code);
            }
        }
        final int result = code;
        post(() -> {
            EMCallBack callback = message.statusCallback;
            if (callback == null) {
                return;
            }
            if (result == EMError.EM_NO_ERROR) {
                callback.onSuccess();
            } else {
                callback.onError(result, describe(result));
            }
        });
    }

    static void ackFromDevice(String to, String msgId) throws HyphenateException {
        synchronized (lock) {
            String account = EMClient.getInstance().currentUser;
            if (account == null) {
                throw new HyphenateException(EMError.USER_NOT_LOGIN, describe(EMError.USER_NOT_LOGIN));
            }
            // an id this account did not receive from `to` (e.g. one it sent) reaches no one
            EMMessage received = findReceived(account, to, msgId);
            if (received != null) {
                markRead(received);
            }
        }
    }

    static void createConferenceFromDevice(String password, EMValueCallBack<EMConference> callback) {
        int code = EMError.EM_NO_ERROR;
        EMConference value = null;
        synchronized (lock) {
            EMClient client = EMClient.getInstance();
            if (client.currentUser == null) {
                code = EMError.USER_NOT_LOGIN;
            } else if (client.conferenceId != null) {
                code = EMError.CALL_ALREADY_JOIN;
            } else {
                Conference conference = newConference(password);
                conference.members.add(client.currentUser);
                client.conferenceId = conference.id;
                client.conferenceAccount = client.currentUser;
                value = conference.snapshot();
            }
        }
        answer(callback, code, value);
    }

    static void joinConferenceFromDevice(String confId, String password, EMValueCallBack<EMConference> callback) {
        int code = EMError.EM_NO_ERROR;
        EMConference value = null;
        synchronized (lock) {
            EMClient client = EMClient.getInstance();
            Conference conference = conferences.get(confId);
            if (client.currentUser == null) {
                code = EMError.USER_NOT_LOGIN;
            } else if (client.conferenceId != null) {
                code = EMError.CALL_ALREADY_JOIN;
            } else if (conference == null || !conference.password.equals(password == null ? "" : password)) {
                code = EMError.CALL_INVALID_ID;
            } else {
                conference.members.add(client.currentUser);
                client.conferenceId = conference.id;
                client.conferenceAccount = client.currentUser;
                value = conference.snapshot();
            }
        }
        answer(callback, code, value);
    }

    static void exitConferenceFromDevice(EMValueCallBack<EMConference> callback) {
        int code = EMError.EM_NO_ERROR;
        EMConference value = null;
        synchronized (lock) {
            EMClient client = EMClient.getInstance();
            if (client.conferenceId == null) {
                code = EMError.CALL_INVALID_ID;
            } else {
                value = leaveConference(client.conferenceAccount, client.conferenceId);
                client.conferenceId = null;
                client.conferenceAccount = null;
            }
        }
        answer(callback, code, value);
    }

    static void conferenceInfoFromDevice(String confId, String password, EMValueCallBack<EMConference> callback) {
        int code = EMError.EM_NO_ERROR;
        EMConference value = null;
        synchronized (lock) {
            Conference conference = conferences.get(confId);
            if (EMClient.getInstance().currentUser == null) {
                code = EMError.USER_NOT_LOGIN;
            } else if (conference == null || !conference.password.equals(password == null ? "" : password)) {
                code = EMError.CALL_INVALID_ID;
            } else {
                value = conference.snapshot();
            }
        }
        answer(callback, code, value);
    }

    // ------------------------------------------------------------------ inside the hub

    /**
     * Stores the message in the sender's conversation and passes a copy to each recipient.
     * Answers an EMError code. Caller holds the lock.
     */
    private static int route(String from, EMMessage message) {
        String to = message.getTo();
        if (isEmpty(to)) {
            return EMError.MESSAGE_INVALID;
        }
        List<String> recipients = new ArrayList<>();
        if (message.getChatType() == EMMessage.ChatType.GroupChat) {
            Set<String> members = groups.get(to);
            if (members == null) {
                return EMError.GROUP_INVALID_ID;
            }
            if (!members.contains(from)) {
                return EMError.GROUP_NOT_JOINED;
            }
            for (String member : members) {
                if (!member.equals(from)) {
                    recipients.add(member);
                }
            }
        } else {
            recipients.add(to);
        }
        if (message.getBody() instanceof EMFileMessageBody) {
            int code = upload(message);
            if (code != EMError.EM_NO_ERROR) {
                return code;
            }
        }
        message.from = from;
        message.sent = true;
        sentById.put(message.getMsgId(), message);
        conversationOf(from, to).add(message);
        log("message " + message);

        String currentUser = EMClient.getInstance().currentUser;
        for (String recipient : recipients) {
            EMMessage copy = message.copyForReceiver();
            String conversationId = message.getChatType() == EMMessage.ChatType.GroupChat ? to : from;
            conversationOf(recipient, conversationId).add(copy);
            if (recipient.equals(currentUser)) {
                deliverToDevice(Collections.singletonList(copy));
            } else if (!onlineElsewhere.contains(recipient)) {
                undeliveredFor(undelivered, recipient).add(copy);
            }
        }
        return EMError.EM_NO_ERROR;
    }

    /** Copies the message's file into the hub's store and sets its remote URL(s). */
    private static int upload(EMMessage message) {
        EMFileMessageBody body = (EMFileMessageBody) message.getBody();
        File source = body.getLocalUrl() == null ? null : new File(body.getLocalUrl());
        if (source == null || !source.isFile()) {
            return EMError.FILE_NOT_FOUND;
        }
        try {
            File target = new File(store(), message.getMsgId() + "_" + source.getName());
            Files.copy(source.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
            body.remoteUrl = "file://" + target.getAbsolutePath();
            body.downloadStatus = EMFileMessageBody.EMDownloadStatus.SUCCESSED;
            if (body instanceof EMImageMessageBody) {
                EMImageMessageBody image = (EMImageMessageBody) body;
                image.thumbnailUrl = body.remoteUrl;
                image.thumbnailDownloadStatus = EMFileMessageBody.EMDownloadStatus.SUCCESSED;
            }
            return EMError.EM_NO_ERROR;
        } catch (IOException e) {
            log("upload failed: " + e);
            return EMError.GENERAL_ERROR;
        }
    }

    private static File store() throws IOException {
        if (store == null || !store.isDirectory()) {
            store = Files.createTempDirectory("chat-hub").toFile();
        }
        return store;
    }

    /**
     * Hands received messages to this device: local paths are set for their attachments, the
     * message listeners get them on the main thread, then the attachments are downloaded (if the
     * options say so) and each message's status callback is told.
     */
    private static void deliverToDevice(List<EMMessage> messages) {
        EMClient client = EMClient.getInstance();
        File dir = deviceDir(client);
        for (EMMessage message : messages) {
            if (message.getBody() instanceof EMFileMessageBody) {
                EMFileMessageBody body = (EMFileMessageBody) message.getBody();
                // the hub's file name already starts with the message id
                String name = body.getRemoteUrl().substring(body.getRemoteUrl().lastIndexOf('/') + 1);
                body.localUrl = new File(dir, name).getAbsolutePath();
                body.downloadStatus = EMFileMessageBody.EMDownloadStatus.PENDING;
                if (body instanceof EMImageMessageBody) {
                    EMImageMessageBody image = (EMImageMessageBody) body;
                    image.thumbnailLocalPath = new File(dir, "thumb_" + name).getAbsolutePath();
                    image.thumbnailDownloadStatus = EMFileMessageBody.EMDownloadStatus.PENDING;
                }
            }
        }
        final List<EMMessage> batch = new ArrayList<>(messages);
        for (EMMessageListener listener : client.chatManager().messageListeners) {
            // each listener gets its own list: the app removes entries from it
            post(() -> listener.onMessageReceived(new ArrayList<>(batch)));
        }
        // Here this option gates downloading the whole file of every attachment, voice included,
        // not only image thumbnails as in the Easemob SDK.
        if (client.options.autoDownloadThumbnail) {
            for (EMMessage message : batch) {
                if (message.getBody() instanceof EMFileMessageBody) {
                    post(() -> download(message));
                }
            }
        }
    }

    private static File deviceDir(EMClient client) {
        File base = client.context != null ? client.context.getFilesDir() : new File(System.getProperty("java.io.tmpdir"));
        return new File(base, "hyphenate" + File.separator + client.currentUser);
    }

    /** Fetches a received attachment (and an image's thumbnail) from the hub's store. Main thread. */
    private static void download(EMMessage message) {
        EMFileMessageBody body = (EMFileMessageBody) message.getBody();
        boolean ok = fetch(body.getRemoteUrl(), body.getLocalUrl());
        if (body instanceof EMImageMessageBody) {
            EMImageMessageBody image = (EMImageMessageBody) body;
            boolean thumbOk = fetch(image.getThumbnailUrl(), image.thumbnailLocalPath());
            image.thumbnailDownloadStatus = thumbOk ? EMFileMessageBody.EMDownloadStatus.SUCCESSED
                    : EMFileMessageBody.EMDownloadStatus.FAILED;
            ok = ok && thumbOk;
        }
        body.downloadStatus = ok ? EMFileMessageBody.EMDownloadStatus.SUCCESSED : EMFileMessageBody.EMDownloadStatus.FAILED;
        EMCallBack callback = message.statusCallback;
        if (callback != null) {
            if (ok) {
                callback.onSuccess();
            } else {
                callback.onError(EMError.FILE_DOWNLOAD_FAILED, describe(EMError.FILE_DOWNLOAD_FAILED));
            }
        }
    }

    private static boolean fetch(String remoteUrl, String localPath) {
        if (remoteUrl == null || !remoteUrl.startsWith("file://")) {
            return false;
        }
        File source = new File(remoteUrl.substring("file://".length()));
        File target = new File(localPath);
        try {
            File parent = target.getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            Files.copy(source.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
            return true;
        } catch (IOException e) {
            log("download failed: " + e);
            return false;
        }
    }

    /** The received copy of msgId in the account's conversation `conversationId` (any if null). */
    private static EMMessage findReceived(String account, String conversationId, String msgId) {
        Map<String, List<EMMessage>> byPeer = conversations.get(account);
        if (byPeer == null || msgId == null) {
            return null;
        }
        for (Map.Entry<String, List<EMMessage>> entry : byPeer.entrySet()) {
            if (conversationId != null && !conversationId.equals(entry.getKey())) {
                continue;
            }
            for (EMMessage message : entry.getValue()) {
                if (!message.sent && msgId.equals(message.getMsgId())) {
                    return message;
                }
            }
        }
        return null;
    }

    /** Marks a received message read and tells its sender (one-to-one chats only). Caller holds the lock. */
    private static void markRead(EMMessage received) {
        received.acked = true;
        EMMessage sent = sentById.get(received.getMsgId());
        if (sent == null || sent.acked || sent.getChatType() != EMMessage.ChatType.Chat) {
            return;
        }
        sent.acked = true;
        String sender = sent.getFrom();
        if (sender.equals(EMClient.getInstance().currentUser)) {
            readToDevice(Collections.singletonList(sent));
        } else if (!onlineElsewhere.contains(sender)) {
            undeliveredFor(undeliveredReads, sender).add(sent);
        }
    }

    private static void readToDevice(List<EMMessage> messages) {
        final List<EMMessage> batch = new ArrayList<>(messages);
        for (EMMessageListener listener : EMClient.getInstance().chatManager().messageListeners) {
            post(() -> listener.onMessageRead(new ArrayList<>(batch)));
        }
    }

    private static Conference newConference(String password) {
        // digits only: the app splits "<confId>-<code>" markers on '-'
        conferenceCount++;
        Conference conference = new Conference(String.valueOf(System.currentTimeMillis() * 1000 + conferenceCount % 1000), password);
        conferences.put(conference.id, conference);
        return conference;
    }

    /** Takes the account out of the conference; the conference ends with its last member. */
    private static EMConference leaveConference(String account, String confId) {
        Conference conference = conferences.get(confId);
        if (conference == null) {
            return new EMConference(confId, "", 0);
        }
        conference.members.remove(account);
        if (conference.members.isEmpty()) {
            conferences.remove(confId);
        }
        return conference.snapshot();
    }

    private static <T> void answer(EMValueCallBack<T> callback, int code, T value) {
        if (callback == null) {
            return;
        }
        post(() -> {
            if (code == EMError.EM_NO_ERROR) {
                callback.onSuccess(value);
            } else {
                callback.onError(code, describe(code));
            }
        });
    }

    private static List<EMMessage> conversationOf(String account, String conversationId) {
        Map<String, List<EMMessage>> byPeer = conversations.get(account);
        if (byPeer == null) {
            byPeer = new LinkedHashMap<>();
            conversations.put(account, byPeer);
        }
        List<EMMessage> list = byPeer.get(conversationId);
        if (list == null) {
            list = new ArrayList<>();
            byPeer.put(conversationId, list);
        }
        return list;
    }

    private static List<EMMessage> undeliveredFor(Map<String, List<EMMessage>> map, String account) {
        List<EMMessage> list = map.get(account);
        if (list == null) {
            list = new ArrayList<>();
            map.put(account, list);
        }
        return list;
    }

    private static void requireAccount(String account) {
        if (account == null || !passwords.containsKey(account)) {
            throw new IllegalArgumentException("no account " + account + " in the hub");
        }
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    static String describe(int code) {
        switch (code) {
            case EMError.EM_NO_ERROR: return "ok";
            case EMError.INVALID_USER_NAME: return "invalid user name";
            case EMError.INVALID_PASSWORD: return "invalid password";
            case EMError.USER_ALREADY_LOGIN: return "already logged in";
            case EMError.USER_NOT_LOGIN: return "not logged in";
            case EMError.USER_AUTHENTICATION_FAILED: return "wrong password";
            case EMError.USER_NOT_FOUND: return "user not found";
            case EMError.FILE_NOT_FOUND: return "file not found";
            case EMError.FILE_DOWNLOAD_FAILED: return "file download failed";
            case EMError.MESSAGE_INVALID: return "message has no recipient";
            case EMError.GROUP_INVALID_ID: return "no such group";
            case EMError.GROUP_NOT_JOINED: return "not a member of the group";
            case EMError.CALL_INVALID_ID: return "no such conference";
            case EMError.CALL_ALREADY_JOIN: return "already in a conference";
            default: return "chat client not initialised or failed";
        }
    }

    /** Runs on the main thread, after what is already queued there (inline if there is no main Looper). */
    private static void post(Runnable task) {
        Looper main = Looper.getMainLooper();
        if (main == null) {
            task.run();
        } else {
            new Handler(main).post(task);
        }
    }

    static void log(String text) {
        if (EMClient.getInstance().debugMode) {
            Log.d(TAG, text);
        }
    }
}
