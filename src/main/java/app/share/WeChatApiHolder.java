package app.share;

import android.content.Context;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Holds the one WeChat API object of the app (login, share). It is created on first use with
 * the application context and registered with the app id; later calls return the same object.
 */
public class WeChatApiHolder {

    /**
     * The app id WXEntryActivity and the invite screen register with.
     */
    public static final String APP_ID = "YOUR_WECHAT_APP_ID";

    public static volatile WeChatApiHolder instance;

    public IWXAPI api;

    /**
     * Double-checked lazy creation; instance is volatile so another thread never sees a half-built
     * holder.
     */
    public static WeChatApiHolder getInstance() {
        if (instance == null) {
            synchronized (WeChatApiHolder.class) {
                if (instance == null) {
                    instance = new WeChatApiHolder();
                }
            }
        }
        return instance;
    }

    /**
     * Synchronized so two first callers cannot both create and register an API object. The
     * application context keeps the singleton from holding on to a screen.
     */
    public synchronized IWXAPI createApi(Context context) {
        if (api == null) {
            api = WXAPIFactory.createWXAPI(context.getApplicationContext(), APP_ID, true);
            api.registerApp(APP_ID);
        }
        return api;
    }
}
