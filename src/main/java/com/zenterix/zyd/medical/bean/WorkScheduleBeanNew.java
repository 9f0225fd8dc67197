/*
 * Models the newer work-schedule response, where data is a list of groups and each group holds a
 * datInfo list of slots. Flattening the slots takes two loops, one over data and one over each
 * datInfo. Each slot carries its schedule id, start and end times, people count, way type, date
 * and maatNumber.
 */
package com.zenterix.zyd.medical.bean;

import java.util.List;

/**
 * Inherits msg, code and success beside the grouped data list.
 */
public class WorkScheduleBeanNew extends BaseBean {

    /**
     * msg : success
     * code : 200
     * success : true
     * data : [{"datInfo":[{"scheduleId":1833518318752440322,"endTime":"10:05:00","people":1,"startTime":"10:00:00","wayType":"快速诊断","yearDate":"2024-09-18","maatNumber":1}]},{"datInfo":[{"scheduleId":1831638473409470465,"endTime":"15:00:00","people":1,"startTime":"14:57:00","wayType":"快速诊断","yearDate":"2024-09-18","maatNumber":0}]},{"datInfo":[{"scheduleId":1831683272428642306,"endTime":"10:05:00","people":1,"startTime":"09:00:00","wayType":"快速诊断","yearDate":"2024-09-18","maatNumber":0},{"scheduleId":1833511732836610049,"endTime":"13:50:00","people":1,"startTime":"11:30:00","wayType":"专病会诊","yearDate":"2024-09-18","maatNumber":0}]},{"datInfo":[{"scheduleId":1831683574905479169,"endTime":"09:02:00","people":1,"startTime":"09:00:00","wayType":"快速诊断","yearDate":"2024-09-18","maatNumber":0}]}]
     */
    public List<DataBean> data;

    /**
     * A group only wraps its datInfo list. In the sample every group shares the date 2024-09-18,
     * and each group holds one or two slots.
     */
    public static class DataBean {
        /**
         * scheduleId : 1833518318752440322
         * endTime : 10:05:00
         * people : 1
         * startTime : 10:00:00
         * wayType : 快速诊断
         * yearDate : 2024-09-18
         * maatNumber : 1
         */
        public List<DatInfoBean> datInfo;

        /**
         * One slot, with zero-padded times such as 09:00:00, so comparing startTime strings within
         * one day follows clock order: "09:00:00" sorts before "10:00:00".
         */
        public static class DatInfoBean {
            /**
             * Long because the sample ids, such as 1833518318752440322, exceed the int range.
             */
            public long scheduleId;
            public String endTime;
            /**
             * people and maatNumber are long here, unlike the int people count in ScheduleSetBean.
             */
            public long people;
            public String startTime;
            /**
             * Free text, as with 快速诊断 in the sample, not an enum.
             */
            public String wayType;
            public String yearDate;
            public long maatNumber;
        }
    }
}
