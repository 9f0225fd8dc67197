/*
 * Models a paged list of diagnosis room records. Each entry carries counts for people, archives
 * and reports, the room's source id and a separate room end time next to the session end time.
 */
package com.zenterix.zyd.medical.bean;

import java.util.List;

public class DiagRecordBean extends BaseBean {

    public PageBean page;
    public List<DataBean> data;

    public static class DataBean {
        public String applyType;
        public long applyId;
        public String applyName;
        public String sexType;
        public int age;
        public String treater;
        public long treaterId;
        /**
         * Together with maatNumber, archiveNum and reportNum, this is an int count that defaults
         * to 0 when the field is absent.
         */
        public int people;
        public long startTime;
        public int maatNumber;
        public int archiveNum;
        public int reportNum;
        public String diseasesDesc;
        public long endTime;
        public long createBy;
        public long createTime;
        public long fromId;
        public String finishType;
        public String iconUrl;
        public String createName;
        public long roomEndTime;
    }
}
