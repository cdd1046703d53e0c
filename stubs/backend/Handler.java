// Part of the local stand-in for the app's backend (not the real server): the shared base of the
// per-module handlers. It reads the request (query string, form, multipart or JSON body, with any
// HTTP method), finds the current account from "Authorization: Bearer <token>", runs the route
// inside synchronized (store) and writes the reply (mostly the {code, message, data} envelope).
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

abstract class Handler implements HttpHandler {

    static final int OK = 0, ERROR = 1000, RELOGIN = 2000, WECHAT_NOT_BOUND = 3000;
    static final String OK_MESSAGE = "操作成功";
    static final String EXPIRED_MESSAGE = "登陆已过期,请重新登录";

    interface Route {
        Reply handle(Req req) throws Exception;
    }

    protected final Store store;
    private final String prefix;
    private final Map<String, Route> routes = new TreeMap<>();
    private final Map<String, Boolean> needsToken = new TreeMap<>();

    Handler(Store store, String prefix) {
        this.store = store;
        this.prefix = prefix;
    }

    /** The module path this handler serves, e.g. "/admin". */
    String prefix() { return prefix; }

    /** A route that needs a valid token (else code 2000). */
    protected void on(String path, Route route) {
        routes.put(path, route);
        needsToken.put(path, true);
    }

    /** A route that also works without a token. */
    protected void open(String path, Route route) {
        routes.put(path, route);
        needsToken.put(path, false);
    }

    Collection<String> paths() { return routes.keySet(); }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            String path = ex.getRequestURI().getPath().replaceAll("/+$", "");
            Route route = routes.get(path);
            if (route == null) {
                reply = Reply.envelope(ERROR, "no such endpoint: " + path, null).status(404);
            } else {
                Req req = Req.read(ex, store);
                synchronized (store) {
                    if (needsToken.get(path) && req.user == null) {
                        reply = Reply.envelope(RELOGIN, EXPIRED_MESSAGE, null);
                    } else {
                        reply = route.handle(req);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            reply = Reply.envelope(ERROR, "server error: " + e, null).status(500);
        }
        reply.send(ex);
    }

    // ------------------------------------------------------------ replies

    static Reply ok(Object data) { return Reply.envelope(OK, OK_MESSAGE, data); }

    static Reply fail(String message) { return Reply.envelope(ERROR, message, null); }

    /** A paged data object {records, total, size, current, pages} from the whole list and page/limit (no limit = all). */
    static JSONObject page(List<?> all, Req req) {
        int limit = req.intParam("limit", 0);
        int current = Math.max(1, req.intParam("page", 1));
        if (limit <= 0) limit = Math.max(1, all.size());
        int from = Math.min(all.size(), (current - 1) * limit);
        int to = Math.min(all.size(), from + limit);
        JSONObject p = new JSONObject(true);
        p.put("records", new ArrayList<>(all.subList(from, to)));
        p.put("total", all.size());
        p.put("size", limit);
        p.put("current", current);
        p.put("pages", (all.size() + limit - 1) / limit);
        return p;
    }

    // ------------------------------------------------------------ shapes several modules answer

    /** {userId, nickName, userName, avatar}: the nested "user" objects (createByUser, manager, ...). */
    JSONObject userRef(Store.User u) {
        JSONObject o = new JSONObject(true);
        o.put("userId", u == null ? "" : u.userId);
        o.put("id", u == null ? "" : u.userId);
        o.put("nickName", u == null ? "" : u.nickName);
        o.put("userName", u == null ? "" : u.username);
        o.put("avatar", u == null ? "" : u.avatar);
        return o;
    }

    /** A colleague as ContactMan.Result reads it. */
    JSONObject member(Store.User u) {
        Store.Dept d = store.dept(u.deptId);
        JSONObject o = new JSONObject(true);
        o.put("userId", u.userId);
        o.put("userName", u.username);
        o.put("nickName", u.nickName);
        o.put("avatar", u.avatar);
        o.put("deptId", u.deptId);
        o.put("deptName", d == null ? "" : d.deptName);
        o.put("mobile", u.mobile);
        o.put("email", u.email);
        o.put("sex", u.sex);
        o.put("isLeader", u.isLeader);
        o.put("isPartTime", "0");
        o.put("status", "0");
        o.put("companyId", u.tid);
        o.put("tid", u.tid);
        o.put("empType", u.empType);
        o.put("jnumber", u.jnumber);
        o.put("createTime", u.createTime);
        o.put("updateTime", u.updateTime);
        return o;
    }

    // ------------------------------------------------------------ request

    static final class Part {
        String name, fileName, contentType;
        byte[] bytes;
    }

    static final class Req {
        String method, path, token;
        final Map<String, String> params = new LinkedHashMap<>();
        /** The parsed JSON body (JSONObject or JSONArray) when one was sent, else null. */
        Object json;
        final List<Part> files = new ArrayList<>();
        Store.User user;

        String param(String key) {
            String v = params.get(key);
            return v == null ? "" : v;
        }

        /** The first non-empty of several parameter names. */
        String param(String... keys) {
            for (String k : keys) if (!param(k).isEmpty()) return param(k);
            return "";
        }

        boolean has(String key) { return params.containsKey(key); }

        int intParam(String key, int def) {
            try {
                return Integer.parseInt(param(key).trim());
            } catch (NumberFormatException e) {
                return def;
            }
        }

        static Req read(HttpExchange ex, Store store) throws IOException {
            Req r = new Req();
            r.method = ex.getRequestMethod();
            r.path = ex.getRequestURI().getPath();
            parseForm(ex.getRequestURI().getRawQuery(), r.params);
            byte[] body = ex.getRequestBody().readAllBytes();
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            type = type == null ? "" : type.toLowerCase();
            String text = new String(body, StandardCharsets.UTF_8).trim();
            if (type.startsWith("multipart/")) {
                parseMultipart(body, ex.getRequestHeaders().getFirst("Content-Type"), r);
            } else if (type.contains("json") || text.startsWith("{") || text.startsWith("[")) {
                if (!text.isEmpty()) {
                    r.json = JSON.parse(text);
                    if (r.json instanceof JSONObject) {
                        for (Map.Entry<String, Object> e : ((JSONObject) r.json).entrySet()) {
                            Object v = e.getValue();
                            if (v != null) r.params.put(e.getKey(), v instanceof String ? (String) v : JSON.toJSONString(v));
                        }
                    }
                }
            } else if (!text.isEmpty()) {
                parseForm(text, r.params);
            }
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            if (auth != null && !auth.isBlank()) {
                r.token = auth.replaceFirst("^(?i)bearer\\s+", "").trim();
                r.user = store.userByToken(r.token);
            }
            return r;
        }

        private static void parseForm(String raw, Map<String, String> into) {
            if (raw == null || raw.isEmpty()) return;
            for (String pair : raw.split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                String k = decode(eq < 0 ? pair : pair.substring(0, eq));
                String v = eq < 0 ? "" : decode(pair.substring(eq + 1));
                into.put(k, v);
            }
        }

        private static String decode(String s) {
            try {
                return URLDecoder.decode(s, StandardCharsets.UTF_8);
            } catch (IllegalArgumentException e) {
                return s;
            }
        }

        private static void parseMultipart(byte[] body, String contentType, Req r) {
            String boundary = null;
            for (String piece : contentType.split(";")) {
                piece = piece.trim();
                if (piece.toLowerCase().startsWith("boundary=")) boundary = piece.substring(9).replace("\"", "");
            }
            if (boundary == null) return;
            byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            int pos = indexOf(body, delim, 0);
            while (pos >= 0) {
                int start = pos + delim.length;
                if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
                start += 2; // CRLF after the boundary
                int next = indexOf(body, delim, start);
                if (next < 0) break;
                int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                if (headerEnd < 0 || headerEnd > next) break;
                String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
                int contentEnd = next - 2; // CRLF before the next boundary
                byte[] content = java.util.Arrays.copyOfRange(body, headerEnd + 4, Math.max(headerEnd + 4, contentEnd));
                Part part = new Part();
                for (String line : headers.split("\r\n")) {
                    String lower = line.toLowerCase();
                    if (lower.startsWith("content-disposition:")) {
                        part.name = attribute(line, "name");
                        part.fileName = attribute(line, "filename");
                    } else if (lower.startsWith("content-type:")) {
                        part.contentType = line.substring(13).trim();
                    }
                }
                part.bytes = content;
                if (part.fileName != null) {
                    r.files.add(part);
                } else if (part.name != null) {
                    r.params.put(part.name, new String(content, StandardCharsets.UTF_8));
                }
                pos = next;
            }
        }

        private static String attribute(String header, String name) {
            java.util.regex.Matcher m = java.util.regex.Pattern
                    .compile("(?i)(?:^|[;\\s])" + name + "=\"([^\"]*)\"").matcher(header);
            return m.find() ? m.group(1) : null;
        }

        private static int indexOf(byte[] data, byte[] pattern, int from) {
            outer:
            for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
                for (int j = 0; j < pattern.length; j++) if (data[i + j] != pattern[j]) continue outer;
                return i;
            }
            return -1;
        }
    }

    // ------------------------------------------------------------ reply

    static final class Reply {
        int status = 200;
        String contentType = "application/json;charset=UTF-8";
        byte[] body = new byte[0];
        final Map<String, String> headers = new LinkedHashMap<>();

        /** {code, message, data}; data is always present (null when there is none). */
        static Reply envelope(int code, String message, Object data) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("code", code);
            m.put("message", message);
            m.put("data", data);
            return raw(m);
        }

        /** Any JSON value as it is (the OAuth replies, /system-style bodies, ...). */
        static Reply raw(Object json) {
            Reply r = new Reply();
            r.body = JSON.toJSONString(json, SerializerFeature.WriteMapNullValue,
                    SerializerFeature.DisableCircularReferenceDetect).getBytes(StandardCharsets.UTF_8);
            return r;
        }

        static Reply text(String text) {
            Reply r = new Reply();
            r.contentType = "text/plain;charset=UTF-8";
            r.body = text.getBytes(StandardCharsets.UTF_8);
            return r;
        }

        static Reply bytes(byte[] bytes, String contentType) {
            Reply r = new Reply();
            r.contentType = contentType;
            r.body = bytes;
            return r;
        }

        Reply status(int status) {
            this.status = status;
            return this;
        }

        Reply header(String name, String value) {
            headers.put(name, value);
            return this;
        }

        void send(HttpExchange ex) throws IOException {
            ex.getResponseHeaders().set("Content-Type", contentType);
            for (Map.Entry<String, String> h : headers.entrySet()) ex.getResponseHeaders().set(h.getKey(), h.getValue());
            ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
            ex.close();
        }
    }

    /** A JSON array from a list of shaped rows (keeps call sites short). */
    static JSONArray array(List<?> rows) {
        JSONArray a = new JSONArray();
        a.addAll(rows);
        return a;
    }
}
