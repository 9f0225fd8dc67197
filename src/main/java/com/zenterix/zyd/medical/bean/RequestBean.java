/*
 * Models a response that lists requests from users: each entry carries the sender's name, phone,
 * icon, status and free-text information, with userId and id as long.
 */
package com.zenterix.zyd.medical.bean;

import java.io.Serializable;
import java.util.List;

public class RequestBean extends BaseBean {

    public List<DataBean> data;

    /**
     * Serializable, so an entry can pass through Java serialization; every field is a String or a
     * long.
     */
    public static class DataBean implements Serializable {

        public String from;
        public String iconUrl;
        public String name;
        public String status;
        public long userId;
        public String userPhone;
        public long id;
        public String idCard;
        public String information;
    }
}
