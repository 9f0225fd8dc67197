// Stand-in for com.hyphenate.push.EMPushHelper of the Easemob chat SDK (not available on this
// host): holds the app's PushListener. Vendor push is a device's; the token the app obtains goes to
// the chat hub through EMClient.sendHMSPushTokenToServer. Written for this project from its callers.
package com.hyphenate.push;

public class EMPushHelper {
    private static final EMPushHelper instance = new EMPushHelper();

    private volatile PushListener pushListener;

    public static EMPushHelper getInstance() {
        return instance;
    }

    public void setPushListener(PushListener pushListener) {
        this.pushListener = pushListener;
    }
}
