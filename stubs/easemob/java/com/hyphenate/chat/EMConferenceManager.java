// Stand-in for com.hyphenate.chat.EMConferenceManager of the Easemob chat SDK (not available on
// this host): video conferences as membership kept per conference id by the in-process chat hub.
// Video and sound are a device's: nothing is captured or played. Written for this project from its
// callers (getConferenceInfo) and from what the missing conference screen must do (create, join and
// leave a conference).
package com.hyphenate.chat;

import com.hyphenate.EMValueCallBack;

public class EMConferenceManager {
    public enum EMConferenceType {
        SmallCommunication
    }

    EMConferenceManager() {
    }

    /** Starts a conference with this account as its first member. */
    public void createAndJoinConference(EMConferenceType type, String password, EMValueCallBack<EMConference> callback) {
        ChatHub.createConferenceFromDevice(password, callback);
    }

    public void joinConference(String confId, String password, EMValueCallBack<EMConference> callback) {
        ChatHub.joinConferenceFromDevice(confId, password, callback);
    }

    /** Leaves the conference this device is in; the callback gets it as left behind. */
    public void exitConference(EMValueCallBack<EMConference> callback) {
        ChatHub.exitConferenceFromDevice(callback);
    }

    /** Answers the conference with its current member count, or an error once it has ended. */
    public void getConferenceInfo(String confId, String password, EMValueCallBack<EMConference> callback) {
        ChatHub.conferenceInfoFromDevice(confId, password, callback);
    }
}
