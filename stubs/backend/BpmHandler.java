// Part of the local stand-in for the app's backend (not the real server): /bpm — the to-do lists
// over the tasks the store keeps (business actions create them with store.createTask and complete
// them with store.completeTask), and the approval flow the business modules share: startApproval
// gives a business row a pending task, audit completes it and sets the row's status and its
// "commAuditInfo" record.
// It also keeps the approval rules a company sets per process and node (the processes and their
// nodes are in data.json; rules and enable states are kept per company).
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiPredicate;

class BpmHandler extends Handler {

    /**
     * An approval flow: the bpm category (the bussinesskey's "category") names the business row by
     * its store table and id key, the status field the audit sets (yes / no value; null = unchanged)
     * and the relatedLogic name /project/commAuditInfo/get is asked with.
     */
    static final class Flow {
        final String table, idKey, statusKey, relatedLogic;
        final Object approved, rejected;

        Flow(String table, String idKey, String statusKey, Object approved, Object rejected, String relatedLogic) {
            this.table = table;
            this.idKey = idKey;
            this.statusKey = statusKey;
            this.approved = approved;
            this.rejected = rejected;
            this.relatedLogic = relatedLogic;
        }
    }

    static final Map<String, Flow> FLOWS = new HashMap<>();

    static {
        FLOWS.put("opportunityPrice", new Flow("oppPrice", "oppPriceId", "status", 2, 3, "oppPrice"));
        FLOWS.put("oppContract", new Flow("contrContract", "contractId", "status", 2, 3, "oppContract"));
        FLOWS.put("collectMoney", new Flow("oppCollectMoney", "collectMoneyId", "status", 2, 3, "oppCollectMoney"));
        FLOWS.put("oppInvoice", new Flow("oppClientInvoice", "invoiceId", "invoiceStatus", "2", "3", "oppInvoice"));
        FLOWS.put("makeProject", new Flow("oppOpportunity", "opportunityId", "status", 2, null, "oppOpportunity"));
    }

    BpmHandler(Store store) {
        super(store, "/bpm");
        on("/bpm/task/list", r -> list(r, (t, u) -> !t.done && t.assignee.equals(u.userId)));
        on("/bpm/task/hasdone/list", r -> list(r, (t, u) -> t.done && t.assignee.equals(u.userId)));
        on("/bpm/task/send/me/list/all", r -> list(r, (t, u) -> t.copyerIds.contains(u.userId)));
        on("/bpm/task/send/me/list", r -> processes(r, false));
        on("/bpm/task/send/me/finished/list", r -> processes(r, true));
        on("/bpm/task/deleteprocins", this::deleteProcess);
        // hand-over of a leaving person's tasks
        on("/bpm/manage/list/task", r -> list(r, (t, u) -> !t.done && t.assignee.equals(r.param("userid"))));
        on("/bpm/manage/user/change", r -> changeUser(r, r.param("oldUserId"), Arrays.asList(r.param("taskid")), r.param("userid")));
        on("/bpm/manage/user/change/batch", r -> changeUser(r, r.param("oldUserId"),
                JSONArray.parseArray(r.param("taskid").isEmpty() ? "[]" : r.param("taskid"), String.class), r.param("userid")));
        on("/bpm/task/task/assigner/bpmkey", this::processSettings);
        on("/bpm/task/task/node/assigner/bpmkey", this::nodeSettings);
        on("/bpm/ruleManage/save/v2", this::saveRules);
        on("/bpm/ruleManage/add", this::addRule);
        on("/bpm/activitiEnableRule/status/change", this::changeStatus);
    }

    /** The pending tasks of oldUserId (in the caller's company) go to the colleague userid. */
    private Reply changeUser(Req r, String oldUserId, List<String> taskIds, String userId) {
        Store.User to = store.user(userId);
        if (to == null || !r.user.tid.equals(to.tid)) return fail("交接人不存在");
        List<Store.Task> moving = new ArrayList<>();
        for (String id : taskIds) {
            Store.Task t = store.task(id);
            if (t == null || t.done || !t.tid.equals(r.user.tid) || !t.assignee.equals(oldUserId)) return fail("任务不存在或已处理");
            moving.add(t);
        }
        for (Store.Task t : moving) {
            t.assignee = to.userId;
            t.receiverIds.replaceAll(id -> id.equals(oldUserId) ? to.userId : id);
        }
        return ok(true);
    }

    // ------------------------------------------------------------ approval rules

    private JSONObject process(String category) {
        for (Object o : Store.array(store.data(), "processes")) {
            if (((JSONObject) o).getString("processCategory").equals(category)) return (JSONObject) o;
        }
        return null;
    }

    /** The company's enable state of a process category ({tid, bpmKey, processId, status}), created on first use. */
    private JSONObject processState(String tid, String category) {
        for (JSONObject row : store.table("bpmProcess")) {
            if (row.getString("tid").equals(tid) && row.getString("bpmKey").equals(category)) return row;
        }
        JSONObject row = new JSONObject(true);
        row.put("tid", tid);
        row.put("bpmKey", category);
        row.put("processId", process(category).getString("processId"));
        row.put("status", "0");
        row.put("ruleId", store.newId());
        store.table("bpmProcess").add(row);
        return row;
    }

    /** The company's rule of one node, or null while none is set. */
    private JSONObject rule(String tid, String category, String taskKey) {
        for (JSONObject row : store.table("bpmRule")) {
            if (row.getString("tid").equals(tid) && row.getString("bpmKey").equals(category)
                    && row.getString("bpmTaskKey").equals(taskKey)) return row;
        }
        return null;
    }

    private void putRule(String tid, String category, JSONObject node) {
        JSONObject row = rule(tid, category, node.getString("bpmTaskKey"));
        if (row == null) {
            row = new JSONObject(true);
            row.put("ruleId", store.newId());
            row.put("tid", tid);
            row.put("bpmKey", category);
            row.put("bpmTaskKey", node.getString("bpmTaskKey"));
            store.table("bpmRule").add(row);
        }
        for (String k : new String[]{"ruleType", "signType", "tagId", "userid", "copyerId", "needAssign"}) {
            row.put(k, node.getString(k) == null ? "" : node.getString(k));
        }
    }

    /** bpmKeys (csv of categories) -> data:[{processCategory, processName, processStatus, ruleId, processList, audit}]. */
    private Reply processSettings(Req r) {
        if (!r.user.hasRenter()) return fail("请先创建/加入组织");
        List<JSONObject> rows = new ArrayList<>();
        for (String category : r.param("bpmKeys").split(",")) {
            JSONObject p = process(category.trim());
            if (p == null) continue;
            JSONObject state = processState(r.user.tid, p.getString("processCategory"));
            JSONObject item = new JSONObject(true);
            item.put("processId", p.getString("processId"));
            item.put("processName", p.getString("processName"));
            item.put("processCategory", p.getString("processCategory"));
            item.put("processKey", p.getString("processKey"));
            item.put("isSelect", p.getString("processId").equals(state.getString("processId")));
            item.put("isSystem", true);
            item.put("version", "1");
            item.put("tid", r.user.tid);
            item.put("createBy", "");
            item.put("createTime", "");
            item.put("updateTime", "");
            JSONObject o = new JSONObject(true);
            o.put("processCategory", p.getString("processCategory"));
            o.put("processName", p.getString("processName"));
            o.put("processStatus", state.getString("status"));
            o.put("ruleId", state.getString("ruleId"));
            o.put("processList", array(java.util.Collections.singletonList(item)));
            o.put("audit", audits(r.user.tid, p));
            rows.add(o);
        }
        return ok(array(rows));
    }

    /** The nodes of a process with the company's rules (a node without one: rule type "1", nobody). */
    private JSONArray audits(String tid, JSONObject p) {
        JSONArray audits = new JSONArray();
        int sort = 0;
        for (Object n : p.getJSONArray("nodes")) {
            JSONObject node = (JSONObject) n;
            JSONObject rule = rule(tid, p.getString("processCategory"), node.getString("taskid"));
            JSONObject a = new JSONObject(true);
            a.put("bpmKey", p.getString("processCategory"));
            a.put("taskid", node.getString("taskid"));
            a.put("taskName", node.getString("taskName"));
            a.put("ruleid", rule == null ? "" : rule.getString("ruleId"));
            a.put("ruletype", rule == null ? "1" : rule.getString("ruleType"));
            a.put("signtype", rule == null ? "1" : rule.getString("signType"));
            a.put("sort", String.valueOf(++sort));
            a.put("tagid", rule == null ? "" : rule.getString("tagId"));
            a.put("userids", rule == null ? "" : rule.getString("userid"));
            a.put("copyerids", rule == null ? "" : rule.getString("copyerId"));
            a.put("needAssign", rule != null && "1".equals(rule.getString("needAssign")));
            audits.add(a);
        }
        return audits;
    }

    /** bpmKey (category), processid -> data:{audit:[...]} */
    private Reply nodeSettings(Req r) {
        if (!r.user.hasRenter()) return fail("请先创建/加入组织");
        JSONObject p = process(r.param("bpmKey", "bpmkey"));
        if (p == null || !p.getString("processId").equals(r.param("processid", "processId"))) return fail("流程不存在");
        JSONObject data = new JSONObject(true);
        data.put("audit", audits(r.user.tid, p));
        return ok(data);
    }

    /** Fails unless every id of the csv is a colleague of the caller. */
    private String unknownUser(Req r, String csv) {
        for (String id : csv.split(",")) {
            Store.User u = store.user(id.trim());
            if (!id.trim().isEmpty() && (u == null || !r.user.tid.equals(u.tid))) return id;
        }
        return null;
    }

    /** JSON {bpmkey, processId, status, nodeList:[{bpmTaskKey, copyerId, needAssign, ruleType, signType, tagId, userid}]}. */
    private Reply saveRules(Req r) {
        if (!r.user.hasRenter()) return fail("请先创建/加入组织");
        if (!(r.json instanceof JSONObject)) return fail("参数错误");
        JSONObject body = (JSONObject) r.json;
        JSONObject p = process(body.getString("bpmkey"));
        if (p == null || !p.getString("processId").equals(body.getString("processId"))) return fail("流程不存在");
        List<JSONObject> nodes = body.getJSONArray("nodeList") == null ? new ArrayList<>()
                : body.getJSONArray("nodeList").toJavaList(JSONObject.class);
        for (JSONObject node : nodes) {
            if (!hasNode(p, node.getString("bpmTaskKey"))) return fail("节点不存在");
            String bad = unknownUser(r, (node.getString("userid") == null ? "" : node.getString("userid")) + ","
                    + (node.getString("copyerId") == null ? "" : node.getString("copyerId")));
            if (bad != null) return fail("人员不存在：" + bad);
            boolean nobody = node.getString("userid") == null || node.getString("userid").isEmpty();
            if ("1".equals(body.getString("status")) && !"2".equals(node.getString("ruleType")) && nobody) {
                return fail("请先设置节点审核人");
            }
        }
        for (JSONObject node : nodes) putRule(r.user.tid, p.getString("processCategory"), node);
        JSONObject state = processState(r.user.tid, p.getString("processCategory"));
        state.put("processId", p.getString("processId"));
        state.put("status", "1".equals(body.getString("status")) ? "1" : "0");
        return ok(true);
    }

    private static boolean hasNode(JSONObject p, String taskKey) {
        for (Object n : p.getJSONArray("nodes")) if (((JSONObject) n).getString("taskid").equals(taskKey)) return true;
        return false;
    }

    /** bpmKey, bpmTaskKey, ruleType, tagId, signType, userId (csv) -> the node's rule set. */
    private Reply addRule(Req r) {
        if (!r.user.hasRenter()) return fail("请先创建/加入组织");
        JSONObject p = process(r.param("bpmKey"));
        if (p == null || !hasNode(p, r.param("bpmTaskKey"))) return fail("节点不存在");
        String bad = unknownUser(r, r.param("userId"));
        if (bad != null) return fail("人员不存在：" + bad);
        JSONObject node = new JSONObject(true);
        node.put("bpmTaskKey", r.param("bpmTaskKey"));
        node.put("ruleType", r.param("ruleType"));
        node.put("signType", r.param("signType"));
        node.put("tagId", r.param("tagId"));
        node.put("userid", "2".equals(r.param("ruleType")) ? "" : r.param("userId"));
        JSONObject old = rule(r.user.tid, p.getString("processCategory"), r.param("bpmTaskKey"));
        node.put("copyerId", old == null ? "" : old.getString("copyerId"));
        node.put("needAssign", old == null ? "0" : old.getString("needAssign"));
        putRule(r.user.tid, p.getString("processCategory"), node);
        return ok(true);
    }

    /** bpmkey (category), status -> the company's process enabled ("1") or not. */
    private Reply changeStatus(Req r) {
        if (!r.user.hasRenter()) return fail("请先创建/加入组织");
        if (process(r.param("bpmkey")) == null) return fail("流程不存在");
        processState(r.user.tid, r.param("bpmkey")).put("status", "1".equals(r.param("status")) ? "1" : "0");
        return ok(true);
    }

    /**
     * page, limit, and either beginDate/endDate ("yyyy-MM-dd HH:mm:ss", empty = open), category (csv of
     * bpm categories) or findbytitle -> paged TaskList records of the caller's company, newest first.
     */
    private Reply list(Req r, BiPredicate<Store.Task, Store.User> which) {
        List<JSONObject> rows = new ArrayList<>();
        List<Store.Task> all = store.tasks();
        for (int i = all.size() - 1; i >= 0; i--) {
            Store.Task t = all.get(i);
            if (t.tid.equals(r.user.tid) && which.test(t, r.user) && filtersMatch(t, r)) rows.add(task(t));
        }
        return ok(page(rows, r));
    }

    /** procinsid, reason -> a running process of the caller's company is aborted (its tasks are dropped). */
    private Reply deleteProcess(Req r) {
        for (Store.Task t : store.tasks()) {
            if (t.procInsId.equals(r.param("procinsid")) && t.tid.equals(r.user.tid)) {
                store.removeProcess(t.procInsId);
                return ok(null);
            }
        }
        return fail("流程不存在");
    }

    /** One row (its latest task) per process the caller started, receives or is copied on; running or finished. */
    private Reply processes(Req r, boolean finished) {
        Map<String, Store.Task> latest = new LinkedHashMap<>();
        Map<String, Boolean> involved = new LinkedHashMap<>();
        for (Store.Task t : store.tasks()) {
            if (!t.tid.equals(r.user.tid)) continue;
            latest.put(t.procInsId, t);
            boolean me = r.user.userId.equals(t.starter) || t.copyerIds.contains(r.user.userId)
                    || t.receiverIds.contains(r.user.userId) || t.assignee.equals(r.user.userId);
            involved.merge(t.procInsId, me, Boolean::logicalOr);
        }
        List<JSONObject> rows = new ArrayList<>();
        List<Store.Task> ordered = new ArrayList<>(latest.values());
        for (int i = ordered.size() - 1; i >= 0; i--) {
            Store.Task t = ordered.get(i);
            if (involved.get(t.procInsId) && t.done == finished && filtersMatch(t, r)) rows.add(task(t));
        }
        return ok(page(rows, r));
    }

    private static boolean filtersMatch(Store.Task t, Req r) {
        if (!r.param("beginDate").isEmpty() && t.createTime.compareTo(r.param("beginDate")) < 0) return false;
        if (!r.param("endDate").isEmpty() && t.createTime.compareTo(r.param("endDate")) > 0) return false;
        if (!r.param("category").isEmpty() && !Arrays.asList(r.param("category").split(",")).contains(t.category)) return false;
        String title = r.param("findbytitle");
        return title.isEmpty() || t.title.contains(title) || t.taskName.contains(title);
    }

    /** A TaskList record (bussinesskey "category:businessId", vars with title, starter, copyers, receivers). */
    JSONObject task(Store.Task t) {
        Store.User starter = store.user(t.starter);
        JSONObject vars = new JSONObject(true);
        vars.put("title", t.title);
        vars.put("findbytitle", t.title);
        vars.put("findbyimportance", t.importance);
        vars.put("xtusername", starter == null ? "" : starter.nickName);
        vars.put("xtuserid", t.starter == null ? "" : t.starter);
        vars.put("xttid", t.tid);
        vars.put("copyerids", String.join(",", t.copyerIds));
        vars.put("receiverids", String.join(",", t.receiverIds));
        Store.User assignee = store.user(t.assignee);
        vars.put("taskoperator", assignee == null ? "" : assignee.nickName);
        vars.put("avatar", starter == null ? "" : starter.avatar);
        vars.putAll(t.vars);
        JSONObject o = new JSONObject(true);
        o.put("taskid", t.taskId);
        o.put("taskName", t.taskName);
        o.put("taskDefKey", t.taskDefKey);
        o.put("taskProcDefId", t.category + ":1");
        o.put("taskProcInsId", t.procInsId);
        o.put("procDefid", t.category + ":1");
        o.put("taskexecutionId", t.procInsId);
        o.put("taskassignee", t.assignee);
        o.put("taskcreateTime", t.createTime);
        o.put("status", t.done ? "已处理" : "待处理");
        o.put("bussinesskey", t.businessKey());
        o.put("category", t.category);
        o.put("result", t.result == null ? "" : t.result);
        o.put("comment", t.comment == null ? "" : t.comment);
        o.put("endTime", t.doneTime == null ? "" : t.doneTime);
        o.put("vars", vars);
        return o;
    }

    // ------------------------------------------------------------ approval flow

    /** The business row of a flow (same tenant), or null. */
    static JSONObject row(Store store, Flow flow, String tid, String id) {
        for (JSONObject row : store.table(flow.table)) {
            if (id.equals(row.getString(flow.idKey)) && tid.equals(row.getString("tid"))) return row;
        }
        return null;
    }

    /** The audit record of a business row (relatedLogic, relatedLogicId), or null when none was started. */
    static JSONObject auditRecord(Store store, String tid, String relatedLogic, String relatedLogicId) {
        for (JSONObject a : store.table("commAuditInfo")) {
            if (tid.equals(a.getString("tid")) && relatedLogic.equals(a.getString("relatedLogic"))
                    && relatedLogicId.equals(a.getString("relatedLogicId"))) return a;
        }
        return null;
    }

    /** The audit record of a business row, made (pending, no process) when there is none yet. */
    static JSONObject record(Store store, String tid, String relatedLogic, String relatedLogicId) {
        JSONObject a = auditRecord(store, tid, relatedLogic, relatedLogicId);
        if (a == null) {
            a = new JSONObject(true);
            a.put("tid", tid);
            a.put("relatedLogic", relatedLogic);
            a.put("relatedLogicId", relatedLogicId);
            a.put("procInsId", null);
            a.put("status", 1);
            a.put("auditIsPass", 1);
            a.put("createTime", Store.now());
            a.put("startUserId", "");
            a.put("auditTime", "");
            a.put("auditComment", "");
            a.put("auditUserId", "");
            store.table("commAuditInfo").add(a);
        }
        return a;
    }

    /**
     * Starts the approval of a business row: a pending task "category:businessId" for the company's
     * administrator, and the row's audit record pending in that process.
     */
    static Store.Task startApproval(Store store, Store.User starter, String category, String businessId,
                                    String taskName, String title) {
        Store.Task t = store.createTask(starter.tid, null, store.tenant(starter.tid).adminUserId, starter.userId,
                taskName, category, businessId, title);
        JSONObject a = record(store, starter.tid, FLOWS.get(category).relatedLogic, businessId);
        a.put("procInsId", t.procInsId);
        a.put("status", 1);
        a.put("auditIsPass", 1);
        a.put("createTime", t.createTime);
        a.put("startUserId", starter.userId);
        a.put("auditTime", "");
        a.put("auditComment", "");
        a.put("auditUserId", "");
        return t;
    }

    /**
     * The …/audit endpoints: idParam (the business id), taskId, comment, flag yes|no. Completes the
     * caller's pending task, which moves it to the done list, sets the business row's status and
     * the audit record.
     */
    static Reply audit(Store store, Req r, String category, String idParam) {
        Flow flow = FLOWS.get(category);
        Store.Task t = store.task(r.param("taskId"));
        String id = r.param(idParam);
        if (t == null || t.done || !t.assignee.equals(r.user.userId) || !t.businessKey().equals(category + ":" + id)) {
            return fail("任务不存在或已处理");
        }
        String flag = r.param("flag");
        if (!"yes".equals(flag) && !"no".equals(flag)) return fail("请选择审核结果");
        boolean approve = "yes".equals(flag);
        store.completeTask(t.taskId, r.user.userId, approve, r.param("comment"));
        JSONObject row = row(store, flow, r.user.tid, id);
        Object status = approve ? flow.approved : flow.rejected;
        if (row != null && status != null) row.put(flow.statusKey, status);
        if (row != null && "oppClientInvoice".equals(flow.table)) {
            row.put("auditor", r.user.nickName);
            row.put("auditTime", Store.now());
            row.put("auditComment", r.param("comment"));
        }
        JSONObject a = record(store, r.user.tid, flow.relatedLogic, id);
        a.put("procInsId", t.procInsId);
        if (t.starter != null && !t.starter.isEmpty()) a.put("startUserId", t.starter);
        a.put("status", approve ? 2 : 3);
        a.put("auditIsPass", approve ? 2 : 3);
        a.put("auditTime", t.doneTime);
        a.put("auditComment", t.comment);
        a.put("auditUserId", r.user.userId);
        return ok(true);
    }

    /** /project/commAuditInfo/get: relatedLogic, relatedLogicId -> the audit record (auditIsPass 1, no procInsId when none started). */
    static JSONObject auditInfo(Handler h, Req r) {
        Store store = h.store;
        JSONObject a = auditRecord(store, r.user.tid, r.param("relatedLogic"), r.param("relatedLogicId"));
        JSONObject o = new JSONObject(true);
        o.put("status", a == null ? 1 : a.getIntValue("status"));
        o.put("auditIsPass", a == null ? 1 : a.getIntValue("auditIsPass"));
        o.put("procInsId", a == null ? null : a.getString("procInsId"));
        o.put("createTime", a == null ? "" : a.getString("createTime"));
        o.put("auditTime", a == null ? "" : a.getString("auditTime"));
        o.put("auditComment", a == null ? "" : a.getString("auditComment"));
        o.put("auditUser", a == null || a.getString("auditUserId").isEmpty() ? null : h.userRef(store.user(a.getString("auditUserId"))));
        o.put("startUser", a == null || a.getString("startUserId").isEmpty() ? null : h.userRef(store.user(a.getString("startUserId"))));
        return o;
    }
}
