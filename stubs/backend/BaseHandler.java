// Part of the local stand-in for the app's backend (not the real server): /base — the current
// user's profile, colleagues, departments, the company (renter) and joining it by invite code.
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class BaseHandler extends Handler {

    /** The company fields /base/renter/get/self answers and /base/renter/update/self writes. */
    private static final String[] RENTER_FIELDS = {"rentname", "address", "industry", "isAttestation", "attestationInfo",
            "contacts", "phone", "email", "lowPerson", "registerMoney", "openDate", "creditCode", "scale", "addressi",
            "scope", "logo", "license", "remarks"};

    /** Profile fields kept beside the core ones. */
    private static final String[] PROFILE_FIELDS = {"wechat", "qqnumber", "birthday", "creditNumber", "creditType"};

    BaseHandler(Store store) {
        super(store, "/base");
        // 6.1 users
        on("/base/current/user/my", this::myProfile);
        on("/base/current/user/update", this::updateProfile);
        on("/base/current/user/update/password", this::setPassword);
        on("/base/current/user/update/mobile", this::updateMobile);
        open("/base/current/user/act", this::resetPassword);
        on("/base/current/user/selectUserByTid", this::colleagues);
        on("/base/current/user/selectUserByDeptId", this::deptMembers);
        on("/base/user/all", this::allUsers);
        on("/base/current/user/add", r -> saveStaff(r, null));
        on("/base/current/user/manage/update/android", r -> saveStaff(r, store.user(r.param("userId"))));
        on("/base/current/user/info/all", this::staffInfo);
        on("/base/current/user/deptName", r -> staffOf(r) == null ? fail("员工不存在") : ok(deptPath(store.dept(staffOf(r).deptId))));
        on("/base/current/user/roles", r -> ok(store.data().getJSONArray("roles")));
        // 6.2 departments (read)
        on("/base/baseDept/list/f/child/v2", this::childDepts);
        on("/base/baseDept/list/f/v2", this::allDepts);
        on("/base/baseDept/add", r -> saveDept(r, null));
        on("/base/baseDept/update", r -> saveDept(r, store.dept(r.param("deptId"))));
        on("/base/baseDept/remove", this::removeDept);
        on("/base/deptLeader/select", this::deptLeaders);
        on("/base/deptLeader/addList", this::setDeptLeaders);
        on("/base/deptLeader/remove", this::removeDeptLeader);
        // 6.3 renter
        on("/base/renter/add", this::addRenter);
        on("/base/renter/get", this::renterById);
        on("/base/renter/get/self", r -> r.user.hasRenter() ? ok(renter(store.tenant(r.user.tid))) : fail("请先创建/加入组织"));
        on("/base/renter/update/self", this::updateRenter);
        on("/base/renter/user/amount", this::userAmount);
        // 6.4 invite codes and join audits
        on("/base/inviteCode/my", this::myInviteCode);
        on("/base/inviteCode/search", this::searchInviteCode);
        on("/base/inviteCode/startJoin", this::startJoin);
        on("/base/inviteCode/joinCompany", this::joinCompany);
        on("/base/inviteCodeAudit/list", this::auditList);
        on("/base/inviteCodeAudit/getListByPersonId", this::auditsOfPerson);
        on("/base/inviteCodeAudit/remove", this::removeAudit);
        on("/base/inviteCodeAudit/removeBy", this::removeAuditsBy);
        // 6.6 third-party accounts
        on("/base/third/isexist", r -> ok(store.hasThird(r.user.userId, r.param("accountType"))));
        on("/base/third/unbindaccount", r -> { store.unbindThird(r.user.userId, r.param("accountType")); return ok(true); });
        on("/base/third/bindaccount", this::bindThird);
        // 6.5 resignation
        on("/base/dimission/user/dimission", this::dimission);
        on("/base/dimission/list", this::dimissionList);
        on("/base/dimissonHistory/list", this::dimissionHistory);
    }

    // ------------------------------------------------------------ users

    private Reply myProfile(Req r) {
        Store.User u = r.user;
        JSONObject o = new JSONObject(true);
        o.put("userId", u.userId);
        o.put("nickName", u.nickName);
        o.put("avatar", u.avatar);
        o.put("sex", u.sex);
        o.put("mobile", u.mobile);
        o.put("email", u.email);
        for (String f : PROFILE_FIELDS) o.put(f, u.profile.getOrDefault(f, ""));
        return ok(o);
    }

    /** nickName (kept when empty) + any of sex, avatar, email, wechat, qqnumber, birthday, creditNumber, creditType. */
    private Reply updateProfile(Req r) {
        Store.User u = r.user;
        if (!r.param("nickName").isEmpty()) u.nickName = r.param("nickName");
        if (r.has("sex")) u.sex = r.param("sex");
        if (r.has("avatar")) u.avatar = r.param("avatar").replaceAll(",+$", "");
        if (r.has("email")) u.email = r.param("email");
        for (String f : PROFILE_FIELDS) if (r.has(f)) u.profile.put(f, r.param(f));
        u.updateTime = Store.now();
        return ok(true);
    }

    /** password -> sets it (first login after SMS registration: statusAct becomes "1"). */
    private Reply setPassword(Req r) {
        if (r.param("password").isEmpty()) return fail("密码不能为空");
        r.user.password = r.param("password");
        r.user.statusAct = "1";
        r.user.updateTime = Store.now();
        return ok(true);
    }

    /** mobile (checked by /msg/register/verify before) -> the account's mobile and login name. */
    private Reply updateMobile(Req r) {
        String mobile = r.param("mobile", "phone", "phonenums");
        if (!mobile.matches("1\\d{10}")) return fail("请输入正确的手机号码");
        Store.User other = store.userByLogin(mobile);
        if (other != null && other != r.user) return fail("手机号已存在");
        r.user.mobile = mobile;
        r.user.username = mobile;
        r.user.updateTime = Store.now();
        return ok(true);
    }

    /** Forgotten password (no token): mobile, code (SMS type "password"), password, confirmPassword. */
    private Reply resetPassword(Req r) {
        String mobile = r.param("mobile", "phone", "phonenums");
        String password = r.param("password");
        Store.User u = store.userByLogin(mobile);
        if (u == null) return fail("该手机号未注册");
        if (password.isEmpty()) return fail("密码不能为空");
        if (r.has("confirmPassword") && !password.equals(r.param("confirmPassword"))) return fail("两次输入的密码不一致");
        if (!store.checkSms(mobile, "password", r.param("code"), true)) return fail("验证码错误或已过期");
        u.password = password;
        u.statusAct = "1";
        u.updateTime = Store.now();
        return ok(true);
    }

    /** account (unionid), accountType -> binds it to the current user; 1000 when it is bound already. */
    private Reply bindThird(Req r) {
        String type = r.param("accountType");
        String account = r.param("account");
        if (account.isEmpty()) return fail("账号不能为空");
        if (store.userByThird(type, account) != null || store.hasThird(r.user.userId, type)) return fail("该微信已绑定账号");
        store.bindThird(r.user.userId, type, account);
        return ok(true);
    }

    /** optional search (name/mobile), optional deptId -> data:[ContactMan] of the tenant ([] without one). */
    private Reply colleagues(Req r) {
        List<JSONObject> list = new ArrayList<>();
        String search = r.param("search", "nickName");
        for (Store.User u : store.usersOfTenant(r.user.tid)) {
            if (!search.isEmpty() && !u.nickName.contains(search) && !u.mobile.contains(search)) continue;
            if (!r.param("deptId").isEmpty() && !r.param("deptId").equals(u.deptId)) continue;
            list.add(member(u));
        }
        return ok(array(list));
    }

    /** deptId -> data:[ContactMan] directly in that department. */
    private Reply deptMembers(Req r) {
        List<JSONObject> list = new ArrayList<>();
        for (Store.User u : store.usersOfTenant(r.user.tid)) {
            if (u.deptId.equals(r.param("deptId"))) list.add(member(u));
        }
        return ok(array(list));
    }

    /** optional limit -> data:[{userId, userName, nickName, mobile, avatar, deptId}] (not paged). */
    private Reply allUsers(Req r) {
        List<JSONObject> list = new ArrayList<>();
        int limit = r.intParam("limit", Integer.MAX_VALUE);
        for (Store.User u : store.usersOfTenant(r.user.tid)) {
            if (list.size() >= limit) break;
            JSONObject o = userRef(u);
            o.put("mobile", u.mobile);
            o.put("deptId", u.deptId);
            list.add(o);
        }
        return ok(array(list));
    }

    // ------------------------------------------------------------ departments

    /** parentId ("0" = the company's root) -> data:[{deptId, deptName, parentId, ancestors, count}]. */
    private Reply childDepts(Req r) {
        String parentId = r.param("parentId").isEmpty() ? "0" : r.param("parentId");
        List<JSONObject> list = new ArrayList<>();
        for (Store.Dept d : store.deptsOfTenant(r.user.tid)) {
            if (d.parentId.equals(parentId)) list.add(dept(d));
        }
        return ok(array(list));
    }

    private Reply allDepts(Req r) {
        List<JSONObject> list = new ArrayList<>();
        for (Store.Dept d : store.deptsOfTenant(r.user.tid)) list.add(dept(d));
        return ok(array(list));
    }

    JSONObject dept(Store.Dept d) {
        JSONObject o = new JSONObject(true);
        o.put("deptId", d.deptId);
        o.put("deptName", d.deptName);
        o.put("parentId", d.parentId);
        o.put("ancestors", d.ancestors);
        o.put("count", store.memberCount(d));
        o.put("orderNum", d.orderNum);
        o.put("status", d.status);
        o.put("tid", d.tid);
        return o;
    }

    // ------------------------------------------------------------ renter

    /** rentname, scale, industry, address -> a new company with the caller as admin; data = tid. */
    private Reply addRenter(Req r) {
        if (r.user.hasRenter()) return fail("您已加入企业，不能再创建");
        if (r.param("rentname").isEmpty()) return fail("请输入企业名称");
        Store.Tenant t = store.newTenant(r.user.userId, r.param("rentname"));
        for (String f : new String[]{"scale", "industry", "address"}) t.info.put(f, r.param(f));
        return ok(t.tid);
    }

    private Reply renterById(Req r) {
        Store.Tenant t = store.tenant(r.param("id"));
        return t == null ? fail("企业不存在") : ok(renter(t));
    }

    JSONObject renter(Store.Tenant t) {
        JSONObject o = new JSONObject(true);
        o.put("tid", t.tid);
        o.put("id", t.tid);
        for (String f : RENTER_FIELDS) o.put(f, t.info.getString(f) == null ? "" : t.info.getString(f));
        o.put("createTime", t.createTime);
        o.put("createBy", t.adminUserId);
        return o;
    }

    private Reply updateRenter(Req r) {
        if (!r.user.hasRenter()) return fail("请先创建/加入组织");
        Store.Tenant t = store.tenant(r.user.tid);
        for (String f : RENTER_FIELDS) {
            if (!r.has(f) || f.equals("isAttestation") || f.equals("attestationInfo")) continue;
            if (f.equals("rentname") && r.param(f).isEmpty()) continue;
            t.info.put(f, r.param(f));
        }
        // Certification details sent: the company is "under review" until someone reviews it.
        if (!r.param("creditCode").isEmpty() && !"1".equals(t.info.getString("isAttestation"))) t.info.put("isAttestation", "2");
        Store.Dept root = store.rootDept(t.tid);
        if (root != null) root.deptName = t.name();
        return ok(true);
    }

    /** -> {now: staff count, register: purchased seats}. */
    private Reply userAmount(Req r) {
        JSONObject o = new JSONObject(true);
        Store.Tenant t = store.tenant(r.user.tid);
        o.put("now", store.usersOfTenant(r.user.tid).size());
        o.put("register", t == null ? 0 : t.seats);
        return ok(o);
    }

    // ------------------------------------------------------------ invite codes

    private Reply myInviteCode(Req r) {
        Store.Tenant t = store.tenant(r.user.tid);
        if (t == null) return fail("请先创建/加入组织");
        JSONObject o = new JSONObject(true);
        o.put("inviteCode", t.inviteCode);
        o.put("tid", t.tid);
        o.put("renterName", t.name());
        return ok(o);
    }

    /** code -> {tid, createByUser:{nickName}, createByName, renterName}; 1000 for an unknown code. */
    private Reply searchInviteCode(Req r) {
        Store.Tenant t = store.tenantByInviteCode(r.param("code"));
        if (t == null) return fail("邀请码无效");
        Store.User admin = store.user(t.adminUserId);
        JSONObject o = new JSONObject(true);
        o.put("tid", t.tid);
        o.put("inviteCode", t.inviteCode);
        o.put("createByUser", userRef(admin));
        o.put("createByName", admin == null ? "" : admin.nickName);
        o.put("renterName", t.name());
        o.put("rentname", t.name());
        return ok(o);
    }

    /** code -> a pending application to join (audited by the company through joinCompany); data = inviteId. */
    private Reply startJoin(Req r) {
        Store.Tenant t = store.tenantByInviteCode(r.param("code"));
        if (t == null) return fail("邀请码错误");
        if (r.user.hasRenter()) return fail("您已加入企业");
        for (Store.InviteAudit a : store.audits()) {
            if (a.invitePersonId.equals(r.user.userId) && a.tid.equals(t.tid) && "0".equals(a.auditStatus)) {
                return fail("您已提交申请，请等待审核");
            }
        }
        Store.InviteAudit a = store.addInviteAudit(r.user.userId, t);
        store.addMessage(r.user.userId, t.adminUserId, r.user.nickName + " 申请加入 " + t.name() + "，请审核");
        return ok(audit(a));
    }

    /** inviteId (or code), isConfirm "1" admit (into deptId) / "0" reject (rejectReason). */
    private Reply joinCompany(Req r) {
        Store.InviteAudit a = store.audit(r.param("inviteId"));
        if (a == null) return fail("申请不存在");
        if (!a.tid.equals(r.user.tid)) return fail("无权审核该申请");
        if (!"0".equals(a.auditStatus)) return fail("该申请已处理");
        Store.Tenant t = store.tenant(a.tid);
        Store.User applicant = store.user(a.invitePersonId);
        boolean admit = "1".equals(r.param("isConfirm"));
        if (admit && applicant.hasRenter()) return fail("该用户已加入其他企业");
        if (admit && store.usersOfTenant(t.tid).size() >= t.seats) return fail("企业人数已达上限，请购买用户数");
        a.auditTime = Store.now();
        a.auditBy = r.user.userId;
        if (admit) {
            store.joinTenant(applicant.userId, t.tid, r.param("deptId"));
            a.auditStatus = "1";
            a.deptId = applicant.deptId;
            store.addMessage(r.user.userId, applicant.userId, "您已加入 " + t.name());
        } else {
            a.auditStatus = "2";
            a.rejectReason = r.param("rejectReason");
            store.addMessage(r.user.userId, applicant.userId, "您加入 " + t.name() + " 的申请被拒绝：" + a.rejectReason);
        }
        return ok(true);
    }

    /** auditStatus (tab), page, limit -> paged applications to the caller's company, newest first. */
    private Reply auditList(Req r) {
        List<JSONObject> list = new ArrayList<>();
        String status = r.param("auditStatus");
        List<Store.InviteAudit> all = store.audits();
        Collections.reverse(all);
        for (Store.InviteAudit a : all) {
            if (!a.tid.equals(r.user.tid)) continue;
            if (!status.isEmpty() && !status.equals(a.auditStatus)) continue;
            list.add(audit(a));
        }
        return ok(page(list, r));
    }

    /** invitePersonId -> data:[applications of that person], oldest first (the client reverses). */
    private Reply auditsOfPerson(Req r) {
        String person = r.param("invitePersonId").isEmpty() ? r.user.userId : r.param("invitePersonId");
        List<JSONObject> list = new ArrayList<>();
        for (Store.InviteAudit a : store.audits()) if (a.invitePersonId.equals(person)) list.add(audit(a));
        return ok(array(list));
    }

    private Reply removeAudit(Req r) {
        Store.InviteAudit a = store.audit(r.param("id"));
        if (a == null) return fail("申请不存在");
        if (!a.invitePersonId.equals(r.user.userId) && !a.tid.equals(r.user.tid)) return fail("无权删除该申请");
        store.removeAudit(a.inviteId);
        return ok(true);
    }

    /** invitePersonId, renterName -> withdraws that person's pending applications to that company. */
    private Reply removeAuditsBy(Req r) {
        String person = r.param("invitePersonId").isEmpty() ? r.user.userId : r.param("invitePersonId");
        if (!person.equals(r.user.userId)) return fail("只能撤回自己的申请");
        int n = 0;
        for (Store.InviteAudit a : store.audits()) {
            Store.Tenant t = store.tenant(a.tid);
            if (a.invitePersonId.equals(person) && "0".equals(a.auditStatus)
                    && (r.param("renterName").isEmpty() || r.param("renterName").equals(t.name()))) {
                store.removeAudit(a.inviteId);
                n++;
            }
        }
        return ok(n);
    }

    JSONObject audit(Store.InviteAudit a) {
        Store.Tenant t = store.tenant(a.tid);
        Store.User p = store.user(a.invitePersonId);
        JSONObject o = new JSONObject(true);
        o.put("inviteId", a.inviteId);
        o.put("code", a.code);
        o.put("tid", a.tid);
        o.put("name", t.name());
        o.put("renterName", t.name());
        o.put("invitePersonId", a.invitePersonId);
        o.put("invitePerson", userRef(p));
        o.put("inviteTel", p == null ? "" : p.mobile);
        o.put("inviteAvatar", p == null ? "" : p.avatar);
        o.put("deptId", a.deptId);
        o.put("auditStatus", a.auditStatus);
        o.put("auditName", "1".equals(a.auditStatus) ? "已通过" : "2".equals(a.auditStatus) ? "已拒绝" : "待审核");
        o.put("rejectReason", a.rejectReason);
        o.put("createByUser", userRef(store.user(t.adminUserId)));
        o.put("auditBy", userRef(store.user(a.auditBy)));
        o.put("createTime", a.createTime);
        o.put("rejectTime", "2".equals(a.auditStatus) ? a.auditTime : "");
        return o;
    }

    // ------------------------------------------------------------ staff

    /** A colleague of the caller's company named by userId, or null. */
    private Store.User staffOf(Req r) {
        Store.User u = store.user(r.param("userId"));
        return u != null && r.user.hasRenter() && r.user.tid.equals(u.tid) ? u : null;
    }

    /** nickName, deptid, email, mobile, roleIds, sex, jNumber, empType -> a new or edited staff member; data = userId. */
    private Reply saveStaff(Req r, Store.User u) {
        if (!r.user.hasRenter()) return fail("请先创建/加入组织");
        if (u != null && !r.user.tid.equals(u.tid)) return fail("员工不存在");
        if (r.param("nickName").isEmpty() || r.param("mobile").isEmpty()) return fail("请输入姓名和手机号");
        Store.User other = store.userByLogin(r.param("mobile"));
        if (other != null && other != u) return fail("该手机号已注册");
        Store.Dept d = store.dept(r.param("deptid", "deptId"));
        if (d == null || !d.tid.equals(r.user.tid)) return fail("请选择部门");
        if (u == null) {
            Store.Tenant t = store.tenant(r.user.tid);
            if (store.usersOfTenant(t.tid).size() >= t.seats) return fail("企业人数已达上限，请购买用户数");
            u = store.register(r.param("mobile"), "", r.param("nickName"));
            store.joinTenant(u.userId, t.tid, d.deptId);
        }
        u.nickName = r.param("nickName");
        u.mobile = r.param("mobile");
        u.deptId = d.deptId;
        u.email = r.param("email");
        u.sex = r.param("sex");
        u.jnumber = r.param("jNumber", "jnumber");
        if (r.has("empType")) u.empType = r.param("empType");
        u.profile.put("roleIds", r.param("roleIds"));
        u.updateTime = Store.now();
        return ok(u.userId);
    }

    /** userId -> {user, deptLeader:[{deptInfo:{deptName}}], roles:[{roleId, roleName}]}. */
    private Reply staffInfo(Req r) {
        Store.User u = staffOf(r);
        if (u == null) return fail("员工不存在");
        JSONObject o = new JSONObject(true);
        JSONObject user = member(u);
        o.put("user", user);
        JSONArray leads = new JSONArray();
        for (JSONObject l : store.table("deptLeader")) {
            Store.Dept d = store.dept(l.getString("trueDeptId"));
            if (u.userId.equals(l.getString("leaderUserId")) && d != null) {
                leads.add(new JSONObject(Collections.singletonMap("deptInfo", dept(d))));
            }
        }
        o.put("deptLeader", leads);
        o.put("roles", rolesOf(u));
        return ok(o);
    }

    private JSONArray rolesOf(Store.User u) {
        List<String> ids = java.util.Arrays.asList(u.profile.getOrDefault("roleIds", "").split(","));
        JSONArray roles = new JSONArray();
        for (Object o : store.data().getJSONArray("roles")) {
            if (ids.contains(((JSONObject) o).getString("roleId"))) roles.add(o);
        }
        return roles;
    }

    /** "company/dept/sub-dept": the names along ancestors down to the department. */
    private String deptPath(Store.Dept d) {
        if (d == null) return "";
        StringBuilder sb = new StringBuilder();
        for (String id : d.ancestors.split(",")) {
            Store.Dept a = store.dept(id);
            if (a != null) sb.append(a.deptName).append("/");
        }
        return sb.append(d.deptName).toString();
    }

    // ------------------------------------------------------------ departments

    /** deptName, parentId (+ deptId on update) -> data = deptId. */
    private Reply saveDept(Req r, Store.Dept d) {
        if (!r.user.hasRenter()) return fail("请先创建/加入组织");
        Store.Dept parent = store.dept(r.param("parentId"));
        if (r.param("deptName").isEmpty()) return fail("请输入部门名称");
        if (parent == null || !parent.tid.equals(r.user.tid)) return fail("请选择上级部门");
        if (d == null) {
            d = store.addDept(r.user.tid, parent.deptId, r.param("deptName"));
        } else {
            if (!d.tid.equals(r.user.tid)) return fail("部门不存在");
            if (parent == d || java.util.Arrays.asList(parent.ancestors.split(",")).contains(d.deptId)) {
                return fail("上级部门不能是本部门或其下级");
            }
            if (!d.parentId.equals(parent.deptId)) {
                String oldPrefix = d.ancestors + "," + d.deptId;
                d.parentId = parent.deptId;
                d.ancestors = parent.ancestors + "," + parent.deptId;
                for (Store.Dept c : store.deptsOfTenant(d.tid)) {
                    if ((c.ancestors + ",").startsWith(oldPrefix + ",")) {
                        c.ancestors = d.ancestors + "," + d.deptId + c.ancestors.substring(oldPrefix.length());
                    }
                }
            }
            d.deptName = r.param("deptName");
        }
        return ok(d.deptId);
    }

    private Reply removeDept(Req r) {
        Store.Dept d = store.dept(r.param("id"));
        if (d == null || !d.tid.equals(r.user.tid)) return fail("部门不存在");
        if ("0".equals(d.parentId)) return fail("不能删除根部门");
        for (Store.Dept c : store.deptsOfTenant(d.tid)) if (c.parentId.equals(d.deptId)) return fail("存在下级部门，不允许删除");
        if (store.memberCount(d) > 0) return fail("部门存在用户，不允许删除");
        store.removeDept(d.deptId);
        store.table("deptLeader").removeIf(l -> d.deptId.equals(l.getString("trueDeptId")));
        return ok(true);
    }

    /** deptId -> [{deptLeaderId, leaderUserId, leaderUserName, trueDeptId, enable, areaList:[{deptId, areaId}]}]. */
    private Reply deptLeaders(Req r) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject l : store.table("deptLeader")) {
            if (l.getString("trueDeptId").equals(r.param("deptId")) && l.getString("tid").equals(r.user.tid)) {
                Store.User u = store.user(l.getString("leaderUserId"));
                JSONObject o = new JSONObject(true);
                o.putAll(l);
                o.put("leaderUserName", u == null ? "" : u.nickName);
                list.add(o);
            }
        }
        return ok(array(list));
    }

    /** deptId, deptLeaderList = JSON [{leaderUserId, deptId, enable, areaId:"1,3"}] -> the department's leaders. */
    private Reply setDeptLeaders(Req r) {
        Store.Dept d = store.dept(r.param("deptId"));
        if (d == null || !d.tid.equals(r.user.tid)) return fail("部门不存在");
        JSONArray given = JSONArray.parseArray(r.param("deptLeaderList").isEmpty() ? "[]" : r.param("deptLeaderList"));
        List<JSONObject> rows = new ArrayList<>();
        for (Object o : given) {
            JSONObject g = (JSONObject) o;
            Store.User u = store.user(g.getString("leaderUserId"));
            if (u == null || !d.tid.equals(u.tid)) return fail("负责人不存在");
            JSONArray areas = new JSONArray();
            for (String a : g.getString("areaId") == null ? new String[0] : g.getString("areaId").split(",")) {
                if (a.trim().isEmpty()) continue;
                JSONObject area = new JSONObject(true);
                area.put("deptId", d.deptId);
                area.put("areaId", Integer.parseInt(a.trim()));
                areas.add(area);
            }
            JSONObject row = new JSONObject(true);
            row.put("deptLeaderId", store.newId());
            row.put("tid", d.tid);
            row.put("leaderUserId", u.userId);
            row.put("trueDeptId", d.deptId);
            row.put("enable", g.getIntValue("enable"));
            row.put("areaList", areas);
            rows.add(row);
        }
        store.table("deptLeader").removeIf(l -> d.deptId.equals(l.getString("trueDeptId")));
        store.table("deptLeader").addAll(rows);
        return ok(true);
    }

    private Reply removeDeptLeader(Req r) {
        boolean removed = store.table("deptLeader").removeIf(l -> l.getString("deptLeaderId").equals(r.param("id"))
                && l.getString("tid").equals(r.user.tid));
        return removed ? ok(true) : fail("负责人不存在");
    }

    // ------------------------------------------------------------ resignation

    /** dimissionCause, dimissionDate, dimissionPersonId, dimissionDesc -> the person leaves the company. */
    private Reply dimission(Req r) {
        Store.User u = store.user(r.param("dimissionPersonId"));
        if (u == null || !r.user.hasRenter() || !r.user.tid.equals(u.tid)) return fail("员工不存在");
        if (u.userId.equals(store.tenant(u.tid).adminUserId)) return fail("不能为企业管理员办理离职");
        JSONObject row = new JSONObject(true);
        row.put("dimissionId", store.newId());
        row.put("tid", u.tid);
        row.put("dimissionPersonId", u.userId);
        row.put("dimissionName", u.nickName);
        row.put("dimisssionTel", u.mobile);
        row.put("dimissionDeptName", deptPath(store.dept(u.deptId)));
        row.put("dimissionVcter", u.avatar);
        row.put("dimissionDate", r.param("dimissionDate"));
        row.put("dimissionCause", r.param("dimissionCause"));
        row.put("dimissionDesc", r.param("dimissionDesc"));
        row.put("createTime", Store.now());
        row.put("createBy", r.user.userId);
        JSONObject history = member(u);
        StringBuilder roleNames = new StringBuilder();
        for (Object o : rolesOf(u)) roleNames.append(((JSONObject) o).getString("roleName")).append(",");
        history.put("roleName", roleNames.toString());
        row.put("history", history);
        store.table("dimission").add(row);
        store.table("deptLeader").removeIf(l -> u.userId.equals(l.getString("leaderUserId")));
        u.tid = "";
        u.deptId = "";
        u.isLeader = "0";
        u.updateTime = Store.now();
        return ok(true);
    }

    /** page, limit, optional search (name/mobile) -> paged resignations of the caller's company, oldest first. */
    private Reply dimissionList(Req r) {
        List<JSONObject> list = new ArrayList<>();
        String search = r.param("search");
        for (JSONObject row : store.table("dimission")) {
            if (!row.getString("tid").equals(r.user.tid)) continue;
            if (!search.isEmpty() && !row.getString("dimissionName").contains(search)
                    && !row.getString("dimisssionTel").contains(search)) continue;
            JSONObject o = new JSONObject(true);
            o.putAll(row);
            o.remove("history");
            o.put("createByUser", userRef(store.user(row.getString("createBy"))));
            list.add(o);
        }
        return ok(page(list, r));
    }

    /** userId -> {records:[the staff card kept when the person left]}. */
    private Reply dimissionHistory(Req r) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject row : store.table("dimission")) {
            if (row.getString("tid").equals(r.user.tid) && row.getString("dimissionPersonId").equals(r.param("userId"))) {
                list.add(row.getJSONObject("history"));
            }
        }
        return ok(page(list, r));
    }
}
