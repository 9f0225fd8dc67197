/*
 * Models a response that holds one consultation record in data. The record carries the applicant
 * and patient details, the treating doctor, timing and price fields, and nested lists of reports,
 * consulting doctors and handling records. ConsInfo and its nested classes implement Serializable,
 * so a whole record can be serialized, but only if the report element type from SelectReportBean
 * is serializable as well.
 */
package com.zenterix.zyd.medical.bean;

import java.io.Serializable;
import java.util.List;

public class ConsBean extends BaseBean {

    public ConsInfo data;

    public static class ConsInfo implements Serializable {

        public long id;
        public long applyId;
        /**
         * Is a string, unlike the numeric ids around it.
         */
        public String groupId;

        /**
         * Stored as a long, like the other time fields here, such as consResultTime.
         */
        public long endTime;
        public String consType;
        public long applyDoctorId;
        public String applyDoctorName;
        public long treaterId;
        public String treater;
        public String applyType;
        public String applyGoal;
        /**
         * In this type, archiveIds and reportIds are single strings, whereas ConsRemoteBean holds
         * archiveIds as a list of strings.
         */
        public String archiveIds;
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
        public String applyDoctorUserPhone;
        public String patientIconUrl;
        /**
         * Price and dollar are kept as strings, so no numeric rounding happens when they are
         * parsed or displayed.
         */
        public String price;
        public String consResult;
        public long consResultTime;
        public String dollar;
        public String reportIds;
        public long flowId;
        public List<SelectReportBean.ReportInfo> report;
        /**
         * Lists the doctors who accepted the consultation, with each doctor's opinion and profile.
         */
        public List<ConsBean.ConsInfo.ConsDoctorBean> consDoctor;
        public List<RecordsBean> records;

        /**
         * Pairs a handler id with a record id for each entry in records.
         */
        public static class RecordsBean implements Serializable {
            public long handlerId;
            public long recordId;
        }

        public static class ConsDoctorBean implements Serializable {

            public long acceptId;
            public String acceptName;
            public String consOpinion;
            public long createTime;
            public String deptName;
            public String goodAt;
            public String hospitalName;
            public String iconUrl;
            public String jobTitle;
            public String price;
            public String sexType;
            public String specialty;
            public String userPhone;
        }
    }
}
