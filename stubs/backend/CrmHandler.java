// Part of the local stand-in for the app's backend (not the real server): /crm. So far only the
// Me page's counter, computed over the store's "crmCustomer" table (rows with tid, createBy/ownerId);
// the customer screens' part adds the rest. Trips ("crmTrip": the team kept as [{userId, isLeader}])
// and their service records ("crmService") are the trips block below.
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class CrmHandler extends Handler {

    CrmHandler(Store store) {
        super(store, "/crm");
        on("/crm/crmCustomer/MyCustomerNum", this::myCustomerNum);
        // trips and service records
        on("/crm/crmTrip/list", this::trips);
        on("/crm/crmTrip/add", this::addTrip);
        on("/crm/crmTrip/update", this::updateTrip);
        on("/crm/crmTrip/remove", this::removeTrip);
        on("/crm/crmTripUser/add", this::addTripUser);
        on("/crm/crmService/list", this::services);
        on("/crm/crmService/add", this::addService);
    }

    /** -> {myCustomerNum: customers of the caller's company that the caller owns}. */
    private Reply myCustomerNum(Req r) {
        JSONObject o = new JSONObject(true);
        o.put("myCustomerNum", store.mine("crmCustomer", r.user).size());
        return ok(o);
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
        // The edit screen sends the team with no ids when nobody was picked again: the team stays.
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
