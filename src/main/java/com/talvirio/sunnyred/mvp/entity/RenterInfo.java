/*
 * Holds one enterprise profile as flat String fields inside Data, reached through getData(). Every
 * value stays text, including money, dates and the attestation flag, so any parsing or comparison
 * is left to the caller. Id fields and their display-name fields sit side by side with nothing
 * linking them.
 */
package com.talvirio.sunnyred.mvp.entity;

import java.io.Serializable;

/**
 * Reply of /base/renter/get/self and /base/renter/get (the tenant = enterprise): {data: {rentname,
 * address (area ids csv), industry, isAttestation, attestationInfo, contacts, phone, email, lowPerson,
 * registerMoney, openDate, creditCode, scale, addressi, scope, logo, license, remarks, createTime}}.
 */
public class RenterInfo extends BaseResponse {
    /**
     * Null until set; every profile read must check getData() first.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Each field is a String with no initializer, so each starts null and Data converts nothing;
     * since all fields are Strings, an instance can go through Java serialization whole.
     */
    public static class Data implements Serializable {
        private String rentname;
        private String address;
        /**
         * addressName and industryName are not among the keys listed above. They stay null unless
         * something sets them, while address holds the id list.
         */
        private String addressName;
        private String industry;
        private String industryName;
        /**
         * Text, not a boolean; test it with equals on the expected string, constant first, so that
         * a null value reads as false rather than throwing.
         */
        private String isAttestation;
        private String attestationInfo;
        private String contacts;
        private String phone;
        private String email;
        private String lowPerson;
        /**
         * Kept as text, so parse it before any arithmetic. Double.parseDouble throws
         * NumberFormatException on a blank value and NullPointerException on null.
         */
        private String registerMoney;
        /**
         * openDate and createTime are plain strings; comparing them as text is only chronological
         * when every value uses the same fixed-width format.
         */
        private String openDate;
        private String creditCode;
        private String scale;
        private String addressi;
        private String scope;
        private String logo;
        private String license;
        private String remarks;
        private String createTime;

        public String getRentname() {
            return rentname;
        }

        public void setRentname(String rentname) {
            this.rentname = rentname;
        }

        public String getAddress() {
            return address;
        }

        /**
         * Sets only the id list; addressName is not touched, so a caller changing the area must
         * set both to keep them in step.
         */
        public void setAddress(String address) {
            this.address = address;
        }

        public String getAddressName() {
            return addressName;
        }

        public void setAddressName(String addressName) {
            this.addressName = addressName;
        }

        public String getIndustry() {
            return industry;
        }

        /**
         * Changes only the industry value; industryName keeps its old text until it is set as
         * well.
         */
        public void setIndustry(String industry) {
            this.industry = industry;
        }

        public String getIndustryName() {
            return industryName;
        }

        public void setIndustryName(String industryName) {
            this.industryName = industryName;
        }

        public String getIsAttestation() {
            return isAttestation;
        }

        public void setIsAttestation(String isAttestation) {
            this.isAttestation = isAttestation;
        }

        public String getAttestationInfo() {
            return attestationInfo;
        }

        public void setAttestationInfo(String attestationInfo) {
            this.attestationInfo = attestationInfo;
        }

        public String getContacts() {
            return contacts;
        }

        public void setContacts(String contacts) {
            this.contacts = contacts;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getLowPerson() {
            return lowPerson;
        }

        public void setLowPerson(String lowPerson) {
            this.lowPerson = lowPerson;
        }

        public String getRegisterMoney() {
            return registerMoney;
        }

        public void setRegisterMoney(String registerMoney) {
            this.registerMoney = registerMoney;
        }

        public String getOpenDate() {
            return openDate;
        }

        public void setOpenDate(String openDate) {
            this.openDate = openDate;
        }

        public String getCreditCode() {
            return creditCode;
        }

        public void setCreditCode(String creditCode) {
            this.creditCode = creditCode;
        }

        public String getScale() {
            return scale;
        }

        public void setScale(String scale) {
            this.scale = scale;
        }

        public String getAddressi() {
            return addressi;
        }

        public void setAddressi(String addressi) {
            this.addressi = addressi;
        }

        public String getScope() {
            return scope;
        }

        public void setScope(String scope) {
            this.scope = scope;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        /**
         * logo and license are stored as given, with no checks; nothing here resolves or loads
         * them.
         */
        public String getLicense() {
            return license;
        }

        public void setLicense(String license) {
            this.license = license;
        }

        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }
}
