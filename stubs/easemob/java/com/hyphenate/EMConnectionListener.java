// Stand-in for com.hyphenate.EMConnectionListener of the Easemob chat SDK (not available on this
// host): told when the chat connection comes up or ends (with an EMError code). Written for this
// project from its callers.
package com.hyphenate;

public interface EMConnectionListener {
    void onConnected();

    void onDisconnected(int error);
}
