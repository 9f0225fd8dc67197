/*
 * Carries the fields shared by the response beans below: a numeric result code, a success flag and
 * a message text.
 */
package com.zenterix.zyd.medical.bean;

public class BaseBean {
    public int code;
    public boolean success;
    public String msg;
}
