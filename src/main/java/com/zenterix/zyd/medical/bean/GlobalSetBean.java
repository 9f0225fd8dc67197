/*
 * Holds global settings in one response. These cover quick diagnosis, consultation time and price,
 * message limits, per-type diagnosis cost entries and report answer pricing, plus a job title.
 */
package com.zenterix.zyd.medical.bean;

import java.util.List;

public class GlobalSetBean extends BaseBean {

    public GlobalSetInfo data;

    public static class GlobalSetInfo {
        public DiagFastSetBean diagFastSet;
        public ConsSetBean consSet;
        public DiagMsgSetBean diagMsgSet;
        /**
         * Holds one entry per diagnosis type, each with its price, its length in minutes and a
         * switch field.
         */
        public List<DiagCostSetBean> diagCostSet;
        public List<ReportAnswerSetBean> reportAnswerSet;

        public String jobTitle;

        public static class DiagFastSetBean {
            public long id;
            public String doctorType;
            public String fastTime;
            public String price;
        }

        public static class ConsSetBean {
            public long consTime;
            public String price;
        }

        public static class DiagMsgSetBean {
            public long msgNum;
            public long warnTime;
        }

        public static class DiagCostSetBean {
            public long id;
            public String diagType;
            public String price;
            public int minute;
            public String diagSwitch;
        }

        /**
         * Sets a price for each reportAnswerType together with a part count.
         */
        public static class ReportAnswerSetBean {
            public int partNum;
            public String price;
            public String reportAnswerType;
        }
    }

}
