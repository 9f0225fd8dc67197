/*
 * Wraps a single diagnosis record, holding patient details, the disease description and summary,
 * the result and treatment advice, timing fields, price and linked reports. DiagInfo is
 * Serializable, so a whole record can be passed through Java serialization, provided the report
 * element type supports it.
 */
package com.zenterix.zyd.medical.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class DiagBean extends BaseBean {
    public DiagInfo data;

    public static class DiagInfo implements Serializable {
        public long id;
        public long applyId;
        public String applyName;
        public long userId;
        public String applyType;
        public int age;
        public String sexType;
        public String diseasesDesc;
        /**
         * Is a list of ids here, while DiagRoomBean holds archiveIds as one string.
         */
        public List<String> archiveIds;
        public String iconUrl;
        public String treater;
        public long treaterId;
        public long startTime;
        public long createBy;
        public long createTime;
        public long endTime;
        /**
         * Uses BigDecimal, so decimal prices keep their exact value instead of being rounded as a
         * double would be.
         */
        public BigDecimal diagPrice;
        public String diagStatus;
        public String diseasesSummary;
        public String diagResult;
        public String treatSuggest;
        public String finishType;
        public String userName;
        public String userPhone;
        public String treaterImg;
        public String patientIconUrl;
        public List<SelectReportBean.ReportInfo> report;
    }
}
