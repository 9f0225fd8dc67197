/*
 * Models a work-schedule response: each entry ties a scheduleId, reserveId and timeZonesId to a
 * date and to a time window given by left and right bounds.
 */
package com.zenterix.zyd.medical.bean;

import java.util.List;

public class WorkScheduleBean extends BaseBean {

    /**
    {
        "msg": "success",
            "code": 200,
            "success": true,
            "data": [
                   {
                   "scheduleId": 1671124701514780673,
                        "reserveId": 1,
                        "timeZonesId": 1,
                        "yearDate": "2023-06-28",
                        "timeZoneLeft": "9:00",
                        "timeZoneRight": "9:15"
                     }
                 ]
              }

     **/
    public List<ScheduleInfo> data;

    /**
     * The ids are long, since values such as 1671124701514780673 exceed the int range.
     */
    public static class ScheduleInfo {
        public long scheduleId;
        public long reserveId;
        public long timeZonesId;
        public String yearDate;
        /**
         * Bounds are kept as unpadded text such as 9:00, so string order differs from clock order:
         * "9:00" sorts after "10:00".
         */
        public String timeZoneLeft;
        public String timeZoneRight;
    }
}
