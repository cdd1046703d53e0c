/*
 * Wraps a response whose data holds one int count, myCustomerNum, read through Record; an unset
 * count stays 0 because the field is a primitive.
 */
package com.talvirio.sunnyred.mvp.entity;

import java.io.Serializable;

public class CustomerAmountModel extends BaseResponse {
    public Record data;

    public Record getData() {
        return data;
    }

    public void setData(Record data) {
        this.data = data;
    }

    public class Record implements Serializable{
        public int myCustomerNum;

        public int getMyCustomerNum() {
            return myCustomerNum;
        }

        public void setMyCustomerNum(int myCustomerNum) {
            this.myCustomerNum = myCustomerNum;
        }

        /**
         * Labels its output ClientModel rather than Record, so search logs for that name.
         */
        @Override
        public String toString() {
            return "ClientModel{" +
                    "myCustomerNum=" + myCustomerNum +
                    '}';
        }
    }

    @Override
    public String toString() {
        return "CustomerAmountModel{" +
                "data=" + data +
                '}';
    }
}
