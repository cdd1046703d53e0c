/*
 * Models a statistics response: data wraps a Result, which wraps StatisticalData holding total
 * charge and refund amounts as strings. Each level's toString prints its nested value for logging.
 */
package com.talvirio.sunnyred.model;

public class GetStatisticalDataModel extends BaseResponse{

    public Result data;

    public Result getData() {
        return data;
    }

    public void setData(Result data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "GetStatisticalDataModel{" +
                "data=" + data +
                '}';
    }

    /**
     * Result and StatisticalData are non-static inner classes, so creating one in code needs an
     * instance of the enclosing class, as in outer.new Result().
     */
    public class Result {
        public StatisticalData statisticalData;

        public StatisticalData getStatisticalData() {
            return statisticalData;
        }

        public void setStatisticalData(StatisticalData statisticalData) {
            this.statisticalData = statisticalData;
        }

        @Override
        public String toString() {
            return "Result{" +
                    "statisticalData=" + statisticalData +
                    '}';
        }

        public class StatisticalData{
            /**
             * Amounts are kept as text exactly as set and never parsed as numbers; an unset amount
             * prints as null in toString.
             */
            public String totalChargeAmount;
            public String totalRefundAmount;

            @Override
            public String toString() {
                return "statisticalData{" +
                        "totalChargeAmount='" + totalChargeAmount + '\'' +
                        ", totalRefundAmount='" + totalRefundAmount + '\'' +
                        '}';
            }

            public String getTotalChargeAmount() {
                return totalChargeAmount;
            }

            public void setTotalChargeAmount(String totalChargeAmount) {
                this.totalChargeAmount = totalChargeAmount;
            }

            public String getTotalRefundAmount() {
                return totalRefundAmount;
            }

            public void setTotalRefundAmount(String totalRefundAmount) {
                this.totalRefundAmount = totalRefundAmount;
            }
        }
    }
}
