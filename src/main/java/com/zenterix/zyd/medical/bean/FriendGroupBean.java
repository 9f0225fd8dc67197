/*
 * Wraps a response whose data lists friend groups. Each group has an id, a name and its member
 * list, and groups are compared by name.
 */
package com.zenterix.zyd.medical.bean;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

public class FriendGroupBean extends BaseBean {

    public List<DataBean> data;

    public static class DataBean implements Serializable {
        public long id;
        public String groupName;
        public List<FriendBean.DataBean> users;

        /**
         * Takes an int id, which is widened to the long field.
         */
        public DataBean(int id, String groupName, List<FriendBean.DataBean> users) {
            this.id = id;
            this.groupName = groupName;
            this.users = users;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o == null || DataBean.class != o.getClass()) {
                return false;
            }
            DataBean bean = (DataBean) o;
            return Objects.equals(this.groupName, bean.groupName);
        }
    }
}
