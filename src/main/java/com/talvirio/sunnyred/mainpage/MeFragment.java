/*
 * Shows the signed-in user's profile tab, with nickname, mobile number and avatar read from SpUtil
 * preferences, the app's version name, and links to the info, invite, about and settings screens.
 * On create and on each invalidAndRefresh it posts to an update endpoint with OkHttp, compares the
 * server version with the app's version code as floats, and records the outcome in hasNewVersion
 * and the updateText badge. Tapping check-for-update while hasNewVersion is set opens a dialog
 * that can download the new package through DownloadManager. A RefreshEvent with action
 * refreshUserInfo reloads nickname and avatar; the EventBus registration made in initData is
 * removed in onDestroy.
 */
package com.talvirio.sunnyred.mainpage;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import shared.app.core.util.AuthHelper;
import shared.app.core.util.AppUtils;
import shared.app.core.util.PackageUtils;
import shared.app.core.util.SpUtil;
import shared.app.core.net.callback.HttpCallback;
import shared.app.core.net.callback.LoadingView;
import shared.app.core.common.RefreshEvent;
import shared.app.core.http.ApiClient;
import shared.app.core.log.LogUtil;

import com.talvirio.sunnyred.BaseFragment;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.activity.mypage.AboutUsActivity;
import com.talvirio.sunnyred.activity.mypage.InviteColleagueActivity;
import com.talvirio.sunnyred.activity.mypage.PersonalInfoActivity;
import com.talvirio.sunnyred.activity.mypage.PersonalSettingActivity;
import com.talvirio.sunnyred.databinding.FragmentMeBinding;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的页面fragment
 */
public class MeFragment extends BaseFragment<FragmentMeBinding> implements LoadingView {

    /**
     * Built in initData with this fragment as its LoadingView; loadAvatar calls it, so avatar
     * loading only works after initData has run.
     */
    public ApiClient httpHelper;
    /**
     * Raw OkHttp client used only by checkAppVersion; it exists as soon as the fragment is
     * constructed, which lets the check in onCreate run before initData.
     */
    public final OkHttpClient httpClient = new OkHttpClient();
    /**
     * Version code as a string, set in initData and parsed as a Float when compared with the
     * server version.
     */
    public String appVersion;
    /**
     * Holds a file id from the last successful update response; showUpdateDialog appends it as the
     * fileId query value of the download URL.
     */
    public String fileUrl;
    /**
     * Remark from the last update response, shown inside the update dialog text.
     */
    public String versionRemark;
    public String versionId;
    public EventBus eventBus;
    /**
     * Set to true only by a completed check whose server version is greater than appVersion; a
     * failed call, a non-zero code or an empty data object leaves it unchanged.
     */
    public boolean hasNewVersion;
    public boolean initialized = false;
    public String avatar = "";
    /**
     * Starts empty; loadAvatar uses it as the text of the fallback avatar.
     */
    public String nickName = "";

    @Override
    public void initData() {
        // Passing this hands ApiClient the LoadingView callbacks, which are empty at the end of
        // this class.
        httpHelper = new ApiClient(this);
        appVersion = String.valueOf(PackageUtils.getVersionCode(getContext()));
        final String versionName = String.valueOf(PackageUtils.getVersionName(getContext()));
        eventBus= EventBus.getDefault();
        // The guard avoids the exception EventBus raises when the same subscriber object is
        // registered twice.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);

        }
        binding.versionNameText.setText(versionName);
        // Read before loadAvatar because the avatar fallback text comes from this field.
        nickName = SpUtil.getString("userNickName", "");
        binding.userNameText.setText(nickName);
        loadAvatar();
        binding.mobileText.setText(SpUtil.getString("userMobile", ""));
        binding.infoLayout.setOnClickListener(v -> AppUtils.startActivity(getActivity(), PersonalInfoActivity.class));
        binding.inviteLayout.setOnClickListener(v -> {
            // Only users whose cached user info reports a renter may open the invite screen;
            // others get a no-permission toast.
            if(AppUtils.getUserInfo().getData().isHasRenter()) {
                AppUtils.startActivity(getActivity(), InviteColleagueActivity.class);
            }else{
                AppUtils.showToast("您没有该权限");
            }
        });
        binding.checkNewVersion.setOnClickListener(v -> onUpdateClicked());
        binding.aboutUs.setOnClickListener(v -> AppUtils.startActivity(getActivity(), AboutUsActivity.class));
        binding.settingLayout.setOnClickListener(v -> AppUtils.startActivity(getActivity(), PersonalSettingActivity.class));

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The check starts before the view exists, which is why the response handler tests binding
        // for null before touching updateText.
        checkAppVersion();
    }

    @Override
    public void initView() {
        binding.titleBinding.backButton.setVisibility(View.INVISIBLE);
        binding.titleBinding.titleText.setText(getResources().getString(R.string.me));
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_me;
    }

    // 调用刷新方法重新加载数据
    @Override
    public void invalidAndRefresh() {
       checkAppVersion();
    }

    private void checkAppVersion(){
        FormBody.Builder builder = new FormBody.Builder();
        // The only form field is type=apk; the session token goes in the Authorization header.
        builder.add("type", "apk");//提交参数
        RequestBody newbody = builder.build();
        Request request = new Request.Builder()
                .url("https://api.update-host.example/base/appVersion/upgrade")
                .addHeader("Authorization", AuthHelper.getToken())
                .post(newbody)
                .build();
        Call call = httpClient.newCall(request);
        // enqueue runs the request on an OkHttp background thread; a failure is only logged, so
        // the previous version fields stay as they were.
        call.enqueue(new Callback() {
            /**
             * after call on failed
             */
            @Override
            public void onFailure(@NonNull Call call, @NonNull final IOException e) {
                LogUtil.logError("failure 1 ");
            }

            /**
             * after call on success
             */
            @Override
            public void onResponse(@NonNull Call call,@NonNull final Response response) throws IOException {
                if(response.isSuccessful()) {
                    // The body is read here on the network thread, keeping the blocking read off
                    // the UI thread; only the parsing moves to the UI thread.
                    String content = response.body().string();
                    final Activity activity = getActivity();
                    // getActivity() returns null once the fragment is detached, and the response
                    // is then dropped.
                    if (activity == null) {
                        return;
                    }
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                                try {
                                    JSONObject baseJsonResponse = new JSONObject(content);
                                    // Code 0 is the success path, 2000 hands off to invalidShow,
                                    // and any other code is ignored.
                                    Integer getCode = baseJsonResponse.getInt("code");
                                    if (getCode == 0) {//返回code为0时请求成功
                                        String result = baseJsonResponse.getString("data");
                                        // data is parsed before the "{}" test, so a data value
                                        // that is not a JSON object throws JSONException, which is
                                        // only printed.
                                        JSONObject versionInfo = new JSONObject(result);
                                        if (result.equals("{}")) {
                                            AppUtils.showToast("服务器上没有对应的版本文件！");
                                        }else{
                                            versionId = versionInfo.getString("id");
                                            String versionget = versionInfo.getString("version");
                                            fileUrl = versionInfo.getString("fileurl");
                                            final String remark = versionInfo.getString("remark");
                                            versionRemark = remark;
                                            LogUtil.logDebug("versionget 2 " + versionget);
                                            // Example: server version "3" and version code 2 give
                                            // 2.0 < 3.0, so the badge shows and hasNewVersion
                                            // becomes true; equal or lower server values hide the
                                            // badge.
                                            Float versiongetint = Float.parseFloat(versionget);//服务器版本转为float
                                            Float appversion = Float.parseFloat(appVersion);
                                            if (appversion < versiongetint) {
                                                // binding can be null if the response arrives before
                                                // the view is created or after it is torn down; the
                                                // flag is still updated.
                                                if (binding != null) {
                                                    binding.updateText.setVisibility(View.VISIBLE);
                                                }
                                                hasNewVersion = true;
                                            }else{
                                                if (binding != null) {
                                                    binding.updateText.setVisibility(View.GONE);
                                                }
                                                hasNewVersion = false;
                                            }
                                        }
                                    }else if (getCode == 2000){
                                        invalidShow();
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                        }
                    });
                }
            }
        });
    }

    /**
     * Reuses the view_dialog_quit layout, relabelling its first button as Download and its second
     * as Cancel.
     */
    private void showUpdateDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        final AlertDialog dialog = builder.create();
        View view = View.inflate(getContext(), R.layout.view_dialog_quit, null);
        // The inflated view gets 60 px of left and right spacing inside the dialog.
        dialog.setView(view, 60, 0, 60, 0);
        Window window = dialog.getWindow();
        // A transparent window background leaves only the inflated layout's own background
        // visible.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        TextView newversion = view.findViewById(R.id.textView31);
        String versiongettttt = "检测到新版本" + versionRemark + ",是否下载？";
        newversion.setText(versiongettttt);
        newversion.setTextSize(18);
        Button btnDownload = view.findViewById(R.id.btn_cancel);
        btnDownload.setText(getResources().getString(R.string.download));
        btnDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // isDownload=1 requests the file as a download, whereas loadAvatar asks the same
                // endpoint with 0.
                String url = "https://api.update-host.example/file/fileoperation/download?fileId=" + fileUrl + "&isDownload=1";
                String contentDisposition = "downloadlalala";
                String mimeType = "application/vnd.android.package-archive";
                enqueueDownload(url, contentDisposition, mimeType);
            }
        });
        Button btnCancel = view.findViewById(R.id.btn_cancel2);
        btnCancel.setText(getResources().getString(R.string.cancel));
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }
    /**
     * Hands the transfer to the system download service, which saves it as Download/update.apk in
     * public external storage and shows a notification while running and after completion.
     */
    private void enqueueDownload(String url, String contentDisposition, String mimeType) {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.allowScanningByMediaScanner();//设置可以被扫描到
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);//设置通知栏可见
        request.setAllowedOverMetered(true);//设置在计量网络上是否可以进行下载
        request.setVisibleInDownloadsUi(true);//设置在下载管理器可见
        request.setAllowedOverRoaming(true);//是否能在漫游的时候下载
        String fileName = "update.apk";
        request.setMimeType(mimeType);
        //Download files are placed in Download/ directory
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
        // Needs an attached activity; this is only reached from the dialog button, while the
        // fragment is showing.
        DownloadManager downloadManager = (DownloadManager) getActivity().getSystemService(Context.DOWNLOAD_SERVICE);
        downloadManager.enqueue(request);
    }

    /**
     * checkAppVersion only enqueues a request, so the branch below reads hasNewVersion as left by
     * an earlier completed check; the new result updates the badge when it arrives.
     */
    private void onUpdateClicked() {
        checkAppVersion();
        if(hasNewVersion) {
            showUpdateDialog();
        }else {
            AppUtils.showToast(R.string.alreadynewestversion);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in initData so the destroyed fragment stops receiving
        // RefreshEvent posts.
        eventBus.unregister(this);
    }

    /**
     * Delivered on the main thread, so binding can be updated directly; actions other than
     * refreshUserInfo are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshUserInfo(RefreshEvent ebMessage) {
        String action = ebMessage.action;
        if (action.equals("refreshUserInfo")) {
            nickName = SpUtil.getString("userNickName", "");
            binding.userNameText.setText(nickName);
            loadAvatar();
        }
    }

    /**
     * Asks the file endpoint about the stored avatar id with isDownload=0; an empty response shows
     * the text avatar with the nickname, any other response loads the image from the stored
     * userAvatar value, and a request failure falls back to the text avatar.
     */
    private void loadAvatar() {
        if (nickName != null) {
            avatar = SpUtil.getString("userAvatar", "");
            if (avatar != null) {
                Map<String, String> map = new HashMap<>();
                map.put("fileId", avatar);
                map.put("isDownload", "0");

                httpHelper.request("/file/fileoperation/download", map, new HttpCallback() {
                    @Override
                    public void onSuccess(String response) {
                        // 请求服务器成功
                        String result = response;
                        if ("".equals(result)) {
                            binding.imageAvatar.setVisibility(View.GONE);
                            binding.defaultAvatar.setVisibility(View.VISIBLE);
                            // With an empty nickname the text avatar keeps whatever text it
                            // already had.
                            if (!"".equals(nickName)) {
                                binding.defaultAvatar.setText(nickName);
                            }

                        } else {
                            binding.imageAvatar.setVisibility(View.VISIBLE);
                            binding.defaultAvatar.setVisibility(View.GONE);
                            // The image source is read again from preferences rather than from the
                            // avatar field.
                            AppUtils.loadImage(getContext(), SpUtil.getString("userAvatar", ""), binding.imageAvatar);
                        }
                    }
                    @Override
                    public void onFailure(Call call, IOException e){
                        // 请求服务器失败
                        binding.imageAvatar.setVisibility(View.GONE);
                        binding.defaultAvatar.setVisibility(View.VISIBLE);
                        binding.defaultAvatar.setText(nickName);
                    }
                });
            } else {
                binding.imageAvatar.setVisibility(View.GONE);
                binding.defaultAvatar.setVisibility(View.VISIBLE);
                binding.defaultAvatar.setText(nickName);
            }
        }
    }
    /**
     * Empty LoadingView callbacks, so this page shows no loading indicator through them.
     */
    @Override
    public void onShow() {
    }
    @Override
    public void onHide() {
    }
}
