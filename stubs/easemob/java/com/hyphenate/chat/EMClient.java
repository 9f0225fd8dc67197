// Stand-in for com.hyphenate.chat.EMClient of the Easemob chat SDK (not available on this host):
// this device's chat client. It logs in to and talks with the in-process chat hub (ChatHub) that
// stands in for the chat server; results and listener calls arrive on the main thread. Written for
// this project from its callers.
package com.hyphenate.chat;

import android.content.Context;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMConnectionListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMClient {
    private static final EMClient instance = new EMClient();

    // Device state, guarded by ChatHub.lock.
    Context context;
    EMOptions options = new EMOptions();
    boolean debugMode;
    String currentUser;
    String pendingPushToken;
    String conferenceId;
    String conferenceAccount;

    final List<EMConnectionListener> connectionListeners = new CopyOnWriteArrayList<>();
    private final EMChatManager chatManager = new EMChatManager();
    private final EMGroupManager groupManager = new EMGroupManager();
    private final EMConferenceManager conferenceManager = new EMConferenceManager();

    private EMClient() {
    }

    public static EMClient getInstance() {
        return instance;
    }

    /**
     * Sets the client up once per app process. A call with another application context is a new
     * process of the app (under Robolectric, a new test): the old device session is dropped
     * (logged out without notice, listeners removed).
     */
    public void init(Context context, EMOptions options) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        synchronized (ChatHub.lock) {
            if (this.context == app) {
                ChatHub.log("init: already initialised");
                return;
            }
            if (this.context != null) {
                resetDevice();
            }
            this.context = app;
            this.options = options != null ? options : new EMOptions();
        }
    }

    /** Forgets this device's session, listeners and settings (a new app process). */
    void resetDevice() {
        context = null;
        options = new EMOptions();
        debugMode = false;
        currentUser = null;
        pendingPushToken = null;
        conferenceId = null;
        conferenceAccount = null;
        connectionListeners.clear();
        chatManager.messageListeners.clear();
    }

    public void setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
    }

    /**
     * Logs in with an account and password registered in the hub. The callback is told on the
     * main thread; on success the connection listeners get onConnected and messages that arrived
     * for the account while it was offline are delivered.
     */
    public void login(String username, String password, EMCallBack callback) {
        ChatHub.loginFromDevice(username, password, callback);
    }

    /** Ends this device's session; with unbindToken the push token is dropped from the hub. */
    public int logout(boolean unbindToken) {
        return ChatHub.logoutFromDevice(unbindToken);
    }

    /** Sets the logged-in account's nickname in the hub; false when not logged in. */
    public boolean updateCurrentUserNick(String nickname) {
        return ChatHub.setNickFromDevice(nickname);
    }

    /** Binds the HMS push token to the logged-in account (or to the next login). */
    public void sendHMSPushTokenToServer(String token) {
        ChatHub.pushTokenFromDevice(token);
    }

    public void addConnectionListener(EMConnectionListener listener) {
        if (listener != null && !connectionListeners.contains(listener)) {
            connectionListeners.add(listener);
        }
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    public EMGroupManager groupManager() {
        return groupManager;
    }

    public EMConferenceManager conferenceManager() {
        return conferenceManager;
    }

    String currentUser() {
        synchronized (ChatHub.lock) {
            return currentUser;
        }
    }
}
