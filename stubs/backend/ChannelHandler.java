// Part of the local stand-in for the app's backend (not the real server): /channel — distributors
// (agents) with their linkmen, protocols (agreements) with files and charge/refund totals, sales
// targets with gradient templates, plans and shared files, each a store table of the caller's
// company ("agent", "agentLinkman", "agreement", "salesTarget", "plan", "commonFile"; the gradient
// templates are read from "gradientTemplate" rows {id, name, type, tid, gradientDataList}), and
// the Me page's provider list ("crmProvider"). Agents are created through /crm/crmCustomer/add.
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

class ChannelHandler extends Handler {

    static final List<String> AGENT_KEYS = Arrays.asList("name", "type", "level", "region", "areaId", "idType",
            "idNo", "idFile", "nationality", "addressDetails", "postCode", "telephone", "fax", "email");
    static final List<String> LINKMAN_KEYS = Arrays.asList("name", "gender", "mobile", "title", "telephone",
            "wechat", "qq", "otherLink");
    static final List<String> AGREEMENT_KEYS = Arrays.asList("agentId", "agreementName", "agreementNo", "chargeAmount",
            "deadline", "status", "depositMortgageMethod", "depositMortgageSituation", "signDate", "startTime",
            "endTime", "operationId", "operationName", "comment", "agreementFile");
    static final List<String> TARGET_KEYS = Arrays.asList("agentId", "targetName", "agreementId", "agreementName",
            "startTime", "endTime", "targetAmount", "currency", "comment", "type1Template", "type2Template",
            "isPreinstall", "isType1", "isType2");
    static final List<String> PLAN_KEYS = Arrays.asList("planName", "planStatus", "saleId", "saleName", "planAmount",
            "comment", "operationName", "isPreinstall", "isType1", "isType2", "type1Template", "type2Template");

    ChannelHandler(Store store) {
        super(store, "/channel");
        on("/channel/crmProvider/providerList", this::providers);
        on("/channel/agent/getCountData", this::countData);
        on("/channel/agent/list", this::agents);
        on("/channel/agent/get", this::agent);
        on("/channel/agent/remove", this::removeAgent);
        on("/channel/agent/updateAgentAndLinkmen", this::updateAgent);
        on("/channel/agent/getAgentCommonObject", r -> ok(page(pick(companyRows("agent", r), "agentId", "name"), r)));
        on("/channel/agentLinkman/add", this::addLinkman);
        on("/channel/agentLinkman/update", this::updateLinkman);
        on("/channel/agentLinkman/remove", r -> remove("agentLinkman", "linkmanId", r));
        on("/channel/agreement/getListByAgentId", this::agreements);
        on("/channel/agreement/add", r -> ok(save("agreement", "agreementId", AGREEMENT_KEYS, r)));
        on("/channel/agreement/update", r -> update("agreement", "agreementId", AGREEMENT_KEYS, r));
        on("/channel/agreement/remove", r -> remove("agreement", "agreementId", r));
        on("/channel/agreement/getStatisticalData", this::statistics);
        on("/channel/agreement/getAgreementList",
                r -> ok(page(pick(ofAgent("agreement", r), "agreementId", "agreementName"), r)));
        on("/channel/salesCurrency/list", this::currencies);
        on("/channel/salesTarget/getSaleListByAgentId", this::targets);
        on("/channel/salesTarget/add", r -> ok(save("salesTarget", "saleId", TARGET_KEYS, r)));
        on("/channel/salesTarget/update", r -> update("salesTarget", "saleId", TARGET_KEYS, r));
        on("/channel/salesTarget/remove", r -> remove("salesTarget", "saleId", r));
        on("/channel/salesTarget/getDefineDataBySaleId", this::targetDetail);
        on("/channel/salesTarget/getCommonGradientDataByTemplateId", this::templates);
        on("/channel/salesTarget/getSaleCommonObjectByAgentId",
                r -> ok(page(pick(ofAgent("salesTarget", r), "saleId", "targetName"), r)));
        on("/channel/plan/getPlanListByAgentId", this::plans);
        on("/channel/plan/add", this::addPlan);
        on("/channel/plan/update", r -> update("plan", "planId", PLAN_KEYS, r));
        on("/channel/plan/remove", r -> remove("plan", "planId", r));
        on("/channel/plan/getPlanDetailDataByPlanId", this::planDetail);
        on("/channel/commonFile/getCommonFileByAgentId", this::commonFiles);
        on("/channel/commonFile/add", this::addCommonFile);
        on("/channel/commonFile/remove", r -> remove("commonFile", "fileId", r));
    }

    /** tid -> paged providers of the caller's company (isPass "1" = approved; the Me page counts those). */
    private Reply providers(Req r) {
        return ok(page(companyRows("crmProvider", r), r));
    }

    // ------------------------------------------------------------ agents and linkmen

    /** The distributor variant of /crm/crmCustomer/add: an agent and its default linkman (name1, gender, mobile, ...). */
    static JSONObject addAgent(Store store, Req r) {
        JSONObject agent = new JSONObject(true);
        agent.put("agentId", store.newId());
        copy(r, AGENT_KEYS, agent);
        agent.put("tid", r.user.tid);
        agent.put("createBy", r.user.userId);
        agent.put("createTime", Store.now());
        store.table("agent").add(agent);
        JSONObject linkman = new JSONObject(true);
        linkman.put("linkmanId", store.newId());
        linkman.put("agentId", agent.getString("agentId"));
        copy(r, LINKMAN_KEYS, linkman);
        linkman.put("name", r.param("name1"));
        linkman.put("telephone", r.param("telephone1"));
        linkman.put("isDefault", "1");
        linkman.put("tid", r.user.tid);
        linkman.put("createTime", Store.now());
        store.table("agentLinkman").add(linkman);
        return agent;
    }

    /** -> {level1..level4, total}: the company's agents per level. */
    private Reply countData(Req r) {
        int[] levels = new int[5];
        List<JSONObject> agents = companyRows("agent", r);
        for (JSONObject a : agents) {
            int level = a.getIntValue("level");
            if (level >= 1 && level <= 4) levels[level]++;
        }
        JSONObject o = new JSONObject(true);
        for (int i = 1; i <= 4; i++) o.put("level" + i, levels[i]);
        o.put("total", agents.size());
        return ok(o);
    }

    /** clientName (part of the name), level (optional) -> paged agents, newest first. */
    private Reply agents(Req r) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject a : companyRows("agent", r)) {
            if (!a.getString("name").contains(r.param("clientName"))) continue;
            if (!r.param("level").isEmpty() && !r.param("level").equals(a.getString("level"))) continue;
            list.add(0, shaped(a));
        }
        return ok(page(list, r));
    }

    /** id -> {agent, agentLinkmanList} (the default linkman first). */
    private Reply agent(Req r) {
        JSONObject a = find("agent", "agentId", r.param("id"), r);
        if (a == null) return fail("经销商不存在");
        List<JSONObject> linkmen = new ArrayList<>();
        for (JSONObject l : ofAgent("agentLinkman", a.getString("agentId"))) {
            if ("1".equals(l.getString("isDefault"))) linkmen.add(0, l); else linkmen.add(l);
        }
        JSONObject o = new JSONObject(true);
        o.put("agent", shaped(a));
        o.put("agentLinkmanList", array(linkmen));
        return ok(o);
    }

    /** id -> the agent goes, with everything recorded for it. */
    private Reply removeAgent(Req r) {
        JSONObject a = find("agent", "agentId", r.param("id"), r);
        if (a == null) return fail("经销商不存在");
        store.table("agent").remove(a);
        for (String t : Arrays.asList("agentLinkman", "agreement", "salesTarget", "plan", "commonFile")) {
            store.table(t).removeIf(row -> a.getString("agentId").equals(row.getString("agentId")));
        }
        return ok(null);
    }

    /** agentId, linkmanId + the agent form -> the agent and its default linkman updated (given keys only). */
    private Reply updateAgent(Req r) {
        JSONObject a = find("agent", "agentId", r.param("agentId"), r);
        if (a == null) return fail("经销商id不能为空");
        String idFile = a.getString("idFile");
        copy(r, AGENT_KEYS, a);
        if (r.param("idFile").isEmpty()) a.put("idFile", idFile); // no new photos: the stored ones stay
        JSONObject l = find("agentLinkman", "linkmanId", r.param("linkmanId"), r);
        if (l != null) {
            copy(r, LINKMAN_KEYS, l);
            if (r.has("name1")) l.put("name", r.param("name1"));
            if (r.has("telephone1")) l.put("telephone", r.param("telephone1"));
        }
        return ok(null);
    }

    private Reply addLinkman(Req r) {
        JSONObject a = find("agent", "agentId", r.param("agentId"), r);
        if (a == null) return fail("经销商不存在");
        if (ofAgent("agentLinkman", a.getString("agentId")).size() >= 5) return fail("最多添加5个联系人");
        JSONObject l = new JSONObject(true);
        l.put("linkmanId", store.newId());
        l.put("agentId", a.getString("agentId"));
        copy(r, LINKMAN_KEYS, l);
        l.put("isDefault", "0");
        l.put("tid", r.user.tid);
        l.put("createTime", Store.now());
        store.table("agentLinkman").add(l);
        return ok(null);
    }

    private Reply updateLinkman(Req r) {
        JSONObject l = find("agentLinkman", "linkmanId", r.param("linkmanId"), r);
        if (l == null) return fail("联系人不存在");
        copy(r, LINKMAN_KEYS, l);
        return ok(null);
    }

    /** The agent as the app reads it: region/area names and the completion percentage computed. */
    private JSONObject shaped(JSONObject a) {
        JSONObject o = new JSONObject(true);
        o.putAll(a);
        o.put("regionName", areaNames(a.getString("region")));
        o.put("areaName", areaNames(a.getString("areaId")));
        BigDecimal target = BigDecimal.ZERO, done = BigDecimal.ZERO;
        for (JSONObject t : ofAgent("salesTarget", a.getString("agentId"))) {
            target = target.add(number(t.getString("targetAmount")));
            done = done.add(achieved(t.getString("saleId")));
        }
        o.put("finishPart", percent(done, target));
        return o;
    }

    /** "110000,110100" -> "北京市,北京市" from the area dictionary (unknown ids are left out). */
    private String areaNames(String ids) {
        List<String> names = new ArrayList<>();
        if (ids != null) {
            for (String id : ids.split(",")) {
                for (Object o : Store.array(store.data(), "areas")) {
                    JSONObject area = (JSONObject) o;
                    if (id.trim().equals(area.getString("areaId"))) names.add(area.getString("name"));
                }
            }
        }
        return String.join(",", names);
    }

    // ------------------------------------------------------------ agreements

    private Reply agreements(Req r) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject a : ofAgent("agreement", r)) {
            JSONObject item = new JSONObject(true);
            item.put("agreement", a);
            list.add(0, item);
        }
        JSONObject o = new JSONObject(true);
        o.put("mylists", array(list));
        return ok(o);
    }

    /** agentId -> the sums of chargeAmount and refundAmount over the agent's agreements. */
    private Reply statistics(Req r) {
        BigDecimal charge = BigDecimal.ZERO, refund = BigDecimal.ZERO;
        for (JSONObject a : ofAgent("agreement", r)) {
            charge = charge.add(number(a.getString("chargeAmount")));
            refund = refund.add(number(a.getString("refundAmount")));
        }
        JSONObject data = new JSONObject(true);
        data.put("totalChargeAmount", charge.toPlainString());
        data.put("totalRefundAmount", refund.toPlainString());
        JSONObject o = new JSONObject(true);
        o.put("statisticalData", data);
        return ok(o);
    }

    private Reply currencies(Req r) {
        List<JSONObject> list = new ArrayList<>();
        for (Object o : Store.array(store.data(), "currencies")) {
            JSONObject c = (JSONObject) o;
            if (c.getString("name").contains(r.param("search"))) list.add(c);
        }
        return ok(page(list, r));
    }

    // ------------------------------------------------------------ sales targets and plans

    private Reply targets(Req r) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject t : ofAgent("salesTarget", r)) {
            JSONObject o = new JSONObject(true);
            o.putAll(t);
            o.put("targetFinishPart", Integer.parseInt(percent(achieved(t.getString("saleId")),
                    number(t.getString("targetAmount")))));
            list.add(0, o);
        }
        JSONObject o = new JSONObject(true);
        o.put("salesTargetList", array(list));
        return ok(o);
    }

    private Reply targetDetail(Req r) {
        JSONObject t = find("salesTarget", "saleId", r.param("saleId"), r);
        if (t == null) return fail("销售目标不存在");
        JSONObject target = new JSONObject(true);
        target.putAll(t);
        for (Object o : Store.array(store.data(), "currencies")) {
            JSONObject c = (JSONObject) o;
            if (c.getString("id").equals(t.getString("currency"))) target.put("currencyName", c.getString("name"));
        }
        JSONObject o = gradients(t);
        o.put("salesTarget", target);
        return ok(o);
    }

    /** type ("1" share/rebate, "2" reward) -> the company's gradient templates of that type. */
    private Reply templates(Req r) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject t : companyRows("gradientTemplate", r)) {
            if (r.param("type").isEmpty() || r.param("type").equals(t.getString("type"))) list.add(t);
        }
        return ok(page(list, r));
    }

    private Reply plans(Req r) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject p : ofAgent("plan", r)) list.add(0, p);
        JSONObject o = new JSONObject(true);
        o.put("planList", array(list));
        return ok(o);
    }

    /** The plan belongs to the agent of its sales target (createBy carries the agentId as well). */
    private Reply addPlan(Req r) {
        JSONObject target = find("salesTarget", "saleId", r.param("saleId"), r);
        if (target == null) return fail("关联销售目标不存在");
        JSONObject p = save("plan", "planId", PLAN_KEYS, r);
        p.put("agentId", target.getString("agentId"));
        p.put("orderPriceTotal", "0");
        return ok(p);
    }

    private Reply planDetail(Req r) {
        JSONObject p = find("plan", "planId", r.param("planId"), r);
        if (p == null) return fail("计划不存在");
        JSONObject plan = new JSONObject(true);
        plan.putAll(p);
        JSONObject target = find("salesTarget", "saleId", p.getString("saleId"), r);
        plan.put("targetAmount", target == null ? "0" : target.getString("targetAmount"));
        JSONObject o = gradients(p);
        o.put("plan", plan);
        return ok(o);
    }

    /** preinstallTemplate1/2 {id, name} and gradientDataList1/2 of the record's type1Template/type2Template. */
    private JSONObject gradients(JSONObject record) {
        JSONObject o = new JSONObject(true);
        for (int i = 1; i <= 2; i++) {
            JSONObject template = null;
            for (JSONObject t : store.table("gradientTemplate")) {
                if (t.getString("id").equals(record.getString("type" + i + "Template"))) template = t;
            }
            o.put("preinstallTemplate" + i, template == null ? null : pickOne(template, "id", "name"));
            o.put("gradientDataList" + i, template == null ? new JSONArray() : Store.array(template, "gradientDataList"));
        }
        return o;
    }

    /** Sum of orderPriceTotal over the plans of a sales target. */
    private BigDecimal achieved(String saleId) {
        BigDecimal sum = BigDecimal.ZERO;
        for (JSONObject p : store.table("plan")) {
            if (saleId != null && saleId.equals(p.getString("saleId"))) sum = sum.add(number(p.getString("orderPriceTotal")));
        }
        return sum;
    }

    // ------------------------------------------------------------ shared files

    private Reply commonFiles(Req r) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject f : ofAgent("commonFile", r)) {
            if ("1".equals(r.param("orderByTime"))) list.add(0, f); else list.add(f);
        }
        JSONObject o = new JSONObject(true);
        o.put("commonFileList", array(list));
        return ok(o);
    }

    /** agentId, fileName, fileType, uploadFile (file-service ids) -> a shared-file record. */
    private Reply addCommonFile(Req r) {
        if (find("agent", "agentId", r.param("agentId"), r) == null) return fail("经销商不存在");
        for (String id : r.param("uploadFile").split(",")) {
            if (store.file(id.trim()) == null) return fail("文件不存在");
        }
        return ok(save("commonFile", "fileId", Arrays.asList("agentId", "fileName", "fileType", "uploadFile"), r));
    }

    // ------------------------------------------------------------ shared helpers

    /** A new row of the caller's company from the given keys. */
    private JSONObject save(String table, String idKey, List<String> keys, Req r) {
        JSONObject row = new JSONObject(true);
        row.put(idKey, store.newId());
        copy(r, keys, row);
        row.put("tid", r.user.tid);
        row.put("createBy", r.param("createBy").isEmpty() ? r.user.userId : r.param("createBy"));
        row.put("createTime", Store.now());
        row.put("updateTime", row.getString("createTime"));
        store.table(table).add(row);
        return row;
    }

    private Reply update(String table, String idKey, List<String> keys, Req r) {
        JSONObject row = find(table, idKey, r.param(idKey), r);
        if (row == null) return fail("记录不存在");
        copy(r, keys, row);
        row.put("updateTime", Store.now());
        return ok(null);
    }

    private Reply remove(String table, String idKey, Req r) {
        JSONObject row = find(table, idKey, r.param("id"), r);
        if (row == null) return fail("记录不存在");
        store.table(table).remove(row);
        return ok(null);
    }

    private JSONObject find(String table, String idKey, String id, Req r) {
        for (JSONObject row : companyRows(table, r)) {
            if (id.equals(row.getString(idKey))) return row;
        }
        return null;
    }

    private List<JSONObject> companyRows(String table, Req r) {
        List<JSONObject> rows = new ArrayList<>();
        if (!r.user.hasRenter()) return rows;
        for (JSONObject row : store.table(table)) {
            if (r.user.tid.equals(row.getString("tid"))) rows.add(row);
        }
        return rows;
    }

    private List<JSONObject> ofAgent(String table, Req r) {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject row : companyRows(table, r)) {
            if (r.param("agentId").equals(row.getString("agentId"))) rows.add(row);
        }
        return rows;
    }

    private List<JSONObject> ofAgent(String table, String agentId) {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject row : store.table(table)) {
            if (agentId.equals(row.getString("agentId"))) rows.add(row);
        }
        return rows;
    }

    private static void copy(Req r, List<String> keys, JSONObject into) {
        for (String k : keys) if (r.has(k)) into.put(k, r.param(k));
    }

    /** {id, name} items for the BaseInfoActivity pickers. */
    private static List<JSONObject> pick(List<JSONObject> rows, String idKey, String nameKey) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject row : rows) list.add(pickOne(row, idKey, nameKey));
        return list;
    }

    private static JSONObject pickOne(JSONObject row, String idKey, String nameKey) {
        JSONObject o = new JSONObject(true);
        o.put("id", row.getString(idKey));
        o.put("name", row.getString(nameKey));
        return o;
    }

    private static BigDecimal number(String s) {
        try {
            return s == null || s.trim().isEmpty() ? BigDecimal.ZERO : new BigDecimal(s.trim());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    /** done / total as a whole percentage ("0" when there is no total). */
    private static String percent(BigDecimal done, BigDecimal total) {
        if (total.signum() <= 0) return "0";
        return done.multiply(BigDecimal.valueOf(100)).divide(total, 0, java.math.RoundingMode.HALF_UP).toPlainString();
    }
}
