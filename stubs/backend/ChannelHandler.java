// Part of the local stand-in for the app's backend (not the real server): /channel. So far only the
// Me page's provider list, read from the store's "crmProvider" table (rows with tid, isPass, ...);
// the distributor part adds the rest.
package backend;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

class ChannelHandler extends Handler {

    ChannelHandler(Store store) {
        super(store, "/channel");
        on("/channel/crmProvider/providerList", this::providers);
    }

    /** tid -> paged providers of the caller's company (isPass "1" = approved; the Me page counts those). */
    private Reply providers(Req r) {
        List<JSONObject> rows = new ArrayList<>();
        if (r.user.hasRenter()) {
            for (JSONObject row : store.table("crmProvider")) {
                if (r.user.tid.equals(row.getString("tid"))) rows.add(row);
            }
        }
        return ok(page(rows, r));
    }
}
