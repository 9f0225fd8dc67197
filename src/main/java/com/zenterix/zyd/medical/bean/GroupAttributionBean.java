/*
 * Wraps a response whose data is a list of long ids.
 */
package com.zenterix.zyd.medical.bean;

import java.util.List;

public class GroupAttributionBean extends BaseBean{

    public List<Long> data;
}
