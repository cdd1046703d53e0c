// Part of the local stand-in for the app's backend (not the real server): /crm — customers of the
// caller's company in the store's "crmCustomer" table (rows with tid, createBy, ownerId; ownerId ""
// = in the public pool, "the sea"), their linkmen ("crmLinkman"), co-workers ("crmCustomerUser"),
// care visits ("crmCare"), the sign-in screen's lookups computed from the rows' coordinates, and the
// hand-over of a leaving person's customers. /crm/crmCustomer/add also creates distributors: with
// level/name1 it makes an agent and its default linkman (ChannelHandler). Trips ("crmTrip", with
// their team) and service records ("crmService") too.
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class CrmHandler extends Handler {

    /** The customer keys the old screens read (every one must be present). */
    private static final String[] CUSTOMER_KEYS = {"customerName", "avatar", "customerType", "creditRating", "tel",
            "linkMan", "idNoType", "idNo", "vocationId", "nationality", "addressStreet", "areaId", "website",
            "remarksOfLinkman", "email", "fax", "fixedTel", "jobTitle", "attachmentIds", "latitude", "longitude"};
    private static final String[] LINKMAN_KEYS = {"linkMan", "jobTitle", "tel", "fixedTel", "fax", "email",
            "remarksOfLinkman"};
    /** How far (metres) the sign-in screen's "nearby" reaches. */
    static final double NEARBY_METRES = 5000;

    CrmHandler(Store store) {
        super(store, "/crm");
        on("/crm/crmCustomer/MyCustomerNum", this::myCustomerNum);
        on("/crm/crmCustomer/list", this::list);
        on("/crm/crmCustomer/listCommon", this::listCommon);
        on("/crm/crmCustomer/get", this::get);
        on("/crm/crmCustomer/add", this::add);
        on("/crm/crmCustomer/update", this::update);
        on("/crm/crmCustomer/changeOwner", this::changeOwner);
        on("/crm/crmCustomer/moveToSea", this::moveToSea);
        on("/crm/crmCustomer/addressByCoordinate", this::addressByCoordinate);
        on("/crm/crmCustomer/nearbyCustomers", this::nearbyCustomers);
        on("/crm/crmLinkman/list", this::linkmen);
        on("/crm/crmLinkman/add", this::addLinkman);
        on("/crm/crmLinkman/update", this::updateLinkman);
        on("/crm/crmCustomerUser/list", this::coWorkers);
        on("/crm/crmCustomerUser/update", this::setCoWorkers);
        on("/crm/crmCare/add", this::addCare);
        on("/crm/crmCare/list", this::cares);
        // trips and service records
        on("/crm/crmTrip/list", this::trips);
        on("/crm/crmTrip/add", this::addTrip);
        on("/crm/crmTrip/update", this::updateTrip);
        on("/crm/crmTrip/remove", this::removeTrip);
        on("/crm/crmTripUser/add", this::addTripUser);
        on("/crm/crmService/list", this::services);
        on("/crm/crmService/add", this::addService);
        // hand-over of a leaving person's customers
        on("/crm/crmCustomer/listByDimissionUserId", this::customersOfLeaver);
        on("/crm/crmCustomer/transfer", this::transfer);
    }

    /** -> {myCustomerNum: customers of the caller's company that the caller owns}. */
    private Reply myCustomerNum(Req r) {
        JSONObject o = new JSONObject(true);
        o.put("myCustomerNum", store.mine("crmCustomer", r.user).size());
        return ok(o);
    }

    // ------------------------------------------------------------ customers

    /** The caller's customers, newest first, filtered by customerName (part) and creditRating -> page. */
    private Reply list(Req r) {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject c : store.mine("crmCustomer", r.user)) {
            if (!c.getString("customerName").contains(r.param("customerName", "search"))) continue;
            if (!r.param("creditRating").isEmpty() && !r.param("creditRating").equals(c.getString("creditRating"))) continue;
            rows.add(0, shape(c));
        }
        return ok(page(rows, r));
    }

    /** Picker rows {id, name} of the caller's customers. */
    private Reply listCommon(Req r) {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject c : store.mine("crmCustomer", r.user)) {
            if (!c.getString("customerName").contains(r.param("search"))) continue;
            JSONObject o = new JSONObject(true);
            o.put("id", c.getString("customerId"));
            o.put("name", c.getString("customerName"));
            rows.add(o);
        }
        return ok(page(rows, r));
    }

    private Reply get(Req r) {
        JSONObject c = customer(r.param("id", "customerId"), r.user);
        return c == null ? fail("客户不存在") : ok(shape(c));
    }

    /** The customer form, or the distributor form (name, name1, level, ...). */
    private Reply add(Req r) {
        if (!r.user.hasRenter()) return fail("请先创建/加入组织");
        if (r.has("level") || r.has("name1")) {
            if (r.param("name").isEmpty()) return fail("经销商名称不能为空");
            return ok(ChannelHandler.addAgent(store, r).getString("agentId"));
        }
        if (r.param("customerName").trim().isEmpty()) return fail("客户名称不能为空");
        JSONObject c = new JSONObject(true);
        c.put("customerId", store.newId());
        for (String k : CUSTOMER_KEYS) c.put(k, r.param(k));
        c.put("tid", r.user.tid);
        c.put("createBy", r.user.userId);
        c.put("ownerId", r.user.userId);
        c.put("createTime", Store.now());
        c.put("updateTime", Store.now());
        store.table("crmCustomer").add(c);
        if (!r.param("linkMan").isEmpty()) {
            JSONObject l = linkman(c.getString("customerId"), r);
            store.table("crmLinkman").add(l);
        }
        return ok(c.getString("customerId"));
    }

    /** customerId + the fields sent (those not sent are kept). */
    private Reply update(Req r) {
        JSONObject c = customer(r.param("customerId"), r.user);
        if (c == null) return fail("客户不存在");
        if (r.has("customerName") && r.param("customerName").trim().isEmpty()) return fail("客户名称不能为空");
        for (String k : CUSTOMER_KEYS) if (r.has(k)) c.put(k, r.param(k));
        c.put("updateTime", Store.now());
        return ok(null);
    }

    /** userId: a csv (trailing comma allowed); the first colleague named becomes the owner. */
    private Reply changeOwner(Req r) {
        JSONObject c = customer(r.param("customerId"), r.user);
        if (c == null) return fail("客户不存在");
        for (String id : r.param("userId").split(",")) {
            Store.User u = store.user(id.trim());
            if (u == null || !r.user.tid.equals(u.tid)) continue;
            c.put("ownerId", u.userId);
            c.put("updateTime", Store.now());
            return ok(null);
        }
        return fail("请选择负责人");
    }

    private Reply moveToSea(Req r) {
        JSONObject c = customer(r.param("customerId"), r.user);
        if (c == null) return fail("客户不存在");
        c.put("ownerId", "");
        c.put("seaRemarks", r.param("remarks"));
        c.put("updateTime", Store.now());
        return ok(null);
    }

    /** The nearest customer's address within 100 m of the point, else the point itself. */
    private Reply addressByCoordinate(Req r) {
        double lat = Double.parseDouble(r.param("latitude")), lng = Double.parseDouble(r.param("longitude"));
        JSONObject best = null;
        double bestDistance = 100;
        for (JSONObject c : located(r.user)) {
            double d = distance(lat, lng, c);
            if (d <= bestDistance && !c.getString("addressStreet").isEmpty()) {
                best = c;
                bestDistance = d;
            }
        }
        return ok(best != null ? best.getString("addressStreet") : String.format("%.6f,%.6f", lat, lng));
    }

    /** The company's customers within NEARBY_METRES of the point, nearest first, distance in metres. */
    private Reply nearbyCustomers(Req r) {
        double lat = Double.parseDouble(r.param("latitude")), lng = Double.parseDouble(r.param("longitude"));
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject c : located(r.user)) {
            double d = distance(lat, lng, c);
            if (d > NEARBY_METRES) continue;
            JSONObject o = new JSONObject(true);
            o.put("customerId", c.getString("customerId"));
            o.put("customerName", c.getString("customerName"));
            o.put("officeAddress", c.getString("addressStreet"));
            o.put("distance", String.format("%.2f", d));
            rows.add(o);
        }
        rows.sort((a, b) -> Double.compare(a.getDoubleValue("distance"), b.getDoubleValue("distance")));
        return ok(array(rows));
    }

    /** The company's customers that carry coordinates. */
    private List<JSONObject> located(Store.User u) {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject c : store.table("crmCustomer")) {
            if (u.tid.equals(c.getString("tid")) && !c.getString("latitude").isEmpty() && !c.getString("longitude").isEmpty()) {
                rows.add(c);
            }
        }
        return rows;
    }

    /** Great-circle distance in metres from the point to the customer's coordinates. */
    static double distance(double lat, double lng, JSONObject c) {
        double lat2 = Math.toRadians(c.getDoubleValue("latitude")), lat1 = Math.toRadians(lat);
        double dLat = lat2 - lat1, dLng = Math.toRadians(c.getDoubleValue("longitude") - lng);
        double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }

    /** A customer of the caller's company by id, or null. */
    private JSONObject customer(String id, Store.User u) {
        for (JSONObject c : store.table("crmCustomer")) {
            if (c.getString("customerId").equals(id) && u.tid.equals(c.getString("tid"))) return c;
        }
        return null;
    }

    private JSONObject shape(JSONObject c) {
        JSONObject o = new JSONObject(true);
        o.put("customerId", c.getString("customerId"));
        for (String k : CUSTOMER_KEYS) o.put(k, c.getString(k));
        o.put("linkmanCount", linkmenOf(c.getString("customerId")).size());
        o.put("createTime", c.getString("createTime"));
        o.put("updateTime", c.getString("updateTime"));
        Store.User owner = store.user(c.getString("ownerId"));
        o.put("user", owner == null ? new JSONObject() : userRef(owner));
        return o;
    }

    // ------------------------------------------------------------ linkmen

    private List<JSONObject> linkmenOf(String customerId) {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject l : store.table("crmLinkman")) if (l.getString("customerId").equals(customerId)) rows.add(l);
        return rows;
    }

    private JSONObject linkman(String customerId, Req r) {
        JSONObject l = new JSONObject(true);
        l.put("linkmanId", store.newId());
        l.put("customerId", customerId);
        for (String k : LINKMAN_KEYS) l.put(k, r.param(k));
        l.put("createBy", r.user.userId);
        l.put("createTime", Store.now());
        return l;
    }

    /** customerId (+ linkmanId: only that linkman, the one CheckLinkManActivity shows) -> data:[linkman]. */
    private Reply linkmen(Req r) {
        if (customer(r.param("customerId"), r.user) == null) return fail("客户不存在");
        List<JSONObject> rows = linkmenOf(r.param("customerId"));
        if (!r.param("linkmanId").isEmpty()) rows.removeIf(l -> !l.getString("linkmanId").equals(r.param("linkmanId")));
        return ok(array(rows));
    }

    private Reply addLinkman(Req r) {
        if (customer(r.param("customerId"), r.user) == null) return fail("客户不存在");
        if (r.param("linkMan").trim().isEmpty()) return fail("联系人不能为空");
        JSONObject l = linkman(r.param("customerId"), r);
        store.table("crmLinkman").add(l);
        return ok(l.getString("linkmanId"));
    }

    private Reply updateLinkman(Req r) {
        for (JSONObject l : store.table("crmLinkman")) {
            if (!l.getString("linkmanId").equals(r.param("linkmanId"))) continue;
            if (customer(l.getString("customerId"), r.user) == null) break;
            for (String k : LINKMAN_KEYS) if (r.has(k)) l.put(k, r.param(k));
            return ok(null);
        }
        return fail("联系人不存在");
    }

    // ------------------------------------------------------------ co-workers, care

    private Reply coWorkers(Req r) {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject cu : store.table("crmCustomerUser")) {
            if (cu.getString("customerId").equals(r.param("customerId"))) rows.add(userRef(store.user(cu.getString("userId"))));
        }
        return ok(array(rows));
    }

    /** customerId, userId (csv): the customer's co-workers become exactly these colleagues. */
    private Reply setCoWorkers(Req r) {
        if (customer(r.param("customerId"), r.user) == null) return fail("客户不存在");
        store.table("crmCustomerUser").removeIf(cu -> cu.getString("customerId").equals(r.param("customerId")));
        for (String id : r.param("userId").split(",")) {
            Store.User u = store.user(id.trim());
            if (u == null || !r.user.tid.equals(u.tid)) continue;
            JSONObject cu = new JSONObject(true);
            cu.put("customerId", r.param("customerId"));
            cu.put("userId", u.userId);
            store.table("crmCustomerUser").add(cu);
        }
        return ok(null);
    }

    private Reply addCare(Req r) {
        if (customer(r.param("customerId"), r.user) == null) return fail("客户不存在");
        JSONObject c = new JSONObject(true);
        c.put("careId", store.newId());
        c.put("customerId", r.param("customerId"));
        c.put("careTime", r.param("careTime"));
        c.put("remarks", r.param("remarks"));
        c.put("createBy", r.user.userId);
        c.put("createTime", Store.now());
        store.table("crmCare").add(c);
        return ok(c.getString("careId"));
    }

    /** customerId -> page of its care/follow records, newest first. */
    private Reply cares(Req r) {
        if (customer(r.param("customerId"), r.user) == null) return fail("客户不存在");
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject c : store.table("crmCare")) if (c.getString("customerId").equals(r.param("customerId"))) rows.add(0, c);
        return ok(page(rows, r));
    }

    /** The owner of a customer row: ownerId, else createBy. */
    private static String owner(JSONObject row) {
        return row.containsKey("ownerId") ? row.getString("ownerId") : row.getString("createBy");
    }

    /** userId -> {records:[{customerId, customerName, avatar, createTime, creditRating}]} that person owns in the caller's company. */
    private Reply customersOfLeaver(Req r) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject row : store.table("crmCustomer")) {
            if (r.user.tid.equals(row.getString("tid")) && r.param("userId").equals(owner(row))) list.add(row);
        }
        return ok(page(list, r));
    }

    /** customerIds (csv), userId -> those customers of the caller's company get userId as owner. */
    private Reply transfer(Req r) {
        Store.User to = store.user(r.param("userId"));
        if (to == null || !r.user.tid.equals(to.tid)) return fail("接收人不存在");
        List<String> ids = Arrays.asList(r.param("customerIds").split(","));
        int n = 0;
        for (JSONObject row : store.table("crmCustomer")) {
            if (r.user.tid.equals(row.getString("tid")) && ids.contains(row.getString("customerId"))) {
                row.put("ownerId", to.userId);
                row.put("updateTime", Store.now());
                n++;
            }
        }
        return n == 0 ? fail("请选择客户") : ok(n);
    }

    // ------------------------------------------------------------ trips and service records

    private static final Pattern DATE = Pattern.compile(
            "^(\\d{4})-(\\d{1,2})-(\\d{1,2})(?:[ T:](\\d{1,2}))?(?::(\\d{1,2}))?(?::(\\d{1,2}))?");

    /** customerId, tripId (all of the caller's company when none) -> page of trips, oldest first. */
    private Reply trips(Req r) {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject t : store.table("crmTrip")) {
            if (!t.getString("tid").equals(r.user.tid)) continue;
            if (!r.param("customerId").isEmpty() && !r.param("customerId").equals(t.getString("customerId"))) continue;
            if (!r.param("tripId").isEmpty() && !r.param("tripId").equals(t.getString("tripId"))) continue;
            rows.add(trip(t));
        }
        return ok(page(rows, r));
    }

    private Reply addTrip(Req r) {
        if (r.param("tripName").isEmpty()) return fail("请输入行程名称");
        JSONObject t = new JSONObject(true);
        t.put("tripId", store.newId());
        t.put("tid", r.user.tid);
        t.put("createBy", r.user.userId);
        t.put("customerId", r.param("customerId"));
        t.put("realStartTime", null);
        t.put("realEndTime", null);
        t.put("tripStatus", "0");
        t.put("createTime", Store.now());
        setTrip(t, r);
        store.table("crmTrip").add(t);
        return ok(t.getString("tripId"));
    }

    private Reply updateTrip(Req r) {
        JSONObject t = tripRow(r.param("tripId"), r.user);
        if (t == null) return fail("行程不存在");
        setTrip(t, r);
        return ok(true);
    }

    /** id -> the trip and its service records are gone. */
    private Reply removeTrip(Req r) {
        JSONObject t = tripRow(r.param("id", "tripId"), r.user);
        if (t == null) return fail("行程不存在");
        store.table("crmTrip").remove(t);
        store.table("crmService").removeIf(s -> s.getString("tripId").equals(t.getString("tripId")));
        return ok(true);
    }

    /** The screens send a placeholder userId; the row is kept as sent, the team stays as the trip says. */
    private Reply addTripUser(Req r) {
        if (tripRow(r.param("tripId"), r.user) == null) return fail("行程不存在");
        JSONObject row = new JSONObject(true);
        row.put("tripId", r.param("tripId"));
        row.put("userId", r.param("userId"));
        row.put("createBy", r.user.userId);
        store.table("crmTripUser").add(row);
        return ok(true);
    }

    /** tripId, serviceId (all of the caller's company when none) -> page of service records, oldest first. */
    private Reply services(Req r) {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject s : store.table("crmService")) {
            if (!s.getString("tid").equals(r.user.tid)) continue;
            if (!r.param("tripId").isEmpty() && !r.param("tripId").equals(s.getString("tripId"))) continue;
            if (!r.param("serviceId").isEmpty() && !r.param("serviceId").equals(s.getString("serviceId"))) continue;
            rows.add(service(s));
        }
        return ok(page(rows, r));
    }

    /** An assigned record (status "0", to deliver) or a self-delivered one (status "1", consumes points). */
    private Reply addService(Req r) {
        if (tripRow(r.param("tripId"), r.user) == null) return fail("请选择行程");
        JSONObject s = new JSONObject(true);
        s.put("serviceId", store.newId());
        s.put("tid", r.user.tid);
        s.put("createBy", r.user.userId);
        s.put("createTime", Store.now());
        s.put("tripId", r.param("tripId"));
        s.put("serviceType", r.param("serviceType"));
        s.put("content", r.param("content"));
        s.put("status", r.param("status").isEmpty() ? "0" : r.param("status"));
        s.put("priority", r.param("priority").matches("\\d+") ? Integer.valueOf(r.param("priority")) : null);
        s.put("receiverIds", r.param("receiverIds"));
        s.put("copyFor", r.param("copyFor"));
        s.put("planStartTime", date(r.param("planStartTime")));
        s.put("planEndTime", date(r.param("planEndTime")));
        s.put("serviceTime", date(r.param("serviceTime")));
        s.put("completeTime", date(r.param("completeTime")));
        s.put("consumePoints", r.param("consumePoints").isEmpty() ? null : r.param("consumePoints"));
        store.table("crmService").add(s);
        return ok(s.getString("serviceId"));
    }

    private JSONObject tripRow(String tripId, Store.User u) {
        for (JSONObject t : store.table("crmTrip")) {
            if (t.getString("tripId").equals(tripId) && t.getString("tid").equals(u.tid)) return t;
        }
        return null;
    }

    private void setTrip(JSONObject t, Req r) {
        t.put("tripName", r.param("tripName"));
        String start = date(r.param("planStartTime")), end = date(r.param("planEndTime"));
        t.put("planStartTime", start == null ? "" : start);
        t.put("planEndTime", end == null ? "" : end);
        t.put("details", r.param("details"));
        // A team text with no ids leaves the trip's team as it is.
        JSONArray team = team(r.param("teamUserList"));
        if (!team.isEmpty() || !t.containsKey("team")) t.put("team", team);
    }

    /**
     * The screens' team text, "[{userId:7, isLeader: 0}, {userId:5,6, isLeader: 1}]" (unquoted keys; the
     * leader entry may hold several ids), or the same as JSON -> [{userId, isLeader}], one per id.
     */
    private static JSONArray team(String text) {
        JSONArray team = new JSONArray();
        Matcher m = Pattern.compile("userId\"?\\s*:\\s*([^}]*?)\\s*,\\s*\"?isLeader\"?\\s*:\\s*\"?(\\d)").matcher(text);
        while (m.find()) {
            for (String id : m.group(1).replace("\"", "").split(",")) {
                if (id.trim().isEmpty()) continue;
                JSONObject member = new JSONObject(true);
                member.put("userId", id.trim());
                member.put("isLeader", Integer.parseInt(m.group(2)));
                team.add(member);
            }
        }
        return team;
    }

    /** A date the screens send ("yyyy-MM-dd", "yyyy-MM-dd:00", "yyyy-MM-dd HH:mm[:ss]") as yyyy-MM-dd HH:mm:ss; null when none. */
    private static String date(String text) {
        Matcher m = DATE.matcher(text.trim());
        if (!m.find()) return null;
        int[] v = new int[6];
        for (int i = 0; i < 6; i++) v[i] = m.group(i + 1) == null ? 0 : Integer.parseInt(m.group(i + 1));
        return String.format("%04d-%02d-%02d %02d:%02d:%02d", v[0], v[1], v[2], v[3], v[4], v[5]);
    }

    private JSONObject customerRef(String customerId) {
        JSONObject o = new JSONObject(true);
        o.put("customerName", "");
        o.put("avatar", "");
        for (JSONObject c : store.table("crmCustomer")) {
            if (c.getString("customerId").equals(customerId)) {
                o.put("customerName", c.getString("customerName"));
                o.put("avatar", c.getString("avatar") == null ? "" : c.getString("avatar"));
            }
        }
        return o;
    }

    /** A trip as the screens read it (real times null until it starts): the customer and the team's names joined in. */
    private JSONObject trip(JSONObject t) {
        JSONObject o = new JSONObject(true);
        for (String k : new String[]{"tripId", "tripName", "customerId", "planStartTime", "planEndTime",
                "realStartTime", "realEndTime", "createTime", "details", "tripStatus", "createBy"}) {
            o.put(k, t.get(k));
        }
        o.put("customer", customerRef(t.getString("customerId")));
        JSONArray users = new JSONArray();
        for (Object each : Store.array(t, "team")) {
            JSONObject member = (JSONObject) each;
            JSONObject u = userRef(store.user(member.getString("userId")));
            u.put("userId", member.getString("userId"));
            u.put("isLeader", member.getIntValue("isLeader"));
            users.add(u);
        }
        o.put("teamUserList", users);
        return o;
    }

    /** A service record with its trip, customer and people joined in. */
    private JSONObject service(JSONObject s) {
        JSONObject o = new JSONObject(true);
        o.putAll(s);
        o.remove("tid");
        JSONObject t = null;
        for (JSONObject each : store.table("crmTrip")) if (each.getString("tripId").equals(s.getString("tripId"))) t = each;
        JSONObject trip = new JSONObject(true);
        trip.put("tripName", t == null ? "" : t.getString("tripName"));
        o.put("crmTrip", trip);
        o.put("crmCustomer", customerRef(t == null ? "" : t.getString("customerId")));
        o.put("receiverUserList", names(s.getString("receiverIds")));
        o.put("copyForUserList", names(s.getString("copyFor")));
        return o;
    }

    private JSONArray names(String csv) {
        JSONArray list = new JSONArray();
        for (String id : csv == null ? new String[0] : csv.split(",")) {
            Store.User u = store.user(id.trim());
            if (u != null) list.add(userRef(u));
        }
        return list;
    }
}
