// Part of the local stand-in for the app's backend (not the real server): all of its state, in memory.
// Methods that touch mutable state are synchronized on the Store (data.json is read-only); the
// handlers also run each request inside synchronized (store), so a request sees and leaves a
// consistent state.
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

public class Store {

    public static final long ACCESS_SECONDS = 43199;           // what expires_in announces (12 h)
    public static final long REFRESH_SECONDS = 30L * 24 * 3600;  // refresh tokens live 30 days
    public static final long SMS_SECONDS = 5 * 60;                // an SMS code is valid 5 minutes
    public static final String SYSTEM_SENDER = "0";               // createBy of messages the system sends

    // ---------------------------------------------------------------- records

    public static class User {
        public String userId, username, mobile, password, nickName;
        public String avatar = "", sex = "", statusAct = "0", email = "";
        public String tid = "", deptId = "", isLeader = "0", empType = "1", jnumber = "";
        public String createTime, updateTime;
        /** Other profile fields the app edits (wechat, qqnumber, birthday, creditType, creditNumber). */
        public final Map<String, String> profile = new LinkedHashMap<>();

        public boolean hasRenter() { return tid != null && !tid.isEmpty(); }
    }

    public static class Token {
        public String accessToken, refreshToken, userId, scope;
        public long accessExpires, refreshExpires; // epoch millis
    }

    public static class Tenant {
        public String tid, adminUserId, inviteCode, createTime;
        public int seats;
        /** rentname, scale, industry, address, addressi, contacts, phone, email, lowPerson, registerMoney,
         *  openDate, creditCode, scope, logo, license, remarks, isAttestation, attestationInfo. */
        public final JSONObject info = new JSONObject(true);
        /** planId -> end time of the subscription. */
        public final Map<String, String> plans = new LinkedHashMap<>();
        /** appId -> appRegisterId of the app this tenant holds. */
        public final Map<String, String> appRegisters = new LinkedHashMap<>();

        public String name() { return info.getString("rentname"); }
    }

    public static class Dept {
        public String deptId, tid, deptName, parentId, ancestors, status = "1", orderNum = "0", createTime;
    }

    public static class Message {
        public String msgId, fromUserId, toUserId, content, createTime;
        public boolean read;
    }

    public static class Task {
        public String taskId, procInsId, tid, taskName, taskDefKey, category, businessId;
        public String assignee, starter, title = "", importance = "一般", createTime;
        public final List<String> copyerIds = new ArrayList<>();
        public final List<String> receiverIds = new ArrayList<>();
        public boolean done;
        public String doneTime, result, comment;
        /** Extra process variables the business action wants the client to see in vars. */
        public final JSONObject vars = new JSONObject(true);

        public String businessKey() { return category + ":" + businessId; }
    }

    public static class StoredFile {
        public String fileId, fileName, fileType, contentType, tid, createTime;
        public byte[] bytes;
    }

    public static class InviteAudit {
        public String inviteId, code, tid, invitePersonId, deptId = "", auditStatus = "0";
        public String rejectReason = "", createTime, auditTime = "", auditBy = "";
    }

    private static class SmsCode {
        String code;
        long expires;
    }

    // ---------------------------------------------------------------- state

    private final JSONObject data;
    private final SecureRandom random = new SecureRandom();
    private long lastId = 100000;

    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, Token> accessTokens = new LinkedHashMap<>();
    private final Map<String, Token> refreshTokens = new LinkedHashMap<>();
    private final Map<String, Tenant> tenants = new LinkedHashMap<>();
    private final Map<String, Dept> depts = new LinkedHashMap<>();
    private final List<Message> messages = new ArrayList<>();
    private final Map<String, Task> tasks = new LinkedHashMap<>();
    private final Map<String, StoredFile> files = new LinkedHashMap<>();
    private final Map<String, InviteAudit> audits = new LinkedHashMap<>();
    private final Map<String, SmsCode> smsCodes = new LinkedHashMap<>();   // "mobile|type" -> code
    private final List<String> smsLog = new ArrayList<>();
    private final Map<String, String> thirdAccounts = new LinkedHashMap<>(); // "weixin|unionid" -> userId
    private final Map<String, List<String>> myZone = new LinkedHashMap<>();  // userId -> appIds in order
    private final Map<String, List<JSONObject>> tables = new LinkedHashMap<>();
    private JSONObject appVersion;

    public Store() {
        data = loadData();
        appVersion = data.getJSONObject("appVersion");
        for (Object o : data.getJSONArray("files")) {
            JSONObject f = (JSONObject) o;
            StoredFile file = new StoredFile();
            file.fileId = f.getString("fileId");
            file.fileName = f.getString("fileName");
            file.fileType = "png";
            file.contentType = "image/png";
            file.tid = "";
            file.createTime = now();
            file.bytes = png(48, 48, Integer.parseInt(f.getString("color").substring(1), 16));
            files.put(file.fileId, file);
        }
    }

    private static JSONObject loadData() {
        try (InputStream in = Store.class.getResourceAsStream("/backend/data.json")) {
            if (in == null) throw new IllegalStateException("/backend/data.json is not on the classpath");
            return JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The dictionaries of data.json (areas, dictData, currencies, plans, apps, ...), read-only. */
    public JSONObject data() { return data; }

    // ---------------------------------------------------------------- helpers

    public synchronized String newId() { return String.valueOf(++lastId); }

    public static String now() { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()); }

    public static String dateAfterYears(int years) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                .format(new Date(System.currentTimeMillis() + years * 365L * 24 * 3600 * 1000));
    }

    private String randomDigits(int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) sb.append(random.nextInt(10));
        return sb.toString();
    }

    // ---------------------------------------------------------------- accounts

    /** Creates an account that can log in by password (statusAct "1"). Fails if the mobile is taken. */
    public synchronized User register(String mobile, String password, String nickName) {
        if (userByLogin(mobile) != null) throw new IllegalStateException("mobile already registered: " + mobile);
        User u = new User();
        u.userId = newId();
        u.username = mobile;
        u.mobile = mobile;
        u.password = password;
        u.nickName = nickName == null || nickName.isEmpty() ? mobile : nickName;
        u.statusAct = password == null || password.isEmpty() ? "0" : "1";
        u.createTime = u.updateTime = now();
        users.put(u.userId, u);
        return u;
    }

    public synchronized User user(String userId) { return userId == null ? null : users.get(userId); }

    /** By username or mobile. */
    public synchronized User userByLogin(String login) {
        if (login == null || login.isEmpty()) return null;
        for (User u : users.values()) {
            if (login.equals(u.username) || login.equals(u.mobile)) return u;
        }
        return null;
    }

    public synchronized List<User> users() { return new ArrayList<>(users.values()); }

    public synchronized List<User> usersOfTenant(String tid) {
        List<User> list = new ArrayList<>();
        if (tid == null || tid.isEmpty()) return list;
        for (User u : users.values()) if (tid.equals(u.tid)) list.add(u);
        return list;
    }

    public synchronized void bindThird(String userId, String accountType, String account) {
        thirdAccounts.put(accountType + "|" + account, userId);
    }

    public synchronized User userByThird(String accountType, String account) {
        return user(thirdAccounts.get(accountType + "|" + account));
    }

    /** Whether userId has an account of accountType bound. */
    public synchronized boolean hasThird(String userId, String accountType) {
        for (Map.Entry<String, String> e : thirdAccounts.entrySet()) {
            if (e.getKey().startsWith(accountType + "|") && e.getValue().equals(userId)) return true;
        }
        return false;
    }

    public synchronized void unbindThird(String userId, String accountType) {
        thirdAccounts.entrySet().removeIf(e -> e.getKey().startsWith(accountType + "|") && e.getValue().equals(userId));
    }

    // ---------------------------------------------------------------- tokens

    public synchronized Token issueToken(User u, String scope) {
        Token t = new Token();
        t.accessToken = UUID.randomUUID().toString();
        t.refreshToken = UUID.randomUUID().toString();
        t.userId = u.userId;
        t.scope = scope == null || scope.isEmpty() ? "userProfile" : scope;
        long now = System.currentTimeMillis();
        t.accessExpires = now + ACCESS_SECONDS * 1000;
        t.refreshExpires = now + REFRESH_SECONDS * 1000;
        accessTokens.put(t.accessToken, t);
        refreshTokens.put(t.refreshToken, t);
        return t;
    }

    /** The live token for an access token (an optional "Bearer " prefix is ignored), or null. */
    public synchronized Token token(String accessToken) {
        if (accessToken == null) return null;
        String key = accessToken.replaceFirst("^(?i)bearer\\s+", "").trim();
        Token t = accessTokens.get(key);
        if (t == null) return null;
        if (t.accessExpires < System.currentTimeMillis()) {
            accessTokens.remove(key);
            return null;
        }
        return t;
    }

    public synchronized User userByToken(String accessToken) {
        Token t = token(accessToken);
        return t == null ? null : user(t.userId);
    }

    /**
     * A new token pair for a live refresh token; the old refresh token stops working. Null if unknown or expired.
     * The old access token lives on until it expires: the app refreshes in the background while its other
     * requests still carry the old one (CompleteInfoActivity loads its plans during the refresh).
     */
    public synchronized Token refresh(String refreshToken) {
        Token old = refreshToken == null ? null : refreshTokens.remove(refreshToken);
        if (old == null || old.refreshExpires < System.currentTimeMillis()) return null;
        User u = user(old.userId);
        return u == null ? null : issueToken(u, old.scope);
    }

    /** Logs a token out (the access token and its refresh token). */
    public synchronized void revoke(String accessToken) {
        if (accessToken == null) return;
        Token t = accessTokens.remove(accessToken.replaceFirst("^(?i)bearer\\s+", "").trim());
        if (t != null) refreshTokens.remove(t.refreshToken);
    }

    /** For tests: makes an access token expire now (the refresh token stays usable). */
    public synchronized void expireToken(String accessToken) {
        Token t = token(accessToken);
        if (t != null) t.accessExpires = 0;
    }

    // ---------------------------------------------------------------- SMS codes

    /** Generates and keeps a 6-digit code for mobile+type, logs "sms <mobile> <type> <code>" and prints it. */
    public synchronized String sendSms(String mobile, String type) {
        SmsCode c = new SmsCode();
        c.code = String.format("%06d", random.nextInt(1000000));
        c.expires = System.currentTimeMillis() + SMS_SECONDS * 1000;
        smsCodes.put(mobile + "|" + type, c);
        String line = "sms " + mobile + " " + type + " " + c.code;
        smsLog.add(line);
        System.out.println(line);
        return c.code;
    }

    /** True if code is the live code sent to mobile for type (any type when type is null/empty). */
    public synchronized boolean checkSms(String mobile, String type, String code, boolean consume) {
        if (mobile == null || code == null || code.isEmpty()) return false;
        for (Map.Entry<String, SmsCode> e : new ArrayList<>(smsCodes.entrySet())) {
            String[] key = e.getKey().split("\\|", 2);
            boolean typeOk = type == null || type.isEmpty() || type.equals(key[1]);
            SmsCode c = e.getValue();
            if (key[0].equals(mobile) && typeOk && c.code.equals(code) && c.expires >= System.currentTimeMillis()) {
                if (consume) smsCodes.remove(e.getKey());
                return true;
            }
        }
        return false;
    }

    public synchronized List<String> smsLog() { return new ArrayList<>(smsLog); }

    /** The code of the last SMS sent to mobile (any type), or null. */
    public synchronized String lastSmsCode(String mobile) {
        for (int i = smsLog.size() - 1; i >= 0; i--) {
            String[] p = smsLog.get(i).split(" ");
            if (p[1].equals(mobile)) return p[3];
        }
        return null;
    }

    // ---------------------------------------------------------------- tenants and departments

    /** A company as the app leaves it once created and subscribed: newTenant, then its free starter order of the default plans. */
    public synchronized Tenant createTenant(String adminUserId, String rentname) {
        Tenant t = newTenant(adminUserId, rentname);
        List<JSONObject> items = new ArrayList<>();
        for (Object planId : data.getJSONArray("defaultPlanIds")) {
            JSONObject plan = plan((String) planId);
            items.add(orderItem(plan.getString("planId"), plan.getString("planName"), 1, new BigDecimal(plan.getString("planPrice"))));
        }
        placeOrder(t.tid, adminUserId, items, BigDecimal.ZERO);
        return t;
    }

    /** Creates a company (no plans yet) with its root department; the user becomes its admin and a member of the root. */
    public synchronized Tenant newTenant(String adminUserId, String rentname) {
        User admin = user(adminUserId);
        Tenant t = new Tenant();
        t.tid = newId();
        t.adminUserId = adminUserId;
        t.createTime = now();
        t.seats = data.getIntValue("defaultSeats");
        do {
            t.inviteCode = randomDigits(8);
        } while (tenantByInviteCode(t.inviteCode) != null);
        t.info.put("rentname", rentname);
        t.info.put("isAttestation", "0");
        t.info.put("createTime", t.createTime);
        tenants.put(t.tid, t);
        Dept root = addDept(t.tid, "0", rentname);
        if (admin != null) {
            admin.tid = t.tid;
            admin.deptId = root.deptId;
            admin.isLeader = "1";
            admin.updateTime = now();
        }
        return t;
    }

    public synchronized Tenant tenant(String tid) { return tid == null ? null : tenants.get(tid); }

    public synchronized Tenant tenantByInviteCode(String code) {
        if (code == null) return null;
        for (Tenant t : tenants.values()) if (code.equals(t.inviteCode)) return t;
        return null;
    }

    /**
     * Stores a company's order of items (orderItem rows) at a price. An order with nothing to pay is
     * settled at once: paid, and its plans granted for the years ordered; any other order waits unpaid.
     */
    public synchronized JSONObject placeOrder(String tid, String userId, List<JSONObject> items, BigDecimal price) {
        JSONObject order = new JSONObject(true);
        order.put("orderId", newId());
        order.put("tid", tid);
        order.put("createBy", userId);
        order.put("orderPrice", price.setScale(2).toPlainString());
        order.put("orderStatus", "0");
        order.put("createTime", now());
        order.put("updateTime", "");
        order.put("itemList", items);
        table("payOrder").add(order);
        if (price.signum() == 0) {
            order.put("orderStatus", "1");
            order.put("updateTime", now());
            for (JSONObject item : items) {
                if (plan(item.getString("itemId")) != null) grantPlan(tid, item.getString("itemId"), Integer.parseInt(item.getString("itemAmount")));
            }
        }
        return order;
    }

    public static JSONObject orderItem(String itemId, String itemName, int years, BigDecimal price) {
        JSONObject i = new JSONObject(true);
        i.put("itemId", itemId);
        i.put("itemName", itemName);
        i.put("itemAmount", String.valueOf(years));
        i.put("itemPrice", price.setScale(2).toPlainString());
        i.put("itemIcon", "");
        i.put("detail", "");
        return i;
    }

    /** Gives a tenant all apps of a plan for some years (an order's business: placeOrder). */
    public synchronized void grantPlan(String tid, String planId, int years) {
        Tenant t = tenant(tid);
        JSONObject plan = plan(planId);
        if (t == null || plan == null) throw new IllegalArgumentException("unknown tenant or plan: " + tid + "/" + planId);
        t.plans.put(planId, dateAfterYears(years));
        for (Object appId : plan.getJSONArray("appIds")) {
            if (!t.appRegisters.containsKey((String) appId)) t.appRegisters.put((String) appId, newId());
        }
    }

    public JSONObject plan(String planId) {
        for (Object o : data.getJSONArray("plans")) {
            if (((JSONObject) o).getString("planId").equals(planId)) return (JSONObject) o;
        }
        return null;
    }

    public JSONObject app(String appId) {
        for (Object o : data.getJSONArray("apps")) {
            if (((JSONObject) o).getString("appId").equals(appId)) return (JSONObject) o;
        }
        return null;
    }

    public synchronized Dept addDept(String tid, String parentId, String deptName) {
        Dept d = new Dept();
        d.deptId = newId();
        d.tid = tid;
        d.deptName = deptName;
        d.parentId = parentId;
        Dept parent = depts.get(parentId);
        d.ancestors = parent == null ? "0" : parent.ancestors + "," + parent.deptId;
        d.createTime = now();
        depts.put(d.deptId, d);
        return d;
    }

    public synchronized Dept dept(String deptId) { return deptId == null ? null : depts.get(deptId); }

    public synchronized void removeDept(String deptId) { depts.remove(deptId); }

    public synchronized List<Dept> deptsOfTenant(String tid) {
        List<Dept> list = new ArrayList<>();
        for (Dept d : depts.values()) if (d.tid.equals(tid)) list.add(d);
        return list;
    }

    public synchronized Dept rootDept(String tid) {
        for (Dept d : depts.values()) if (d.tid.equals(tid) && "0".equals(d.parentId)) return d;
        return null;
    }

    /** Members of the department and of all departments below it. */
    public synchronized int memberCount(Dept d) {
        int n = 0;
        for (User u : usersOfTenant(d.tid)) {
            Dept ud = dept(u.deptId);
            if (ud != null && (ud == d || Arrays.asList(ud.ancestors.split(",")).contains(d.deptId))) n++;
        }
        return n;
    }

    /** Puts a user into a company (joined by invite code or added by the admin). */
    public synchronized void joinTenant(String userId, String tid, String deptId) {
        User u = user(userId);
        Tenant t = tenant(tid);
        if (u == null || t == null) throw new IllegalArgumentException("unknown user or tenant");
        Dept d = dept(deptId);
        u.tid = tid;
        u.deptId = d != null && d.tid.equals(tid) ? d.deptId : rootDept(tid).deptId;
        u.isLeader = "0";
        u.updateTime = now();
    }

    // ---------------------------------------------------------------- invite audits

    public synchronized InviteAudit addInviteAudit(String userId, Tenant t) {
        InviteAudit a = new InviteAudit();
        a.inviteId = newId();
        a.code = t.inviteCode;
        a.tid = t.tid;
        a.invitePersonId = userId;
        a.createTime = now();
        audits.put(a.inviteId, a);
        return a;
    }

    public synchronized InviteAudit audit(String inviteId) { return inviteId == null ? null : audits.get(inviteId); }

    public synchronized List<InviteAudit> audits() { return new ArrayList<>(audits.values()); }

    public synchronized void removeAudit(String inviteId) { audits.remove(inviteId); }

    // ---------------------------------------------------------------- messages

    /** Stores a message to a user; fromUserId null or "0" = a system notice. */
    public synchronized Message addMessage(String fromUserId, String toUserId, String content) {
        Message m = new Message();
        m.msgId = newId();
        m.fromUserId = fromUserId == null ? SYSTEM_SENDER : fromUserId;
        m.toUserId = toUserId;
        m.content = content;
        m.createTime = now();
        messages.add(m);
        return m;
    }

    /** The messages a user received, oldest first. */
    public synchronized List<Message> messagesTo(String userId) {
        List<Message> list = new ArrayList<>();
        for (Message m : messages) if (m.toUserId.equals(userId)) list.add(m);
        return list;
    }

    // ---------------------------------------------------------------- bpm tasks

    /**
     * Creates a pending task for assignee in a new process instance (procInsId = null) or in an existing one.
     * category/businessId make the bussinesskey "category:businessId" the screens route by.
     */
    public synchronized Task createTask(String tid, String procInsId, String assignee, String starter,
                                        String taskName, String category, String businessId, String title) {
        Task t = new Task();
        t.taskId = newId();
        t.procInsId = procInsId == null ? newId() : procInsId;
        t.tid = tid;
        t.assignee = assignee;
        t.starter = starter;
        t.taskName = taskName;
        t.taskDefKey = category + "_" + t.taskId;
        t.category = category;
        t.businessId = businessId;
        t.title = title == null ? taskName : title;
        t.createTime = now();
        t.receiverIds.add(assignee);
        tasks.put(t.taskId, t);
        return t;
    }

    /** Completes a pending task (approve = flag yes/no); it moves to the assignee's done list. */
    public synchronized Task completeTask(String taskId, String userId, boolean approve, String comment) {
        Task t = tasks.get(taskId);
        if (t == null || t.done) throw new IllegalStateException("no pending task " + taskId);
        t.done = true;
        t.doneTime = now();
        t.result = approve ? "yes" : "no";
        t.comment = comment == null ? "" : comment;
        if (userId != null) t.assignee = userId;
        return t;
    }

    public synchronized Task task(String taskId) { return taskId == null ? null : tasks.get(taskId); }

    public synchronized List<Task> tasks() { return new ArrayList<>(tasks.values()); }

    /** Drops every task of a process instance (an aborted flow). */
    public synchronized void removeProcess(String procInsId) {
        tasks.values().removeIf(t -> t.procInsId.equals(procInsId));
    }

    // ---------------------------------------------------------------- files

    public synchronized StoredFile putFile(String originalName, String contentType, byte[] bytes, String tid) {
        StoredFile f = new StoredFile();
        f.fileId = newId();
        String name = originalName == null || originalName.isEmpty() ? "file" : originalName;
        int dot = name.lastIndexOf('.');
        f.fileName = dot > 0 ? name.substring(0, dot) : name;
        f.fileType = dot > 0 ? name.substring(dot + 1).toLowerCase() : "";
        f.contentType = contentType == null || contentType.isEmpty() ? "application/octet-stream" : contentType;
        f.tid = tid == null ? "" : tid;
        f.bytes = bytes;
        f.createTime = now();
        files.put(f.fileId, f);
        return f;
    }

    public synchronized StoredFile file(String fileId) { return fileId == null ? null : files.get(fileId); }

    // ---------------------------------------------------------------- app version, my zone, tables

    /** The record /file/appUpgrade/get answers: version, fileContent ("a,,b"), remark ("1" = forced), operationId. */
    public synchronized JSONObject appVersion() { return new JSONObject(new java.util.LinkedHashMap<>(appVersion)); }

    public synchronized void setAppVersion(String version, String fileContent, String remark, String apkFileId) {
        appVersion = new JSONObject(true);
        appVersion.put("version", version);
        appVersion.put("fileContent", fileContent);
        appVersion.put("remark", remark);
        appVersion.put("operationId", apkFileId == null ? "" : apkFileId);
    }

    /** A user's "often used" apps, appIds in display order. */
    public synchronized List<String> myZone(String userId) {
        return new ArrayList<>(myZone.getOrDefault(userId, Collections.emptyList()));
    }

    public synchronized void setMyZone(String userId, List<String> appIds) { myZone.put(userId, new ArrayList<>(appIds)); }

    /**
     * A named table of business records for the modules that keep plain JSON rows (customers, contracts, ...).
     * Convention: each row has "tid" (tenant) and "createBy" (userId); "ownerId", when set, names the owner.
     * The list is live: change it only inside synchronized (store).
     */
    public synchronized List<JSONObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    /** Rows of a table that belong to the user's tenant and to the user (ownerId, else createBy). */
    public synchronized List<JSONObject> mine(String table, User u) {
        List<JSONObject> list = new ArrayList<>();
        if (!u.hasRenter()) return list;
        for (JSONObject row : table(table)) {
            String owner = row.containsKey("ownerId") ? row.getString("ownerId") : row.getString("createBy");
            if (u.tid.equals(row.getString("tid")) && u.userId.equals(owner)) list.add(row);
        }
        return list;
    }

    // ---------------------------------------------------------------- placeholder images

    /** A solid-colour PNG (used for seeded icons and generated images). */
    public static byte[] png(int width, int height, int rgb) {
        try {
            ByteArrayOutputStream raw = new ByteArrayOutputStream();
            for (int y = 0; y < height; y++) {
                raw.write(0);
                for (int x = 0; x < width; x++) {
                    raw.write((rgb >> 16) & 0xff);
                    raw.write((rgb >> 8) & 0xff);
                    raw.write(rgb & 0xff);
                }
            }
            ByteArrayOutputStream z = new ByteArrayOutputStream();
            try (DeflaterOutputStream d = new DeflaterOutputStream(z)) {
                d.write(raw.toByteArray());
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
            ByteBuffer ihdr = ByteBuffer.allocate(13).putInt(width).putInt(height);
            ihdr.put((byte) 8).put((byte) 2).put((byte) 0).put((byte) 0).put((byte) 0);
            chunk(out, "IHDR", ihdr.array());
            chunk(out, "IDAT", z.toByteArray());
            chunk(out, "IEND", new byte[0]);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] body) throws IOException {
        out.write(ByteBuffer.allocate(4).putInt(body.length).array());
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        out.write(t);
        out.write(body);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(body);
        out.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    /** The array under key, or an empty one. */
    static JSONArray array(JSONObject o, String key) {
        JSONArray a = o.getJSONArray(key);
        return a == null ? new JSONArray() : a;
    }
}
