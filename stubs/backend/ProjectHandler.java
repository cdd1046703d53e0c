// Part of the local stand-in for the app's backend (not the real server): /project. The Me page's
// counters, computed over the store's "oppOpportunity", "contrContract" and "oppCollectMoney" tables
// (rows with tid, createBy/ownerId, money); boss hand-over tasks ("bossNew" rows, each a bpm process
// of category bosscall with one task per receiver) and their feedback ("bossResult" rows); opportunities and
// quotations are OpportunityRoutes'; the business parts add the rest. Approval endpoints go through BpmHandler's flow.
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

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
        on("/project/bossNew/start", this::bossStart);
        on("/project/bossNew/selectById", this::bossDetail);
        on("/project/bossNew/change", this::bossChange);
        on("/project/bossNew/audit", this::bossFinish);
        on("/project/bossResult/task/list", this::bossResults);
        on("/project/bossResult/addresult", this::bossAddResult);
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
