/*
 * Response wrapper whose data payload is a single String.
 */
package com.zenterix.zyd.medical.bean;

public class StringBean extends BaseBean {
    public String data;
}
