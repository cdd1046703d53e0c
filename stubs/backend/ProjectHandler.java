// Part of the local stand-in for the app's backend (not the real server): /project. So far the
// approval endpoints (over BpmHandler's flow) and the Me page's counters, computed over the store's
// "oppOpportunity", "contrContract" and "oppCollectMoney" tables (rows with tid, createBy/ownerId,
// money); opportunities and quotations are OpportunityRoutes'; the business parts add the rest.
package backend;

import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;

class ProjectHandler extends Handler {

    ProjectHandler(Store store) {
        super(store, "/project");
        on("/project/contrContract/MyTotalNum", this::myTotals);
        OpportunityRoutes.mount(this); // opportunities and quotations (§9.1, §9.2)
        // approvals (the flow is BpmHandler's)
        on("/project/oppPrice/audit", r -> BpmHandler.audit(store, r, "opportunityPrice", "oppPriceId"));
        on("/project/contrContract/audit", r -> BpmHandler.audit(store, r, "oppContract", "contractId"));
        on("/project/oppCollectMoney/audit", r -> BpmHandler.audit(store, r, "collectMoney", "collectMoneyId"));
        on("/project/oppClientInvoice/audit", r -> BpmHandler.audit(store, r, "oppInvoice", "invoiceId"));
        on("/project/oppOpportunity/audit", r -> BpmHandler.audit(store, r, "makeProject", "opportunityId"));
        on("/project/commAuditInfo/get", r -> ok(BpmHandler.auditInfo(this, r)));
    }

    /** -> {opporttunity (sic): my opportunities, contrContract: my contracts, collectMoney: sum of my collections}. */
    private Reply myTotals(Req r) {
        BigDecimal collected = BigDecimal.ZERO;
        for (JSONObject row : store.mine("oppCollectMoney", r.user)) {
            BigDecimal money = row.getBigDecimal("money");
            if (money != null) collected = collected.add(money);
        }
        JSONObject o = new JSONObject(true);
        o.put("opporttunity", store.mine("oppOpportunity", r.user).size());
        o.put("contrContract", store.mine("contrContract", r.user).size());
        o.put("collectMoney", collected);
        return ok(o);
    }
}
