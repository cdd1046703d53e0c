/*
 * Typed reply with two counts under data. Both are primitive ints, so an absent value and a real
 * zero both read as 0, while data itself is null until set.
 */
package com.talvirio.sunnyred.mvp.entity;

import java.io.Serializable;

/**
 * Reply of /base/renter/user/amount: {data: {now (staff count), register (purchased seats)}}.
 */
public class UserAmountEntity extends BaseResponse {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data implements Serializable {
        private int now;
        private int register;

        public int getNow() {
            return now;
        }

        public void setNow(int now) {
            this.now = now;
        }

        public int getRegister() {
            return register;
        }

        public void setRegister(int register) {
            this.register = register;
        }
    }
}
