/*
 * Models a paged list of report-answer records: data holds the records and page holds the paging
 * metadata. Each record embeds the report it refers to as a SelectReportBean.ReportInfo, so the
 * two types share that structure.
 */
package com.zenterix.zyd.medical.bean;

import java.io.Serializable;
import java.util.List;

public class ReportAnswerBean extends BaseBean {

    /**
     * One entry per record on the current page.
     */
    public List<ReportAnswerInfo> data;

    /**
     * Page index, size and total count for this list.
     */
    public PageBean page;


    /**
     * Serializable, so a record can pass through Java serialization; its nested report is a
     * ReportInfo, which is Serializable too, and its other fields are primitives or Strings.
     */
    public static class ReportAnswerInfo implements Serializable {
        public SelectReportBean.ReportInfo report;
        public int age;
        public long applyId;
        public String applyName;
        public String applyType;
        public long createBy;
        public String deptName;
        public long doctorId;
        public String doctorName;
        public String finishType;
        public String hospitalName;
        public long id;
        public String idCard;
        public String problemDesc;
        public String reportId;
        public String reportPrice;
        public String reportResult;
        public String sexType;
        public String treater;
        public long treaterId;
    }
}
