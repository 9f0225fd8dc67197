/*
 * Models a login response: the inherited msg, code and success fields plus a data payload holding
 * a session token and the signed-in user's profile with its role list. Each level overrides
 * toString, so printing the top-level object also prints each nested object in turn.
 */
package com.zenterix.zyd.medical.bean;

import java.util.List;

public class LoginBean extends BaseBean {
    /**
     * Payload of the response; it stays null unless assigned, and toString then prints data=null
     * rather than failing.
     */
    public LoginInfo data;

    @Override
    public String toString() {
        // String concatenation turns null fields into the text null and calls LoginInfo.toString
        // for data. The output therefore nests down through UserBean and each Roles entry.
        return "LoginBean{" +
                "data=" + data +
                ", msg='" + msg + '\'' +
                ", code=" + code +
                ", success=" + success +
                '}';
    }

    /**
     * Pairs the session token with the user profile returned on login.
     */
    public static class LoginInfo {
        public String token;
        public UserBean user;

        @Override
        public String toString() {
            // Prints user before token, the reverse of field order; the token is wrapped in single
            // quotes, so a null token shows as token='null'.
            return "LoginInfo{" +
                    "user=" + user +
                    ", token='" + token + '\'' +
                    '}';
        }

        /**
         * Every profile field is a String except roles, so ids, status and type values arrive as
         * text and nothing here parses them.
         */
        public static class UserBean {
            public String deptName;
            public String goodAt;
            public String openId;
            public String hospitalName;
            public String iconUrl;
            public String id;
            public String idCard;
            public String identBack;
            public String identFront;
            public String jobTitle;
            public String jobTitleCert;
            public String practiceCert;
            public String name;
            public String remark;
            public String specialty;
            public String userPhone;
            public String userType;
            public String verifiedStatus;
            public String breastplate;
            /**
             * Role entries for the user; a user may hold several, and the list is null unless set.
             */
            public List<Roles> roles;

            @Override
            public String toString() {
                // Lists the fields in declaration order, each in single quotes, except
                // breastplate, which this output does not include. roles prints through
                // List.toString, which calls Roles.toString for each entry.
                return "UserBean{" +
                        "deptName='" + deptName + '\'' +
                        ", goodAt='" + goodAt + '\'' +
                        ", openId='" + openId + '\'' +
                        ", hospitalName='" + hospitalName + '\'' +
                        ", iconUrl='" + iconUrl + '\'' +
                        ", id='" + id + '\'' +
                        ", idCard='" + idCard + '\'' +
                        ", identBack='" + identBack + '\'' +
                        ", identFront='" + identFront + '\'' +
                        ", jobTitle='" + jobTitle + '\'' +
                        ", jobTitleCert='" + jobTitleCert + '\'' +
                        ", practiceCert='" + practiceCert + '\'' +
                        ", name='" + name + '\'' +
                        ", remark='" + remark + '\'' +
                        ", specialty='" + specialty + '\'' +
                        ", userPhone='" + userPhone + '\'' +
                        ", userType='" + userType + '\'' +
                        ", verifiedStatus='" + verifiedStatus + '\'' +
                        ", roles=" + roles +
                        '}';
            }

            /**
             * One role the user holds; ids and audit times are long, so values beyond the int
             * range fit.
             */
            public static class Roles {
                /**
                 * createBy : 1
                 * createTime : 1666322760462
                 * id : 1668501960418
                 * name : 1、全科
                 * updateBy : 1
                 * updateTime : 1666322760462
                 */

                public long createBy;
                public long createTime;
                public long id;
                public String name;
                public long updateBy;
                public long updateTime;

                @Override
                public String toString() {
                    // The long fields print unquoted, as in id=5, while name is quoted, as in
                    // name='x'.
                    return "Roles{" +
                            "createBy=" + createBy +
                            ", createTime=" + createTime +
                            ", id=" + id +
                            ", name='" + name + '\'' +
                            ", updateBy=" + updateBy +
                            ", updateTime=" + updateTime +
                            '}';
                }
            }
        }
    }
}
