/*
 * Carries a what code, a result code and an object payload between callers, in the same shape as a
 * message.
 */
package com.zenterix.zyd.medical.bean;

public class HandlerBean {
    public HandlerBean(int what, int code, Object obj) {
        this.what = what;
        this.code = code;
        this.obj = obj;
    }

    /**
     * Sets all three fields to -1; obj receives a boxed Integer -1 rather than null.
     */
    public HandlerBean() {
        what = -1;
        code = -1;
        obj = -1;
    }

    public int what;
    public int code;
    public Object obj;
}
