/*
 * Wraps one ReportAnswerBean.ReportAnswerInfo record as data, where ReportAnswerBean holds a list.
 */
package com.zenterix.zyd.medical.bean;

public class ReportAnswerBean1 extends BaseBean {

    public ReportAnswerBean.ReportAnswerInfo data;

}
