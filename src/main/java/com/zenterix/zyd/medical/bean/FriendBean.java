/*
 * Wraps a response whose data lists friends. Each friend carries contact, workplace and profile
 * fields and counts as equal to another entry with the same userId.
 */
package com.zenterix.zyd.medical.bean;

import java.io.Serializable;
import java.util.List;

public class FriendBean extends BaseBean {

    public List<DataBean> data;

    public static class DataBean implements Serializable {
        public long userId;
        public String idCard;
        public String userPhone;
        public String iconUrl;
        public String userType;
        public String deptName;
        public String hospitalName;
        public String name;
        public long createTime;
        public String remarks;
        public String occupation;

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            } else {
                if (!(o instanceof DataBean)) {
                    return false;
                }
                DataBean bean = (DataBean) o;
                return this.userId == bean.userId;
            }
        }
    }

}
