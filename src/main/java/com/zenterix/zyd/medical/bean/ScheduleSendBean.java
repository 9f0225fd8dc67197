/*
 * Holds a schedule request filled through the constructor: a date, an original time label, a
 * people count and a schedule string. ScheduleTimePart wraps one reserve-time string.
 */
package com.zenterix.zyd.medical.bean;

public class ScheduleSendBean extends BaseBean {

    public String yearDate;
    public String originalTime;
    public int people;
    public String schedule;


    /**
     * Stores the four arguments as given, with no checks, so null strings or a zero or negative
     * count pass straight through.
     */
    public ScheduleSendBean(String yearDate, String originalTime, int people, String schedule) {
        this.yearDate = yearDate;
        this.originalTime = originalTime;
        this.people = people;
        this.schedule = schedule;
    }

    /**
     * Single-field holder for one reserveTime value, set by its constructor.
     */
    public static class ScheduleTimePart {
        public String reserveTime;

        public ScheduleTimePart(String reserveTime) {
            this.reserveTime = reserveTime;
        }
    }
}
