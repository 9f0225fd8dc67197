/*
 * Models a paged list of diagnoses. Each DiagInfo item is a smaller, non-serializable version of
 * DiagBean.DiagInfo, with no result, advice or report fields.
 */
package com.zenterix.zyd.medical.bean;

import java.math.BigDecimal;
import java.util.List;

public class DiagListBean extends BaseBean {

    public PageBean page;
    public List<DiagInfo> data;

    public static class DiagInfo{
        public long id;
        public long applyId;
        public String applyName;
        public String applyType;
        public int age;
        public String iconUrl;
        public String userPhone;
        public List<String> archiveIds;
        public String diseasesDesc;
        public String treater;
        public long treaterId;
        public long startTime;
        public String sexType;
        /**
         * Uses BigDecimal, as DiagBean does, so list and detail prices compare exactly.
         */
        public BigDecimal diagPrice;
        public long createBy;
        public long createTime;
        public long endTime;
        public String finishType;
    }
}
