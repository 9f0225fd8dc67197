/*
 * Wraps a response whose data is a single friend entry, of the same type as the items in
 * FriendBean.
 */
package com.zenterix.zyd.medical.bean;

public class FriendBean1 extends BaseBean {

    public FriendBean.DataBean data;
}
