// Part of the local stand-in for the app's backend (not the real server): /dict — areas, dictionary
// data (crm_industry, ...) and currencies, all read from data.json.
package backend;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

class DictHandler extends Handler {

    DictHandler(Store store) {
        super(store, "/dict");
        on("/dict/dictArea/list", this::areas);
        on("/dict/dictArea/listCommon", this::areasCommon);
        on("/dict/dictArea/getNamesByIds", this::areaNames);
        on("/dict/dictData/list", this::dictData);
        on("/dict/currency/listCommon", this::currencies);
    }

    /** limit (5000 = all), optional parentId / treeLevel -> paged [{areaId, code, name, parentId, treeLevel}]. */
    private Reply areas(Req r) {
        return ok(page(matchingAreas(r), r));
    }

    /** page, limit, treeLevel, search -> paged [{id, name, ...area}] for the region picker. */
    private Reply areasCommon(Req r) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject a : matchingAreas(r)) {
            JSONObject o = new JSONObject(true);
            o.put("id", a.getString("areaId"));
            o.put("name", a.getString("name"));
            o.putAll(a);
            list.add(o);
        }
        return ok(page(list, r));
    }

    private List<JSONObject> matchingAreas(Req r) {
        List<JSONObject> list = new ArrayList<>();
        for (Object o : Store.array(store.data(), "areas")) {
            JSONObject a = (JSONObject) o;
            if (r.has("treeLevel") && !r.param("treeLevel").isEmpty() && !r.param("treeLevel").equals(a.getString("treeLevel"))) continue;
            if (!r.param("parentId").isEmpty() && !r.param("parentId").equals(a.getString("parentId"))) continue;
            if (!r.param("search").isEmpty() && !a.getString("name").contains(r.param("search"))) continue;
            list.add(a);
        }
        return list;
    }

    /** ids (csv of areaIds) -> data: "省,市,区" in the given order. */
    private Reply areaNames(Req r) {
        List<String> names = new ArrayList<>();
        for (String id : r.param("ids").split(",")) {
            for (Object o : Store.array(store.data(), "areas")) {
                JSONObject a = (JSONObject) o;
                if (a.getString("areaId").equals(id.trim())) names.add(a.getString("name"));
            }
        }
        return ok(String.join(",", names));
    }

    /**
     * dictType (picker) or dictCode (lookup), optional search -> paged
     * [{dictCode, dictValue, dictLabel, dictType, dictSort, id (= dictValue), name (= dictLabel)}].
     */
    private Reply dictData(Req r) {
        List<JSONObject> list = new ArrayList<>();
        for (Object o : Store.array(store.data(), "dictData")) {
            JSONObject d = (JSONObject) o;
            String value = d.getString("dictValue") == null ? d.getString("dictCode") : d.getString("dictValue");
            if (!r.param("dictType").isEmpty() && !r.param("dictType").equals(d.getString("dictType"))) continue;
            if (!r.param("dictCode").isEmpty() && !r.param("dictCode").equals(d.getString("dictCode"))
                    && !r.param("dictCode").equals(value)) continue;
            if (!r.param("search").isEmpty() && !d.getString("dictLabel").contains(r.param("search"))) continue;
            JSONObject row = new JSONObject(true);
            row.put("dictCode", d.getString("dictCode"));
            row.put("dictValue", value);
            row.put("dictLabel", d.getString("dictLabel"));
            row.put("dictType", d.getString("dictType"));
            row.put("dictSort", list.size() + 1);
            row.put("id", value);
            row.put("name", d.getString("dictLabel"));
            list.add(row);
        }
        return ok(page(list, r));
    }

    /** page, limit, search, or id (lookup) -> paged [{id, name, ext1 (code, e.g. CNY), code}]. */
    private Reply currencies(Req r) {
        List<JSONObject> list = new ArrayList<>();
        for (Object o : Store.array(store.data(), "currencies")) {
            JSONObject c = (JSONObject) o;
            if (!r.param("id").isEmpty() && !r.param("id").equals(c.getString("id"))) continue;
            if (!r.param("search").isEmpty() && !c.getString("name").contains(r.param("search"))) continue;
            JSONObject row = new JSONObject(true);
            row.put("id", c.getString("id"));
            row.put("name", c.getString("name"));
            row.put("ext1", c.getString("code"));
            row.put("code", c.getString("code"));
            list.add(row);
        }
        return ok(page(list, r));
    }
}
