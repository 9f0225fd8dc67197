/*
 * Holds a user's profile and certification details as an observable data binding model. Each
 * getter is marked @Bindable, and each setter stores the new value and then announces its
 * property, so bound views refresh when a field changes. The fields are private and are only
 * assigned through these setters, apart from their initial values, so every change after
 * construction sends a notification. The outer class only hosts the nested CertInfo type.
 */
package com.zenterix.zyd.medical.bean;

import androidx.databinding.Bindable;

public class CertBean {

    /**
     * Extends BaseObservable so that notifyPropertyChanged can reach listeners that layouts
     * register for individual bindable properties.
     */
    public static class CertInfo extends androidx.databinding.BaseObservable {

        private int userType;
        private String userPhone;
        private String nickName;
        private String name;
        private String idCard;
        private String iconUrl;
        private String id;
        private String hospitalCode;
        private String deptCode;
        /**
         * Starts as an empty string rather than null, so a bound text view shows nothing instead
         * of receiving null before setGoodAt is called.
         */
        private String goodAt = "";
        /**
         * Starts empty for the same reason as goodAt.
         */
        private String specialty = "";
        private String jobTitle;
        private String imUserName;
        private String idCardReverse;
        private String idCardFront;
        private String imPassword;
        private String refusalReason;
        private String docTitle;
        /**
         * Has a preset non-empty label, so views bound to it show that text until
         * setDocProfessional replaces it.
         */
        private String docProfessional = "医生";
        private String docName;
        private String docIdCard;
        private String docHospital;
        private String docDept;
        private String docCert4;
        private String docCert3;
        private String docCert2;
        private String docCert1;
        private String authStatus;
        /**
         * Starts at 0 and is changed only through setStatus.
         */
        private int status = 0;

        @Bindable
        public int getUserType() {
            return userType;
        }

        @Bindable
        public String getUserPhone() {
            return userPhone;
        }

        @Bindable
        public String getNickName() {
            return nickName;
        }

        @Bindable
        public String getName() {
            return name;
        }

        @Bindable
        public String getIdCard() {
            return idCard;
        }

        @Bindable
        public String getIconUrl() {
            return iconUrl;
        }

        @Bindable
        public String getId() {
            return id;
        }

        @Bindable
        public String getHospitalCode() {
            return hospitalCode;
        }

        @Bindable
        public String getDeptCode() {
            return deptCode;
        }

        @Bindable
        public String getGoodAt() {
            return goodAt;
        }

        @Bindable
        public String getSpecialty() {
            return specialty;
        }

        @Bindable
        public String getJobTitle() {
            return jobTitle;
        }

        @Bindable
        public String getImUserName() {
            return imUserName;
        }

        @Bindable
        public String getIdCardReverse() {
            return idCardReverse;
        }

        @Bindable
        public String getIdCardFront() {
            return idCardFront;
        }

        @Bindable
        public String getImPassword() {
            return imPassword;
        }

        @Bindable
        public String getRefusalReason() {
            return refusalReason;
        }

        @Bindable
        public String getDocTitle() {
            return docTitle;
        }

        @Bindable
        public String getDocProfessional() {
            return docProfessional;
        }

        @Bindable
        public String getDocName() {
            return docName;
        }

        @Bindable
        public String getDocIdCard() {
            return docIdCard;
        }

        @Bindable
        public String getDocHospital() {
            return docHospital;
        }

        @Bindable
        public String getDocDept() {
            return docDept;
        }

        @Bindable
        public String getDocCert4() {
            return docCert4;
        }

        @Bindable
        public String getDocCert3() {
            return docCert3;
        }

        @Bindable
        public String getDocCert2() {
            return docCert2;
        }

        @Bindable
        public String getDocCert1() {
            return docCert1;
        }

        @Bindable
        public String getAuthStatus() {
            return authStatus;
        }

        @Bindable
        public int getStatus() {
            return status;
        }

        // The numbers passed to notifyPropertyChanged are the generated data binding property ids.

        public void setUserType(int userType) {
            // The field is written before notifyPropertyChanged runs because listeners read the
            // getter during the notification; if the order were reversed, they would read the old
            // value and the view would stay stale.
            this.userType = userType;
            // For example, setUserType(2) stores 2 and then fires property 42, so views bound to
            // userType call getUserType() and get 2. If a setter passed the wrong id, a different
            // binding would refresh and this one would not.
            notifyPropertyChanged(42);
        }

        public void setUserPhone(String userPhone) {
            this.userPhone = userPhone;
            notifyPropertyChanged(41);
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
            notifyPropertyChanged(33);
        }

        public void setName(String name) {
            // No equality check is made, so calling setName with the current value still fires
            // property 32 and makes bound views rebind.
            this.name = name;
            notifyPropertyChanged(32);
        }

        public void setIdCard(String idCard) {
            this.idCard = idCard;
            notifyPropertyChanged(23);
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
            notifyPropertyChanged(21);
        }

        public void setId(String id) {
            this.id = id;
            notifyPropertyChanged(22);
        }

        public void setHospitalCode(String hospitalCode) {
            this.hospitalCode = hospitalCode;
            notifyPropertyChanged(20);
        }

        public void setDeptCode(String deptCode) {
            this.deptCode = deptCode;
            notifyPropertyChanged(5);
        }

        public void setGoodAt(String goodAt) {
            // Passing null here replaces the empty default, and bound views then receive null.
            this.goodAt = goodAt;
            notifyPropertyChanged(18);
        }

        public void setSpecialty(String specialty) {
            this.specialty = specialty;
            notifyPropertyChanged(38);
        }

        public void setJobTitle(String jobTitle) {
            this.jobTitle = jobTitle;
            notifyPropertyChanged(30);
        }

        public void setImUserName(String imUserName) {
            this.imUserName = imUserName;
            notifyPropertyChanged(27);
        }

        public void setIdCardReverse(String idCardReverse) {
            this.idCardReverse = idCardReverse;
            notifyPropertyChanged(25);
        }

        public void setIdCardFront(String idCardFront) {
            this.idCardFront = idCardFront;
            notifyPropertyChanged(24);
        }

        public void setImPassword(String imPassword) {
            this.imPassword = imPassword;
            notifyPropertyChanged(26);
        }

        public void setRefusalReason(String refusalReason) {
            this.refusalReason = refusalReason;
            notifyPropertyChanged(34);
        }

        public void setDocTitle(String docTitle) {
            this.docTitle = docTitle;
            notifyPropertyChanged(17);
        }

        public void setDocProfessional(String docProfessional) {
            // Replaces the preset label, and bound views update through property 16.
            this.docProfessional = docProfessional;
            notifyPropertyChanged(16);
        }

        public void setDocName(String docName) {
            this.docName = docName;
            notifyPropertyChanged(15);
        }

        public void setDocIdCard(String docIdCard) {
            this.docIdCard = docIdCard;
            notifyPropertyChanged(14);
        }

        public void setDocHospital(String docHospital) {
            this.docHospital = docHospital;
            notifyPropertyChanged(13);
        }

        public void setDocDept(String docDept) {
            this.docDept = docDept;
            notifyPropertyChanged(12);
        }

        public void setDocCert4(String docCert4) {
            this.docCert4 = docCert4;
            notifyPropertyChanged(11);
        }

        public void setDocCert3(String docCert3) {
            this.docCert3 = docCert3;
            notifyPropertyChanged(10);
        }

        public void setDocCert2(String docCert2) {
            this.docCert2 = docCert2;
            notifyPropertyChanged(9);
        }

        public void setDocCert1(String docCert1) {
            this.docCert1 = docCert1;
            notifyPropertyChanged(8);
        }

        public void setAuthStatus(String authStatus) {
            this.authStatus = authStatus;
            notifyPropertyChanged(2);
        }

        public void setStatus(int status) {
            // Any int is accepted without a range check, and it is stored and then announced as
            // property 39.
            this.status = status;
            notifyPropertyChanged(39);
        }
    }
}
