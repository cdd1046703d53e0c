/*
 * Builds a WeChat link-share request for a URL, titles it with the WebView's page title, attaches
 * a 100×100 copy of the app icon and sends it to a single chat. The sender is a lazily made
 * singleton holding the application context, and it borrows the shared API object from
 * WeChatApiHolder. A missing WeChat client stops the share with a toast, and an empty URL stops it
 * silently.
 */
package app.share;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.webkit.WebView;

import app.util.AppUtils;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

/**
 * Shares the page a WebView shows to a WeChat chat, as a link card with the page title and the
 * app icon. The request is tagged "miniProgram..." so WXEntryActivity takes WeChat's answer for
 * a share result and closes.
 */
public class WeChatShare {

    /**
     * WeChat refuses thumbnails of 32 KB or more.
     */
    public static final int THUMB_SIZE = 100;

    /**
     * Set once by getInstance; the first caller's context is the one kept.
     */
    public static volatile WeChatShare instance;

    public Context context;

    public WeChatShare(Context context) {
        // The application context is kept, so the long-lived singleton does not hold on to an
        // Activity.
        this.context = context.getApplicationContext();
    }

    /**
     * Double-checked locking on the volatile field builds at most one instance; the context of
     * later calls is ignored.
     */
    public static WeChatShare getInstance(Context context) {
        if (instance == null) {
            synchronized (WeChatShare.class) {
                if (instance == null) {
                    instance = new WeChatShare(context);
                }
            }
        }
        return instance;
    }

    public void shareMiniProgram(WebView webView, String url) {
        IWXAPI api = WeChatApiHolder.getInstance().createApi(context);
        // The install check comes before the URL check, so a device without WeChat shows the toast
        // even when the URL is empty.
        if (!api.isWXAppInstalled()) {
            AppUtils.showToast("您的设备未安装微信客户端");
            return;
        }
        if (TextUtils.isEmpty(url)) {
            return;
        }
        WXWebpageObject page = new WXWebpageObject();
        page.webpageUrl = url;
        WXMediaMessage message = new WXMediaMessage(page);
        String title = webView == null ? null : webView.getTitle();
        // Falls back to the URL when the WebView is null or its title is empty.
        message.title = TextUtils.isEmpty(title) ? url : title;
        Bitmap thumb = appIcon();
        if (thumb != null) {
            message.setThumbImage(thumb);
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The timestamp suffix gives each request its own transaction string.
        req.transaction = "miniProgram" + System.currentTimeMillis();
        req.message = message;
        // WXSceneSession sends to a single chat.
        req.scene = SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }

    private Bitmap appIcon() {
        int icon = context.getApplicationInfo().icon;
        // An icon of 0 means the manifest sets none, so the share goes out without a thumbnail.
        if (icon == 0) {
            return null;
        }
        // decodeResource returns null when the resource can't be decoded as a bitmap, e.g. a
        // vector drawable, and the share then has no thumbnail.
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), icon);
        if (bitmap == null) {
            return null;
        }
        // Scaled to exactly 100×100 whatever the icon's aspect ratio, with filtering on.
        return Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true);
    }
}
