/*
 * Models a schedule summary: one entry per date, with its scheduleId and maatNumber.
 */
package com.zenterix.zyd.medical.bean;

import java.util.List;

/**
 * Inherits msg, code and success beside the data list.
 */
public class ScheduleSummaryBean extends BaseBean {

    /**
     * data : [{"maatNumber":0,"scheduleId":1831814646264487938,"yearDate":"2024-09-13"},{"maatNumber":0,"scheduleId":1831210242148565003,"yearDate":"2024-09-12"},{"maatNumber":0,"scheduleId":1831209892101599234,"yearDate":"2024-09-18"},{"maatNumber":0,"scheduleId":1831209658988441602,"yearDate":"2024-09-17"},{"maatNumber":0,"scheduleId":1831209384959299586,"yearDate":"2024-09-16"},{"maatNumber":0,"scheduleId":1831209097974370305,"yearDate":"2024-09-11"}]
     * msg : success
     * code : 200
     * success : true
     */

    public List<DataBean> data;

    /**
     * One date entry; scheduleId must be long, since the sample value 1831814646264487938 exceeds
     * the int range.
     */
    public static class DataBean {
        /**
         * maatNumber : 0
         * scheduleId : 1831814646264487938
         * yearDate : 2024-09-13
         */

        public long maatNumber;
        public long scheduleId;
        /**
         * A zero-padded yyyy-MM-dd String, so sorting it as text gives calendar order. The sample
         * lists dates out of order (13th, 12th, 18th), and nothing here sorts them.
         */
        public String yearDate;
    }
}
