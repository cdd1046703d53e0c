/*
 * Reads the SDK result JSON into a nested response object and keeps only total_amount from it; the
 * other keys in the reply are not mapped here.
 */
package com.talvirio.sunnyred.mvp.entity;

import com.alibaba.fastjson.annotation.JSONField;
import java.io.Serializable;

/**
 * The "result" JSON the Alipay SDK hands back after payV2:
 * {"alipay_trade_app_pay_response": {"code", "msg", "out_trade_no", "trade_no", "total_amount", ...}, "sign", "sign_type"}.
 */
public class AliPayResultModel implements Serializable {
    private Response alipay_trade_app_pay_response;

    /**
     * The JSONField name ties this getter to the snake_case key, so the getter can be called
     * getResponse while the JSON key stays unchanged.
     */
    @JSONField(name = "alipay_trade_app_pay_response")
    public Response getResponse() {
        return alipay_trade_app_pay_response;
    }

    public void setAlipay_trade_app_pay_response(Response alipay_trade_app_pay_response) {
        this.alipay_trade_app_pay_response = alipay_trade_app_pay_response;
    }

    public static class Response implements Serializable {
        private String total_amount;

        public String getTotal_amount() {
            return total_amount;
        }

        public void setTotal_amount(String total_amount) {
            this.total_amount = total_amount;
        }
    }
}
