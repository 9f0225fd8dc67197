/*
 * Holds one unread-message entry: sender icon, time, message text, unread count, sender, and an
 * order number and type, all set once through the constructor.
 */
package com.zenterix.zyd.medical.bean;

public class UnReadMsgInfo {

    public String icon;
    public long time;
    public String context;
    public int msgNum;
    public String msgFrom;
    public String orderNumber;
    public String orderType;

    /**
     * Assigns the seven arguments in order, with no checks. orderNumber and orderType are adjacent
     * Strings, so swapping them at a call site still compiles.
     */
    public UnReadMsgInfo(String icon, long time, String context, int msgNum, String msgFrom, String orderNumber,String orderType) {
        this.icon = icon;
        this.time = time;
        this.context = context;
        this.msgNum = msgNum;
        this.msgFrom = msgFrom;
        this.orderNumber = orderNumber;
        this.orderType = orderType;

    }




}
