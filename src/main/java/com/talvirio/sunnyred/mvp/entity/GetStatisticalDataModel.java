/*
 * Wraps a response that nests data, then statisticalData, which holds two amount totals as
 * Strings. Reading an amount takes model.getData().getStatisticalData().getTotalChargeAmount(),
 * and any level may be null, so each step needs a check. Result and StatisticalData do not
 * implement Serializable.
 */
package com.talvirio.sunnyred.mvp.entity;

public class GetStatisticalDataModel extends BaseResponse{
    public Result data;

    public Result getData() {
        return data;
    }

    public void setData(Result data) {
        this.data = data;
    }

    public class Result {
        public StatisticalData statisticalData;

        public StatisticalData getStatisticalData() {
            return statisticalData;
        }

        public void setStatisticalData(StatisticalData statisticalData) {
            this.statisticalData = statisticalData;
        }

        public class StatisticalData{
            /**
             * Both totals are kept as text, so sums or comparisons need parsing first, for example
             * new BigDecimal(totalChargeAmount), which throws on null or non-numeric text.
             */
            public String totalChargeAmount;
            public String totalRefundAmount;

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

            @Override
            public String toString() {
                // The full chain prints as
                // GetStatisticalDataModel{data=Result{statisticalData=statisticalData{totalChargeAmount='100',
                // totalRefundAmount='20'}}}.
                return "statisticalData{" +
                        "totalChargeAmount='" + totalChargeAmount + '\'' +
                        ", totalRefundAmount='" + totalRefundAmount + '\'' +
                        '}';
            }
        }

        @Override
        public String toString() {
            return "Result{" +
                    "statisticalData=" + statisticalData +
                    '}';
        }
    }

    @Override
    public String toString() {
        return "GetStatisticalDataModel{" +
                "data=" + data +
                '}';
    }
}
