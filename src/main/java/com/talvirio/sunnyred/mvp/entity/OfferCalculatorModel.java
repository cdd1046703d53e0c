/*
 * Holds the goods available for a quote, each Record with its id, name, category, three price
 * levels, a money type and an amount. Records also carry total and flag, which the reply shape
 * above does not list, so they stay 0.0f and false until something sets them. All prices are
 * Strings, so any calculation with amount has to parse them first.
 */
package com.talvirio.sunnyred.mvp.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of /project/oppGoods/list: {data: {records: [{goodsId, name, category, standardPrice,
 * lowestPrice, actualPrice, moneyType, amount}]}}.
 */
public class OfferCalculatorModel extends BaseResponse {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data implements Serializable {
        private List<Record> records;

        public List<Record> getRecords() {
            return records;
        }

        public void setRecords(List<Record> records) {
            this.records = records;
        }

        public static class Record implements Serializable {
            private String goodsId;
            private String name;
            private String category;
            /**
             * Standard, lowest and actual prices are three independent Strings; no ordering
             * between them is enforced here.
             */
            private String standardPrice;
            private String lowestPrice;
            private String actualPrice;
            private String moneyType;
            /**
             * Primitive int, 0 when absent; a quantity of 3 with actualPrice "12.50" gives 37.5
             * only after Double.parseDouble on the price.
             */
            private int amount;
            /**
             * A float holds about seven significant digits, so 123456.78f prints as 123456.78 but
             * 1234567.89f comes back as 1234567.9.
             */
            private float total;
            /**
             * Starts false; the reply shape above does not supply it.
             */
            private boolean flag;

            public String getGoodsId() {
                return goodsId;
            }

            public void setGoodsId(String goodsId) {
                this.goodsId = goodsId;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getCategory() {
                return category;
            }

            public void setCategory(String category) {
                this.category = category;
            }

            public String getStandardPrice() {
                return standardPrice;
            }

            public void setStandardPrice(String standardPrice) {
                this.standardPrice = standardPrice;
            }

            public String getLowestPrice() {
                return lowestPrice;
            }

            public void setLowestPrice(String lowestPrice) {
                this.lowestPrice = lowestPrice;
            }

            public String getActualPrice() {
                return actualPrice;
            }

            public void setActualPrice(String actualPrice) {
                this.actualPrice = actualPrice;
            }

            public String getMoneyType() {
                return moneyType;
            }

            public void setMoneyType(String moneyType) {
                this.moneyType = moneyType;
            }

            public int getAmount() {
                return amount;
            }

            public void setAmount(int amount) {
                this.amount = amount;
            }

            public float getTotal() {
                return total;
            }

            public void setTotal(float total) {
                this.total = total;
            }

            public boolean isFlag() {
                return flag;
            }

            public void setFlag(boolean flag) {
                this.flag = flag;
            }
        }
    }
}
