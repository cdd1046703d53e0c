/*
 * Shows and edits the signed-in user's profile. initData asks UserInfoPresenter2 for the current
 * user, and the reply reaches showToast keyed by request URL, where it fills the rows and
 * refreshes the cached user info before asking the presenter for the avatar. Tapping a row while
 * logged in hands a field key to openEditActivity. The avatar dialog offers camera, album, text
 * and default avatars, whose results come back to onActivityResult by request code and end in
 * uploadAvatar. Upload progress is posted on EventBus, and completion switches from the progress
 * dialog to the loading dialog.
 */
package com.talvirio.sunnyred.mvp.view.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.executor.HttpClient;
import app.mvp.ViewContracts;
import app.presenter.UserInfoPresenter2;
import app.util.AppUtils;
import app.util.SharedPrefs;
import app.dialog2.LoadingDialog;
import app.dialog2.UploadProgressDialog;
import app.router.core.annotation.Route;

import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.databinding.ActivityPersonalinfoBinding;
import com.talvirio.sunnyred.mvp.basemvp.BasicActivity;
import com.talvirio.sunnyred.mvp.entity.CurrentUserModel;
import com.talvirio.sunnyred.mvp.entity.FileUploadEntity;
import com.talvirio.sunnyred.mvp.entity.UserInfo;
import com.talvirio.sunnyred.mvp.view.customview.CurrencyDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

@Route
public class PersonalInfoActivity extends BasicActivity<ActivityPersonalinfoBinding, UserInfoPresenter2>
        implements ViewContracts.UserInfoView, HttpClient.UploadListener {
    /**
     * Created in initData and exposed through getProgress; onProgress dismisses it once the upload
     * reports done.
     */
    public UploadProgressDialog progressDialog;
    /**
     * Filled by setupBase from the "userSex" preference and passed as the current value when the
     * sex row opens its editor.
     */
    public String sex;
    /**
     * Set from the profile response and passed as the current value when the credit-type row opens
     * its editor.
     */
    public String creditType;
    public Button takePhotoButton;
    public Button loadAlbumButton;
    public Button cancelButton;
    public Button textAvatarButton;
    public Button defaultAvatarButton;
    public CurrencyDialog avatarDialog;
    public View avatarDialogView;
    /**
     * Reused for every upload: each upload path clears it and adds exactly one file path before
     * calling uploadAvatar.
     */
    public List<String> imagePaths = new ArrayList<>();
    /**
     * Stays empty until the profile response arrives; the avatar download reply then loads the
     * image from this value.
     */
    public String avatarUrl = "";
    /**
     * Empty until the profile loads, so opening a text or default avatar screen before then passes
     * an empty name.
     */
    public String nickName = "";

    @Override
    public int getLayoutId2() {
        return R.layout.activity_personalinfo;
    }

    @Override
    public void initView2() {
        binding.titleBar.title.setText(getResources().getString(R.string.personalinfo));
        binding.titleBar.title.setTextSize(18);
        binding.titleBar.right.setVisibility(View.GONE);
        binding.titleBar.rightImage.setVisibility(View.GONE);

        // The dialog's buttons are found inside avatarDialogView here, and initListener depends on
        // that, so initView2 has to run first.
        avatarDialogView = AppUtils.inflateView(getContext(), R.layout.view_dialog_edit_avatar);
        avatarDialog = new CurrencyDialog<>(getContext(), avatarDialogView);

        takePhotoButton = (Button) avatarDialogView.findViewById(R.id.btn_deliver);
        takePhotoButton.setText(getResources().getString(R.string.takePhoto));

        loadAlbumButton = (Button) avatarDialogView.findViewById(R.id.btn_diy);
        loadAlbumButton.setText(getResources().getString(R.string.loadFromAlbum));

        textAvatarButton = (Button) avatarDialogView.findViewById(R.id.textAvatar);
        textAvatarButton.setText(getResources().getString(R.string.useTextAvatar));

        defaultAvatarButton = (Button) avatarDialogView.findViewById(R.id.defaultAvatar);

        cancelButton = (Button) avatarDialogView.findViewById(R.id.btn_cancel);

    }

    @Override
    public void initData() {
        progressDialog = new UploadProgressDialog(this.getContext(), false);
        // setupBase fills the sex label from preferences immediately, while loadUserInfo fills the
        // other rows when its response reaches showToast.
        setupBase();
        presenter.loadUserInfo();
    }

    @Override
    public UserInfoPresenter2 createPresenter() {
        return new UserInfoPresenter2();
    }

    @Override
    public Dialog createLoadingDialog() {
        return new LoadingDialog(this, getString(R.string.loading),
                R.mipmap.ic_dialog_loading);
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void initListener() {
        binding.titleBar.left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.finishActivity(getContext());
            }
        });

        binding.llAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every row and the avatar do nothing unless the user is logged in; each row opens
                // its editor through openEditActivity with its own field key.
                if (AppUtils.isLoggedIn()) {
                    avatarDialog.show();
                }
            }
        });

        binding.llNickName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AppUtils.isLoggedIn()) {
                    presenter.openEditActivity("nickName", "");
                }
            }
        });

        binding.llSex.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AppUtils.isLoggedIn()) {
                    // Only sex and credit type pass a current value; the other rows pass an empty
                    // string.
                    presenter.openEditActivity("sex", sex);
                }
            }
        });

        binding.llMobile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AppUtils.isLoggedIn()) {
                    presenter.openEditActivity("mobile", "");
                }
            }
        });

        binding.llCreditType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AppUtils.isLoggedIn()) {
                    presenter.openEditActivity("creditType", creditType);
                }
            }
        });

        binding.llCreditNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AppUtils.isLoggedIn()) {
                    presenter.openEditActivity("creditNo", "");
                }
            }
        });

        binding.llBirthday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AppUtils.isLoggedIn()) {
                    presenter.openEditActivity("birthday", "");
                }
            }
        });

        binding.llEmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AppUtils.isLoggedIn()) {
                    presenter.openEditActivity("email", "");
                }
            }
        });

        binding.llWeChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AppUtils.isLoggedIn()) {
                    presenter.openEditActivity("WeChat", "");
                }
            }
        });

        binding.llQq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AppUtils.isLoggedIn()) {
                    presenter.openEditActivity("qq", "");
                }
            }
        });

        takePhotoButton.setOnClickListener(v -> {
            avatarDialog.dismiss();
            this.presenter.openCamera();
        });

        loadAlbumButton.setOnClickListener(v -> {
            avatarDialog.dismiss();
            this.presenter.openAlbum();
        });

        textAvatarButton.setOnClickListener(v -> {
            avatarDialog.dismiss();
            Map<String, Object> map = new HashMap<>();
            map.put("title", getContext().getResources().getString(R.string.avatar));
            map.put("name", nickName);
            // The text and default avatar screens share request code 20049, so onActivityResult
            // treats both results the same way.
            AppUtils.startActivityForResult(getActivity2(), TextAvatarActivity.class, 20049, map);
        });

        defaultAvatarButton.setOnClickListener(v -> {
            avatarDialog.dismiss();
            Map<String, Object> map = new HashMap<>();
            map.put("title", getContext().getResources().getString(R.string.avatar));
            map.put("name", nickName);
            AppUtils.startActivityForResult(getActivity2(), SystemAvatarActivity.class, 20049, map);
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                avatarDialog.dismiss();
            }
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
    public void showToast(String url, String content) {
        // The response body arrives as content together with its request URL; this branch handles
        // the profile reply.
        if ("/base/current/user/my".equals(url)) {
            CurrentUserModel model = AppUtils.parseObject(content, CurrentUserModel.class);

            if (model != null) {
                if (model.getCode() == HttpClient.SUCCESS_CODE) {
                    // The nickname is taken from the "userNickName" preference rather than from
                    // the response model.
                    nickName = SharedPrefs.getString("userNickName", "");
                    UserInfo userInfo = AppUtils.getUserInfo();
                    binding.tvNickname.setText(nickName);

                    // avatarUrl must be set before presenter.loadAvatar, because the download
                    // reply below reads it.
                    avatarUrl = model.getData().getAvatar();

                    // The cached "info" JSON is rewritten with the new nickname and avatar only
                    // when a stored user with data exists; otherwise nothing is saved.
                    if (userInfo != null && userInfo.getData() != null) {
                        userInfo.getData().setNickName(nickName);
                        userInfo.getData().setAvatar(avatarUrl);
                        SharedPrefs.putString("info", AppUtils.toJson(userInfo));
                    }

                    presenter.loadAvatar();

                    binding.tvMobile.setText(model.getData().getMobile());

                    creditType = model.getData().getCreditType();
                    // Codes "1" to "4" map to ID card, passport, officer's card and other; any
                    // other value leaves the previous label in place.
                    if ("1".equals(creditType)) {
                        binding.tvCreditType.setText(R.string.shenfenzheng);
                    } else if ("2".equals(creditType)) {
                        binding.tvCreditType.setText(R.string.passport);
                    } else if ("3".equals(creditType)) {
                        binding.tvCreditType.setText(R.string.junguanzheng);
                    } else if ("4".equals(creditType)) {
                        binding.tvCreditType.setText(R.string.others);
                    }

                    binding.tvCreditNo.setText(model.getData().getCreditNumber());
                    // The birthday is formatted with the "yyyy-MM-dd" pattern by
                    // AppUtils.formatDate before display.
                    binding.tvBirthday.setText(AppUtils.formatDate(model.getData().getBirthday(), "yyyy-MM-dd"));
                    binding.tvEmail.setText(model.getData().getEmail());
                    binding.tvWeChat.setText(model.getData().getWechat());
                    binding.tvQq.setText(model.getData().getQqnumber());

                } else {
                    if (model.getCode() == HttpClient.RELOGIN_CODE) {
                        // On the re-login code the token is checked and the profile requested
                        // again, so a second failure with that code repeats the cycle.
                        presenter.checkToken();
                        presenter.loadUserInfo();
                    } else {
                        AppUtils.toast(model.getMessage());
                    }
                }
            }

        }
        if ("/file/fileoperation/download".equals(url)) {
            // An empty download reply leaves the current image; any non-empty reply loads from
            // avatarUrl, not from the reply body.
            if (!"".equals(content)) {
                AppUtils.loadImage(getContext(), avatarUrl, binding.ivHead);
            }
        }
    }

    @Override
    public void onError2(String url, Call call, Exception e) {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 20074 opens the camera and 20073 opens the album, but only when the first
        // permission was granted; an empty grantResults counts as denied.
        if (requestCode == 20074) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                this.presenter.openCamera();
            }
        } else if (requestCode == 20073) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                this.presenter.openAlbum();
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Override
    public UploadProgressDialog getProgress() {
        return progressDialog;
    }

    @Override
    public TextView getNickNameView() {
        return binding.tvNickname;
    }

    @Override
    public TextView getBirthdayView() {
        return binding.tvBirthday;
    }

    @Override
    public TextView getCreditTypeView() {
        return binding.tvCreditType;
    }

    @Override
    public TextView getCreditNumberView() {
        return binding.tvCreditNo;
    }

    @Override
    public TextView getQqView() {
        return binding.tvQq;
    }

    @Override
    public TextView getWeChatView() {
        return binding.tvWeChat;
    }

    @Override
    public TextView getEmailView() {
        return binding.tvEmail;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_OK results are handled; a cancelled camera, album, crop or avatar screen
        // changes nothing.
        if (resultCode == Activity.RESULT_OK) {
            //获取相机图片
            if (requestCode == 20070) {
                // The camera image path is read back from the "tempFile" preference and wrapped as
                // a file Uri for cropping.
                String temp = SharedPrefs.getString("tempFile", "");
                File sdRoot = new File(temp);

                this.presenter.cropAvatar(Uri.fromFile(sdRoot));

            }
            //获取图库图片
            else if (requestCode == 20071) {
                // Album results pass the picked image Uri straight to cropping; data must be
                // non-null here.
                this.presenter.cropAvatar(data.getData());
            } else if (requestCode == 20072) {
                // Request code 20072 carries the cropped image; a null Uri ends handling without
                // uploading.
                Uri uri = data.getData();

                if (uri == null) {
                    return;
                }
                String cropImagePath = UserInfoPresenter2.getPathFromUri(getApplicationContext(),
                        uri);
                // imagePaths is cleared first, so the upload sends only the path just picked.
                imagePaths.clear();
                imagePaths.add(cropImagePath);
                if (imagePaths != null && imagePaths.size() > 0) {
                    presenter.uploadAvatar(imagePaths, this);
                } else {
                    AppUtils.toast(getResources().getString(R.string.uploadfail));
                }
            } else if (requestCode == 20049) {
                // After either avatar screen, the file at this fixed path is uploaded as the new
                // avatar.
                String filepath ="/storage/emulated/0/DCIM/avatar.png";

                imagePaths.clear();
                imagePaths.add(filepath);
                if (imagePaths != null && imagePaths.size() > 0) {
                    presenter.uploadAvatar(imagePaths, this);
                } else {
                    AppUtils.toast(getResources().getString(R.string.uploadfail));
                }
            } else {
                // Any other successful request code re-reads the sex preference and reloads the
                // profile, refreshing every row.
                setupBase();
                presenter.loadUserInfo();
            }
        }

    }


    @Override
    public void onProgress(long currentBytes, long totalBytes, boolean done) {
        // Each progress callback is posted on the default EventBus as a FileUploadEntity with
        // current and total bytes.
        EventBus.getDefault().post(new FileUploadEntity(currentBytes, totalBytes,
                done));
        if (done) {
            // When the bytes are done, the progress dialog gives way to the loading dialog while
            // the rest of the upload finishes.
            progressDialog.dismiss();
            showLoading();
        }
    }

    private void setupBase() {
        // Only "1" and "2" set a label; any other value, including the empty default, leaves tvSex
        // unchanged.
        sex = SharedPrefs.getString("userSex", "");
        if ("1".equals(sex)) {
            binding.tvSex.setText(R.string.male);
        } else if ("2".equals(sex)) {
            binding.tvSex.setText(R.string.female);
        }
    }

}
