// Part of the local stand-in for the app's backend (not the real server): /h5 — a stand-in for the
// H5 web front end that the app's web pages load under the backend setting (/h5/#/<route>). Every
// route gets one plain page saying which route it is (the route is the part after "#", which only
// the page itself sees).
package backend;

import java.nio.charset.StandardCharsets;

class WebHandler extends Handler {

    private static final String PAGE = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>H5</title></head>"
            + "<body><p>网页前端替身（不是真实页面）</p><p>页面：<span id=\"route\"></span></p>"
            + "<script>document.getElementById('route').textContent = location.hash.substring(2);</script></body></html>";

    WebHandler(Store store) {
        super(store, "/h5");
        open("/h5", r -> Reply.bytes(PAGE.getBytes(StandardCharsets.UTF_8), "text/html;charset=UTF-8"));
    }
}
