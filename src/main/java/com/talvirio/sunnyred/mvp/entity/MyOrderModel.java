/*
 * Holds a page of the renter's orders: data wraps a total and the order records, and each Record
 * nests the list of items bought in it. Money and quantities arrive as Strings, both orderPrice
 * and each item's amount and price, so nothing here does arithmetic. A reader walks data, then
 * records, then itemList, and any step can be null.
 */
package com.talvirio.sunnyred.mvp.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of /market/payOrder/renter/list/orderanditem: {data: {total, records: [{orderId, orderPrice,
 * orderStatus ("0"/"1"), createTime, updateTime, itemList: [{itemId, itemName, itemAmount}]}]}}.
 */
public class MyOrderModel extends BaseResponse {
    private Result data;

    public Result getData() {
        return data;
    }

    public void setData(Result data) {
        this.data = data;
    }

    public static class Result implements Serializable {
        /**
         * Read as an int from the reply and not checked against records.size(); a missing key
         * gives 0.
         */
        private int total;
        private List<Record> records;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<Record> getRecords() {
            return records;
        }

        public void setRecords(List<Record> records) {
            this.records = records;
        }

        public static class Record implements Serializable {
            private String orderId;
            /**
             * One order can hold several items; this list may be null as well as empty, so check
             * before iterating.
             */
            private List<ItemList> itemList;
            /**
             * Kept as a String, so summing orders needs parsing first, for example new
             * BigDecimal("19.90").add(new BigDecimal("5.10")) gives 25.00.
             */
            private String orderPrice;
            /**
             * "0" or "1" per the reply shape above; compare with "0".equals(orderStatus) so a null
             * status gives false instead of an exception.
             */
            private String orderStatus;
            private String createTime;
            private String updateTime;

            public String getOrderId() {
                return orderId;
            }

            public void setOrderId(String orderId) {
                this.orderId = orderId;
            }

            public List<ItemList> getItemList() {
                return itemList;
            }

            public void setItemList(List<ItemList> itemList) {
                this.itemList = itemList;
            }

            public String getOrderPrice() {
                return orderPrice;
            }

            public void setOrderPrice(String orderPrice) {
                this.orderPrice = orderPrice;
            }

            public String getOrderStatus() {
                return orderStatus;
            }

            public void setOrderStatus(String orderStatus) {
                this.orderStatus = orderStatus;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            public static class ItemList implements Serializable {
                private String itemId;
                private String itemName;
                /**
                 * A quantity held as text; Integer.parseInt("3") gives 3, while an empty or null
                 * value would throw, so guard before parsing.
                 */
                private String itemAmount;
                /**
                 * The icon, price and detail fields go beyond the item shape listed above; they
                 * are null unless the reply supplies them.
                 */
                private String itemIcon;
                private String itemPrice;
                private String detail;

                public String getItemId() {
                    return itemId;
                }

                public void setItemId(String itemId) {
                    this.itemId = itemId;
                }

                public String getItemName() {
                    return itemName;
                }

                public void setItemName(String itemName) {
                    this.itemName = itemName;
                }

                public String getItemAmount() {
                    return itemAmount;
                }

                public void setItemAmount(String itemAmount) {
                    this.itemAmount = itemAmount;
                }

                public String getItemIcon() {
                    return itemIcon;
                }

                public void setItemIcon(String itemIcon) {
                    this.itemIcon = itemIcon;
                }

                public String getItemPrice() {
                    return itemPrice;
                }

                public void setItemPrice(String itemPrice) {
                    this.itemPrice = itemPrice;
                }

                public String getDetail() {
                    return detail;
                }

                public void setDetail(String detail) {
                    this.detail = detail;
                }
            }
        }
    }
}
