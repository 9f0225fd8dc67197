/*
 * Models a report-detail response: one data object holding image and file references, a header
 * block of patient and exam fields, the report text block and a list of measured items. Every leaf
 * field is a String, so dates, ages and values arrive as text, and any conversion falls to the
 * caller.
 */
package com.zenterix.zyd.medical.bean;

import java.util.List;

public class ReportDetailBean extends BaseBean {

    public DataBean data;

    /**
     * Groups the file references dcmPath, picture and suid with the three report blocks;
     * reportList is null unless set.
     */
    public static class DataBean {

        public String dcmPath;
        public String picture;
        public PublicReportBean publicReport;
        public ReportBean report;
        public String suid;
        public List<ReportListBean> reportList;

        /**
         * Header fields under short names, kept exactly as given; age is a String here, although
         * other beans use int.
         */
        public static class PublicReportBean {

            public String age;
            public String bgsj;
            public String bgys;
            public String ch;
            public String department;
            public String deptCode;
            public String jcbh;
            public String jcsj;
            public String jcxm;
            public String lczd;
            public String mzh;
            public String name;
            public String sex;
            public String shsj;
            public String shys;
            public String sqys;
            public String yblx;
            public String zyh;
        }

        /**
         * The two text fields of the report body.
         */
        public static class ReportBean {

            public String jcms;
            public String zdyj;
        }

        /**
         * One measured item per entry; as the sample shows, any field can be an empty string, so
         * check for empty as well as for null.
         */
        public static class ReportListBean {
            /**
             * bz :
             * ckfw :
             * dw :
             * jcyq : 2.58
             * value :
             * ywmc :
             * zwmc : 身高（M）:
             */

            public String bz;
            public String ckfw;
            public String dw;
            public String jcyq;
            public String value;
            public String ywmc;
            public String zwmc;
        }
    }
}
