/*
 * Models the schedule-setting response: a list of settings, each with a date, an original time
 * label, a people count and its own list of time slots. The classes follow the nesting of the
 * sample JSON: data is a list of ScheduleSetInfo, and each one holds a scheduleTime list of
 * ScheduleTimeBean.
 */
package com.zenterix.zyd.medical.bean;

import java.util.List;

/**
 * Inherits msg, code and success, which the sample carries beside data.
 */
public class ScheduleSetBean extends BaseBean {

    /**
     * data : [{"createBy":1549226870195937280,"createTime":1666106420843,"id":1578314763340476418,"originalTime":"15号","people":6,"scheduleTime":[{"createBy":1,"createTime":1659322259121,"id":1,"reserveId":1,"reserveTime":"9:00-9.15","updateBy":1,"updateTime":1659322259121},{"createBy":1,"createTime":1659322320797,"id":2,"reserveId":1,"reserveTime":"9:15-9.30","updateBy":1,"updateTime":1659322320797},{"createBy":1,"createTime":1659322340509,"id":3,"reserveId":1,"reserveTime":"09:30-9.45","updateBy":1,"updateTime":1659322340509},{"createBy":1,"createTime":1659322360878,"id":4,"reserveId":1,"reserveTime":"9:45-10.00","updateBy":1,"updateTime":1659322360878},{"createBy":1,"createTime":1659322378036,"id":5,"reserveId":1,"reserveTime":"10:05-10.20","updateBy":1,"updateTime":1659322378036}],"yearDate":"2022-10-15 19:40:08"}]
     * msg : success
     * code : 200
     * success : true
     */
    public List<ScheduleSetInfo> data;

    /**
     * One setting. Its sample createBy and id, 1549226870195937280 and 1578314763340476418, exceed
     * the int range, so these fields must stay long.
     */
    public static class ScheduleSetInfo {
        /**
         * createBy : 1549226870195937280
         * createTime : 1666106420843
         * id : 1578314763340476418
         * originalTime : 15号
         * people : 6
         * scheduleTime : [{"createBy":1,"createTime":1659322259121,"id":1,"reserveId":1,"reserveTime":"9:00-9.15","updateBy":1,"updateTime":1659322259121},{"createBy":1,"createTime":1659322320797,"id":2,"reserveId":1,"reserveTime":"9:15-9.30","updateBy":1,"updateTime":1659322320797},{"createBy":1,"createTime":1659322340509,"id":3,"reserveId":1,"reserveTime":"09:30-9.45","updateBy":1,"updateTime":1659322340509},{"createBy":1,"createTime":1659322360878,"id":4,"reserveId":1,"reserveTime":"9:45-10.00","updateBy":1,"updateTime":1659322360878},{"createBy":1,"createTime":1659322378036,"id":5,"reserveId":1,"reserveTime":"10:05-10.20","updateBy":1,"updateTime":1659322378036}]
         * yearDate : 2022-10-15 19:40:08
         */

        public long createBy;
        public long createTime;
        public long id;
        /**
         * A label kept as text, as with 15号 in the sample, not a number.
         */
        public String originalTime;
        /**
         * Capacity as an int, 6 in the sample.
         */
        public int people;
        /**
         * Kept as a String; the sample value also carries a time of day, 2022-10-15 19:40:08, so
         * parse it as a date and time if needed.
         */
        public String yearDate;
        /**
         * Slots of this setting, in list order; the list is null unless set.
         */
        public List<ScheduleTimeBean> scheduleTime;

        /**
         * One slot of a setting; its audit ids and times are long, as on the parent.
         */
        public static class ScheduleTimeBean {
            /**
             * createBy : 1
             * createTime : 1659322259121
             * id : 1
             * reserveId : 1
             * reserveTime : 9:00-9.15
             * updateBy : 1
             * updateTime : 1659322259121
             */

            public long createBy;
            public long createTime;
            public long id;
            public long reserveId;
            /**
             * A free-form range such as 9:00-9.15, stored exactly as received; nothing here splits
             * it, and the sample mixes colon and dot separators.
             */
            public String reserveTime;
            public long updateBy;
            public long updateTime;
        }
    }
}
