package com.talvirio.sunnyred.mvp.entity;

/**
 * Reply whose data is a single string: the new deptId of /base/baseDept/add, the orderId of
 * /market/newrenter/order/create, the amount still to pay of /market/payOrder/check, the Alipay
 * orderInfo of /market/payOrder/toalipay/android.
 */
public class AddDepartmentModel extends BaseResponse {
    /**
     * Always text, whatever the endpoint; an id or an amount must be parsed by the caller.
     */
    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
