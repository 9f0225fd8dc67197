/*
 * Models the user-settings response: data holds the settings along with nested groups for report
 * answers, fast diagnosis, cost entries and follow-up. UserSetInfo.clone() builds its copy by
 * writing the object to JSON with Gson and reading the JSON back.
 */
package com.zenterix.zyd.medical.bean;

import androidx.annotation.NonNull;

import com.google.gson.Gson;

import java.util.List;

public class UserSetBean extends BaseBean {
    /**
     * The settings payload; null unless assigned.
     */
    public UserSetInfo data;


    /**
     * Most flags and prices are Strings, so they are compared and shown as text; createBy and id
     * are long.
     */
    public static class UserSetInfo implements Cloneable {
        public String adult;
        public String baby;
        public String cons;
        public String consPrice;
        public long createBy;
        public String diag;
        public String diagFast;
        public String man;
        public long id;
        public String reportAnswer;
        public String reportType;
        public String woman;
        public ReportAnswerSetBean reportAnswerSet;
        public DiagFastSetBean diagFastSet;
        /**
         * One entry per cost setting; clone() copies this list along with the other fields.
         */
        public List<DiagCostSetEntityBean> diagCostSetEntity;

        public FollowUpSetBean followUpSet;

        /**
         * Builds the copy with two fresh Gson instances and never calls super.clone(), so this
         * body does not throw the declared CloneNotSupportedException. Gson omits null fields by
         * default, so a null nested group is also null in the copy.
         */
        @NonNull
        @Override
        public UserSetInfo clone() throws CloneNotSupportedException {
            // A deep copy: the nested sets are copied too, so edits on the copy stay off the
            // original until they are saved.
            return new Gson().fromJson(new Gson().toJson(this), UserSetInfo.class);
        }

        /**
         * price is text, such as 100.00, while partNum is an int.
         */
        public static class ReportAnswerSetBean {
            /**
             * partNum : 3
             * price : 100.00
             * report : 全部
             * reportAnswerType : 单次
             */
            public int partNum;
            public String price;
            public String report;

            public String reportAnswerType;
        }

        /**
         * fastTime and price are Strings, for example 5 and 50 in the sample; the audit ids and
         * times are long.
         */
        public static class DiagFastSetBean {
            /**
             * createBy : 1549226870195937280
             * createTime : 1666112091431
             * doctorType : 专病会诊
             * fastTime : 5
             * id : 1578340777673068545
             * price : 50
             * updateBy : 1
             * updateTime : 1666112114326
             */

            public long createBy;
            public long createTime;
            public String doctorType;
            public String fastTime;
            public long id;
            public String price;
            public long updateBy;
            public long updateTime;
        }

        /**
         * One cost entry: diagSwitch and diagType are text, while minute is an int.
         */
        public static class DiagCostSetEntityBean {

            /**
             * A long, like the createBy fields elsewhere.
             */
            public long createBy;
            public long createTime;
            public String diagSwitch;
            public String diagType;
            public long id;
            public int minute;
            public String price;
            public long updateBy;
            public long updateTime;
        }

        /**
         * Holds only the followUp value, as a String.
         */
        public static class FollowUpSetBean {

            public String followUp;
        }
    }
}
