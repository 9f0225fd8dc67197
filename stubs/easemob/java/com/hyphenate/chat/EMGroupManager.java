// Stand-in for com.hyphenate.chat.EMGroupManager of the Easemob chat SDK (not available on this
// host). Groups and their members are kept by the in-process chat hub (ChatHub.createGroup ...),
// which fans group messages out to the members; this device keeps no copy to load. Written for
// this project from its callers.
package com.hyphenate.chat;

public class EMGroupManager {
    EMGroupManager() {
    }

    /** Loads this device's stored groups into memory: the hub holds them, so there is nothing to load. */
    public void loadAllGroups() {
        ChatHub.log("loadAllGroups: groups are kept by the hub");
    }
}
