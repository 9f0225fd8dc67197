/*
 * Models a list of selectable reports. ReportInfo equality rests on its String primaryKey alone,
 * so records with the same key match in collection lookups even when id or other fields differ.
 */
package com.zenterix.zyd.medical.bean;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

public class SelectReportBean extends BaseBean {
    public List<ReportInfo> data;

    /**
     * Serializable, so a record can pass through Java serialization and be embedded in
     * ReportAnswerBean.ReportAnswerInfo.
     */
    public static class ReportInfo implements Serializable {
        public String buyStatus;
        public String deptCode;
        public long dueDate;
        public String hospitalCode;
        public String hospitalName;
        public long id;
        public String idCard;
        public long inspectionTime;
        public String primaryKey;
        /**
         * An int here, while ReportAnswerInfo.reportPrice is a String.
         */
        public int reportPrice;
        public String reportTag;
        public String suffererName;
        public String treateName;
        public String treaterId;

        /**
         * Objects.equals makes two null keys equal: two records with a null primaryKey match each
         * other, null against "A1" does not, and "A1" against "A1" matches whatever the ids.
         */
        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }

            if (obj == null) {
                return false;
            }

            // An exact class check, so a subclass instance never equals a ReportInfo.
            if (obj.getClass() == ReportInfo.class) {
                ReportInfo info = (ReportInfo) obj;
                return Objects.equals(this.primaryKey, info.primaryKey);
            } else {
                return false;
            }
        }
    }
}
