// Part of the local stand-in for the app's backend (not the real server): /award — points plans, the
// projects run under them, and each project's counters: the start values, the runs, the end values.
// The points are computed here from the values the calculators send: a project starts with
// pointsResidual = exceptPoints + selfBuy + selfDeposit + selfBring; each run leaves
// remainPoints = the previous balance + addFristData - minusData (addSecondData is the turnover);
// a project's useAmount is its start balance less its current balance, and a plan's remainPoints is
// its exceptPoints less the useAmount of its projects.
package backend;

import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

class AwardHandler extends Handler {

    AwardHandler(Store store) {
        super(store, "/award");
        on("/award/awardPlanMain/list", this::planList);
        on("/award/awardPlanMain/get", r -> plan(r, r.param("id", "pointsPlanId")) == null ? fail("计划不存在") : ok(planJson(plan(r, r.param("id", "pointsPlanId")))));
        on("/award/awardPlanMain/add", r -> savePlan(r, null));
        on("/award/awardPlanMain/update", r -> plan(r, r.param("pointsPlanId")) == null ? fail("计划不存在") : savePlan(r, plan(r, r.param("pointsPlanId"))));
        on("/award/awardPlanMain/remove", this::removePlan);
        on("/award/awardProject/list", r -> ok(page(projects(r, p -> r.param("clientId").isEmpty() || r.param("clientId").equals(p.getString("clientId"))), r)));
        on("/award/awardProject/add", r -> saveProject(r, null));
        on("/award/awardProject/update", r -> project(r, r.param("projectId")) == null ? fail("项目不存在") : saveProject(r, project(r, r.param("projectId"))));
        on("/award/awardProject/getAllProlistByTripId", r -> ok(array(projects(r, p -> r.param("tripId").isEmpty() || r.param("tripId").equals(p.getString("tripId"))))));
        on("/award/awardProject/getProlistByTripId", r -> ok(array(projects(r, p -> r.param("tripId").isEmpty() || r.param("tripId").equals(p.getString("tripId"))))));
        on("/award/awardProject/getProlistByPlanId", r -> ok(array(projects(r, p -> r.param("planId").equals(p.getString("pointsPlanId"))))));
        on("/award/awardProject/getProjectDetail", this::projectDetail);
        on("/award/awardProject/getTotalData", this::totalData);
        on("/award/awardCountersStart/add", this::start);
        on("/award/awardCountersRun/list", r -> ok(page(runs(r.param("projectId")), r)));
        on("/award/awardCountersRun/add", r -> saveRun(r, null));
        on("/award/awardCountersRun/update", r -> saveRun(r, run(r.param("keepscoreRunId"))));
        on("/award/awardCountersRun/remove", this::removeRun);
        on("/award/awardCountersEnd/add", this::end);
    }

    // ------------------------------------------------------------ plans

    private JSONObject plan(Req r, String id) {
        for (JSONObject p : store.table("awardPlan")) {
            if (p.getString("pointsPlanId").equals(id) && r.user.tid.equals(p.getString("tid"))) return p;
        }
        return null;
    }

    private Reply planList(Req r) {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject p : store.table("awardPlan")) {
            if (!r.user.tid.equals(p.getString("tid"))) continue;
            if (!r.param("planStatus").isEmpty() && !r.param("planStatus").equals(p.getString("planStatus"))) continue;
            rows.add(planJson(p));
        }
        return ok(page(rows, r));
    }

    private JSONObject planJson(JSONObject p) {
        JSONObject o = new JSONObject(true);
        o.putAll(p);
        o.put("pointPlanType", p.getIntValue("pointPlanType"));
        o.put("planStatus", p.getIntValue("planStatus"));
        BigDecimal used = BigDecimal.ZERO;
        for (JSONObject pr : store.table("awardProject")) {
            if (p.getString("pointsPlanId").equals(pr.getString("pointsPlanId"))) used = used.add(useAmount(pr));
        }
        o.put("remainPoints", text(num(p.getString("exceptPoints")).subtract(used)));
        return o;
    }

    private Reply savePlan(Req r, JSONObject p) {
        if (r.param("planName").isEmpty()) return fail("计划名称不能为空");
        if (p == null) {
            p = new JSONObject(true);
            p.put("pointsPlanId", store.newId());
            p.put("tid", r.user.tid);
            p.put("createBy", r.user.userId);
            p.put("createTime", Store.now());
            store.table("awardPlan").add(p);
        }
        for (String k : new String[]{"planName", "registerName", "pointPlanType", "planStatus", "pointProportion", "exceptPoints", "remake"}) {
            if (r.has(k)) p.put(k, r.param(k));
        }
        for (JSONObject pr : store.table("awardProject")) {
            if (p.getString("pointsPlanId").equals(pr.getString("pointsPlanId"))) pr.put("pointsPlanName", p.getString("planName"));
        }
        return ok(p.getString("pointsPlanId"));
    }

    private Reply removePlan(Req r) {
        JSONObject p = plan(r, r.param("id", "ids", "pointsPlanId"));
        if (p == null) return fail("计划不存在");
        store.table("awardPlan").remove(p);
        return ok(true);
    }

    // ------------------------------------------------------------ projects

    private JSONObject project(Req r, String id) {
        for (JSONObject p : store.table("awardProject")) {
            if (p.getString("projectId").equals(id) && r.user.tid.equals(p.getString("tid"))) return p;
        }
        return null;
    }

    private List<JSONObject> projects(Req r, Predicate<JSONObject> filter) {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject p : store.table("awardProject")) {
            if (r.user.tid.equals(p.getString("tid")) && filter.test(p)) rows.add(projectJson(p));
        }
        return rows;
    }

    private JSONObject projectJson(JSONObject p) {
        JSONObject o = new JSONObject(true);
        o.put("startTime", "");
        o.put("endTime", "");
        o.putAll(p);
        o.put("countersStatus", p.getIntValue("countersStatus"));
        o.put("useAmount", text(useAmount(p)));
        return o;
    }

    private Reply saveProject(Req r, JSONObject p) {
        if (r.param("projectName").isEmpty()) return fail("项目名称不能为空");
        if (p == null) {
            p = new JSONObject(true);
            p.put("projectId", store.newId());
            p.put("tid", r.user.tid);
            p.put("createBy", r.user.userId);
            p.put("createTime", Store.now());
            p.put("countersStatus", "0");
            p.put("startTime", "");
            p.put("endTime", "");
            store.table("awardProject").add(p);
        }
        for (String k : new String[]{"clientId", "clientName", "tripId", "tripName", "projectName", "pointsPlanId", "pointsPlanName", "countersStatus"}) {
            if (r.has(k)) p.put(k, r.param(k));
        }
        return ok(p.getString("projectId"));
    }

    private Reply projectDetail(Req r) {
        JSONObject p = project(r, r.param("projectId"));
        if (p == null) return fail("项目不存在");
        JSONObject d = new JSONObject(true);
        d.put("awardProject", projectJson(p));
        d.put("awardCountersStart", counter("awardCountersStart", p.getString("projectId")));
        d.put("awardCountersEnd", counter("awardCountersEnd", p.getString("projectId")));
        BigDecimal turnover = BigDecimal.ZERO;
        for (JSONObject run : runs(p.getString("projectId"))) turnover = turnover.add(num(run.getString("addSecondData")));
        d.put("allAddSecondData", text(turnover));
        d.put("awardCountersRuns", runs(p.getString("projectId")));
        return ok(d);
    }

    /** Totals of a trip's projects: data1 budgets, data2 bought, data3 deposited, data4 brought, data6 turnover, data7 remaining. */
    private Reply totalData(Req r) {
        BigDecimal[] sums = new BigDecimal[8];
        java.util.Arrays.fill(sums, BigDecimal.ZERO);
        String[] startKeys = {null, "exceptPoints", "selfBuy", "selfDeposit", "selfBring"};
        for (JSONObject p : projects(r, p -> r.param("tripId").equals(p.getString("tripId")))) {
            JSONObject s = counter("awardCountersStart", p.getString("projectId"));
            if (s == null) continue;
            for (int i = 1; i <= 4; i++) sums[i] = sums[i].add(num(s.getString(startKeys[i])));
            for (JSONObject run : runs(p.getString("projectId"))) sums[6] = sums[6].add(num(run.getString("addSecondData")));
            sums[7] = sums[7].add(balance(p.getString("projectId")));
        }
        JSONObject d = new JSONObject(true);
        for (int i : new int[]{1, 2, 3, 4, 6, 7}) d.put("data" + i, text(sums[i]));
        return ok(d);
    }

    // ------------------------------------------------------------ counters

    private JSONObject counter(String table, String projectId) {
        for (JSONObject c : store.table(table)) if (projectId.equals(c.getString("projectId"))) return c;
        return null;
    }

    private List<JSONObject> runs(String projectId) {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject run : store.table("awardCountersRun")) if (projectId.equals(run.getString("projectId"))) rows.add(run);
        return rows;
    }

    private JSONObject run(String id) {
        for (JSONObject run : store.table("awardCountersRun")) if (run.getString("keepscoreRunId").equals(id)) return run;
        return null;
    }

    /** The project's current balance: the last run's remainPoints, else the start's pointsResidual. */
    private BigDecimal balance(String projectId) {
        List<JSONObject> runs = runs(projectId);
        if (!runs.isEmpty()) return num(runs.get(runs.size() - 1).getString("remainPoints"));
        JSONObject s = counter("awardCountersStart", projectId);
        return s == null ? BigDecimal.ZERO : num(s.getString("pointsResidual"));
    }

    private BigDecimal useAmount(JSONObject project) {
        JSONObject s = counter("awardCountersStart", project.getString("projectId"));
        return s == null ? BigDecimal.ZERO : num(s.getString("pointsResidual")).subtract(balance(project.getString("projectId")));
    }

    private Reply start(Req r) {
        JSONObject p = project(r, r.param("projectId"));
        if (p == null) return fail("项目不存在");
        if (counter("awardCountersStart", p.getString("projectId")) != null) return fail("项目已开始");
        JSONObject s = new JSONObject(true);
        for (String k : new String[]{"projectId", "projectName", "clientId", "clientName", "pointsPlanId", "planName", "recorderId", "recorderName",
                "address", "exceptPoints", "selfBuy", "selfDeposit", "selfBring"}) s.put(k, r.param(k));
        s.put("keepscoreStartId", store.newId());
        s.put("pointsResidual", text(num(r.param("exceptPoints")).add(num(r.param("selfBuy")))
                .add(num(r.param("selfDeposit"))).add(num(r.param("selfBring")))));
        s.put("createTime", Store.now());
        store.table("awardCountersStart").add(s);
        p.put("countersStatus", "1");
        p.put("startTime", s.getString("createTime"));
        return ok(s.getString("keepscoreStartId"));
    }

    private Reply saveRun(Req r, JSONObject run) {
        JSONObject p = project(r, r.param("projectId"));
        if (p == null) return fail("项目不存在");
        if (counter("awardCountersStart", p.getString("projectId")) == null) return fail("项目尚未开始");
        if (!"1".equals(p.getString("countersStatus"))) return fail("项目已结束");
        if (r.has("keepscoreRunId") && run == null) return fail("记录不存在");
        if (run == null) {
            run = new JSONObject(true);
            run.put("keepscoreRunId", store.newId());
            run.put("projectId", p.getString("projectId"));
            run.put("projectName", p.getString("projectName"));
            run.put("recorderId", r.param("recorderId"));
            run.put("recorderName", r.param("recorderName"));
            run.put("createTime", Store.now());
            store.table("awardCountersRun").add(run);
        }
        run.put("runTime", r.param("runTime"));
        run.put("pointsPlanId", r.param("pointsPlanId"));
        run.put("addFristData", text(num(r.param("addFristData"))));
        run.put("minusData", text(num(r.param("minusData"))));
        run.put("addSecondData", text(num(r.param("addSecondData"))));
        recompute(p.getString("projectId"));
        return ok(run.getString("keepscoreRunId"));
    }

    private Reply removeRun(Req r) {
        JSONObject run = run(r.param("keepscoreRunId"));
        JSONObject p = project(r, r.param("projectId"));
        if (run == null || p == null || !run.getString("projectId").equals(p.getString("projectId"))) return fail("记录不存在");
        store.table("awardCountersRun").remove(run);
        recompute(p.getString("projectId"));
        return ok(true);
    }

    /** Each run's remainPoints from the start balance and the runs before it, in order. */
    private void recompute(String projectId) {
        BigDecimal balance = num(counter("awardCountersStart", projectId).getString("pointsResidual"));
        for (JSONObject run : runs(projectId)) {
            balance = balance.add(num(run.getString("addFristData"))).subtract(num(run.getString("minusData")));
            run.put("remainPoints", text(balance));
        }
    }

    private Reply end(Req r) {
        JSONObject p = project(r, r.param("projectId"));
        if (p == null) return fail("项目不存在");
        if (!"1".equals(p.getString("countersStatus"))) return fail("项目尚未开始或已结束");
        JSONObject e = new JSONObject(true);
        for (String k : new String[]{"projectId", "projectName", "recorderId", "recorderName", "pointsPlanId", "planName", "picflag",
                "endVar1", "endVar2", "endVar3", "endVar4", "endVar5"}) e.put(k, r.param(k));
        e.put("keepscoreEndId", store.newId());
        e.put("createTime", Store.now());
        store.table("awardCountersEnd").add(e);
        p.put("countersStatus", "3");
        p.put("endTime", e.getString("createTime"));
        return ok(e.getString("keepscoreEndId"));
    }

    // ------------------------------------------------------------ numbers

    private static BigDecimal num(String s) {
        try {
            return s == null || s.trim().isEmpty() ? BigDecimal.ZERO : new BigDecimal(s.trim());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    /** Plain text without trailing zeros ("100.0" -> "100"): the app parses balances with Integer.parseInt. */
    private static String text(BigDecimal n) {
        return n.signum() == 0 ? "0" : n.stripTrailingZeros().toPlainString();
    }
}
