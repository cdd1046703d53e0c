// Part of the local stand-in for the app's backend (not the real server): /crm. So far the
// Me page's counter and the hand-over of a leaving person's customers, computed over the store's "crmCustomer" table (rows with tid, createBy/ownerId);
// the customer screens' part adds the rest.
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
}
