/*
 * Wraps a response whose data lists groups, each with an id, a name and a sort value. Groups count
 * as equal when their ids match.
 */
package com.zenterix.zyd.medical.bean;

import java.util.List;

public class GroupListBean extends BaseBean {

    public List<GroupBean> data;

    public static class GroupBean {

        public long id;
        public String name;
        public int sort;

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o == null || GroupBean.class != o.getClass()) {
                return false;
            }
            GroupBean that = (GroupBean) o;
            return this.id == that.id;
        }
    }
}
