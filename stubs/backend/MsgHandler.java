// Part of the local stand-in for the app's backend (not the real server): /msg — SMS codes (kept in
// the store and logged instead of being sent) and the in-app messages users receive.
package backend;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class MsgHandler extends Handler {

    MsgHandler(Store store) {
        super(store, "/msg");
        open("/msg/register/send", this::sendSms);
        open("/msg/register/verify", this::verifySms);
        on("/msg/im/im/info", this::conversation);
        on("/msg/im/markAsReadByCreateBy", this::markSenderRead);
        // Not in the app's source (MessagePresenter2 is missing): the message tab's list and "read all".
        on("/msg/im/im/list", this::conversations);
        on("/msg/im/markAllAsRead", this::markAllRead);
    }

    /** phonenums (one mobile), type ("login", or the reset/change-mobile types) -> {code:0}. */
    private Reply sendSms(Req r) {
        String mobile = r.param("phonenums", "mobile", "phone");
        if (!mobile.matches("1\\d{10}")) return fail("请输入正确的手机号码");
        String type = r.param("type");
        store.sendSms(mobile, type.isEmpty() ? "login" : type);
        return ok(null);
    }

    /** phonenums + code (+ optional type) -> raw body true / false; the code stays usable. */
    private Reply verifySms(Req r) {
        String mobile = r.param("phonenums", "mobile", "phone");
        String code = r.param("code", "smsCode", "verifyCode");
        return Reply.text(String.valueOf(store.checkSms(mobile, r.param("type"), code, false)));
    }

    /** createBy -> the messages that sender sent me, oldest first, each with readFlag "0"/"1". */
    private Reply conversation(Req r) {
        String sender = r.param("createBy");
        List<JSONObject> list = new ArrayList<>();
        for (Store.Message m : store.messagesTo(r.user.userId)) {
            if (m.fromUserId.equals(sender)) list.add(row(m, 0));
        }
        return ok(array(list));
    }

    private Reply markSenderRead(Req r) {
        String sender = r.param("createBy");
        int n = 0;
        for (Store.Message m : store.messagesTo(r.user.userId)) {
            if (m.fromUserId.equals(sender) && !m.read) {
                m.read = true;
                n++;
            }
        }
        return ok(n);
    }

    /**
     * One row per sender, newest conversation first: the latest message's content/createTime, and
     * count = that sender's unread messages. page/limit, when sent, cut the list (data stays an array).
     */
    private Reply conversations(Req r) {
        Map<String, Store.Message> latest = new LinkedHashMap<>();
        Map<String, Integer> unread = new LinkedHashMap<>();
        for (Store.Message m : store.messagesTo(r.user.userId)) {
            latest.remove(m.fromUserId);
            latest.put(m.fromUserId, m);
            unread.merge(m.fromUserId, m.read ? 0 : 1, Integer::sum);
        }
        List<JSONObject> rows = new ArrayList<>();
        for (Store.Message m : latest.values()) rows.add(0, row(m, unread.get(m.fromUserId)));
        if (r.has("page") || r.has("limit")) {
            return ok(page(rows, r).getJSONArray("records"));
        }
        return ok(array(rows));
    }

    private Reply markAllRead(Req r) {
        int n = 0;
        for (Store.Message m : store.messagesTo(r.user.userId)) {
            if (!m.read) {
                m.read = true;
                n++;
            }
        }
        return ok(n);
    }

    /** MessageModel.Result: createBy, nickName, icon, content, createTime, readFlag, count. */
    private JSONObject row(Store.Message m, int count) {
        Store.User from = store.user(m.fromUserId);
        JSONObject o = new JSONObject(true);
        o.put("id", m.msgId);
        o.put("createBy", m.fromUserId);
        o.put("nickName", from == null ? "系统通知" : from.nickName);
        o.put("icon", from == null ? "" : from.avatar);
        o.put("content", m.content);
        o.put("createTime", m.createTime);
        o.put("readFlag", m.read ? "1" : "0");
        o.put("count", count);
        o.put("receiveBy", m.toUserId);
        return o;
    }
}
