/*
 * Holds one diagnosis room: its status, doctor, timing, mode and location fields, plus roomUser, a
 * list with one entry per patient in the room. Both levels implement Serializable, so a room can
 * be passed whole, as long as the report element type is serializable too.
 */
package com.zenterix.zyd.medical.bean;

import java.io.Serializable;
import java.util.List;

public class DiagRoomBean extends BaseBean {
    public DataBean data;

    public static class DataBean implements Serializable {
        public long fromId;
        public String roomStatus;
        public long applyId;
        public String applyName;
        public long doctorId;
        public String doctorName;
        public long startTime;
        public long endTime;
        public String wayType;
        public String applyType;
        public long createBy;
        public long createTime;
        public String deptName;
        public String hospitalName;
        public String doctorPhone;

        public List<RoomUserBean> roomUser;

        /**
         * Describes one patient within the room, covering their own status, diagnosis text, price,
         * handling time and attached reports.
         */
        public static class RoomUserBean implements Serializable {
            public long fromSonId;
            public long applyId;
            public long userId;
            public String treater;
            public long treaterId;
            public String iconUrl;
            public String sexType;
            public int age;
            public String diseasesDesc;
            /**
             * Is a long here, whereas DiagBean uses BigDecimal, so a fractional price cannot be
             * held in this field.
             */
            public long diagPrice;
            public String treaterImg;
            public String diseasesSummary;
            public String treatSuggest;
            /**
             * Unlike DiagBean, archiveIds and reportIds are single strings here.
             */
            public String archiveIds;
            public String userStatus;
            public String userPhone;
            public List<SelectReportBean.ReportInfo> report;
            public String diagResult;
            public long handleTime;
            public String dollarPrice;
            public String reportIds;
        }
    }
}
