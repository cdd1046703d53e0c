/*
 * Shows the user's invite card: a slogan built from the stored nickname and the tenant name, an
 * avatar or a nickname placeholder, and an eight-character invite code spread over eight text
 * views. initData reads nickname and avatar from SharedPrefs, then asks the presenter for the
 * avatar and the code. The presenter's replies come back through showToast, keyed by request path.
 * Save and share hand wholeLayout to the presenter, with the controls hidden and the logo shown
 * around that call. A receiver registered in initData and released in onDestroy registers the app
 * with the WeChat API on each matching broadcast.
 */
package com.talvirio.sunnyred.mvp.view.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import app.dialog2.LoadingDialog;
import app.mvp.ViewContracts;
import app.presenter.InvitePresenter;
import app.share.WeChatApiHolder;
import app.executor.HttpClient;
import app.util.AppUtils;
import app.util.SharedPrefs;
import app.ui.gallery.BigPictureDialog;
import app.router.core.annotation.Route;

import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.databinding.ActivityInviteColleagueBinding;
import com.talvirio.sunnyred.mvp.basemvp.BasicActivity;
import com.talvirio.sunnyred.mvp.entity.InviteCodeModel;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 邀请同事页面
 */
@Route
public class InviteColleagueActivity extends BasicActivity<ActivityInviteColleagueBinding, InvitePresenter> implements ViewContracts.AppListCallback {
    /**
     * Stored avatar URL, read in initData and loaded into the head view when the download reply is
     * non-empty.
     */
    public String avatarUrl;
    /**
     * Stored nickname, shown as text in place of the avatar when the download reply is empty.
     */
    public String nickName;

    /**
     * Kept so onDestroy can unregister it; it stays null if the activity is destroyed before
     * initData runs.
     */
    public WxAppRegisterReceiver wxReceiver;
    @Override
    public int getLayoutId2() {
        return R.layout.activity_invite_colleague;
    }

    @Override
    public void initView2() {

    }

    @Override
    public void initData() {
        wxReceiver = new WxAppRegisterReceiver();
        registerReceiver(wxReceiver, new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));
        // Both fields are filled before loadAvatar is called, since its reply in showToast reads
        // nickName and avatarUrl.
        nickName = SharedPrefs.getString("userNickName", "");
        avatarUrl = SharedPrefs.getString("userAvatar", "");
        presenter.loadAvatar();
        setupBase();
        presenter.loadInviteCode();
    }

    @Override
    public InvitePresenter createPresenter() {
        return new InvitePresenter();
    }

    @Override
    public Dialog createLoadingDialog() {
        return new LoadingDialog(this, getString(R.string.loading), R.mipmap.ic_dialog_loading);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initListener() {
        binding.left.setOnClickListener(v -> AppUtils.finishActivity(getContext()));
        binding.weChat.setOnClickListener(v -> {
            List<String> picUrlList = new ArrayList<>();
            // Each click decodes the bundled image and inserts a new copy into the MediaStore
            // images collection. insertImage returns null when the insert fails, and the click
            // then does nothing.
            Bitmap bitmap = BitmapFactory.decodeResource(this.getContext().getResources(), R.drawable.wechat);
            String insertedPath = MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, null, null);
            if (insertedPath == null) {
                return;
            }
            Uri uri = Uri.parse(insertedPath);
            picUrlList.add(String.valueOf(uri));
            // The dialog gets a one-item list holding the content URI string and opens at index 0.
            BigPictureDialog scaleImageView = new BigPictureDialog(this);
            scaleImageView.showUrls(picUrlList, 0);
            scaleImageView.show();
        });
        binding.save.setOnClickListener(v -> {
            // The controls are hidden and the logo shown while the presenter works on wholeLayout.
            // hideLoadingState restores them once the call returns, all within this click.
            handleBackPress();
            boolean saved = presenter.saveInviteImage(binding.wholeLayout);
            // RESULT_OK and the success toast follow only a true return; on false the controls are
            // still restored.
            if (saved) {
                setResult(RESULT_OK);
                AppUtils.toast("图片保存成功");
            }
            hideLoadingState();
        });
        binding.share.setOnClickListener(v -> {
            // The installed-client check comes first, so without WeChat neither the layout swap
            // nor the share happens.
            if (!WeChatApiHolder.getInstance().createApi(getContext()).isWXAppInstalled()) {
                AppUtils.toast("您的设备未安装微信客户端");
                return;
            }
            handleBackPress();
            presenter.shareInviteToWeChat(binding.wholeLayout);
            hideLoadingState();
        });
    }

    @Override
    public boolean needNetworkReceiver() {
        return true;
    }

    @Override
    public View getStatusView() {
        return null;
    }

    @Override
    public void showToast(String url, String json) {
        // Only the emptiness of the reply matters here. Empty shows the nickname placeholder,
        // anything else loads avatarUrl, and the reply text itself is not parsed.
        if ("/file/fileoperation/download".equals(url)) {
            if ("".equals(json)) {
                binding.head.setVisibility(View.GONE);
                binding.headDefault.setVisibility(View.VISIBLE);
                binding.headDefault.setText(nickName);
            } else {
                binding.head.setVisibility(View.VISIBLE);
                binding.headDefault.setVisibility(View.GONE);
                AppUtils.loadImage(this.getContext(), avatarUrl, binding.head);
            }
        }

        // A reply that does not parse, or that has no data, leaves the code views unchanged.
        if ("/base/inviteCode/my".equals(url)) {
            InviteCodeModel bean = AppUtils.fromJson(json, InviteCodeModel.class);
            if (bean == null) {
                return;
            }
            if (bean.getCode() == HttpClient.SUCCESS_CODE) {
                if (bean.getData() == null) {
                    return;
                }
                String inviteCode = bean.getData().getInviteCode();
                // Codes of any other length are ignored. For "AB12CD34", No1 to No8 get "A", "B",
                // "1", "2", "C", "D", "3", "4".
                if (inviteCode.length() == 8) {
                    binding.No1.setText(inviteCode.substring(0, 1));
                    binding.No2.setText(inviteCode.substring(1, 2));
                    binding.No3.setText(inviteCode.substring(2, 3));
                    binding.No4.setText(inviteCode.substring(3, 4));
                    binding.No5.setText(inviteCode.substring(4, 5));
                    binding.No6.setText(inviteCode.substring(5, 6));
                    binding.No7.setText(inviteCode.substring(6, 7));
                    binding.No8.setText(inviteCode.substring(7, 8));
                }


            } else {
                // On a relogin code the token is checked, and the request is sent again once a
                // refreshed token is stored; a token that cannot be refreshed ends it here.
                if (bean.getCode() == HttpClient.RELOGIN_CODE) {
                    presenter.checkToken();
                    presenter.retryAfterRefresh = presenter::loadInviteCode;
                }
            }
        }

    }

    @Override
    public void onError2(String url, Call call, Exception e) {
    }

    /**
     * Builds nickname + invites string + tenant name and colours only the tenant name. With a
     * two-character nickname and a five-character invites string, inviteIndex is 7 and the span
     * runs from 7 to the slogan's end. It relies on AppUtils.getUserInfo() returning data with a
     * tenant record.
     */
    public void setupBase() {
        String userName = SharedPrefs.getString("userNickName", "");
        String invite = this.getContext().getResources().getString(R.string.invites);
        String name = AppUtils.getUserInfo().getData().getRenterinf().getRentname();
        String temp = userName + invite + name;
        binding.slogan.setText(temp);
        int inviteIndex = userName.length() + invite.length();
        SpannableString textSpan = new SpannableString(binding.slogan.getText().toString());
        textSpan.setSpan(new ForegroundColorSpan(Color.parseColor("#0062FF")), inviteIndex, binding.slogan.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.slogan.setText(textSpan);
    }

    /**
     * Hides the three controls and shows the logo; hideLoadingState does the exact reverse.
     */
    private void handleBackPress() {
        binding.save.setVisibility(View.GONE);
        binding.share.setVisibility(View.GONE);
        binding.left.setVisibility(View.GONE);
        binding.logo.setVisibility(View.VISIBLE);
    }

    private void hideLoadingState() {
        binding.save.setVisibility(View.VISIBLE);
        binding.share.setVisibility(View.VISIBLE);
        binding.left.setVisibility(View.VISIBLE);
        binding.logo.setVisibility(View.GONE);
    }

    @Override
    public void onStart() {
        super.onStart();

    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // The app is unregistered from the WeChat API before the receiver is released; the null
        // check covers a destroy that happens before initData.
        WeChatApiHolder.getInstance().createApi(getContext()).unregisterApp();
        if (wxReceiver != null) {
            unregisterReceiver(wxReceiver);
        }
    }

    /**
     * An inner, non-static class, so each instance holds its activity. On every broadcast it
     * registers the app ID with the WeChat API for the given context.
     */
    public class WxAppRegisterReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // 将该app注册到微信
            WeChatApiHolder.getInstance().createApi(context).registerApp("YOUR_WECHAT_APP_ID");
        }
    }
}
