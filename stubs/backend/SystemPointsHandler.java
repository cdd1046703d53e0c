// Part of the local stand-in for the app's backend (not the real server): the /system routes of the
// RuoYi server the old points screens call (customer plans, a project's chip log and counts). Replies
// are RuoYi's {code, msg, rows, total}; /system/projectCount/listLog answers a top-level array.
// Each logged operation moves the project's count: 上 puts chips on the table (hold and owe grow),
// 下 takes them back (hold and owe shrink), 换 and 转 add to the turnover; 收工 closes the shift:
// its updown/shift/exchange values are kept as one entry of the count's logList.
package backend;

import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class SystemPointsHandler extends Handler {

    SystemPointsHandler(Store store) {
        super(store, "/system");
        on("/system/customerPlan/list", r -> rows(tenantRows("customerPlan", r)));
        on("/system/projectLog/list", this::logList);
        on("/system/projectLog/add", this::addLog);
        on("/system/projectCount/listLog", this::countLog);
    }

    static Reply rows(List<JSONObject> rows) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", OK);
        m.put("msg", OK_MESSAGE);
        m.put("rows", rows);
        m.put("total", rows.size());
        return Reply.raw(m);
    }

    private List<JSONObject> tenantRows(String table, Req r) {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject row : store.table(table)) if (r.user.tid.equals(row.getString("tid"))) rows.add(row);
        return rows;
    }

    private Reply logList(Req r) {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject log : tenantRows("projectLog", r)) if (r.param("projectid").equals(log.getString("projectid"))) rows.add(log);
        return rows(rows);
    }

    /** The project's count {hold, turnover, owe, logList}, created at zero. */
    private JSONObject count(Req r, String projectId) {
        for (JSONObject c : tenantRows("projectCount", r)) if (projectId.equals(c.getString("projectid"))) return c;
        JSONObject c = new JSONObject(true);
        c.put("projectid", projectId);
        c.put("tid", r.user.tid);
        c.put("hold", "0");
        c.put("turnover", "0");
        c.put("owe", "0");
        c.put("logList", new ArrayList<JSONObject>());
        store.table("projectCount").add(c);
        return c;
    }

    private Reply addLog(Req r) {
        String type = r.param("operatetype");
        if (type.isEmpty() || r.param("projectid").isEmpty()) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("code", ERROR);
            m.put("msg", "operatetype and projectid are required");
            return Reply.raw(m);
        }
        JSONObject c = count(r, r.param("projectid"));
        BigDecimal n = num(r.param("operatenum"));
        switch (type) {
            case "上":
                c.put("hold", text(num(c.getString("hold")).add(n)));
                c.put("owe", text(num(c.getString("owe")).add(n)));
                break;
            case "下":
                c.put("hold", text(num(c.getString("hold")).subtract(n)));
                c.put("owe", text(num(c.getString("owe")).subtract(n)));
                break;
            case "换":
            case "转":
                c.put("turnover", text(num(c.getString("turnover")).add(n)));
                break;
            case "收工":
                JSONObject shift = new JSONObject(true);
                shift.put("updown", r.param("updown"));
                shift.put("shift", r.param("shift"));
                shift.put("exchange", r.param("exchange"));
                shift.put("hold", c.getString("hold"));
                shift.put("turnover", c.getString("turnover"));
                shift.put("owe", c.getString("owe"));
                shift.put("createTime", Store.now());
                c.getJSONArray("logList").add(shift);
                break;
            default:
                break;
        }
        JSONObject log = new JSONObject(true);
        log.put("id", store.newId());
        log.put("tid", r.user.tid);
        log.put("projectid", r.param("projectid"));
        log.put("operatetype", type);
        log.put("operatenum", r.param("operatenum"));
        log.put("createTime", Store.now());
        JSONObject snapshot = new JSONObject(true);
        snapshot.put("hold", c.getString("hold"));
        snapshot.put("turnover", c.getString("turnover"));
        snapshot.put("owe", c.getString("owe"));
        log.put("projectCount", snapshot);
        store.table("projectLog").add(log);
        List<JSONObject> one = new ArrayList<>();
        one.add(log);
        return rows(one);
    }

    private Reply countLog(Req r) {
        JSONObject c = count(r, r.param("projectid"));
        JSONObject o = new JSONObject(true);
        o.put("logList", c.getJSONArray("logList"));
        List<JSONObject> list = new ArrayList<>();
        list.add(o);
        return Reply.raw(list);
    }

    private static BigDecimal num(String s) {
        try {
            return s == null || s.trim().isEmpty() ? BigDecimal.ZERO : new BigDecimal(s.trim());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    private static String text(BigDecimal n) {
        return n.signum() == 0 ? "0" : n.stripTrailingZeros().toPlainString();
    }
}
