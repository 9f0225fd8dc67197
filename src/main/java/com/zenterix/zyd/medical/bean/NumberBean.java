/*
 * Response wrapper whose data payload is a single int, 0 when never set.
 */
package com.zenterix.zyd.medical.bean;

public class NumberBean extends BaseBean {

    /**
     * data : 16
     */

    public int data;
}
