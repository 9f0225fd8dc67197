/*
 * Models a paged list response of consultations: page holds the paging details, and data holds one
 * ConsRemoteInfo per consultation. Each item keeps its own doctor and report types, which are
 * smaller than those in ConsBean, and it does not implement Serializable.
 */
package com.zenterix.zyd.medical.bean;

import java.util.List;

public class ConsRemoteBean extends BaseBean {

    public PageBean page;
    public List<ConsRemoteInfo> data;

    /**
     * Is not Serializable, unlike ConsBean.ConsInfo, so an item has to be converted before it can
     * be handed on through Java serialization.
     */
    public static class ConsRemoteInfo {

        public long id;
        public long applyId;
        public String groupId;
        public long endTime;
        public String consType;
        public long applyDoctorId;
        public String applyDoctorName;
        public long treaterId;
        public String treater;
        public String applyType;
        public String applyGoal;
        public String reportIds;
        public String applyName;
        public String finishType;
        public int age;
        public String idCard;
        public String sexType;
        public String userPhone;
        public String deptName;
        public String hospitalName;
        public String jobTitle;
        public String applyDoctorIconUrl;
        public String patientIconUrl;
        public String price;
        public String applyDoctorUserPhone;
        public String consResult;
        public long consResultTime;
        public String dollar;
        /**
         * Is a list here, whereas ConsBean.ConsInfo holds archiveIds as one string, so the two
         * types cannot share parsing code for this field.
         */
        public List<String> archiveIds;
        public List<ConsRemoteInfo.ConsDoctorBean> consDoctor;
        public List<ReportBean> report;

        /**
         * Keeps only the accepting doctor's id, name, opinion and creation time.
         */
        public static class ConsDoctorBean {
            public long acceptId;
            public String acceptName;
            public String consOpinion;
            public long createTime;
        }

        /**
         * Describes one report attached to the consultation; its dates, dueDate and
         * inspectionTime, are longs.
         */
        public static class ReportBean {

            public String buyStatus;
            public long dueDate;
            public String hospitalCode;
            public String hospitalName;
            public String idCard;
            public long inspectionTime;
            public String primaryKey;
            public String reportTag;
            public String suffererName;
            public String treateName;
        }
    }
}
