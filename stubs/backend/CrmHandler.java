// Part of the local stand-in for the app's backend (not the real server): /crm. So far only the
// Me page's counter, computed over the store's "crmCustomer" table (rows with tid, createBy/ownerId);
// the customer screens' part adds the rest.
package backend;

import com.alibaba.fastjson.JSONObject;

class CrmHandler extends Handler {

    CrmHandler(Store store) {
        super(store, "/crm");
        on("/crm/crmCustomer/MyCustomerNum", this::myCustomerNum);
    }

    /** -> {myCustomerNum: customers of the caller's company that the caller owns}. */
    private Reply myCustomerNum(Req r) {
        JSONObject o = new JSONObject(true);
        o.put("myCustomerNum", store.mine("crmCustomer", r.user).size());
        return ok(o);
    }
}
