/*
 * Obtains a server-generated code image for the current user, shows it, saves it, and shares a
 * saved image to WeChat as an image message. fetchServerCode posts the user's tid, nickname and
 * the rentname of its renterinf, then stores the returned file id in fileId and calls saveImage.
 * saveImage downloads that file through Glide and writes the bitmap with AppUtils.saveBitmap under
 * link_customer.jpg. shareToWeChat reads DCIM/link_customer.jpg from external storage and sends it
 * only if that file can be opened and decoded.
 */
package app.presenter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Environment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.executor.HttpClient;
import app.mvp.BasePresenter;
import app.mvp.ViewContracts;
import app.share.WeChatApiHolder;
import app.util.AppUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.talvirio.sunnyred.mvp.entity.CompleteModel;
import com.talvirio.sunnyred.mvp.entity.UserInfo;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

/**
 * 图片资源分享逻辑处理层
 */
public class ImageSharePresenter  extends BasePresenter<ViewContracts.ImageShareView> {

    /**
     * Empty until a successful fetchServerCode, and sent by saveImage as the fileId download
     * parameter.
     */
    public String fileId = "";

    /**
     * When save is 1 a confirmation toast is shown; fetchServerCode passes 0, so its automatic
     * save stays silent.
     */
    public void saveImage( int save){
        // Glide's memory cache is cleared so that a bitmap cached from an earlier load of the same
        // URL is not reused.
        Glide.get(getView().getContext()).clearMemory();
        Map<String, String> params = new HashMap<>();
        params.put("fileId", fileId);
        params.put("isDownload", "0");
        String save_path="link_customer.jpg";
        String finalSave_path = save_path;
        // The load is asynchronous, and the bitmap is written only in onResourceReady; nothing is
        // done when the target is cleared.
        Glide.with(getView().getContext())
                .asBitmap()
                .load(AppUtils.buildUrl("/file/fileoperation/download", params))
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        AppUtils.saveBitmap(getView().getContext(), resource, finalSave_path);
                        if (save == 1) {
                            AppUtils.showToast("保存成功");
                        }
                    }
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });
    }

    public void fetchServerCode() {
        // Stops with a toast when there is no current user or no user data; getUserInfo asks
        // AppUtils again on every call.
        if (getUserInfo() == null || getUserInfo().getData() == null) {
            AppUtils.showToast("必要信息不能为空");
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("id", getUserInfo().getData().getTid());
        params.put("name", getUserInfo().getData().getNickName());
        params.put("title", getUserInfo().getData().getRenterinf().getRentname());
        params.put("type", "s");
        getView().showLoading();
        HttpClient.getInstance().postForm("/file/wxfile/getServerCode", params, new HttpClient.HttpCallback() {
            @Override
            public void onSuccess(String response) {
                // A response that arrives after the view has detached is dropped, so no view call,
                // save or retry happens.
                if(!isViewAttached()) return;
                getView().hideLoading();
                CompleteModel completeModel = AppUtils.fromJson(response, CompleteModel.class);
                if (completeModel != null) {
                    if (completeModel.getCode() == HttpClient.SUCCESS_CODE) {
                        fileId = completeModel.getData();
                        getView().showServerCode(completeModel.getData());
                        // The image is saved right away and silently, so a copy is written without
                        // any user action.
                        saveImage( 0);
                    } else if(completeModel.getCode() == HttpClient.RELOGIN_CODE){
                        checkToken();
                        // Retries as soon as checkToken returns, reading the current user's
                        // details again.
                        fetchServerCode();
                    } else {
                        AppUtils.showToast(completeModel.getMessage());
                    }
                }
            }

            @Override
            public void onFail(Call call, IOException e) {
                // The failure toast still appears when the view is detached, because it goes
                // through AppUtils rather than the view.
                if(isViewAttached()) getView().hideLoading();
                AppUtils.showToast(e.getMessage());
            }
        });
    }
    private UserInfo getUserInfo(){
        UserInfo vo = AppUtils.getCurrentUser();
        return vo;
    }

    public void shareToWeChat(){
        // Returns early with a toast when WeChat is not installed; createApi is called again when
        // the request is sent.
        if(!WeChatApiHolder.getInstance().createApi(getView().getContext()).isWXAppInstalled()){
            AppUtils.showToast("您的设备未安装微信客户端");
            return;
        }
        try {
            Map<String, String> params = new HashMap<>();
            params.put("fileId", fileId);
            params.put("isDownload", "0");
            String finalSave_path="link_customer.jpg";
            // Built from the external storage root plus DCIM and the same file name that saveImage
            // passes to saveBitmap.
            String filePath = Environment.getExternalStorageDirectory().getPath() + File.separator+ "DCIM"+File.separator + finalSave_path;
            FileInputStream fis = new FileInputStream(new File(filePath));
            Bitmap bmp = BitmapFactory.decodeStream(fis);
            WXImageObject imgObj = new WXImageObject(bmp);
            WXMediaMessage msg = new WXMediaMessage();
            msg.mediaObject = imgObj;
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = "img";
            req.message = msg;
            // WXSceneSession sends the image to a chat session.
            req.scene = SendMessageToWX.Req.WXSceneSession;
            WeChatApiHolder.getInstance().createApi(getView().getContext()).sendReq(req);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
