/*
 * An Android screen that loads the signed-in user's profile from the server, shows each field, and
 * lets the user edit fields or replace the avatar. Each field row opens an editor screen through
 * startActivityForResult, and onActivityResult routes the result by request code. Camera and
 * gallery images pass through a crop screen first. The cropped file, or a text avatar saved to a
 * fixed path, is uploaded, and the returned file id is saved with a profile update. The shared
 * lists imagePaths and uploadFiles hold the single pending image between these steps, and a
 * successful save ends with loadUserInfo refreshing the views.
 */
package com.talvirio.sunnyred.activity.mypage;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.talvirio.sunnyred.BaseActivity;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.databinding.ActivityPersonalinfoBinding;
import com.talvirio.sunnyred.model.AddBossJiaoBanModel;
import com.talvirio.sunnyred.model.BaseResponse;
import com.talvirio.sunnyred.model.CurrentUserModel;
import com.talvirio.sunnyred.model.EventMessage;
import com.talvirio.sunnyred.model.FilesInfo;

import common.app.core.net.ApiClient;
import common.app.core.util.AppUtils;
import common.app.core.util.SpUtil;
import common.app.core.dialog.LoadingDialog;
import common.app.core.dialog.ProgressDialog;
import common.app.core.contract.callback.HttpCallback;
import common.app.core.contract.callback.LoadingView;
import common.app.core.event.RefreshEvent;
import common.app.core.upload.UploadHelper;
import common.lib.core.annotation.Keep;
import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * 个人信息页
 */
@Keep
public class PersonalInfoActivity extends BaseActivity<ActivityPersonalinfoBinding> implements LoadingView{

    /**
     * Created in initData and used for every profile, update and avatar download request in this
     * screen.
     */
    ApiClient apiClient;
    LoadingDialog loadingDialog;
    /**
     * Shown while an upload runs; uploadListener swaps it for loadingDialog once the network
     * transfer reports done.
     */
    ProgressDialog progressDialog;

    /**
     * Set by openCamera just before the capture intent starts, then read back in onActivityResult,
     * because the camera writes into this file rather than returning data.
     */
    private File cameraFile;
    private File selectedFile;


    //接口
    private AddBossJiaoBanModel fileModel;

    //图片文件列表
    private Map<String, String> params = new HashMap<>();
    /**
     * Holds at most one path in this code: it is cleared before each add, and uploadImages only
     * reads index 0.
     */
    private List<String> imagePaths = new ArrayList<String>();
    private List<File> uploadFiles = new ArrayList<File>();
    /**
     * Server file id of the avatar, refilled by each loadUserInfo; loadAvatar falls back to the
     * cached "userAvatar" value when it is empty.
     */
    private String avatarId = "";
    private String nickName = "";
    /**
     * Raw server codes ("1", "2", ...), not display text; changeSex and changeCreditType pass them
     * to SelectActivity as they are.
     */
    private String sex;
    private String creditType;


    /**
     * Request codes for the avatar flow; the field editors use the literal codes 20040 to 20049
     * instead.
     */
    private static final int REQUEST_CAMERA = 100;
    private static final int REQUEST_PICK_IMAGE = 101;
    private static final int REQUEST_CROP = 102;
    private static final int REQUEST_READ_STORAGE = 103;
    private static final int REQUEST_WRITE_STORAGE = 104;

    @Override
    public int getLayoutId() {
        return R.layout.activity_personalinfo;
    }

    @Override
    public void initData() {
        // The client must exist before loadUserInfo below, which posts through it at once.
        apiClient = new ApiClient(this);
        fileModel = new AddBossJiaoBanModel();

        initTitle();
        loadUserInfo();

        mBinding.llAvatar.setOnClickListener(view -> {
            showAvatarDialog();
        });

        mBinding.llNickName.setOnClickListener(view -> {
            changeNickName();
        });

        mBinding.llSex.setOnClickListener(view -> {
            changeSex();
        });

        mBinding.llMobile.setOnClickListener(view -> {
            changeMobile();
        });

        mBinding.llCreditType.setOnClickListener(view -> {
            changeCreditType();
        });

        mBinding.llCreditNo.setOnClickListener(view -> {
            changeCreditNo();
        });

        mBinding.llBirthday.setOnClickListener(view -> {
            changeBirthday();
        });

        mBinding.llEmail.setOnClickListener(view -> {
            changeEmail();
        });

        mBinding.llWeChat.setOnClickListener(view -> {
            changeWeChat();
        });

        mBinding.llQq.setOnClickListener(view -> {
            changeQq();
        });

    }

    @Override
    public void initView() {
        loadingDialog = new LoadingDialog(this, "加载中...", R.mipmap.ic_dialog_loading);
        progressDialog = new ProgressDialog(mContext, false);

        mBinding.layoutLoading.loadingView.startLoading();
    }

    private void initTitle() {

        mBinding.titleBar.tvTitle.setText(getResources().getString(R.string.personalinfo));
        mBinding.titleBar.tvTitle.setTextSize(18);
        mBinding.titleBar.ivBack.setOnClickListener(view -> finish());

        mBinding.titleBar.tvRight.setVisibility(View.GONE);
        mBinding.titleBar.ivRight.setVisibility(View.GONE);
    }

    @Override
    public void initListener() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable
            Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are dropped for every request code, so an editor closed
        // without saving does not trigger a reload.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_CAMERA) {
            // The camera intent returns no data when EXTRA_OUTPUT is set, so the image is read
            // from cameraFile. The file URI is built here even on N and above, where the capture
            // used a FileProvider URI.
            Uri uri = Uri.fromFile(cameraFile);
            Log.d("tester", "**********camera uri*******" + uri.toString());
            Log.d("tester", "**********camera path*******" + getImagePath(this, uri));
            startClipImage(uri);
        } else if (requestCode == REQUEST_PICK_IMAGE) {
            // ACTION_PICK returns the chosen image's content URI in the result Intent.
            Uri uri = data.getData();
            Log.d("tester", "**********pick path*******" + getImagePath(this, uri));
            startClipImage(uri);
        } else if (requestCode == REQUEST_CROP) {
            // ClipImageActivity returns the cropped image URI in data; a missing URI ends the flow
            // without upload or toast.
            Uri uri = data.getData();
            if (uri == null) {
                return;
            }
            // getImagePath turns the content or file URI into a filesystem path, because
            // uploadImages needs a File.
            String picPath = getImagePath(getApplicationContext(), uri);
            Log.d("tester","wtf is pic path" + picPath);
            imagePaths.clear();
            imagePaths.add(picPath);

            if (imagePaths != null && imagePaths.size() > 0) {
                uploadImages();
            } else {
                AppUtils.showToast(getResources().getString(R.string.uploadfail));
            }
        }
        else if(requestCode == 20049){
            // The text-avatar screen returns nothing usable in the Intent; its image is read from
            // this fixed path instead.
            String picPath = "/storage/emulated/0/DCIM/avatar.png";
            imagePaths.clear();
            imagePaths.add(picPath);

            if (imagePaths != null && imagePaths.size() > 0) {
                uploadImages();
            } else {
                AppUtils.showToast(getResources().getString(R.string.uploadfail));
            }
        }
        else{
            // Any other OK result, such as the field editors' codes 20040 to 20048 and the mobile
            // screen, reloads the profile so the edited value shows.
            loadUserInfo();
        }
    }

    /**
     * Uploads the first path in imagePaths only. uploadFiles is emptied before the file is
     * appended, so only the current image is sent.
     */
    private void uploadImages() {
        // The upload sends no form fields. This local map shadows the params field, which is what
        // saveAvatar receives.
        Map<String, String> params = new HashMap<>();
        selectedFile = new File(imagePaths.get(0));
        uploadFiles.clear();
        // A path that is not an existing regular file leaves uploadFiles empty, so the else branch
        // below shows the upload-failed toast instead of uploading.
        if (selectedFile.isFile() && selectedFile.exists()) {
            uploadFiles.add(selectedFile);
        }
        if (uploadFiles != null && uploadFiles.size() > 0) {
            progressDialog.show();
            // Progress goes to uploadListener while the request runs; the callback below only
            // parses the final JSON.
            fileModel.fileUpload(params, uploadFiles, this, new HttpCallback() {
                @Override
                public void onSuccess(String response) {
                    progressDialog.dismiss();
                    FilesInfo fi = AppUtils.fromJson(response, FilesInfo.class);
                    StringBuilder fileIds = new StringBuilder();
                    // Code 0 means the upload succeeded and data lists the stored files. Code 2000
                    // is treated as an expired login here and in every other response handler in
                    // this screen.
                    if (fi != null && fi.getCode() == 0) {
                        List<FilesInfo.Detail> fds = fi.getData();
                        if (fds != null && fds.size() > 0) {

                            for (FilesInfo.Detail fd : fds) {
                                fileIds.append(fd.getFileId() + ",");

                                // Saves only the first returned file id as "a,"; saveAvatar trims
                                // the trailing comma, giving "a".
                                saveAvatar(fileIds.toString(), PersonalInfoActivity.this.params);
                                break;
                            }
                        }
                    } else if (fi != null && fi.getCode() == 2000) {
                        progressDialog.dismiss();
                        onLoginExpired();
                    }
                }

                @Override
                public void onFailure(Call call, IOException e) {
                    // A network failure only closes the progress dialog; no toast is shown here.
                    progressDialog.dismiss();
                }
            }, uploadListener);
        } else {
            AppUtils.showToast(getResources().getString(R.string.uploadfail));
        }
    }

    /**
     * Saves fileId as the user's avatar on the server. The value comes from uploadImages with a
     * trailing comma, which is removed before sending.
     */
    private void saveAvatar(String fileId, Map<String, String> params) {

        if (!TextUtils.isEmpty(fileId)) {
            // Drops the last character: "abc," becomes "abc". An empty id skips the substring,
            // which would otherwise get index -1.
            fileId = fileId.substring(0, fileId.length() - 1);
        }
        // The update endpoint is sent the cached nickname with the avatar. The keys are written
        // into the caller's map, which here is the activity's params field.
        params.put("nickName", SpUtil.getString("userNickName", ""));
        params.put("avatar", fileId);

        // fileId is reassigned above, so the anonymous callback needs this effectively final copy.
        String finalFileId = fileId;
        apiClient.post("/base/current/user/update", params, new HttpCallback() {
            @Override
            public void onSuccess(String response) {
                BaseResponse loginRsp = AppUtils.fromJson(response, BaseResponse.class);
                if (loginRsp.getCode() == 0) {

                    // Caching the id lets loadAvatar fall back on it when a later profile response
                    // has no avatar.
                    SpUtil.putString("userAvatar", finalFileId);
                    Log.d("tester","wtf is fileId" + finalFileId);

                    // Other screens subscribed to EventBus receive this event and can refresh
                    // their own user display.
                    EventBus.getDefault().post(new RefreshEvent("refreshUserInfo"));
                    AppUtils.showToast(getResources().getString(R.string.editsuccess));

                    if (imagePaths != null && imagePaths.size() > 0) {
                        // Removes the local file just uploaded (the cropped image or the fixed
                        // text-avatar path) through the override below, which takes a full path.
                        deleteFile(imagePaths.get(0));
                        imagePaths.clear();
                        uploadFiles.clear();
                    }

                    loadUserInfo();
                } else if (loginRsp.getCode() == 2000) {
                    onLoginExpired();
                } else {
                    // A response without a message shows an empty toast rather than a null one.
                    AppUtils.showToast(TextUtils.isEmpty(loginRsp.getMessage()) ? "" : loginRsp.getMessage());
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                AppUtils.showToast(getResources().getString(R.string.uploadfail));

            }
        });
    }

    @Override
    public void onNetChange(int netMobile) {
        super.onNetChange(netMobile);

        // Lets the loading view react to connectivity changes, for example by leaving its error
        // state.
        mBinding.layoutLoading.loadingView.onNetChanged();
    }

    private void loadUserInfo() {
        // Posts the shared params field, so after an avatar save this request also carries the
        // nickName and avatar keys that saveAvatar wrote into it.
        apiClient.post("/base/current/user/my", params, new HttpCallback() {
            @Override
            public void onSuccess(String response) {
                CurrentUserModel loginRsp = AppUtils.fromJson(response, CurrentUserModel.class);
                // The loading placeholder is replaced with content before the code is checked, so
                // it goes away even when the server returns an error code.
                mBinding.layoutLoading.loadingView.showContent();
                if (loginRsp != null && loginRsp.getCode() == 0) {
                    nickName = loginRsp.getData().getNickName();
                    mBinding.tvNickname.setText(nickName);
                    avatarId = loginRsp.getData().getAvatar();
                    // loadAvatar reads the nickName and avatarId just set, so these assignments
                    // must come first.
                    loadAvatar();

                    sex = loginRsp.getData().getSex();
                    // Only "1" and "2" are mapped; any other value leaves the sex text unchanged.
                    if ("1".equals(sex)) {
                        mBinding.tvSex.setText(R.string.male);
                    } else if ("2".equals(sex)) {
                        mBinding.tvSex.setText(R.string.female);
                    }

                    mBinding.tvMobile.setText(loginRsp.getData().getMobile());

                    creditType = loginRsp.getData().getCreditType();
                    // Credit type codes "1" to "4" map to string resources; an unknown code leaves
                    // the previous text.
                    if ("1".equals(creditType)) {
                        mBinding.tvCreditType.setText(R.string.shenfenzheng);
                    } else if ("2".equals(creditType)) {
                        mBinding.tvCreditType.setText(R.string.passport);
                    } else if ("3".equals(creditType)) {
                        mBinding.tvCreditType.setText(R.string.junguanzheng);
                    } else if ("4".equals(creditType)) {
                        mBinding.tvCreditType.setText(R.string.others);
                    }

                    mBinding.tvCreditNo.setText(loginRsp.getData().getCreditNumber());

                    // The birthday text is formatted as yyyy-MM-dd, and changeBirthday passes that
                    // same text to the editor.
                    mBinding.tvBirthday.setText(AppUtils.formatDate(loginRsp.getData().getBirthday(), "yyyy-MM-dd"));

                    mBinding.tvEmail.setText(loginRsp.getData().getEmail());
                    mBinding.tvWeChat.setText(loginRsp.getData().getWechat());
                    mBinding.tvQq.setText(loginRsp.getData().getQqnumber());

                } else if (loginRsp != null && loginRsp.getCode() == 2000) {
                    onLoginExpired();
                } else if (loginRsp != null) {
                    AppUtils.showToast(loginRsp.getMessage());
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                // A transport failure switches the loading view to its error state; an unparsable
                // body (null model) changes nothing beyond showContent.
                mBinding.layoutLoading.loadingView.showError();
            }
        });
    }

    /**
     * Each field editor gets a title, a "type" key naming the field and the currently shown text
     * as "info". The request code only steers the result into the reload branch of
     * onActivityResult.
     */
    private void changeEmail() {
        Intent tab = new Intent(mContext, ChangeInfoActivity.class);
        tab.putExtra("title", getResources().getString(R.string.email));
        tab.putExtra("type", "email");
        tab.putExtra("info", mBinding.tvEmail.getText().toString());
        startActivityForResult(tab, 20040);
    }

    private void changeWeChat() {
        Intent tab = new Intent(mContext, ChangeInfoActivity.class);
        tab.putExtra("title", getResources().getString(R.string.weChat));
        tab.putExtra("type", "weChat");
        tab.putExtra("info", mBinding.tvWeChat.getText().toString());
        startActivityForResult(tab, 20041);
    }

    private void changeQq() {
        Intent tab = new Intent(mContext, ChangeInfoActivity.class);
        tab.putExtra("title", "QQ");
        tab.putExtra("type", "QQ");
        tab.putExtra("info", mBinding.tvQq.getText().toString());
        startActivityForResult(tab, 20042);
    }

    private void changeCreditNo() {
        Intent tab = new Intent(mContext, ChangeInfoActivity.class);
        tab.putExtra("title", getResources().getString(R.string.idcardnumber));
        tab.putExtra("type", "creditNo");
        tab.putExtra("info", mBinding.tvCreditNo.getText().toString());
        startActivityForResult(tab, 20046);
    }

    /**
     * Passes the raw credit type code, not the shown label, so SelectActivity can preselect the
     * current option.
     */
    private void changeCreditType() {
        Intent tab = new Intent(mContext, SelectActivity.class);
        tab.putExtra("title", getResources().getString(R.string.certificationtype));
        tab.putExtra("type", "creditType");
        tab.putExtra("info", creditType);
        startActivityForResult(tab, 20045);
    }

    private void changeBirthday() {
        Intent tab = new Intent(mContext, ChangeInfoActivity.class);
        tab.putExtra("title", getResources().getString(R.string.birthday));
        tab.putExtra("type", "birthday");
        tab.putExtra("info", mBinding.tvBirthday.getText().toString());
        startActivityForResult(tab, 20043);
    }

    /**
     * The mobile screen gets no extras; its result just triggers a reload.
     */
    private void changeMobile() {
        Intent tab = new Intent(mContext, ChangeMobileActivity.class);
        startActivityForResult(tab, 20044);
    }

    private void changeSex() {
        Intent tab = new Intent(mContext, SelectActivity.class);
        tab.putExtra("title", getResources().getString(R.string.sex));
        tab.putExtra("type", "sex");
        // Unlike the other editors, the current value goes under "sex" rather than "info".
        tab.putExtra("sex", sex);
        startActivityForResult(tab, 20047);
    }

    private void changeNickName() {
        Intent tab = new Intent(mContext, ChangeInfoActivity.class);
        tab.putExtra("title", getResources().getString(R.string.nickname));
        tab.putExtra("type", "nickName");
        tab.putExtra("info", mBinding.tvNickname.getText().toString());
        startActivityForResult(tab, 20048);
    }

    /**
     * Rebroadcasts upload progress over EventBus as EventMessage for any subscriber. When
     * networkDone is true, the progress dialog closes and loadingDialog covers the time until the
     * server response arrives.
     */
    UploadHelper.UploadProgressListener uploadListener = new UploadHelper.UploadProgressListener() {
        @Override
        public void onProgress(long uploadedBytes, long totalBytes, boolean networkDone) {
            EventBus.getDefault().post(new EventMessage(uploadedBytes, totalBytes, networkDone));
            if (networkDone) {
                progressDialog.dismiss();
                showLoading();
            }
        }
    };

    /**
     * Overrides Context.deleteFile, which takes a name inside the app's private files directory,
     * to accept any full path instead. Returns false when the path is not an existing regular file
     * or deletion fails.
     */
    @Override
    public boolean deleteFile(String filePath) {
        boolean fileDeleteResult = false;
        File file = new File(filePath);
        if (file.isFile() && file.exists()) {
            fileDeleteResult = file.delete();
        }
        return fileDeleteResult;
    }

    @Override
    public void showLoading() {
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        // The null and isShowing checks make this harmless to call before initView or when nothing
        // is shown.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }

    }

    /**
     * Only runs when nickName is non-null. The file id comes from the server response and falls
     * back to the one last cached by saveAvatar when the server gives none.
     */
    private void loadAvatar() {
        if (nickName != null) {
            if (TextUtils.isEmpty(avatarId)) {
                avatarId = SpUtil.getString("userAvatar", "");
            }
            // An empty fileId requests no download and shows the letter avatar instead.
            if (!TextUtils.isEmpty(avatarId)) {
                Map<String, String> params = new HashMap<>();
                params.put("fileId", avatarId);
                params.put("isDownload", "0");

                // The download response is used only to pick the view: an empty body means no
                // stored image and shows the nickname text. The image itself is fetched by
                // AppUtils.loadImage using the id.
                apiClient.get("/file/fileoperation/download", params, new HttpCallback() {
                    @Override
                    public void onSuccess(String response) {

                        Log.d("tester","wtf is avatar" + avatarId);
                        Log.d("tester","wtf is response in my page" + response);

                        if ("".equals(response)) {
                            mBinding.ivHead.setVisibility(View.GONE);
                            mBinding.tvLetterAvatar.setVisibility(View.VISIBLE);
                            mBinding.tvLetterAvatar.setText(nickName);
                        } else {
                            mBinding.ivHead.setVisibility(View.VISIBLE);
                            mBinding.tvLetterAvatar.setVisibility(View.GONE);

                            AppUtils.loadImage(mContext, avatarId, mBinding.ivHead);
                        }
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        // Any request failure falls back to the nickname text avatar, the same as
                        // an empty response.
                        mBinding.ivHead.setVisibility(View.GONE);
                        mBinding.tvLetterAvatar.setVisibility(View.VISIBLE);
                        mBinding.tvLetterAvatar.setText(nickName);
                    }
                });
            }
            else{
                mBinding.ivHead.setVisibility(View.GONE);
                mBinding.tvLetterAvatar.setVisibility(View.VISIBLE);
                mBinding.tvLetterAvatar.setText(nickName);
            }
        }
    }

    private void showAvatarDialog() {

        final AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        // The dialog is created before its view is inflated and set; setView adds 20 px of bottom
        // spacing.
        AlertDialog dialog = builder.create();
        View view = View.inflate(mContext, R.layout.view_dialog_edit_avatar, null);


        dialog.setView(view, 0, 0, 0, 20);

        Window window = dialog.getWindow();
        // A transparent background and bottom gravity make the dialog appear as a bottom sheet
        // showing only the inflated layout.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.BOTTOM);

        Button visit = view.findViewById(R.id.btn_deliver);
        visit.setText(getResources().getString(R.string.takePhoto));
        visit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

                // The camera path needs write access because openCamera creates the image file
                // under external storage. If access is missing, the permission is requested and
                // onRequestPermissionsResult opens the camera once it is granted.
                if (ContextCompat.checkSelfPermission(PersonalInfoActivity.this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {

                    ActivityCompat.requestPermissions(PersonalInfoActivity.this,
                            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                            REQUEST_WRITE_STORAGE);
                } else {
                    openCamera();
                }

            }
        });

        Button care = view.findViewById(R.id.btn_diy);
        care.setText(getResources().getString(R.string.loadFromAlbum));
        care.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

                // The gallery path checks read access, since getImagePath reads the file path of
                // the picked image through MediaStore.
                if (ContextCompat.checkSelfPermission(PersonalInfoActivity.this,
                        Manifest.permission.READ_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {

                    ActivityCompat.requestPermissions(PersonalInfoActivity.this,
                            new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                            REQUEST_READ_STORAGE);
                } else {
                    openGallery();
                }
            }
        });

        Button textAvatar = view.findViewById(R.id.textAvatar);
        textAvatar.setText(getResources().getString(R.string.useTextAvatar));
        textAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

                Intent tab = new Intent(mContext, TextAvatarActivity.class);
                tab.putExtra("title", getResources().getString(R.string.avatar));
                tab.putExtra("name", nickName);
                // 20049 is handled in onActivityResult, which uploads the text avatar from its
                // fixed file path.
                startActivityForResult(tab, 20049);

            }
        });

        Button cancel = view.findViewById(R.id.btn_cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });



        dialog.show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Each request asks for one permission, so only grantResults[0] is checked. A denial or an
        // empty result (an interrupted request) leaves the dialog closed with no message.
        if (requestCode == REQUEST_WRITE_STORAGE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openCamera();
            }
        } else if (requestCode == REQUEST_READ_STORAGE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openGallery();
            }
        }
    }

    private void openGallery() {
        Log.d("tester", "*****************打开图库********************");
        // ACTION_PICK on the external images collection, wrapped in a chooser, returns a content
        // URI that onActivityResult passes to the crop screen.
        Intent mIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(Intent.createChooser(mIntent, "请选择图片"), REQUEST_PICK_IMAGE);
    }

    private void openCamera() {
        Log.d("tester", "*****************打开相机********************");
        // The file name is the current time in milliseconds, for example 1700000000000.jpg, inside
        // an "image" folder at the external storage root that ensureDirectory creates.
        cameraFile = new File(ensureDirectory(Environment.getExternalStorageDirectory().getPath() + "/image/"),
                System.currentTimeMillis() + ".jpg");
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // setFlags replaces any existing flags on the intent with just this one.
            intent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            Uri uri = FileProvider.getUriForFile(this, "com.talvirio.sunnyred.myfileprovider", cameraFile);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        } else {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(cameraFile));
        }
        startActivityForResult(intent, REQUEST_CAMERA);
    }

    /**
     * Returns the input path unchanged, or "" for an empty input. The result of mkdirs is not
     * checked, so the returned directory may still not exist.
     */
    public static String ensureDirectory(String dir) {
        if (TextUtils.isEmpty(dir)) {
            return "";
        }
        File file = new File(dir);
        if (!file.exists()) {
            file.mkdirs();
        }
        return dir;
    }

    public void startClipImage(Uri uri) {
        // A null URI, for example from a pick result without data, ends the flow silently.
        if (uri == null) {
            return;
        }
        Intent intent = new Intent();
        intent.setClass(this, ClipImageActivity.class);
        // The image to crop is passed as the intent data. The cropped result comes back under
        // REQUEST_CROP.
        intent.setData(uri);
        startActivityForResult(intent, REQUEST_CROP);
    }

    public static String getImagePath(Context context, Uri selectedImage) {
        if (selectedImage == null) {
            return null;
        }
        String scheme = selectedImage.getScheme();
        String filePath = null;
        if (scheme == null) {
            filePath = selectedImage.getPath();
        } else if (ContentResolver.SCHEME_FILE.equals(scheme)) {
            filePath = selectedImage.getPath();
        } else if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            Cursor cursor = context.getContentResolver().query(selectedImage,
                    new String[]{MediaStore.Images.Media.DATA},
                    null, null, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                    if (index > -1) {
                        filePath = cursor.getString(index);
                    }
                }
                // The cursor is closed whether or not a row was found, to release the query's
                // resources.
                cursor.close();
            }
        }
        return filePath;
    }
}
