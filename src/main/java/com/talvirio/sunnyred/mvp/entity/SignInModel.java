/*
 * Lists nearby customers under data, each with name, office address and distance kept as text.
 */
package com.talvirio.sunnyred.mvp.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of /crm/crmCustomer/nearbyCustomers: {data: [{customerId, customerName, officeAddress, distance}]}.
 */
public class SignInModel extends BaseResponse {
    /**
     * Null until set; check it before iterating.
     */
    private List<Result> data;

    public List<Result> getData() {
        return data;
    }

    public void setData(List<Result> data) {
        this.data = data;
    }

    public static class Result implements Serializable {
        private String customerName;
        private String officeAddress;
        /**
         * Text, so parse it before sorting by distance. Compared as strings, "10" comes before "9"
         * because '1' sorts before '9'.
         */
        private String distance;

        public String getCustomerName() {
            return customerName;
        }

        public void setCustomerName(String customerName) {
            this.customerName = customerName;
        }

        public String getOfficeAddress() {
            return officeAddress;
        }

        public void setOfficeAddress(String officeAddress) {
            this.officeAddress = officeAddress;
        }

        public String getDistance() {
            return distance;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }
    }
}
