// Part of the local stand-in for the app's backend (not the real server): /system, the RuoYi
// server the old screens reached at a fixed IP. It answers in RuoYi's shape {code, msg, rows, total}
// (code 0 ok, 500 error). So far the customer service log ("yhCustomerServlog": rows with id, tid,
// servpersonid, servtitle, servcontent, createTime).
package backend;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class SystemHandler extends Handler {

    SystemHandler(Store store) {
        super(store, "/system/yhCustomerServlog"); // the points part's /system routes are SystemPointsHandler's
        on("/system/yhCustomerServlog/list", this::servlogs);
        on("/system/yhCustomerServlog/edit", this::editServlog);
    }

    /** servpersonid, id (either may be absent) -> rows of the caller's company. */
    private Reply servlogs(Req r) {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject s : store.table("yhCustomerServlog")) {
            if (!r.user.tid.equals(s.getString("tid"))) continue;
            if (!r.param("servpersonid").isEmpty() && !r.param("servpersonid").equals(s.getString("servpersonid"))) continue;
            if (!r.param("id").isEmpty() && !r.param("id").equals(s.getString("id"))) continue;
            JSONObject o = new JSONObject(true);
            o.putAll(s);
            o.remove("tid");
            rows.add(o);
        }
        return ruoyi(0, "查询成功", rows);
    }

    /** id + createTime ("yyyy/M/d"), servtitle, servcontent, servpersonid -> the row is changed. */
    private Reply editServlog(Req r) {
        for (JSONObject s : store.table("yhCustomerServlog")) {
            if (!r.param("id").equals(s.getString("id")) || !r.user.tid.equals(s.getString("tid"))) continue;
            for (String k : new String[]{"createTime", "servtitle", "servcontent", "servpersonid"}) {
                if (r.has(k)) s.put(k, r.param(k));
            }
            return ruoyi(0, "操作成功", null);
        }
        return ruoyi(500, "记录不存在", null);
    }

    static Reply ruoyi(int code, String msg, List<JSONObject> rows) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("msg", msg);
        if (rows != null) {
            m.put("rows", rows);
            m.put("total", rows.size());
        }
        return Reply.raw(m);
    }
}
