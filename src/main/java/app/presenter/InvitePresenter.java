/*
 * Backs the invite-colleague screen in two ways. It fetches the user's avatar file and invite code
 * over HTTP and hands each reply or failure to the attached view, keyed by endpoint path. It also
 * renders a laid-out LinearLayout into a bitmap, then either writes it as a PNG into the external
 * DCIM folder and announces it to the media scanner, or sends it as an image to a WeChat chat.
 * Both network calls return at once and report later on callbacks, so each callback checks that
 * the view is still attached before touching it. Saving and sharing both go through drawLayout.
 */
package app.presenter;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import app.executor.HttpClient;
import app.mvp.BasePresenter;
import app.mvp.ViewContracts;
import app.share.WeChatApiHolder;
import app.util.SharedPrefs;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

/**
 * 类功能: 邀请同事：我的头像、我的邀请码，保存邀请图到相册或分享给微信好友
 */
public class InvitePresenter extends BasePresenter<ViewContracts.AppListCallback> {

    /**
     * The reply (empty when there is no avatar) goes to the screen by URL.
     */
    public void loadAvatar() {
        Map<String, String> params = new HashMap<>();
        // The file id comes from the userAvatar preference; with none stored, an empty fileId is
        // sent.
        params.put("fileId", SharedPrefs.getString("userAvatar", ""));
        params.put("isDownload", "0");
        // The endpoint path is passed to showToast and onError2 as a key, so the view can tell
        // this reply apart from others that reach it through the same two methods.
        HttpClient.getInstance().get("/file/fileoperation/download", params, new HttpClient.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                if (isViewAttached()) getView().showToast("/file/fileoperation/download", result);
            }

            @Override
            public void onFail(Call call, IOException e) {
                if (isViewAttached()) getView().onError2("/file/fileoperation/download", call, e);
            }
        });
    }

    public void loadInviteCode() {
        // The spinner shown here is hidden in both callbacks, so it goes away whether the request
        // succeeds or fails.
        getView().showLoading();
        HttpClient.getInstance().post("/base/inviteCode/my", new HashMap<>(), new HttpClient.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                // Returning early when the view is gone also skips hideLoading, since there is no
                // screen left to update.
                if (!isViewAttached()) return;
                getView().hideLoading();
                getView().showToast("/base/inviteCode/my", result);
            }

            @Override
            public void onFail(Call call, IOException e) {
                if (!isViewAttached()) return;
                getView().hideLoading();
                getView().onError2("/base/inviteCode/my", call, e);
            }
        });
    }

    /**
     * Draws the layout into a bitmap of its size.
     */
    private Bitmap drawLayout(LinearLayout layout) {
        // These are the layout's current on-screen size. Bitmap.createBitmap throws if either is
        // zero, so the layout must already have been measured and laid out once.
        int width = layout.getWidth();
        int height = layout.getHeight();
        // ARGB_8888 keeps transparency at four bytes per pixel, so a 1080 by 1920 layout takes
        // 1080 × 1920 × 4 = 8,294,400 bytes.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Measured first at its own size, so the views just hidden or shown are laid out anew
        layout.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        // Laying out at the origin makes the drawing start at the bitmap's top-left corner,
        // whatever the layout's position in its parent.
        layout.layout(0, 0, width, height);
        layout.draw(canvas);
        return bitmap;
    }

    /**
     * 保存到相册（DCIM），并通知相册更新
     */
    public boolean saveInviteImage(LinearLayout layout) {
        Bitmap bitmap = drawLayout(layout);
        String gallery = Environment.getExternalStorageDirectory().getPath() + "/DCIM/";
        // The name is the Date's toString text plus .png, which changes only once per second. Two
        // saves within the same second get the same name, and the delete below makes the later
        // image replace the earlier one.
        File file = new File(gallery + new Date(System.currentTimeMillis()) + ".png");
        if (file.exists()) {
            file.delete();
        }
        // try-with-resources closes the stream even when compress or flush throws.
        try (FileOutputStream fos = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(getView().getContext(), "保存失败", Toast.LENGTH_SHORT).show();
            return false;
        }
        // The scan broadcast lets gallery apps list the new file without waiting for a full rescan
        // of storage.
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        intent.setData(Uri.fromFile(file));
        getView().getContext().sendBroadcast(intent);
        return true;
    }

    /**
     * 分享给微信好友
     */
    public void shareInviteToWeChat(LinearLayout layout) {
        Bitmap bitmap = drawLayout(layout);
        WXMediaMessage message = new WXMediaMessage();
        message.mediaObject = new WXImageObject(bitmap);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction tag identifies this request when WeChat's response comes back later
        // through the SDK's callback, not through this method.
        req.transaction = "img";
        req.message = message;
        // WXSceneSession sends the image into a single chat chosen in WeChat.
        req.scene = SendMessageToWX.Req.WXSceneSession;
        WeChatApiHolder.getInstance().createApi(getView().getContext()).sendReq(req);
    }
}
