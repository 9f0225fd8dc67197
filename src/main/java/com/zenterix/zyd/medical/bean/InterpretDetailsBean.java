/*
 * Holds the details of one interpretation article: ids, price, purchase flag, view count, title
 * and specialty. It also contains three lists: content blocks, doctors and related articles. Each
 * nested type has a constructor for building entries directly, and any field the constructor
 * leaves out keeps its Java default.
 */
package com.zenterix.zyd.medical.bean;

import java.util.List;

public class InterpretDetailsBean extends BaseBean {

    public DataBean data;

    public static class DataBean {
        public long id;
        public long inspectFatId;
        public long inspectSonId;
        /**
         * Is an int, as is viewingNum.
         */
        public int inspectPrice;
        public String isBuy;
        public int viewingNum;
        public String titleUrl;
        public String inspectTitle;
        public String inspectSpecialty;

        public long createTime;
        public long updateTime;

        public List<ContentBean> content;
        public List<DoctorUserBean> doctorUser;
        public List<RelevantContentBean> relevantContent;

        public static class ContentBean {
            /**
             * Pairs a text block with an image reference; either argument may be null, and no
             * check is made.
             */
            public ContentBean(String txt, String img) {
                this.txt = txt;
                this.img = img;

            }

            public String txt;
            public String img;
        }

        public static class DoctorUserBean {
            /**
             * Sets iconUrl to a fixed relative path; doctorId and deptName are left at 0 and null.
             */
            public DoctorUserBean(String doctorName, String hospitalName, String jobTitle) {
                this.doctorName = doctorName;
                this.hospitalName = hospitalName;
                this.jobTitle = jobTitle;
                this.iconUrl = "doctor/iconUrl/1603439244549001iconUrl.png";
            }

            public long doctorId;
            public String doctorName;
            public String hospitalName;
            public String jobTitle;
            public String deptName;
            public String iconUrl;
        }

        public static class RelevantContentBean {

            public long inspectFatId;
            public long inspectSonId;
            public String inspectTitle;
            public String inspectSpecialty;
            /**
             * Is a String here, whereas DoctorUserBean.doctorId is a long.
             */
            public String doctorId;
            public long id;
            public int inspectPrice;
            public long createTime;
            public long updateTime;
            public String content;
            public String validFlg;
            public String titleUrl;

            /**
             * Sets only the title, child id, specialty and title URL. The ids, price and times
             * stay 0, and content, validFlg and doctorId stay null.
             */
            public RelevantContentBean(String inspectTitle, long inspectSonId, String inspectSpecialty, String titleUrl) {
                this.inspectTitle = inspectTitle;
                this.inspectSonId = inspectSonId;
                this.inspectSpecialty = inspectSpecialty;
                this.titleUrl = titleUrl;
            }
        }
    }
}
