// Part of the local stand-in for the app's backend (not the real server): /crm. The Me page's
// counter, computed over the store's "crmCustomer" table (rows with tid, createBy/ownerId), and
// /crm/crmCustomer/add, which the distributor screens also use: with level/name1 it creates an
// agent and its default linkman (ChannelHandler), else a customer row. The customer screens' part
// adds the rest.
package backend;

import com.alibaba.fastjson.JSONObject;

class CrmHandler extends Handler {

    CrmHandler(Store store) {
        super(store, "/crm");
        on("/crm/crmCustomer/MyCustomerNum", this::myCustomerNum);
        on("/crm/crmCustomer/add", this::addCustomer);
    }

    /** -> {myCustomerNum: customers of the caller's company that the caller owns}. */
    private Reply myCustomerNum(Req r) {
        JSONObject o = new JSONObject(true);
        o.put("myCustomerNum", store.mine("crmCustomer", r.user).size());
        return ok(o);
    }

    /** The customer form (customerName, ...), or the distributor form (name, name1, level, ...). */
    private Reply addCustomer(Req r) {
        if (!r.user.hasRenter()) return fail("请先加入企业");
        if (r.has("level") || r.has("name1")) {
            if (r.param("name").isEmpty()) return fail("经销商名称不能为空");
            return ok(ChannelHandler.addAgent(store, r).getString("agentId"));
        }
        if (r.param("customerName").isEmpty()) return fail("客户名称不能为空");
        JSONObject row = new JSONObject(true);
        row.put("customerId", store.newId());
        row.putAll(r.params);
        row.put("tid", r.user.tid);
        row.put("createBy", r.user.userId);
        row.put("ownerId", r.user.userId);
        row.put("createTime", Store.now());
        store.table("crmCustomer").add(row);
        return ok(row.getString("customerId"));
    }
}
