// Part of the local stand-in for the app's backend (not the real server): /market — the apps a
// company holds (from the plans of data.json it was granted), the user's "often used" apps, banners.
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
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
        // The starter order a new company places on CompleteInfoActivity.
        on("/market/appPlan/list", this::plans);
        on("/market/accountServiceInfo/list/all", r -> ok(Store.array(store.data(), "services")));
        on("/market/newrenter/order/create", this::createStarterOrder);
        on("/market/payOrder/check", this::checkOrder);
    }

    /** -> data:[{plan:{planId, planName, planTitle, planIcon, planPrice, amount}, appsLists:[{appName}]}]. */
    private Reply plans(Req r) {
        List<JSONObject> list = new ArrayList<>();
        for (Object o : Store.array(store.data(), "plans")) {
            JSONObject plan = (JSONObject) o;
            JSONObject p = new JSONObject(true);
            for (String f : new String[]{"planId", "planName", "planTitle", "planIcon", "planPrice", "amount"}) p.put(f, plan.get(f));
            List<JSONObject> apps = new ArrayList<>();
            for (Object appId : plan.getJSONArray("appIds")) {
                JSONObject a = new JSONObject(true);
                a.put("appName", store.app((String) appId).getString("appName"));
                apps.add(a);
            }
            JSONObject row = new JSONObject(true);
            row.put("plan", p);
            row.put("appsLists", apps);
            list.add(row);
        }
        return ok(array(list));
    }

    /**
     * baseid, planids (csv) -> an order (table "payOrder") for one year of the plans and the base service;
     * a free order is paid at once and grants the plans. data = orderId.
     */
    private Reply createStarterOrder(Req r) {
        Store.Tenant t = store.tenant(r.user.tid);
        if (t == null) return fail("请先创建/加入组织");
        JSONObject base = null;
        for (Object o : Store.array(store.data(), "services")) {
            if (((JSONObject) o).getString("baseId").equals(r.param("baseid"))) base = (JSONObject) o;
        }
        if (base == null) return fail("服务不存在");
        BigDecimal price = new BigDecimal(base.getString("basePrice"));
        List<JSONObject> items = new ArrayList<>();
        items.add(item(base.getString("baseId"), base.getString("baseName") + " 用户数" + base.getString("userAmount")));
        for (String planId : r.param("planids").split(",")) {
            JSONObject plan = store.plan(planId);
            if (plan == null) return fail("方案不存在");
            price = price.add(new BigDecimal(plan.getString("planPrice")));
            items.add(item(planId, plan.getString("planName")));
        }
        JSONObject order = new JSONObject(true);
        order.put("orderId", store.newId());
        order.put("tid", t.tid);
        order.put("createBy", r.user.userId);
        order.put("orderPrice", price.toPlainString());
        order.put("orderStatus", "0");
        order.put("createTime", Store.now());
        order.put("updateTime", "");
        order.put("itemList", items);
        if (price.signum() == 0) {
            order.put("orderStatus", "1");
            order.put("updateTime", order.getString("createTime"));
            for (JSONObject item : items) if (store.plan(item.getString("itemId")) != null) store.grantPlan(t.tid, item.getString("itemId"), 1);
        }
        synchronized (store) {
            store.table("payOrder").add(order);
        }
        return ok(order.getString("orderId"));
    }

    private static JSONObject item(String itemId, String itemName) {
        JSONObject o = new JSONObject(true);
        o.put("itemId", itemId);
        o.put("itemName", itemName);
        o.put("itemAmount", "1");
        return o;
    }

    /** orderid -> data: the amount still to pay ("0" = paid or free). */
    private Reply checkOrder(Req r) {
        synchronized (store) {
            for (JSONObject order : store.table("payOrder")) {
                if (order.getString("orderId").equals(r.param("orderid")) && order.getString("tid").equals(r.user.tid)) {
                    return ok("1".equals(order.getString("orderStatus")) ? "0" : order.getString("orderPrice"));
                }
            }
        }
        return fail("订单不存在");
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
