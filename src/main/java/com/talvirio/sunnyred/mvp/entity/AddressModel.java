/*
 * Holds three separate lists of picker entries, one per address level, all using AddressItemBean
 * as their entry type. Nothing here links a city to its province; the fields are independent, so
 * any link rests on the parentId each entry carries.
 */
package com.talvirio.sunnyred.mvp.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Province / city / district lists the address picker shows, built by the app from the area
 * dictionary (/dict/dictArea/list): each item holds n (name), p (area code), i (areaId) and parentId.
 */
public class AddressModel implements Serializable {
    /**
     * Each of the three lists stays null until its setter runs, so callers must not assume an
     * empty list.
     */
    private List<AddressItemBean> province;
    private List<AddressItemBean> city;
    private List<AddressItemBean> district;

    public List<AddressItemBean> getProvince() {
        return province;
    }

    public void setProvince(List<AddressItemBean> province) {
        this.province = province;
    }

    public List<AddressItemBean> getCity() {
        return city;
    }

    public void setCity(List<AddressItemBean> city) {
        this.city = city;
    }

    public List<AddressItemBean> getDistrict() {
        return district;
    }

    public void setDistrict(List<AddressItemBean> district) {
        this.district = district;
    }

    public static class AddressItemBean implements Serializable {
        private String n;
        private String p;
        private String i;
        /**
         * parentId is a String like the other fields, so matching it against another entry's
         * identifier needs equals, not ==.
         */
        private String parentId;

        public String getN() {
            return n;
        }

        public void setN(String n) {
            this.n = n;
        }

        public String getP() {
            return p;
        }

        public void setP(String p) {
            this.p = p;
        }

        public String getI() {
            return i;
        }

        public void setI(String i) {
            this.i = i;
        }

        public String getParentId() {
            return parentId;
        }

        public void setParentId(String parentId) {
            this.parentId = parentId;
        }
    }
}
