// Part of the local stand-in for the app's backend (not the real server): the /project routes of
// business opportunities (oppOpportunity, oppLog, oppMember) and quotations (oppPrice, oppPriceLog,
// oppGoods), mounted by ProjectHandler. Rows live in the store's tables
// "oppOpportunity", "oppLog", "oppMember", "oppPrice", "oppPriceLog" (each with tid and createBy);
// the goods of the offer calculator are data.json's "goods". Starting an offer's approval goes
// through BpmHandler.startApproval; its audit is BpmHandler's.
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

final class OpportunityRoutes {

    private final ProjectHandler h;
    private final Store store;

    private OpportunityRoutes(ProjectHandler h) {
        this.h = h;
        this.store = h.store;
    }

    static void mount(ProjectHandler h) {
        OpportunityRoutes o = new OpportunityRoutes(h);
        h.on("/project/oppOpportunity/list", o::list);
        h.on("/project/oppOpportunity/list/selectable", o::selectable);
        h.on("/project/oppOpportunity/get", r -> o.withOpp(r, r.param("id"), row -> Handler.ok(o.shape(row))));
        h.on("/project/oppOpportunity/addOpportunity", o::add);
        h.on("/project/oppOpportunity/remove", r -> o.withOpp(r, r.param("id"), row -> {
            o.store.table("oppOpportunity").remove(row);
            return Handler.ok(true);
        }));
        h.on("/project/oppOpportunity/markAsInvalid", r -> o.withOpp(r, r.param("id"), row -> {
            row.put("status", 3);
            o.log(r, row, "标记为无效商机：" + r.param("reason"));
            return Handler.ok(true);
        }));
        h.on("/project/oppOpportunity/changeManagerId", o::changeManager);
        h.on("/project/oppOpportunity/makeProject", o::makeProject);
        h.on("/project/oppLog/list", o::logList);
        h.on("/project/oppLog/followOpportunity", r -> o.withOpp(r, r.param("opportunityId"), row -> {
            if (r.param("opDesc").trim().isEmpty()) return Handler.fail("跟进内容不能为空");
            o.log(r, row, r.param("opDesc"));
            return Handler.ok(true);
        }));
        h.on("/project/oppMember/list", o::memberList);
        h.on("/project/oppMember/batch/add", o::addMembers);
        h.on("/project/oppMember/remove", r -> o.withOpp(r, r.param("opportunityId"), row -> {
            o.store.table("oppMember").removeIf(m -> row.getString("opportunityId").equals(m.getString("opportunityId"))
                    && r.param("userId").equals(m.getString("userId")));
            return Handler.ok(true);
        }));
        h.on("/project/oppPrice/list", o::offers);
        h.on("/project/oppPrice/add", o::addOffer);
        h.on("/project/oppPrice/get", r -> o.withOffer(r, row -> Handler.ok(o.offer(row))));
        h.on("/project/oppPrice/updateEndTime", r -> o.withOffer(r, row -> {
            if (r.param("endTime").isEmpty()) return Handler.fail("失效日期不能为空");
            row.put("endTime", r.param("endTime"));
            o.priceLog(r, row, "延长有效期至" + r.param("endTime"));
            return Handler.ok(true);
        }));
        h.on("/project/oppPrice/updateStatus", r -> o.withOffer(r, row -> {
            int status = r.intParam("status", 0);
            if (status < 1 || status > 4) return Handler.fail("状态不正确");
            row.put("status", status);
            o.priceLog(r, row, "修改状态" + (r.param("opDesc").isEmpty() ? "" : "：" + r.param("opDesc")));
            return Handler.ok(true);
        }));
        h.on("/project/oppPrice/remove", r -> o.withOffer(r, row -> {
            o.store.table("oppPrice").remove(row);
            return Handler.ok(true);
        }));
        h.on("/project/oppPrice/start", o::startOffer);
        h.on("/project/oppPriceLog/list", o::priceLogList);
        h.on("/project/oppGoods/list", r -> {
            JSONObject data = new JSONObject(true);
            data.put("records", Store.array(o.store.data(), "goods"));
            return Handler.ok(data);
        });
    }

    interface RowAction {
        Handler.Reply on(JSONObject row) throws Exception;
    }

    // ------------------------------------------------------------ opportunities

    private JSONObject opp(String tid, String id) {
        for (JSONObject row : store.table("oppOpportunity")) {
            if (id.equals(row.getString("opportunityId")) && tid.equals(row.getString("tid"))) return row;
        }
        return null;
    }

    private Handler.Reply withOpp(Handler.Req r, String id, RowAction action) throws Exception {
        JSONObject row = opp(r.user.tid, id);
        return row == null ? Handler.fail("商机不存在") : action.on(row);
    }

    private String customerName(String tid, String customerId) {
        for (JSONObject c : store.table("crmCustomer")) {
            if (customerId.equals(c.getString("customerId")) && tid.equals(c.getString("tid"))) {
                return c.getString("customerName");
            }
        }
        return "";
    }

    /** The opportunity as the detail and the list read it (priceMoney: the latest offer's actualMoney, "0" = none). */
    private JSONObject shape(JSONObject row) {
        JSONObject o = new JSONObject(true);
        o.put("opportunityId", row.getString("opportunityId"));
        o.put("id", row.getString("opportunityId"));
        o.put("name", row.getString("name"));
        o.put("content", row.getString("content"));
        o.put("status", row.getIntValue("status"));
        o.put("toType", row.getIntValue("toType"));
        o.put("isToContract", row.getIntValue("isToContract"));
        o.put("customerId", row.getString("customerId"));
        String customerName = customerName(row.getString("tid"), row.getString("customerId"));
        JSONObject customer = new JSONObject(true);
        customer.put("customerId", row.getString("customerId"));
        customer.put("customerName", customerName);
        o.put("customer", customer);
        o.put("customerName", customerName);
        o.put("managerId", row.getString("ownerId"));
        o.put("manager", h.userRef(store.user(row.getString("ownerId"))));
        o.put("createByUser", h.userRef(store.user(row.getString("createBy"))));
        o.put("createTime", row.getString("createTime"));
        BigDecimal price = BigDecimal.ZERO;
        List<String> goods = new ArrayList<>();
        for (JSONObject p : store.table("oppPrice")) {
            if (row.getString("opportunityId").equals(p.getString("opportunityId")) && row.getString("tid").equals(p.getString("tid"))) {
                price = p.getBigDecimal("actualMoney") == null ? price : p.getBigDecimal("actualMoney");
                for (Object g : p.getJSONArray("goods")) goods.add(((JSONObject) g).getString("name"));
            }
        }
        if (row.getString("oppPriceId") != null && !row.getString("oppPriceId").isEmpty()) {
            JSONObject p = offerRow(row.getString("tid"), row.getString("oppPriceId"));
            if (p != null && p.getBigDecimal("actualMoney") != null) price = p.getBigDecimal("actualMoney");
        }
        o.put("priceMoney", price.stripTrailingZeros().toPlainString());
        o.put("alreadyCollectMoney", "0");
        o.put("goodsNameList", goods);
        return o;
    }

    /** category "1" mine (following or made), "2" handed to colleagues / distributors, "3" pool; keyword on the name. */
    private Handler.Reply list(Handler.Req r) {
        String category = r.param("category");
        List<JSONObject> rows = new ArrayList<>();
        List<JSONObject> all = store.table("oppOpportunity");
        for (int i = all.size() - 1; i >= 0; i--) {
            JSONObject row = all.get(i);
            if (!r.user.tid.equals(row.getString("tid"))) continue;
            if (!r.param("keyword").isEmpty() && !row.getString("name").contains(r.param("keyword"))) continue;
            int toType = row.getIntValue("toType");
            boolean mine = r.user.userId.equals(row.getString("ownerId"));
            boolean active = row.getIntValue("status") != 3;
            boolean in;
            if ("3".equals(category)) in = toType == 2;
            else if ("2".equals(category)) in = active && !mine && toType != 2;
            else in = active && mine && toType != 2;
            if (in) rows.add(shape(row));
        }
        return Handler.ok(Handler.page(rows, r));
    }

    /** Picker rows (CommObjUtils OPPORTUNITY): id, name, customerName, priceMoney, customerId; open ones only. */
    private Handler.Reply selectable(Handler.Req r) {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject row : store.table("oppOpportunity")) {
            if (!r.user.tid.equals(row.getString("tid")) || row.getIntValue("status") == 3) continue;
            if (!r.param("customerId").isEmpty() && !r.param("customerId").equals(row.getString("customerId"))) continue;
            if (!r.param("opportunityId").isEmpty() && !r.param("opportunityId").equals(row.getString("opportunityId"))) continue;
            if (!r.param("search").isEmpty() && !row.getString("name").contains(r.param("search"))) continue;
            rows.add(shape(row));
        }
        return Handler.ok(Handler.page(rows, r));
    }

    /** customerId, toType 1..4, name, content, oppPriceId: a following opportunity owned by the caller (pool: nobody). */
    private Handler.Reply add(Handler.Req r) {
        if (r.param("name").trim().isEmpty()) return Handler.fail("商机名称不能为空");
        int toType = r.intParam("toType", 1);
        if (toType < 1 || toType > 4) return Handler.fail("商机类型不正确");
        JSONObject row = new JSONObject(true);
        row.put("opportunityId", store.newId());
        row.put("tid", r.user.tid);
        row.put("createBy", r.user.userId);
        row.put("ownerId", toType == 2 ? "" : r.user.userId);
        row.put("name", r.param("name"));
        row.put("content", r.param("content"));
        row.put("customerId", r.param("customerId"));
        row.put("oppPriceId", r.param("oppPriceId"));
        row.put("status", 1);
        row.put("toType", toType);
        row.put("isToContract", 0);
        row.put("createTime", Store.now());
        store.table("oppOpportunity").add(row);
        log(r, row, "新建商机");
        return Handler.ok(row.getString("opportunityId"));
    }

    private Handler.Reply changeManager(Handler.Req r) throws Exception {
        return withOpp(r, r.param("opportunityId"), row -> {
            String userId = r.param("userId").split(",")[0];
            Store.User u = store.user(userId);
            if (u == null || !r.user.tid.equals(u.tid)) return Handler.fail("负责人不存在");
            row.put("ownerId", userId);
            if (row.getIntValue("toType") == 2) row.put("toType", 1);
            log(r, row, "负责人变更为" + u.nickName);
            return Handler.ok(true);
        });
    }

    /** makeProject: the picked customer is linked, members join, the flags are kept and the 立项审核 approval starts; its audit sets status 2. */
    private Handler.Reply makeProject(Handler.Req r) throws Exception {
        return withOpp(r, r.param("opportunityId"), row -> {
            if (row.getIntValue("status") == 3) return Handler.fail("无效商机不能立项");
            row.put("projectName", r.param("name"));
            row.put("customerId", r.param("customerId"));
            row.put("isToContract", "1".equals(r.param("isToContract")) ? 1 : 0);
            row.put("isToCollectMoney", "1".equals(r.param("isToCollectMoney")) ? 1 : 0);
            addMembers(row, r.param("memberIds"));
            BpmHandler.startApproval(store, r.user, "makeProject", row.getString("opportunityId"), "立项审核", row.getString("name"));
            log(r, row, "提交立项");
            return Handler.ok("操作成功");
        });
    }

    private void log(Handler.Req r, JSONObject opp, String opDesc) {
        JSONObject l = new JSONObject(true);
        l.put("tid", r.user.tid);
        l.put("createBy", r.user.userId);
        l.put("opportunityId", opp.getString("opportunityId"));
        l.put("opDesc", opDesc);
        l.put("updateTime", Store.now());
        store.table("oppLog").add(l);
    }

    private Handler.Reply logList(Handler.Req r) {
        List<JSONObject> rows = new ArrayList<>();
        List<JSONObject> all = store.table("oppLog");
        for (int i = all.size() - 1; i >= 0; i--) {
            JSONObject l = all.get(i);
            if (!r.user.tid.equals(l.getString("tid")) || !r.param("opportunityId").equals(l.getString("opportunityId"))) continue;
            JSONObject o = new JSONObject(true);
            o.put("opDesc", l.getString("opDesc"));
            o.put("updateTime", l.getString("updateTime"));
            o.put("createByUser", h.userRef(store.user(l.getString("createBy"))));
            rows.add(o);
        }
        return Handler.ok(Handler.page(rows, r));
    }

    private Handler.Reply memberList(Handler.Req r) {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject m : store.table("oppMember")) {
            if (!r.user.tid.equals(m.getString("tid")) || !r.param("opportunityId").equals(m.getString("opportunityId"))) continue;
            JSONObject o = new JSONObject(true);
            o.put("user", h.userRef(store.user(m.getString("userId"))));
            rows.add(o);
        }
        return Handler.ok(Handler.page(rows, r));
    }

    private Handler.Reply addMembers(Handler.Req r) throws Exception {
        return withOpp(r, r.param("opportunityId"), row -> {
            addMembers(row, r.param("userIds"));
            return Handler.ok(true);
        });
    }

    /** Adds the colleagues of a csv (empty parts skipped) that are not members yet. */
    private void addMembers(JSONObject opp, String csv) {
        for (String userId : csv.replaceAll("[\\[\\] ]", "").split(",")) {
            Store.User u = store.user(userId);
            if (u == null || !opp.getString("tid").equals(u.tid)) continue;
            boolean known = false;
            for (JSONObject m : store.table("oppMember")) {
                known |= opp.getString("opportunityId").equals(m.getString("opportunityId")) && userId.equals(m.getString("userId"));
            }
            if (known) continue;
            JSONObject m = new JSONObject(true);
            m.put("tid", opp.getString("tid"));
            m.put("opportunityId", opp.getString("opportunityId"));
            m.put("userId", userId);
            store.table("oppMember").add(m);
        }
    }

    // ------------------------------------------------------------ offers

    private JSONObject offerRow(String tid, String id) {
        for (JSONObject row : store.table("oppPrice")) {
            if (id.equals(row.getString("oppPriceId")) && tid.equals(row.getString("tid"))) return row;
        }
        return null;
    }

    private Handler.Reply withOffer(Handler.Req r, RowAction action) throws Exception {
        JSONObject row = offerRow(r.user.tid, r.param("id"));
        return row == null ? Handler.fail("报价不存在") : action.on(row);
    }

    /** An offer as the list, the detail and the pickers (OFFER: name, ext1..ext5) read it. */
    private JSONObject offer(JSONObject row) {
        JSONObject o = new JSONObject(true);
        o.put("oppPriceId", row.getString("oppPriceId"));
        o.put("id", row.getString("oppPriceId"));
        JSONObject opp = opp(row.getString("tid"), row.getString("opportunityId"));
        String name = opp == null ? row.getString("content") : opp.getString("name");
        o.put("name", name);
        o.put("priceName", name);
        o.put("status", row.getIntValue("status"));
        JSONObject audit = BpmHandler.auditRecord(store, row.getString("tid"), "oppPrice", row.getString("oppPriceId"));
        o.put("auditStatus", audit == null ? 0 : audit.getIntValue("status"));
        o.put("type", row.getIntValue("type"));
        o.put("discount", row.getBigDecimal("discount"));
        o.put("money", row.getBigDecimal("money"));
        o.put("actualMoney", row.getBigDecimal("actualMoney"));
        o.put("moneyType", row.getString("moneyType"));
        o.put("endTime", row.getString("endTime"));
        o.put("content", row.getString("content"));
        o.put("createTime", row.getString("createTime"));
        JSONObject customer = new JSONObject(true);
        customer.put("customerId", row.getString("customerId"));
        customer.put("customerName", customerName(row.getString("tid"), row.getString("customerId")));
        o.put("customer", customer);
        JSONObject opportunity = new JSONObject(true);
        opportunity.put("opportunityId", row.getString("opportunityId"));
        opportunity.put("name", opp == null ? "" : opp.getString("name"));
        o.put("opportunity", opportunity);
        o.put("goods", row.getJSONArray("goods"));
        return o;
    }

    /** status (1..4, none = all), opportunityId: the company's offers, newest first. */
    private Handler.Reply offers(Handler.Req r) {
        List<JSONObject> rows = new ArrayList<>();
        List<JSONObject> all = store.table("oppPrice");
        for (int i = all.size() - 1; i >= 0; i--) {
            JSONObject row = all.get(i);
            if (!r.user.tid.equals(row.getString("tid"))) continue;
            if (!r.param("status").isEmpty() && r.intParam("status", -1) != row.getIntValue("status")) continue;
            if (!r.param("opportunityId").isEmpty() && !r.param("opportunityId").equals(row.getString("opportunityId"))) continue;
            rows.add(offer(row));
        }
        return Handler.ok(Handler.page(rows, r));
    }

    /**
     * opportunityId, customerId, content, goodsList ([{goodsId, actualPrice, count}, ...]), discount,
     * endTime, money, actualMoney, moneyType, type: a new offer in status 1 (报价中).
     */
    private Handler.Reply addOffer(Handler.Req r) {
        JSONArray goodsList;
        try {
            goodsList = JSON.parseArray(r.param("goodsList"));
        } catch (RuntimeException e) {
            return Handler.fail("商品格式不正确");
        }
        if (goodsList == null || goodsList.isEmpty()) return Handler.fail("请选择商品");
        if (r.param("endTime").isEmpty()) return Handler.fail("失效日期不能为空");
        JSONArray goods = new JSONArray();
        for (Object g : goodsList) {
            JSONObject item = (JSONObject) g;
            JSONObject known = null;
            for (Object s : Store.array(store.data(), "goods")) {
                if (item.getString("goodsId").equals(((JSONObject) s).getString("goodsId"))) known = (JSONObject) s;
            }
            if (known == null) return Handler.fail("商品不存在");
            JSONObject line = new JSONObject(true);
            line.put("goodsId", item.getString("goodsId"));
            line.put("name", known.getString("name"));
            line.put("actualPrice", item.getBigDecimal("actualPrice"));
            line.put("count", item.getIntValue("count"));
            goods.add(line);
        }
        JSONObject row = new JSONObject(true);
        row.put("oppPriceId", store.newId());
        row.put("tid", r.user.tid);
        row.put("createBy", r.user.userId);
        row.put("opportunityId", r.param("opportunityId"));
        row.put("customerId", r.param("customerId"));
        row.put("content", r.param("content"));
        row.put("goods", goods);
        row.put("discount", decimal(r.param("discount")));
        row.put("endTime", r.param("endTime"));
        row.put("money", decimal(r.param("money")));
        row.put("actualMoney", decimal(r.param("actualMoney")));
        row.put("moneyType", r.param("moneyType"));
        row.put("type", r.intParam("type", 1));
        row.put("status", 1);
        row.put("createTime", Store.now());
        store.table("oppPrice").add(row);
        priceLog(r, row, "新建报价");
        return Handler.ok(row.getString("oppPriceId"));
    }

    private static BigDecimal decimal(String s) {
        try {
            return new BigDecimal(s.trim());
        } catch (RuntimeException e) {
            return BigDecimal.ZERO;
        }
    }

    /** Starts the 报价审核 approval (a to-do "opportunityPrice:<id>" for the approver); once only while one runs. */
    private Handler.Reply startOffer(Handler.Req r) throws Exception {
        return withOffer(r, row -> {
            JSONObject audit = BpmHandler.auditRecord(store, r.user.tid, "oppPrice", row.getString("oppPriceId"));
            if (audit != null && audit.getString("procInsId") != null && audit.getIntValue("status") == 1) {
                return Handler.fail("审核已发起");
            }
            BpmHandler.startApproval(store, r.user, "opportunityPrice", row.getString("oppPriceId"), "报价审核",
                    offer(row).getString("name"));
            priceLog(r, row, "发起审核");
            return Handler.ok(true);
        });
    }

    private void priceLog(Handler.Req r, JSONObject offer, String opTypeName) {
        JSONObject l = new JSONObject(true);
        l.put("tid", r.user.tid);
        l.put("createBy", r.user.userId);
        l.put("oppPriceId", offer.getString("oppPriceId"));
        l.put("opTypeName", opTypeName);
        l.put("updateTime", Store.now());
        store.table("oppPriceLog").add(l);
    }

    private Handler.Reply priceLogList(Handler.Req r) {
        List<JSONObject> rows = new ArrayList<>();
        List<JSONObject> all = store.table("oppPriceLog");
        for (int i = all.size() - 1; i >= 0; i--) {
            JSONObject l = all.get(i);
            if (r.user.tid.equals(l.getString("tid")) && r.param("oppPriceId").equals(l.getString("oppPriceId"))) {
                JSONObject o = new JSONObject(true);
                o.put("opTypeName", l.getString("opTypeName"));
                o.put("updateTime", l.getString("updateTime"));
                rows.add(o);
            }
        }
        return Handler.ok(Handler.page(rows, r));
    }
}
