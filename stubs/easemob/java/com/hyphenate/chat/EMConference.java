// Stand-in for com.hyphenate.chat.EMConference of the Easemob chat SDK (not available on this
// host): a video conference as the chat hub knows it at the time of asking (id, password, member
// count). Video and sound are a device's: the stand-in carries no media. Written for this project
// from its callers.
package com.hyphenate.chat;

public class EMConference {
    private final String conferenceId;
    private final String password;
    private final int memberNum;

    EMConference(String conferenceId, String password, int memberNum) {
        this.conferenceId = conferenceId;
        this.password = password;
        this.memberNum = memberNum;
    }

    public String getConferenceId() {
        return conferenceId;
    }

    public String getPassword() {
        return password;
    }

    public int getMemberNum() {
        return memberNum;
    }

    @Override
    public String toString() {
        return "EMConference{" + conferenceId + ", members=" + memberNum + "}";
    }
}
