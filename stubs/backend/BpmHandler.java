// Part of the local stand-in for the app's backend (not the real server): /bpm — the to-do lists
// over the tasks the store keeps (business actions create them with store.createTask and complete
// them with store.completeTask).
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiPredicate;

class BpmHandler extends Handler {

    BpmHandler(Store store) {
        super(store, "/bpm");
        on("/bpm/task/list", r -> list(r, (t, u) -> !t.done && t.assignee.equals(u.userId)));
        on("/bpm/task/hasdone/list", r -> list(r, (t, u) -> t.done && t.assignee.equals(u.userId)));
        on("/bpm/task/send/me/list/all", r -> list(r, (t, u) -> t.copyerIds.contains(u.userId)));
        on("/bpm/task/send/me/list", r -> processes(r, false));
        on("/bpm/task/send/me/finished/list", r -> processes(r, true));
        // hand-over of a leaving person's tasks (J12)
        on("/bpm/manage/list/task", r -> list(r, (t, u) -> !t.done && t.assignee.equals(r.param("userid"))));
        on("/bpm/manage/user/change", r -> changeUser(r, r.param("oldUserId"), Arrays.asList(r.param("taskid")), r.param("userid")));
        on("/bpm/manage/user/change/batch", r -> changeUser(r, r.param("oldUserId"),
                JSONArray.parseArray(r.param("taskid").isEmpty() ? "[]" : r.param("taskid"), String.class), r.param("userid")));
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
}
