/*
 * Holds one animation state value, which starts at AppState.STATUS_0 until a caller changes it,
 * and optional tip text to show with it.
 */
package com.zenterix.zyd.medical.bean;

import com.zenterix.zyd.medical.AppState;

public class AnimBean {
    public int status = AppState.STATUS_0;
    public String tips;
}
