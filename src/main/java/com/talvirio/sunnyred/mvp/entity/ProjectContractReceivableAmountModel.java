/*
 * Wraps a response whose data is one Record of three figures: a collected money amount as a double
 * and two counts as ints. The outer class adds only the data slot to BaseResponse, and Record is a
 * non-static inner Serializable class, so each Record is tied to the model instance it was created
 * through.
 */
package com.talvirio.sunnyred.mvp.entity;

import java.io.Serializable;

/**
 * 销售总监 跟进进展情况
 */
public class ProjectContractReceivableAmountModel extends BaseResponse{

    /**
     * Null until set, in which case toString prints data=null.
     */
    public Record data;

    public Record getData() {
        return data;
    }

    public void setData(Record data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "ProjectContractReceivableAmountModel{" +
                "data=" + data +
                '}';
    }

    public class Record implements Serializable {

        /**
         * Starts at 0.0 and the two counts at 0, so an unset Record reads as zero rather than as
         * missing.
         */
        public double collectMoney;

        public int contrContract;

        public int opporttunity;

        public double getCollectMoney() {
            return collectMoney;
        }

        public void setCollectMoney(double collectMoney) {
            this.collectMoney = collectMoney;
        }

        public int getContrContract() {
            return contrContract;
        }

        public void setContrContract(int contrContract) {
            this.contrContract = contrContract;
        }

        public int getOpporttunity() {
            return opporttunity;
        }

        public void setOpporttunity(int opporttunity) {
            this.opporttunity = opporttunity;
        }

        @Override
        public String toString() {
            // The printed prefix is ClientModel{; with values 1500.5, 3 and 2 this yields
            // ClientModel{collectMoney=1500.5, contrContract=3, opporttunity=2}.
            return "ClientModel{" +
                    "collectMoney=" + collectMoney +
                    ", contrContract=" + contrContract +
                    ", opporttunity=" + opporttunity +
                    '}';
        }
    }
}
