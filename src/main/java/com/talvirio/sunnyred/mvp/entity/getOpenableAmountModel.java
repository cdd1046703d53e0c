/*
 * Typed reply carrying one amount under data, which is null until set.
 */
package com.talvirio.sunnyred.mvp.entity;

import java.io.Serializable;

/**
 * Reply of /project/oppClientInvoice/getOpenableAmount: {data: {totalPriceMoneyByCustomer: "<number>"}}.
 */
public class getOpenableAmountModel extends BaseResponse {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data implements Serializable {
        /**
         * Held as text rather than a number; parsing it, and handling null or unparsable text, is
         * left to the reader.
         */
        private String totalPriceMoneyByCustomer;

        public String getTotalPriceMoneyByCustomer() {
            return totalPriceMoneyByCustomer;
        }

        public void setTotalPriceMoneyByCustomer(String totalPriceMoneyByCustomer) {
            this.totalPriceMoneyByCustomer = totalPriceMoneyByCustomer;
        }
    }
}
