// Part of the local stand-in for the app's backend (not the real server): /crm. The Me page's
// counter and the hand-over of a leaving person's customers, computed over the store's "crmCustomer"
// table (rows with tid, createBy/ownerId), and /crm/crmCustomer/add, which the distributor screens
// also use: with level/name1 it creates an agent and its default linkman (ChannelHandler), else a
// customer row. The customer screens' part adds the rest.
package backend;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

class CrmHandler extends Handler {

    CrmHandler(Store store) {
        super(store, "/crm");
        on("/crm/crmCustomer/MyCustomerNum", this::myCustomerNum);
        // hand-over of a leaving person's customers (J12)
        on("/crm/crmCustomer/listByDimissionUserId", this::customersOfLeaver);
        on("/crm/crmCustomer/transfer", this::transfer);
        on("/crm/crmCustomer/add", this::addCustomer);
    }

    /** The owner of a customer row: ownerId, else createBy. */
    private static String owner(JSONObject row) {
        return row.containsKey("ownerId") ? row.getString("ownerId") : row.getString("createBy");
    }

    /** userId -> {records:[{customerId, customerName, avatar, createTime, creditRating}]} that person owns in the caller's company. */
    private Reply customersOfLeaver(Req r) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject row : store.table("crmCustomer")) {
            if (r.user.tid.equals(row.getString("tid")) && r.param("userId").equals(owner(row))) list.add(row);
        }
        return ok(page(list, r));
    }

    /** customerIds (csv), userId -> those customers of the caller's company get userId as owner. */
    private Reply transfer(Req r) {
        Store.User to = store.user(r.param("userId"));
        if (to == null || !r.user.tid.equals(to.tid)) return fail("接收人不存在");
        List<String> ids = Arrays.asList(r.param("customerIds").split(","));
        int n = 0;
        for (JSONObject row : store.table("crmCustomer")) {
            if (r.user.tid.equals(row.getString("tid")) && ids.contains(row.getString("customerId"))) {
                row.put("ownerId", to.userId);
                row.put("updateTime", Store.now());
                n++;
            }
        }
        return n == 0 ? fail("请选择客户") : ok(n);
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
