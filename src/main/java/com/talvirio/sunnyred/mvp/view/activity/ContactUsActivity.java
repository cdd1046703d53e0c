/*
 * Contact screen that turns its phone, WeChat, email and address entries into actions. initView2
 * writes a bundled QR drawable into the MediaStore image collection to get a URI for the picture
 * viewer. It also builds a call-confirmation dialog whose title quotes the displayed number.
 * initData and initListener attach the click handlers. A phone tap is checked against mobile and
 * landline formats before the dialog appears, and only the dialog's confirm button places the
 * call.
 */
package com.talvirio.sunnyred.mvp.view.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.dialog2.LoadingDialog;
import app.mvp.BasePresenter;
import app.mvp.ViewContracts;
import app.util.AppUtils;
import app.util.CallUtils;
import app.ui.gallery.BigPictureDialog;
import app.router.core.annotation.Route;

import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.databinding.ActivityContactUsBinding;
import com.talvirio.sunnyred.mvp.basemvp.BasicActivity;
import com.talvirio.sunnyred.mvp.view.customview.CurrencyDialog;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

// 继承自BasicActivity，泛型为ActivityContactUsBinding和BasePresenter
@Route
public class ContactUsActivity extends BasicActivity<ActivityContactUsBinding, BasePresenter> implements ViewContracts.AppListCallback {

    // 图片链接列表
    public List<String> imageUris = new ArrayList<>();
    // 呼叫对话框
    public CurrencyDialog callDialog;
    // 标题
    public TextView titleText;
    // 提示文本
    public TextView tipText;
    // 取消按钮
    public TextView cancelButton;
    // 确认按钮
    public TextView confirmButton;

    // 获取布局ID
    @Override
    public int getLayoutId2() {
        return R.layout.activity_contact_us;
    }

    /**
     * 初始化视图
     */
    @Override
    public void initView2() {
        // The drawable is decoded and then inserted as a new gallery image whenever initView2
        // runs; insertImage returns the new entry's URI as a string, which is parsed here.
        Bitmap bitmap = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.wechat);
        Uri imageUri = Uri.parse(MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, "QR", null));
        // Stored in string form because showUrls takes a list of strings; this is the entry opened
        // at index 0 by the WeChat click.
        imageUris.add(String.valueOf(imageUri));
        binding.right.setVisibility(View.GONE);
        binding.rightImageButton.setVisibility(View.GONE);
        View callPhoneView = AppUtils.inflate(getContext(), R.layout.view_dialog_delete_department);
        titleText = callPhoneView.findViewById(R.id.tv1);
        // The title is fixed from phoneNumber's text at build time, while the call itself reads
        // the field again when confirm is tapped.
        titleText.setText("是否确认拨打 " + binding.phoneNumber.getText().toString() + "?");
        tipText = callPhoneView.findViewById(R.id.tv2);
        tipText.setVisibility(View.GONE);
        cancelButton = callPhoneView.findViewById(R.id.btn_cancel);
        confirmButton = callPhoneView.findViewById(R.id.btn_confirm);

        // Built once here and reused by show and dismiss in the listeners below.
        callDialog = new CurrencyDialog<>(getContext(), callPhoneView);
    }

    /**
     * 初始化数据
     */
    @Override
    public void initData() {

        binding.phoneNumber.setOnClickListener(v -> {
            // An empty number does nothing, with no toast. A non-empty number that passes neither
            // the mobile nor the landline check only shows the error toast.
            if (!TextUtils.isEmpty(binding.phoneNumber.getText().toString())) {
                if (AppUtils.isMobileNumber(binding.phoneNumber.getText().toString()) ||
                        AppUtils.isLandlineNumber(binding.phoneNumber.getText().toString())) {
                    callDialog.show();
                } else {
                    AppUtils.toast("错误的手机号或固话号,不能进行拨号操作");
                }
            }
        });
        confirmButton.setOnClickListener(v -> {
            // Dials the number read from the field at tap time, then closes the dialog.
            AppUtils.callPhone(getContext(), binding.phoneNumber.getText().toString());
            callDialog.dismiss();
        });

        cancelButton.setOnClickListener(v -> callDialog.dismiss());
    }

    /**
     * 创建 Presenter
     */
    @Override
    public BasePresenter createPresenter() {
        return new BasePresenter<>();
    }

    /**
     * 创建加载对话框
     */
    @Override
    public Dialog createLoadingDialog() {
        return new LoadingDialog(this, getString(R.string.loading), R.mipmap.ic_dialog_loading);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initListener() {
        binding.leftButton.setOnClickListener(v -> AppUtils.finishActivity(getContext()));
        binding.weChat.setOnClickListener(v -> {
            BigPictureDialog scaleImageView = new BigPictureDialog(this);
            // The viewer opens at index 0, the QR image added in initView2.
            scaleImageView.showUrls(imageUris, 0);
            scaleImageView.show();
        });
        // The email text is read when the tap happens and passed to AppUtils.sendEmail.
        binding.email.setOnClickListener(v -> AppUtils.sendEmail(getContext(), binding.email.getText().toString()));

        // openMap receives two fixed strings rather than anything read from the address field, so
        // the shown address and the map target are set separately.
        binding.address.setOnClickListener(v -> CallUtils.openMap(getContext(), "119.09.12", "109.19.02"));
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
    public void showToast(String url, String response) {

    }

    @Override
    public void onError2(String url, Call call, Exception e) {

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
