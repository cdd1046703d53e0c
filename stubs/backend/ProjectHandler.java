// Part of the local stand-in for the app's backend (not the real server): /project. The Me page's
// counters over the store's "oppOpportunity", "contrContract" and "oppCollectMoney" tables (rows with
// tid, createBy/ownerId, money); boss hand-over tasks ("bossNew" rows, each a bpm process of category
// bosscall with one task per receiver) and their feedback ("bossResult" rows); contracts with their
// collection plans ("contrContract" rows holding collectMoneyList, "contrLog"), collections against plan
// items ("oppCollectMoney") and invoices limited by the openable amount ("oppClientInvoice"), each
// starting its approval through BpmHandler.startApproval; opportunities and quotations are
// OpportunityRoutes'. Approval endpoints go through BpmHandler's flow. Customers are read from the
// "crmCustomer" table.
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

class ProjectHandler extends Handler {

    ProjectHandler(Store store) {
        super(store, "/project");
        on("/project/contrContract/MyTotalNum", this::myTotals);
        OpportunityRoutes.mount(this); // opportunities and quotations
        // approvals (the flow is BpmHandler's)
        on("/project/oppPrice/audit", r -> BpmHandler.audit(store, r, "opportunityPrice", "oppPriceId"));
        on("/project/contrContract/audit", r -> BpmHandler.audit(store, r, "oppContract", "contractId"));
        on("/project/oppCollectMoney/audit", r -> BpmHandler.audit(store, r, "collectMoney", "collectMoneyId"));
        on("/project/oppClientInvoice/audit", r -> BpmHandler.audit(store, r, "oppInvoice", "invoiceId"));
        on("/project/oppOpportunity/audit", r -> BpmHandler.audit(store, r, "makeProject", "opportunityId"));
        on("/project/commAuditInfo/get", r -> ok(BpmHandler.auditInfo(this, r)));
        on("/project/bossNew/start", this::bossStart);
        on("/project/bossNew/selectById", this::bossDetail);
        on("/project/bossNew/change", this::bossChange);
        on("/project/bossNew/audit", this::bossFinish);
        on("/project/bossResult/task/list", this::bossResults);
        on("/project/bossResult/addresult", this::bossAddResult);
        // contracts
        on("/project/contrContract/add", this::addContract);
        on("/project/contrContract/list", r -> ok(page(listed(r, "contrContract", "contractId", this::contractOut), r)));
        on("/project/contrContract/get", r -> found(r, "contrContract", "contractId", this::contractOut));
        on("/project/contrSign/add", this::sign);
        on("/project/contrLog/list", this::contractLog);
        // collections
        on("/project/oppCollectMoney/add", this::addCollection);
        on("/project/oppCollectMoney/list", r -> ok(page(listed(r, "oppCollectMoney", "collectMoneyId", this::collectionOut), r)));
        on("/project/oppCollectMoney/get", r -> found(r, "oppCollectMoney", "collectMoneyId", this::collectionOut));
        on("/project/oppCollectMoney/remove", this::removeCollection);
        on("/project/oppCollectMoney/startAudit", r -> start(r, "oppCollectMoney", "collectMoneyId", "collectMoney", "确认收款"));
        // invoices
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
     * The invoice form; one not invoiced before payment (invoicePrevious "0") may not exceed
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

    // ------------------------------------------------------------ boss hand-over tasks (bosscall)

    private static List<String> ids(String csv) {
        Set<String> set = new LinkedHashSet<>();
        for (String id : csv.split(",")) if (!id.trim().isEmpty()) set.add(id.trim());
        return new ArrayList<>(set);
    }

    private JSONObject boss(String bosscallId, Store.User u) {
        for (JSONObject row : store.table("bossNew")) {
            if (row.getString("bosscallId").equals(bosscallId) && row.getString("tid").equals(u.tid)) return row;
        }
        return null;
    }

    /**
     * taskTitle, taskContent, taskPriority, taskType, starttime, endtime, fileIds ("jpg,<id>;amr,<id>;"),
     * receiverIds, copyerIds (csv), projectId -> stores the task and gives each receiver a to-do
     * (交办任务处理, bussinesskey "bosscall:<bosscallId>") in one process.
     */
    private Reply bossStart(Req r) {
        List<String> receivers = ids(r.param("receiverIds"));
        if (receivers.isEmpty()) return fail("交办人不能为空");
        if (r.param("taskTitle").isEmpty()) return fail("标题内容不能为空");
        for (String id : receivers) {
            Store.User u = store.user(id);
            if (u == null || !r.user.tid.equals(u.tid)) return fail("交办人不存在: " + id);
        }
        JSONObject row = new JSONObject(true);
        row.put("bosscallId", store.newId());
        for (String key : new String[]{"taskTitle", "taskType", "starttime", "endtime", "taskContent",
                "taskPriority", "fileIds", "projectId", "receiverIds", "copyerIds"}) {
            row.put(key, r.param(key));
        }
        row.put("tid", r.user.tid);
        row.put("createBy", r.user.userId);
        row.put("createTime", Store.now());
        row.put("readBy", new JSONArray());
        String procInsId = null;
        for (String receiver : receivers) {
            Store.Task t = store.createTask(r.user.tid, procInsId, receiver, r.user.userId, "交办任务处理",
                    "bosscall", row.getString("bosscallId"), r.param("taskTitle"));
            procInsId = t.procInsId;
            t.receiverIds.clear();
            t.receiverIds.addAll(receivers);
            t.copyerIds.addAll(ids(r.param("copyerIds")));
            if (!r.param("taskPriority").isEmpty()) t.importance = r.param("taskPriority");
        }
        row.put("procInsId", procInsId);
        store.table("bossNew").add(row);
        return ok(row.getString("bosscallId"));
    }

    /** id (bosscallId) -> {entity, receiverList, copyererList, readList}; the caller is marked as having read it. */
    private Reply bossDetail(Req r) {
        JSONObject row = boss(r.param("id"), r.user);
        if (row == null) return fail("交办任务不存在");
        JSONArray readBy = row.getJSONArray("readBy");
        if (!readBy.contains(r.user.userId)) readBy.add(r.user.userId);
        JSONObject entity = new JSONObject(true);
        for (String key : new String[]{"bosscallId", "taskTitle", "taskType", "starttime", "endtime", "taskContent",
                "taskPriority", "procInsId", "fileIds", "projectId", "createTime"}) {
            entity.put(key, row.getString(key));
        }
        List<JSONObject> receivers = new ArrayList<>(), copyers = new ArrayList<>(), reads = new ArrayList<>();
        Set<String> people = new LinkedHashSet<>();
        for (String id : ids(row.getString("receiverIds"))) {
            if (store.user(id) != null) receivers.add(member(store.user(id)));
            people.add(id);
        }
        for (String id : ids(row.getString("copyerIds"))) {
            if (store.user(id) != null) copyers.add(member(store.user(id)));
            people.add(id);
        }
        for (String id : people) {
            Store.User u = store.user(id);
            if (u == null) continue;
            JSONObject read = new JSONObject(true);
            read.put("readFlag", readBy.contains(id) ? "1" : "0");
            read.put("readPersonName", u.nickName);
            read.put("reader", userRef(u));
            reads.add(read);
        }
        JSONObject data = new JSONObject(true);
        data.put("entity", entity);
        data.put("receiverList", array(receivers));
        data.put("copyererList", array(copyers));
        data.put("readList", array(reads));
        return ok(data);
    }

    /** The pending to-do of the process (taskId, or the caller's own when no taskId is sent). */
    private Store.Task pendingTask(JSONObject row, String taskId, Store.User u) {
        for (Store.Task t : store.tasks()) {
            if (t.procInsId.equals(row.getString("procInsId")) && !t.done
                    && (taskId.isEmpty() ? t.assignee.equals(u.userId) : t.taskId.equals(taskId))) return t;
        }
        return null;
    }

    /** taskId, userId (new receiver), bosscallId -> the to-do moves to the new receiver. */
    private Reply bossChange(Req r) {
        JSONObject row = boss(r.param("bosscallId"), r.user);
        Store.User to = store.user(r.param("userId"));
        if (row == null) return fail("交办任务不存在");
        if (to == null || !r.user.tid.equals(to.tid)) return fail("转交人不存在");
        Store.Task t = pendingTask(row, r.param("taskId"), r.user);
        if (t == null) return fail("没有待处理的交办任务");
        List<String> receivers = ids(row.getString("receiverIds"));
        receivers.remove(t.assignee);
        receivers.add(to.userId);
        receivers = ids(String.join(",", receivers));
        row.put("receiverIds", String.join(",", receivers));
        for (Store.Task each : store.tasks()) {
            if (each.procInsId.equals(t.procInsId)) {
                each.receiverIds.clear();
                each.receiverIds.addAll(receivers);
            }
        }
        t.assignee = to.userId;
        return ok(null);
    }

    /** comment, flag (yes), procInsId, taskId, taskTitle, bosscallId -> the receiver's to-do is done. */
    private Reply bossFinish(Req r) {
        JSONObject row = boss(r.param("bosscallId"), r.user);
        if (row == null) return fail("交办任务不存在");
        Store.Task t = pendingTask(row, r.param("taskId"), r.user);
        if (t == null) return fail("没有待处理的交办任务");
        store.completeTask(t.taskId, r.user.userId, !"no".equals(r.param("flag")), r.param("comment"));
        return ok(null);
    }

    /** projectId (bosscallId) -> the feedback, oldest first: [{resultContent, updateTime, resultUser{nickName, avatar}}]. */
    private Reply bossResults(Req r) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject row : store.table("bossResult")) {
            if (!row.getString("projectId").equals(r.param("projectId")) || !row.getString("tid").equals(r.user.tid)) continue;
            JSONObject o = new JSONObject(true);
            o.put("resultContent", row.getString("resultContent"));
            o.put("updateTime", row.getString("updateTime"));
            o.put("resultUser", userRef(store.user(row.getString("createBy"))));
            list.add(o);
        }
        return ok(array(list));
    }

    /** fileIds, procInsId, projectId (bosscallId), projectName, resultContent -> stores the feedback. */
    private Reply bossAddResult(Req r) {
        if (boss(r.param("projectId"), r.user) == null) return fail("交办任务不存在");
        if (r.param("resultContent").isEmpty()) return fail("内容不能为空");
        JSONObject row = new JSONObject(true);
        row.put("resultId", store.newId());
        for (String key : new String[]{"projectId", "procInsId", "projectName", "resultContent", "fileIds"}) {
            row.put(key, r.param(key));
        }
        row.put("tid", r.user.tid);
        row.put("createBy", r.user.userId);
        row.put("updateTime", Store.now());
        store.table("bossResult").add(row);
        return ok(null);
    }
}
