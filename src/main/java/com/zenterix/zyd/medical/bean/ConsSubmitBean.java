/*
 * Wraps a submission response whose data lists the applyId values that the submission produced.
 */
package com.zenterix.zyd.medical.bean;

import java.util.List;

public class ConsSubmitBean extends BaseBean {

    public List<DataBean> data;

    public static class DataBean {
        public long applyId;
    }
}
