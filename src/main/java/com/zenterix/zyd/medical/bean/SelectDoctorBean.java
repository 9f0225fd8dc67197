/*
 * Models a paged doctor search response: data lists the doctors and page holds the paging
 * metadata. DoctorInfo defines equality by id alone, so List.contains or remove treats two records
 * with the same id as the same doctor, whatever their other fields hold.
 */
package com.zenterix.zyd.medical.bean;

import java.io.Serializable;
import java.util.List;

public class SelectDoctorBean extends BaseBean {
    public PageBean page;
    public List<DoctorInfo> data;

    /**
     * Serializable, so a record can pass through Java serialization; its fields are Strings, ints
     * and one long.
     */
    public static class DoctorInfo implements Serializable {
        public int age;
        public String consPrice;
        public String deptName;
        public String goodAt;
        public String hospitalName;
        public String iconUrl;
        public long id;
        public String idCard;
        public String jobTitle;
        public String medicalType;
        public String name;
        public String sexType;
        public String specialty;
        public String userPhone;
        public String userType;
        public String label;

        /**
         * The same object gives true and null gives false; otherwise only an exact DoctorInfo is
         * compared, by id. For example, two records with id 42 but different names are equal,
         * while ids 42 and 43 are not.
         */
        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }

            if (obj == null) {
                return false;
            }

            // Uses getClass() rather than instanceof, so an instance of a subclass never equals a
            // DoctorInfo.
            if (obj.getClass() == DoctorInfo.class) {
                DoctorInfo info = (DoctorInfo) obj;
                return this.id == info.id;
            } else {
                return false;
            }
        }
    }
}
