/*
 * Models the slots of one schedule day: each entry is a time slot with start and end times,
 * counts, a repeat setting and the list of people booked into it.
 */
package com.zenterix.zyd.medical.bean;

import java.util.List;

public class ScheduleDayBean extends BaseBean {

    public List<DataBean> data;

    /**
     * Times and dates stay Strings, for example startTime 09:30:00. The ids are long because
     * values such as 1831851789700096000 exceed the int range.
     */
    public static class DataBean {
        /**
         * endTime : 09:45:00
         * maatNumber : 1
         * people : 1
         * repeat : 1
         * scheduleId : 1831851789700096000
         * scheduleSonId : 633
         * startTime : 09:30:00
         * wayType : 快速诊断
         * yearDate : 2024-09-13
         */

        public String endTime;
        public long maatNumber;
        public long people;
        /**
         * repeat is a String, not a number like its neighbours, so compare it as text.
         */
        public String repeat;
        public long scheduleId;
        public long scheduleSonId;
        public String startTime;
        public String wayType;
        public String yearDate;
        /**
         * People booked into this slot; the list is null unless set.
         */
        public List<MaatPeopleBean> maatPeople;

        /**
         * One booked person, identified by a long userId.
         */
        public static class MaatPeopleBean {

            public String name;
            public String signType;
            public long userId;
            public String userPhone;
        }
    }
}
