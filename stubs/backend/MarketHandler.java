// Part of the local stand-in for the app's backend (not the real server): /market — the apps a
// company holds (from the plans of data.json it was granted), the user's "often used" apps, banners,
// the plans and base services on sale, and the company's orders. An order with something to pay
// stays unpaid: no path here marks it paid (that would take Alipay's own notice).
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
        on("/market/appPlan/list", this::planList);
        on("/market/appPlan/get", r -> store.plan(r.param("id")) == null ? fail("套餐不存在") : ok(planOnSale(store.plan(r.param("id")))));
        on("/market/accountServiceInfo/list/all", r -> ok(Store.array(store.data(), "services")));
        on("/market/newrenter/order/create", r -> createOrder(r, true));
        on("/market/newrenter/order/create/plan", r -> createOrder(r, false));
        on("/market/newrenter/order/amount/create", r -> createOrder(r, false));
        on("/market/payOrder/check", this::checkOrder);
        on("/market/payOrder/toalipay/android", this::alipayOrderInfo);
        on("/market/payOrder/renter/list/orderanditem", this::orders);
    }

    // ------------------------------------------------------------ plans and orders

    /** -> data:[{plan:{planId, planName, planTitle, planIcon, planPrice, amount}, appsLists:[{appId, appName, ...}]}]. */
    private Reply planList(Req r) {
        List<JSONObject> rows = new ArrayList<>();
        for (Object o : Store.array(store.data(), "plans")) rows.add(planOnSale((JSONObject) o));
        return ok(array(rows));
    }

    private JSONObject planOnSale(JSONObject plan) {
        JSONObject p = new JSONObject(true);
        for (String k : new String[]{"planId", "planName", "planTitle", "planIcon", "planPrice", "amount"}) p.put(k, plan.getString(k));
        List<JSONObject> apps = new ArrayList<>();
        for (Object appId : plan.getJSONArray("appIds")) {
            JSONObject app = store.app((String) appId);
            JSONObject a = new JSONObject(true);
            a.put("appId", app.getString("appId"));
            a.put("appName", app.getString("appName"));
            a.put("appIcon", app.getString("appIcon"));
            a.put("appDescribtion", app.getString("appDescribtion"));
            apps.add(a);
        }
        JSONObject o = new JSONObject(true);
        o.put("plan", p);
        o.put("appsLists", apps);
        return o;
    }

    private JSONObject service(String baseId) {
        for (Object o : Store.array(store.data(), "services")) {
            if (((JSONObject) o).getString("baseId").equals(baseId)) return (JSONObject) o;
        }
        return null;
    }

    /**
     * planids (csv), amount (years, default 1), baseid ("0" or absent = no base service) -> data: orderId.
     * The price is each plan's price times the years plus the base service's price. A new company's
     * first subscription (newrenter/order/create) costs nothing. An order with nothing to pay is settled
     * at once and its plans granted; any other order waits unpaid.
     */
    private Reply createOrder(Req r, boolean firstSubscription) {
        Store.Tenant t = store.tenant(r.user.tid);
        if (t == null) return fail("请先创建/加入组织");
        int years = r.has("amount") ? r.intParam("amount", 0) : 1;
        if (years <= 0) return fail("订阅年限不正确");
        List<JSONObject> items = new ArrayList<>();
        BigDecimal price = BigDecimal.ZERO;
        for (String planId : r.param("planids").split(",")) {
            if (planId.trim().isEmpty()) continue;
            JSONObject plan = store.plan(planId.trim());
            if (plan == null) return fail("套餐不存在：" + planId);
            // itemPrice is the price of one year: the order list shows it times itemAmount.
            BigDecimal itemPrice = new BigDecimal(plan.getString("planPrice"));
            price = price.add(itemPrice.multiply(BigDecimal.valueOf(years)));
            items.add(Store.orderItem(plan.getString("planId"), plan.getString("planName"), years, itemPrice));
        }
        if (items.isEmpty()) return fail("请先选择解决方案");
        String baseId = r.param("baseid");
        if (!baseId.isEmpty() && !"0".equals(baseId)) {
            JSONObject base = service(baseId);
            if (base == null) return fail("基础服务不存在");
            BigDecimal basePrice = new BigDecimal(base.getString("basePrice"));
            price = price.add(basePrice);
            // The app knows the base service by itemId "0" and a name with 用户数 (its seats).
            items.add(Store.orderItem("0", base.getString("baseName") + "（" + base.getString("userAmount") + "用户数）", 1, basePrice));
        }
        if (firstSubscription) price = BigDecimal.ZERO;
        return ok(store.placeOrder(t.tid, r.user.userId, items, price).getString("orderId"));
    }

    private JSONObject order(Req r, String orderId) {
        for (JSONObject o : store.table("payOrder")) {
            if (o.getString("orderId").equals(orderId) && o.getString("tid").equals(r.user.tid)) return o;
        }
        return null;
    }

    /** orderid -> data: the amount still to pay ("0" = nothing). */
    private Reply checkOrder(Req r) {
        JSONObject o = order(r, r.param("orderid", "orderId"));
        if (o == null) return fail("订单不存在");
        return ok("1".equals(o.getString("orderStatus")) ? "0" : o.getString("orderPrice"));
    }

    /**
     * payOrderId -> data: the order string for PayTask.payV2. The stand-in holds no merchant key, so
     * the string is unsigned and Alipay refuses it; the order stays unpaid.
     */
    private Reply alipayOrderInfo(Req r) {
        JSONObject o = order(r, r.param("payOrderId"));
        if (o == null) return fail("订单不存在");
        if ("1".equals(o.getString("orderStatus"))) return fail("订单已支付");
        JSONObject biz = new JSONObject(true);
        biz.put("out_trade_no", o.getString("orderId"));
        biz.put("total_amount", o.getString("orderPrice"));
        biz.put("subject", "订阅服务");
        biz.put("product_code", "QUICK_MSECURITY_PAY");
        // app_id is left empty and no sign field is added. Alipay needs both for an app payment,
        // so PayTask.payV2 fails on this string whatever the order holds.
        return ok("app_id=&biz_content=" + java.net.URLEncoder.encode(biz.toJSONString(), java.nio.charset.StandardCharsets.UTF_8)
                + "&charset=utf-8&method=alipay.trade.app.pay&sign_type=RSA2&timestamp="
                + java.net.URLEncoder.encode(Store.now(), java.nio.charset.StandardCharsets.UTF_8) + "&version=1.0");
    }

    /** orderId (one order) or orderStatus ("0" unpaid, "1" paid, absent = all), page, limit -> paged orders, newest first. */
    private Reply orders(Req r) {
        List<JSONObject> rows = new ArrayList<>();
        List<JSONObject> all = store.table("payOrder");
        for (int i = all.size() - 1; i >= 0; i--) {
            JSONObject o = all.get(i);
            if (!o.getString("tid").equals(r.user.tid)) continue;
            if (!r.param("orderId").isEmpty() && !r.param("orderId").equals(o.getString("orderId"))) continue;
            if (!r.param("orderStatus").isEmpty() && !r.param("orderStatus").equals(o.getString("orderStatus"))) continue;
            rows.add(o);
        }
        return ok(page(rows, r));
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
