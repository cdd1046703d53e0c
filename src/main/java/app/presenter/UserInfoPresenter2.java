/*
 * Supports the user profile screen. It gets a new avatar by camera, album or text avatar, uploads
 * the image, saves it as the user's avatar, and opens an editor screen for each profile field. The
 * avatar path runs uploadAvatar, then updateAvatar with the returned file ID, then loadUserInfo.
 * imagePaths and files are kept in fields across these callbacks so the local image can be deleted
 * after success. Camera capture writes to cameraFile, whose path is also saved under tempFile in
 * SharedPrefs. Most network callbacks check isViewAttached before touching the view, because
 * replies can arrive after it has detached.
 */
package app.presenter;

import app.executor.HttpClient;
import android.Manifest;
import android.app.Activity;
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
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import app.mvp.BasePresenter;
import app.mvp.ViewContracts;
import app.share.event.EventBusHelper;
import app.share.event.EventMessage;
import app.util.AppUtils;
import app.util.SharedPrefs;

import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.mvp.entity.BaseResponse;
import com.talvirio.sunnyred.mvp.entity.FilesInfo;
import com.talvirio.sunnyred.mvp.view.activity.ChangeInfoActivity;
import com.talvirio.sunnyred.mvp.view.activity.ChangeMobileActivity;
import com.talvirio.sunnyred.mvp.view.activity.ClipImageActivity;
import com.talvirio.sunnyred.mvp.view.activity.SelectActivity;
import com.talvirio.sunnyred.mvp.view.activity.TextAvatarActivity;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class UserInfoPresenter2 extends BasePresenter<ViewContracts.UserInfoView> implements ViewContracts.CommonView{
    /**
     * Set by openCamera before the capture intent starts; the camera writes the photo to this
     * file.
     */
    public File cameraFile;
    public File currentFile;
    public Map<String, String> params = new HashMap<>();
    public List<String> imagePaths = new ArrayList<>();
    public List<File> files = new ArrayList<File>();
    /**
     * Holds the ID that loadAvatar last read from the userAvatar preference.
     */
    public String avatarFileId = "";

    /**
     * Only the first path in image is used. files is a field that is cleared before the add,
     * so entries left from a failed earlier attempt are not uploaded again. An empty image list throws
     * on get(0).
     */
    public void uploadAvatar(final List<String> image, app.executor.HttpClient.UploadListener listener){
        // imagePaths takes the caller's list object itself, not a copy. The clear after a
        // successful update therefore empties the caller's list too.
        imagePaths = image;
        currentFile = new File(imagePaths.get(0));
        files.clear();
        if (currentFile.isFile()&&currentFile.exists()) {
            files.add(currentFile);
        }

        // When the first path is not an existing regular file, no request is made, the listener
        // receives nothing, and only the upload-failed toast appears.
        if(files!=null&&files.size()>0){
            getView().getProgress().show();
            HttpClient.getInstance().uploadFiles("/file/fileoperation/uploadall",files, new app.executor.HttpClient.HttpCallback() {
                @Override
                public void onSuccess(String result) {
                    FilesInfo info = AppUtils.fromJson(result,FilesInfo.class);
                    StringBuilder builder = new StringBuilder();
                    if(info!=null&&info.getCode()== app.executor.HttpClient.SUCCESS_CODE){
                        List<FilesInfo.Detail> list = info.getData();
                        if(list!=null&&list.size()>0){
                            // The returned IDs are joined first, and updateAvatar runs once with
                            // them; the one uploaded file gives one ID.
                            for(FilesInfo.Detail detail:list){
                                String fileId = detail.getFileId();
                                builder.append(fileId+",");//拼接文件ID
                            }
                            // A fresh map is passed, so the params field is not touched. The
                            // trailing comma is stripped inside updateAvatar, for example "f9,"
                            // becomes "f9".
                            updateAvatar(builder.toString(),new HashMap<>());//更新头像
                        }
                    }else if(info!=null&&info.getCode()==app.executor.HttpClient.RELOGIN_CODE){
                        if(isViewAttached()) getView().getProgress().dismiss();
                        checkToken();
                    }
                }

                @Override
                public void onFail(Call call,IOException e) {
                    if(!isViewAttached()) return;
                    getView().getProgress().dismiss();
                    AppUtils.showToast(getView().getContext().getResources().getString(R.string.uploadfail));
                }

            },listener);
        }else{
            AppUtils.showToast(getView().getContext().getResources().getString(R.string.uploadfail));
        }
    }

    /**
     * Sends the stored nickname along with the new avatar ID. An empty fileId skips the trim,
     * because substring(0, -1) on an empty string would throw.
     */
    private void updateAvatar(String fileId,Map<String,String> params){
        if (!TextUtils.isEmpty(fileId)){
            fileId = fileId.substring(0,fileId.length()-1);
        }
        params.put("nickName",SharedPrefs.getString("userNickName",""));
        params.put("avatar", fileId);
        // The anonymous callback can only capture effectively final locals. fileId is reassigned
        // above, so a final copy is taken here.
        String avatarId = fileId;
        HttpClient.getInstance().post("/base/current/user/update", params, new app.executor.HttpClient.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                if(isViewAttached()) getView().hideLoading();
                //解析服务器返回的修改头像Json
                BaseResponse response = AppUtils.fromJson(result,BaseResponse.class);
                if(response !=null){
                    if(response.getCode()== app.executor.HttpClient.SUCCESS_CODE){//修改成功
                        checkToken();//修改成功后重新获取token
                        // This is the ID that loadAvatar later reads from SharedPrefs to download
                        // the avatar.
                        SharedPrefs.putString("userAvatar",avatarId);//将头像的文件ID保存到SP里面
                        EventBusHelper.post(new EventMessage(102,""));
                        if(isViewAttached()) AppUtils.showToast(getView().getContext().getResources().getString(R.string.editsuccess));
                        // Deletes the file at the first picked path from local storage. Clearing
                        // files stops a later uploadAvatar from reusing it, and clearing
                        // imagePaths also empties the caller's list.
                        if(imagePaths!=null&&imagePaths.size()>0){//删除本地文件
                            deleteFile(imagePaths.get(0));
                            imagePaths.clear();
                            files.clear();
                        }
                        loadUserInfo();//修改头像成功后重新获取个人信息
                    }else if(response.getCode()==app.executor.HttpClient.RELOGIN_CODE){
                        checkToken();
                    }
                }
                if(isViewAttached()) getView().showToast("/base/current/user/update",result);
            }

            @Override
            public void onFail(Call call,IOException e) {
                if(!isViewAttached()) return;
                getView().hideLoading();
                getView().onError2("/base/current/user/update",call,e);
            }
        });
    }

    public void loadUserInfo(){
        // The reply is not parsed here; it goes raw to the view's showToast with the endpoint
        // path.
        HttpClient.getInstance().post("/base/current/user/my", new HashMap<>(), new app.executor.HttpClient.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                if(isViewAttached()){
                    getView().hideLoading();
                }
                if(isViewAttached()) getView().showToast("/base/current/user/my",result);
            }

            @Override
            public void onFail(Call call,IOException e) {
                if(isViewAttached()){
                    getView().hideLoading();
                    getView().onError2("/base/current/user/my",call,e);
                }
            }
        });
    }

    /**
     *
     * @param type 打开不同编辑页下的要传递的参数
     */
    public void openEditActivity(String type,String sex){
        // Each type opens its own screen with its own request code, and an unrecognised type does
        // nothing. Matching is case-sensitive, and the type passed on is not always the same
        // string: "WeChat" sends weChat and "qq" sends QQ. info seeds the editor with the text
        // currently on screen. The sex argument serves two cases: as info for creditType, and
        // under the key sex for sex. mobile starts its screen with no data.
        Map<String,Object> data = new HashMap<>();
        if("email".equals(type)){//打开编辑邮箱的页面
            data.put("title",getView().getContext().getResources().getString(R.string.email));
            data.put("type","email");
            data.put("info",getView().getEmailView().getText().toString());
            AppUtils.startForResult(getView().getActivity2(), ChangeInfoActivity.class, 20040,data);
        }else if("WeChat".equals(type)){
            data.put("title",getView().getContext().getResources().getString(R.string.weChat));
            data.put("type","weChat");
            data.put("info",getView().getWeChatView().getText().toString());
            AppUtils.startForResult(getView().getActivity2(), ChangeInfoActivity.class, 20041,data);
        }else if("qq".equals(type)){
            data.put("title","QQ");
            data.put("type","QQ");
            data.put("info",getView().getQqView().getText().toString());
            AppUtils.startForResult(getView().getActivity2(), ChangeInfoActivity.class, 20042,data);
        }else if("creditNo".equals(type)) {
            data.put("title",getView().getContext().getResources().getString(R.string.idcardnumber));
            data.put("type","creditNo");
            data.put("info",getView().getCreditNumberView().getText().toString());
            AppUtils.startForResult(getView().getActivity2(), ChangeInfoActivity.class, 20046,data);
        }else if("birthday".equals(type)){
            data.put("title",getView().getContext().getResources().getString(R.string.birthday));
            data.put("type","birthday");
            data.put("info",getView().getBirthdayView().getText().toString());
            AppUtils.startForResult(getView().getActivity2(), ChangeInfoActivity.class, 20043,data);
        }else if("mobile".equals(type)) {
            AppUtils.startForResult(getView().getActivity2(), ChangeMobileActivity.class, 20044);
        }else if("creditType".equals(type)){
            data.put("title",getView().getContext().getResources().getString(R.string.certificationtype));
            data.put("type","creditType");
            data.put("info",sex);
            AppUtils.startForResult(getView().getActivity2(), SelectActivity.class, 20045,data);
        }else if("sex".equals(type)){
            data.put("title",getView().getContext().getResources().getString(R.string.sex));
            data.put("type","sex");
            data.put("sex",sex);
            AppUtils.startForResult(getView().getActivity2(), SelectActivity.class, 20047,data);
        }else if("nickName".equals(type)){
            data.put("title",getView().getContext().getResources().getString(R.string.nickname));
            data.put("type","nickName");
            data.put("info",getView().getNickNameView().getText().toString());
            AppUtils.startForResult(getView().getActivity2(), ChangeInfoActivity.class, 20048,data);
        }
    }

    /**
     * 删除本地图片
     * @param filePath 要删除的图片
     */
    public boolean deleteFile(String filePath) {
        // Returns true only when an existing regular file was deleted. A directory or a missing
        // path returns false without trying.
        File file = new File(filePath);
        if (file.isFile() && file.exists()) {
            return file.delete();
        }
        return false;
    }

    /**
     * 加载用户头像
     */
    public void loadAvatar(){
        // The stored ID is sent as fileId, and the reply goes unparsed to the view's showToast.
        avatarFileId = SharedPrefs.getString("userAvatar","");//从SP里获取头像的文件ID
        if(avatarFileId!=null){
            Map<String, String> params = new HashMap<>();
            params.put("fileId", avatarFileId);
            params.put("isDownload", "0");
            HttpClient.getInstance().get("/file/fileoperation/download", params, new app.executor.HttpClient.HttpCallback() {
                @Override
                public void onSuccess(String result) {
                    if (isViewAttached()) {
                        getView().showToast("/file/fileoperation/download", result);
                    }
                }

                @Override
                public void onFail(Call call,IOException e) {
                    if (isViewAttached()) {
                        getView().onError2("/file/fileoperation/download", call,e);
                    }
                }
            });
        }
    }

    /**
     * 弹出选择图片源(选择文字头像）的对话框
     */
    public void showAvatarDialog(String username){
        // The dialog is created before the listeners so each button can dismiss it before acting.
        // The transparent background, bottom gravity and bottom spacing of 20 in setView place the
        // panel at the foot of the screen.
        AlertDialog.Builder builder = new AlertDialog.Builder(getView().getContext());
        AlertDialog dialog = builder.create();
        View customizeView = View.inflate(getView().getContext(), R.layout.view_dialog_edit_avatar,null);
        dialog.setView(customizeView,0,0,0,20);
        Window window = dialog.getWindow();
        // 设置背景透明
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // 将显示模式定为在底部
        window.setGravity(Gravity.BOTTOM);

        Button btn_take = (Button)customizeView.findViewById(R.id.btn_deliver);
        btn_take.setText(getView().getContext().getResources().getString(R.string.takePhoto));
        btn_take.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The camera branch checks write access and the album branch checks read access.
                // Without it, the permission is requested with code 20074 or 20073 and nothing
                // opens in this click. The cast requires the view's context to be an Activity.
                if (ContextCompat.checkSelfPermission(getView().getContext(),
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions((Activity) getView().getContext(),
                            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 20074);
                } else{
                    openCamera();//打开相机
                }
            }
        });
        Button btn_album = (Button)customizeView.findViewById(R.id.btn_diy);
        btn_album.setText(getView().getContext().getResources().getString(R.string.loadFromAlbum));
        btn_album.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (ContextCompat.checkSelfPermission(getView().getContext(),
                        Manifest.permission.READ_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(getView().getActivity2(),
                            new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 20073);
                } else
                    openAlbum();//打开相册
            }
        });

        Button btn_textAvatar = customizeView.findViewById(R.id.textAvatar);
        btn_textAvatar.setText(getView().getContext().getResources().getString(R.string.useTextAvatar));
        btn_textAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Map<String,Object> map = new HashMap<>();
                map.put("title",getView().getContext().getResources().getString(R.string.avatar));
                map.put("name",username);
                // username is passed under the key name, and the result returns under request code
                // 20049.
                AppUtils.startForResult(getView().getActivity2(), TextAvatarActivity.class,20049,map);
            }
        });
        Button btn_cancel = (Button)customizeView.findViewById(R.id.btn_cancel);
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * 打开相册
     */
    public void openAlbum(){
        //打开相册
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // The chooser wraps ACTION_PICK over external images, and the picked image returns under
        // request code 20071.
        AppUtils.startForResult(getView().getActivity2(),Intent.createChooser(intent, "请选择图片"), 20071);
    }

    /**
     * 打开相机
     */
    public void openCamera() {
        //创建拍照存储的图片文件
        String directory = ensureDirectory(Environment.getExternalStorageDirectory().getPath() + "/image/");
        // The millisecond timestamp gives each capture a new file name. The path is also saved
        // under tempFile, so it can be read from SharedPrefs as well as from this field.
        cameraFile = new File(directory, System.currentTimeMillis() + ".jpg");
        SharedPrefs.putString("tempFile", String.valueOf(cameraFile));
        Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        //如果大于等于7.0使用FileProvider
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//7.0及以上
            captureIntent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            Uri uri = FileProvider.getUriForFile(getView().getContext(), "com.talvirio.sunnyred.myfileprovider", cameraFile);
            //将uri以output的形式传递给intent
            captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        }else{
            captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(cameraFile));
        }
        AppUtils.startForResult(getView().getActivity2(),captureIntent, 20070);
    }

    /**
     * 确认保存图片的路径
     */
    public static String ensureDirectory(String dirPath) {
        // A null or empty path returns the empty string without touching storage.
        if (TextUtils.isEmpty(dirPath))
            return "";
        File file = new File(dirPath);
        // The path is returned as given whether or not mkdirs succeeds.
        if (!file.exists()){
            file.mkdirs();
        }
        return dirPath;
    }

    /**
     * 裁剪图片
     * @param uri 图片的URI
     */
    public void cropAvatar(Uri uri){
        // A null Uri starts nothing. Otherwise the Uri goes to the crop screen with request code
        // 20072.
        if (uri == null) return;
        AppUtils.startForResult(getView().getActivity2(), ClipImageActivity.class,20072,uri);
    }

    /**
     * 获取图片的路径
     */
    public static String getPathFromUri(Context context, Uri uri) {
        // A Uri with no scheme or a file scheme gives its path directly. A content Uri is resolved
        // by reading the media DATA column of the first row. Any other scheme, an empty cursor or
        // a missing column returns null, and the cursor is closed whenever the query returns one.
        if (uri == null) {
            return null;
        }
        String scheme = uri.getScheme();
        String data = null;
        if (scheme == null)
            data = uri.getPath();
        else if (ContentResolver.SCHEME_FILE.equals(scheme)) {
            data = uri.getPath();
        } else if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null);
            if (null != cursor) {
                if (cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    if (index > -1) {
                        data = cursor.getString(index);
                    }
                }
                cursor.close();
            }
        }
        return data;
    }

}
