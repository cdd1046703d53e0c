// Part of the local stand-in for the app's backend (not the real server): /market — the apps a
// company holds (from the plans of data.json it was granted), the user's "often used" apps, banners.
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

class MarketHandler extends Handler {

    MarketHandler(Store store) {
        super(store, "/market");
        on("/market/appRegister/listofmine/android", this::myApps);
        on("/market/myZone/myzone/save", this::saveMyZone);
        on("/market/appRegister/my/inf", this::appInfo);
        // Not in the app's source (AppListPresenter2.loadBanner is missing): the workbench banners.
        on("/market/banner/list", r -> ok(store.data().getJSONObject("banners")));
    }

    /** -> data:[{plan:"<plan name>", planId, apps:[App]}] for the caller's company ([] without one). */
    private Reply myApps(Req r) {
        List<JSONObject> groups = new ArrayList<>();
        Store.Tenant t = store.tenant(r.user.tid);
        if (t == null) return ok(array(groups));
        Set<String> listed = new LinkedHashSet<>();
        List<String> zone = store.myZone(r.user.userId);
        for (Object o : Store.array(store.data(), "plans")) {
            JSONObject plan = (JSONObject) o;
            if (!t.plans.containsKey(plan.getString("planId"))) continue;
            List<JSONObject> apps = new ArrayList<>();
            for (Object appId : plan.getJSONArray("appIds")) {
                if (!t.appRegisters.containsKey((String) appId) || !listed.add((String) appId)) continue;
                JSONObject app = app(t, store.app((String) appId), plan, r.user.userId);
                int at = zone.indexOf(appId);
                app.put("flag", at >= 0 ? "1" : "0");
                app.put("sort", at >= 0 ? String.valueOf(at + 1) : "");
                apps.add(app);
            }
            if (apps.isEmpty()) continue;
            JSONObject group = new JSONObject(true);
            group.put("plan", plan.getString("planName"));
            group.put("planId", plan.getString("planId"));
            group.put("apps", apps);
            groups.add(group);
        }
        return ok(array(groups));
    }

    private JSONObject app(Store.Tenant t, JSONObject app, JSONObject plan, String userId) {
        JSONObject o = new JSONObject(true);
        o.put("appId", app.getString("appId"));
        o.put("appName", app.getString("appName"));
        o.put("appIcon", app.getString("appIcon"));
        o.put("appIcon2", app.getString("appIcon"));
        o.put("appDescribtion", app.getString("appDescribtion"));
        o.put("appSort", app.getString("appSort"));
        o.put("appRegisterId", t.appRegisters.get(app.getString("appId")));
        o.put("planId", plan.getString("planId"));
        o.put("planName", plan.getString("planName"));
        o.put("addressWeb", app.getString("addressWeb"));
        o.put("bpmKey", app.getString("bpmKey"));
        o.put("userId", userId);
        o.put("tid", t.tid);
        o.put("localAddress", "");
        o.put("remark", "");
        o.put("remark1", "");
        o.put("remark2", "");
        o.put("remark3", "");
        return o;
    }

    /** JSON array of apps with sort 1..n -> the caller's "often used" apps in that order. */
    private Reply saveMyZone(Req r) {
        if (!(r.json instanceof JSONArray)) return fail("参数错误：需要应用列表");
        Store.Tenant t = store.tenant(r.user.tid);
        if (t == null) return fail("请先创建/加入组织");
        List<JSONObject> apps = ((JSONArray) r.json).toJavaList(JSONObject.class);
        apps.sort((a, b) -> Integer.compare(sortOf(a), sortOf(b)));
        List<String> ids = new ArrayList<>();
        for (JSONObject a : apps) {
            String appId = a.getString("appId");
            if (appId != null && t.appRegisters.containsKey(appId) && !ids.contains(appId)) ids.add(appId);
        }
        store.setMyZone(r.user.userId, ids);
        return ok(ids.size());
    }

    private static int sortOf(JSONObject app) {
        try {
            return Integer.parseInt(app.getString("sort"));
        } catch (RuntimeException e) {
            return Integer.MAX_VALUE;
        }
    }

    /** id (appRegisterId) -> {entity:{appName, createTime, endTime, ...}, appinf:{appIcon2, bpmKey, ...}}. */
    private Reply appInfo(Req r) {
        Store.Tenant t = store.tenant(r.user.tid);
        if (t == null) return fail("请先创建/加入组织");
        for (String appId : t.appRegisters.keySet()) {
            if (!t.appRegisters.get(appId).equals(r.param("id"))) continue;
            JSONObject app = store.app(appId);
            JSONObject plan = null;
            for (String planId : t.plans.keySet()) {
                if (store.plan(planId).getJSONArray("appIds").contains(appId)) {
                    plan = store.plan(planId);
                    break;
                }
            }
            JSONObject entity = app(t, app, plan, r.user.userId);
            entity.put("createTime", t.createTime);
            entity.put("beginTime", t.createTime);
            entity.put("endTime", t.plans.get(plan.getString("planId")));
            entity.put("appStatus", "1");
            JSONObject data = new JSONObject(true);
            data.put("entity", entity);
            data.put("appinf", app(t, app, plan, r.user.userId));
            return ok(data);
        }
        return fail("应用不存在");
    }
}
