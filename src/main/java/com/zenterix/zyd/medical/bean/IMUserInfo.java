package com.zenterix.zyd.medical.bean;

/**
 * Members of a chat: display name and IM account ("doctor-" or "patient-" followed by the phone).
 */
public class IMUserInfo {

    /**
     * nickName is the display name; userName is the IM account, not a person's name.
     */
    public static class UserInfo {
        public String nickName;
        public String userName;

        public UserInfo(String nickName, String userName) {
            this.nickName = nickName;
            this.userName = userName;
        }

        public String getNickName() {
            return nickName;
        }

        public String getUserName() {
            return userName;
        }
    }
}
