/*
 * Groups friends under index letters. Each CharFriendGroup holds a letter and its friend list, and
 * groups count as equal when their letters match, so list lookups find a group by its letter.
 */
package com.zenterix.zyd.medical.bean;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class FriendAllBean {

    public List<CharFriendGroup> charFriendGroups;

    public static class CharFriendGroup {
        public String charName;
        public List<FriendBean.DataBean> friendList;

        /**
         * Starts with an empty, modifiable list, so callers can add friends straight after
         * construction without a null check.
         */
        public CharFriendGroup(String charName) {
            this.charName = charName;
            this.friendList = new ArrayList<>();
        }

        @Override
        public boolean equals(Object o) {
            if (o == null || CharFriendGroup.class != o.getClass()) {
                return false;
            } else {
                CharFriendGroup group = (CharFriendGroup) o;
                return Objects.equals(this.charName, group.charName);
            }
        }
    }
}
