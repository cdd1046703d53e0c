// Part of the local stand-in for the app's backend (not the real server): /project. The approval
// endpoints (over BpmHandler's flow), the Me page's counters, and contracts with their collection
// plans ("contrContract" rows holding collectMoneyList, "contrLog"), collections against plan items
// ("oppCollectMoney") and invoices limited by the openable amount ("oppClientInvoice"); each starts
// its approval through BpmHandler.startApproval. Customers are read from the "crmCustomer" table.
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

class ProjectHandler extends Handler {

    ProjectHandler(Store store) {
        super(store, "/project");
        on("/project/contrContract/MyTotalNum", this::myTotals);
        // approvals (the flow is BpmHandler's)
        on("/project/oppPrice/audit", r -> BpmHandler.audit(store, r, "opportunityPrice", "oppPriceId"));
        on("/project/contrContract/audit", r -> BpmHandler.audit(store, r, "oppContract", "contractId"));
        on("/project/oppCollectMoney/audit", r -> BpmHandler.audit(store, r, "collectMoney", "collectMoneyId"));
        on("/project/oppClientInvoice/audit", r -> BpmHandler.audit(store, r, "oppInvoice", "invoiceId"));
        on("/project/oppOpportunity/audit", r -> BpmHandler.audit(store, r, "makeProject", "opportunityId"));
        on("/project/commAuditInfo/get", r -> ok(BpmHandler.auditInfo(this, r)));
        // contracts (§9.3)
        on("/project/contrContract/add", this::addContract);
        on("/project/contrContract/list", r -> ok(page(listed(r, "contrContract", "contractId", this::contractOut), r)));
        on("/project/contrContract/get", r -> found(r, "contrContract", "contractId", this::contractOut));
        on("/project/contrSign/add", this::sign);
        on("/project/contrLog/list", this::contractLog);
        // collections (§9.4)
        on("/project/oppCollectMoney/add", this::addCollection);
        on("/project/oppCollectMoney/list", r -> ok(page(listed(r, "oppCollectMoney", "collectMoneyId", this::collectionOut), r)));
        on("/project/oppCollectMoney/get", r -> found(r, "oppCollectMoney", "collectMoneyId", this::collectionOut));
        on("/project/oppCollectMoney/remove", this::removeCollection);
        on("/project/oppCollectMoney/startAudit", r -> start(r, "oppCollectMoney", "collectMoneyId", "collectMoney", "确认收款"));
        // invoices (§9.5)
        on("/project/oppClientInvoice/getOpenableAmount", this::openableAmount);
        on("/project/oppClientInvoice/add", this::addInvoice);
        on("/project/oppClientInvoice/list", r -> ok(page(listed(r, "oppClientInvoice", "invoiceId", o -> o), r)));
        on("/project/oppClientInvoice/get", r -> found(r, "oppClientInvoice", "invoiceId", o -> o));
        on("/project/oppClientInvoice/remove", this::removeInvoice);
        on("/project/oppClientInvoice/start", r -> start(r, "oppClientInvoice", "invoiceId", "oppInvoice", "审核开票"));
    }

    // ------------------------------------------------------------ shared

    /** The company's row of a table by its id key, or null. */
    private JSONObject row(String table, String idKey, String tid, String id) {
        for (JSONObject row : store.table(table)) {
            if (id.equals(row.getString(idKey)) && tid.equals(row.getString("tid"))) return row;
        }
        return null;
    }

    /** The caller's rows (newest first), narrowed by opportunityId / contractId when given, shaped by out. */
    private List<JSONObject> listed(Req r, String table, String idKey, java.util.function.Function<JSONObject, JSONObject> out) {
        List<JSONObject> rows = new ArrayList<>();
        List<JSONObject> mine = store.mine(table, r.user);
        for (int i = mine.size() - 1; i >= 0; i--) {
            JSONObject row = mine.get(i);
            if (!r.param("opportunityId").isEmpty() && !r.param("opportunityId").equals(row.getString("opportunityId"))) continue;
            if (!r.param("contractId").isEmpty() && !r.param("contractId").equals(row.getString("contractId"))) continue;
            rows.add(out.apply(row));
        }
        return rows;
    }

    private Reply found(Req r, String table, String idKey, java.util.function.Function<JSONObject, JSONObject> out) {
        JSONObject row = row(table, idKey, r.user.tid, r.param("id"));
        return row == null ? fail("记录不存在") : ok(out.apply(row));
    }

    /** {customerId, customerName} of the company's "crmCustomer" row. */
    private JSONObject customer(String tid, String customerId) {
        JSONObject o = new JSONObject(true);
        o.put("customerId", customerId);
        o.put("customerName", "");
        if (customerId != null) {
            for (JSONObject c : store.table("crmCustomer")) {
                if (customerId.equals(c.getString("customerId")) && tid.equals(c.getString("tid"))) {
                    o.put("customerName", c.getString("customerName"));
                }
            }
        }
        return o;
    }

    private static BigDecimal amount(String text) {
        try {
            return new BigDecimal(text.trim());
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Starts the approval of a row (id) not yet started: audit record pending, bpm task for the administrator. */
    private Reply start(Req r, String table, String idKey, String category, String taskName) {
        JSONObject row = row(table, idKey, r.user.tid, r.param("id"));
        if (row == null) return fail("记录不存在");
        if (row.getString("procInsId") != null) return fail("审核已发起");
        Store.Task t = BpmHandler.startApproval(store, r.user, category, row.getString(idKey), taskName, taskName);
        row.put("procInsId", t.procInsId);
        if ("oppClientInvoice".equals(table)) {
            row.put("invoiceStatus", "1");
            row.put("auditStartTime", t.createTime);
        } else {
            row.put("auditStatus", 1);
        }
        return ok(true);
    }

    // ------------------------------------------------------------ contracts

    /**
     * isStrategic, opportunityId, customerId, contractNo, name, money, moneyType, type, remarks,
     * collectMoneyArr ([{period, percent "30%", money, planCollectTime}], percents adding up to 100),
     * contentFileIds -> a contract (status 1) in approval.
     */
    private Reply addContract(Req r) {
        BigDecimal money = amount(r.param("money"));
        if (r.param("name").isEmpty() || r.param("customerId").isEmpty() || money == null) return fail("合同名称、客户、金额不能为空");
        String id = store.newId();
        JSONArray plans = new JSONArray();
        if (!r.param("collectMoneyArr").isEmpty()) {
            int percent = 0;
            for (Object o : JSON.parseArray(r.param("collectMoneyArr"))) {
                JSONObject in = (JSONObject) o;
                percent += Integer.parseInt(in.getString("percent").replace("%", "").trim());
                JSONObject plan = new JSONObject(true);
                plan.put("planCollectMoneyId", store.newId());
                plan.put("contractId", id);
                plan.put("period", String.valueOf(plans.size() + 1));
                plan.put("percent", in.getString("percent"));
                plan.put("money", in.getBigDecimal("money"));
                plan.put("planCollectTime", in.getString("planCollectTime"));
                plan.put("status", 1);
                plans.add(plan);
            }
            if (percent != 100) return fail("收款比例总和须为100");
        }
        JSONObject row = new JSONObject(true);
        row.put("contractId", id);
        row.put("tid", r.user.tid);
        row.put("createBy", r.user.userId);
        row.put("name", r.param("name"));
        row.put("contractNo", r.param("contractNo"));
        row.put("money", money.toPlainString());
        row.put("moneyType", r.param("moneyType"));
        row.put("type", r.intParam("type", 1));
        row.put("status", 1);
        row.put("isStrategic", "1".equals(r.param("isStrategic")) ? 1 : 0);
        row.put("customerId", r.param("customerId"));
        row.put("opportunityId", "1".equals(r.param("isStrategic")) ? "" : r.param("opportunityId"));
        row.put("remarks", r.param("remarks"));
        row.put("contentFileIds", r.param("contentFileIds"));
        row.put("createTime", Store.now());
        row.put("collectMoneyList", plans);
        store.table("contrContract").add(row);
        log(r, id, "申请合同");
        BpmHandler.startApproval(store, r.user, "oppContract", id, "申请合同", r.param("name"));
        return ok(id);
    }

    private JSONObject contractOut(JSONObject row) {
        JSONObject o = new JSONObject(true);
        o.putAll(row);
        o.put("customer", customer(row.getString("tid"), row.getString("customerId")));
        JSONObject opportunity = new JSONObject(true);
        opportunity.put("opportunityId", row.getString("opportunityId"));
        opportunity.put("name", "");
        JSONObject opp = row(  "oppOpportunity", "opportunityId", row.getString("tid"), row.getString("opportunityId"));
        if (opp != null) opportunity.put("name", opp.getString("name"));
        o.put("opportunity", opportunity);
        return o;
    }

    private void log(Req r, String contractId, String opDesc) {
        JSONObject log = new JSONObject(true);
        log.put("tid", r.user.tid);
        log.put("contractId", contractId);
        log.put("opDesc", opDesc);
        log.put("createBy", r.user.userId);
        log.put("updateTime", Store.now());
        store.table("contrLog").add(log);
    }

    /** contractId, signUserId (csv), signTime -> an approved contract becomes signed (status 4). */
    private Reply sign(Req r) {
        JSONObject row = row("contrContract", "contractId", r.user.tid, r.param("contractId"));
        if (row == null) return fail("合同不存在");
        if (row.getIntValue("status") != 2) return fail("合同未审核通过");
        if (r.param("signUserId").isEmpty() || r.param("signTime").isEmpty()) return fail("签署人、签署日期不能为空");
        row.put("status", 4);
        row.put("signUserId", r.param("signUserId"));
        row.put("signTime", r.param("signTime"));
        log(r, row.getString("contractId"), "合同签署");
        return ok(true);
    }

    /** contractId, page, limit -> the contract's log, newest first, with createByUser. */
    private Reply contractLog(Req r) {
        List<JSONObject> rows = new ArrayList<>();
        List<JSONObject> all = store.table("contrLog");
        for (int i = all.size() - 1; i >= 0; i--) {
            JSONObject log = all.get(i);
            if (r.user.tid.equals(log.getString("tid")) && r.param("contractId").equals(log.getString("contractId"))) {
                JSONObject o = new JSONObject(true);
                o.putAll(log);
                o.put("createByUser", userRef(store.user(log.getString("createBy"))));
                rows.add(o);
            }
        }
        return ok(page(rows, r));
    }

    // ------------------------------------------------------------ collections

    /** The plan items of a contract whose ids are listed (csv). */
    private List<JSONObject> planItems(String tid, String contractId, String ids) {
        List<JSONObject> items = new ArrayList<>();
        JSONObject contract = contractId == null ? null : row("contrContract", "contractId", tid, contractId);
        if (contract == null || ids == null || ids.isEmpty()) return items;
        List<String> wanted = Arrays.asList(ids.split(","));
        for (Object o : Store.array(contract, "collectMoneyList")) {
            JSONObject plan = (JSONObject) o;
            if (wanted.contains(plan.getString("planCollectMoneyId"))) items.add(plan);
        }
        return items;
    }

    /**
     * collectTime, collectWay, proofFileIds, contractId, customerId, money, moneyType, opportunityId,
     * planCollectMoneyIds (csv plan items, which become 3 待确认), remarks -> a collection (status 1, audit not started).
     */
    private Reply addCollection(Req r) {
        BigDecimal money = amount(r.param("money"));
        if (money == null || r.param("customerId").isEmpty() || r.param("collectTime").isEmpty()) return fail("客户、金额、收款时间不能为空");
        List<JSONObject> plans = planItems(r.user.tid, r.param("contractId"), r.param("planCollectMoneyIds"));
        for (JSONObject plan : plans) {
            if (plan.getIntValue("status") > 2) return fail("收款计划已收款或待确认");
        }
        JSONObject row = new JSONObject(true);
        row.put("collectMoneyId", store.newId());
        row.put("tid", r.user.tid);
        row.put("createBy", r.user.userId);
        row.put("collectTime", r.param("collectTime"));
        row.put("collectWay", r.intParam("collectWay", 5));
        row.put("proofFileIds", r.param("proofFileIds"));
        row.put("contractId", r.param("contractId"));
        row.put("customerId", r.param("customerId"));
        row.put("money", money);
        row.put("moneyType", r.param("moneyType"));
        row.put("opportunityId", r.param("opportunityId"));
        row.put("planCollectMoneyIds", r.param("planCollectMoneyIds"));
        row.put("remarks", r.param("remarks"));
        row.put("status", 1);
        row.put("auditStatus", 0);
        row.put("createTime", Store.now());
        store.table("oppCollectMoney").add(row);
        for (JSONObject plan : plans) plan.put("status", 3);
        return ok(row.getString("collectMoneyId"));
    }

    private JSONObject collectionOut(JSONObject row) {
        JSONObject o = new JSONObject(true);
        o.putAll(row);
        JSONObject contract = new JSONObject(true);
        JSONObject c = row.getString("contractId").isEmpty() ? null : row("contrContract", "contractId", row.getString("tid"), row.getString("contractId"));
        contract.put("name", c == null ? "" : c.getString("name"));
        o.put("contract", contract);
        o.put("customer", customer(row.getString("tid"), row.getString("customerId")));
        o.put("createByUser", userRef(store.user(row.getString("createBy"))));
        return o;
    }

    /** id -> the collection is deleted and its plan items are free again (status 1). */
    private Reply removeCollection(Req r) {
        JSONObject row = row("oppCollectMoney", "collectMoneyId", r.user.tid, r.param("id"));
        if (row == null) return fail("记录不存在");
        for (JSONObject plan : planItems(r.user.tid, row.getString("contractId"), row.getString("planCollectMoneyIds"))) plan.put("status", 1);
        store.table("oppCollectMoney").remove(row);
        return ok(true);
    }

    // ------------------------------------------------------------ invoices

    /** What a customer may still be invoiced: collected (not rejected) minus invoiced (not rejected). */
    private BigDecimal openable(String tid, String clientId) {
        BigDecimal total = BigDecimal.ZERO;
        for (JSONObject c : store.table("oppCollectMoney")) {
            if (tid.equals(c.getString("tid")) && clientId.equals(c.getString("customerId")) && c.getIntValue("status") != 3) {
                total = total.add(c.getBigDecimal("money"));
            }
        }
        for (JSONObject i : store.table("oppClientInvoice")) {
            if (tid.equals(i.getString("tid")) && clientId.equals(i.getString("clientId"))
                    && !"3".equals(i.getString("invoiceStatus"))) {
                total = total.subtract(i.getBigDecimal("currentAmount"));
            }
        }
        return total.max(BigDecimal.ZERO);
    }

    /** clientId -> {totalPriceMoneyByCustomer: the openable amount as an integer string}. */
    private Reply openableAmount(Req r) {
        JSONObject o = new JSONObject(true);
        o.put("totalPriceMoneyByCustomer", openable(r.user.tid, r.param("clientId")).toBigInteger().toString());
        return ok(o);
    }

    /**
     * The invoice form (§9.5); one not invoiced before payment (invoicePrevious "0") may not exceed
     * the openable amount. -> an invoice (invoiceStatus "5": audit not started).
     */
    private Reply addInvoice(Req r) {
        BigDecimal current = amount(r.param("currentAmount"));
        if (r.param("clientId").isEmpty() || r.param("invoiceTitle").isEmpty() || current == null) return fail("客户、发票抬头、开票金额不能为空");
        BigDecimal openable = openable(r.user.tid, r.param("clientId"));
        if (!"1".equals(r.param("invoicePrevious")) && current.compareTo(openable) > 0) return fail("开票金额不能超过可开票金额");
        JSONObject row = new JSONObject(true);
        row.put("invoiceId", store.newId());
        row.put("tid", r.user.tid);
        row.put("createBy", r.user.userId);
        for (String key : new String[]{"clientId", "clientName", "invoiceTitle", "taxpayerNumber", "invoicePrevious", "depositBank",
                "account", "address", "telephone", "currencyType", "invoiceType", "receiverMail", "invoiceComment"}) {
            row.put(key, r.param(key));
        }
        row.put("addressPhone", r.param("address") + " " + r.param("telephone"));
        row.put("openableAmount", openable.toPlainString());
        row.put("currentAmount", current.toPlainString());
        row.put("invoiceStatus", "5");
        row.put("isDeleted", "0");
        row.put("startPerson", r.user.nickName);
        row.put("startPersonId", r.user.userId);
        row.put("auditor", "");
        row.put("auditTime", "");
        row.put("auditComment", "");
        row.put("auditStartTime", "");
        row.put("createTime", Store.now());
        row.put("updateTime", row.getString("createTime"));
        store.table("oppClientInvoice").add(row);
        return ok(row.getString("invoiceId"));
    }

    private Reply removeInvoice(Req r) {
        JSONObject row = row("oppClientInvoice", "invoiceId", r.user.tid, r.param("id"));
        if (row == null) return fail("记录不存在");
        store.table("oppClientInvoice").remove(row);
        return ok(true);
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
