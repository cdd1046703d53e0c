/*
 * Builds an invitation poster screen: it registers with the WeChat SDK, shows the avatar or a
 * nickname placeholder, a coloured slogan and the eight-character invite code fetched from the
 * server, and keeps a bundled image for a full-screen preview. Save and share both hide the back,
 * save and share controls and show the logo, draw the whole layout into a bitmap, and then restore
 * the controls, so the captured picture carries the logo instead of the buttons. Save writes a PNG
 * under DCIM and asks the media scanner to index it. Share sends the bitmap to a WeChat chat. The
 * registration and refresh receiver set up in initData are released in onDestroy.
 */
package com.talvirio.sunnyred.activity.mypage;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;

import app.executor.ApiClient;
import app.executor.HttpClient;
import app.util.AppUtils;
import app.ui.gallery.BigPictureDialog;
import app.util.MediaHelper;
import app.util.SharedPrefs;
import app.executor.HttpCallback;
import app.mvp.LoadingView;
import androidx.annotation.Keep;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.talvirio.sunnyred.BaseActivity;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.databinding.ActivityInviteColleagueBinding;
import com.talvirio.sunnyred.mvp.entity.InviteCodeModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * 邀请同事页面逻辑
 */
@Keep
public class InviteColleagueActivity extends BaseActivity<ActivityInviteColleagueBinding> implements LoadingView {
  /**
   * Holds the stored avatar file id. It is sent to the download endpoint and also handed to the
   * image loader.
   */
  public String avatarUrl = "";
  /**
   * Read before loadAvatar runs, so every placeholder branch there has the name to show.
   */
  public String nickName = "";

  public MediaHelper mediaHelper;
  public ApiClient client;

  @Override
  public int getLayoutId() {
    return R.layout.activity_invite_colleague;
  }

  public List<String> imagePaths = new ArrayList<>();

  @Override
  public void initData() {
    // Must run first: the share listener and onDestroy both use wxApi, which is created here.
    registerWxApi();
    // Created before loadAvatar and loadInviteCode, because both send their requests through it.
    client = new ApiClient(this);
    // 获取昵称
    nickName = SharedPrefs.getString("userNickName", "");
//    如果有头像显示头像没有的话显示昵称
    loadAvatar();
    showSlogan();
    loadInviteCode();
    Bitmap bitmap = BitmapFactory.decodeResource(activityContext.getResources(), R.drawable.wechat);
    //Uri.parse（String uriString)转换为uri对象
    String insertedPath = MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, null, null);//返回的就是你保存图片的uri
    // The previewer takes string paths, so the content URI is stored as text; the list holds only
    // this one image, hence index 0 below. A failed insert leaves the list empty.
    if (insertedPath != null) {
      Uri uri = Uri.parse(insertedPath);
      imagePaths.add(String.valueOf(uri));
    }
    binding.weChat.setOnClickListener(v -> {
      BigPictureDialog helper = new BigPictureDialog(this);//第一步初始化
      helper.showUrls(imagePaths, 0);//当前预览的图片路径和第几个需要显示
      helper.show();//开启预览
    });

    binding.left.setOnClickListener(v -> {
      finish();
    });
    binding.save.setOnClickListener(v -> {
      // The controls are hidden before the layout is drawn, so the saved image shows the logo and
      // none of the buttons.
      hideActionButtons();
      // The result is set and success shown only when the poster was written; a refused write
      // says so.
      if (saveLayoutToGallery(binding.wholeLayout)) {
        setResult(RESULT_OK);
        AppUtils.showToast("图片保存成功");
      } else {
        AppUtils.showToast("保存失败");
      }
      // Runs whether the save succeeded or failed, so the screen always gets its controls back.
      showActionButtons();
    });
    binding.share.setOnClickListener(v -> {
      // Checked before anything is hidden, so a missing client leaves the screen unchanged.
      if (!wxApi.isWXAppInstalled()) {
        AppUtils.showToast("您还未安装微信客户端");
        return;
      }
      hideActionButtons();
      shareLayoutToWeChat(binding.wholeLayout);
      // The capture and sendReq finish inside shareLayoutToWeChat, so the controls can be restored
      // straight after.
      showActionButtons();
    });
  }

  @Override
  public void initView() {

  }

  private void hideActionButtons() {
    binding.save.setVisibility(View.GONE);
    binding.share.setVisibility(View.GONE);
    binding.left.setVisibility(View.GONE);
    binding.logo.setVisibility(View.VISIBLE);
  }

  private void showActionButtons() {
    binding.save.setVisibility(View.VISIBLE);
    binding.share.setVisibility(View.VISIBLE);
    binding.left.setVisibility(View.VISIBLE);
    binding.logo.setVisibility(View.GONE);
  }
  /**
   * The same id is used to create the API, to register, and to register again from the refresh
   * receiver.
   */
  public static final String WX_APP_ID = "YOUR_WECHAT_APP_ID";
  public IWXAPI wxApi;
  public BroadcastReceiver wxReceiver;
  // 注册微信API
  private void registerWxApi() {
    // 初始化微信API，替换为你的AppID
    wxApi = WXAPIFactory.createWXAPI(this, WX_APP_ID, true);
    // Registering the app with WeChat is required before sendReq can hand a message to the client.
    wxApi.registerApp(WX_APP_ID);
    // WeChat broadcasts this action when it refreshes, and registering again keeps the app known
    // to it; this receiver is unregistered in onDestroy.
    wxReceiver = new BroadcastReceiver() {
      @Override
      public void onReceive(Context context, Intent intent) {
        // 将该app注册到微信
        wxApi.registerApp(WX_APP_ID);
      }
    };
    registerReceiver(wxReceiver, new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));
  }

  private void loadAvatar() {
    avatarUrl  = SharedPrefs.getString("userAvatar", "");
    // The download call only tests whether a file exists. An empty body means there is no avatar;
    // any other body counts as one, and the picture is then loaded from avatarUrl itself.
    if (avatarUrl != null) {
      Map<String, String> parmas = new HashMap<>();
      parmas.put("fileId", avatarUrl);
      parmas.put("isDownload", "0");
      client.request("/file/fileoperation/download", parmas, new HttpCallback() {
        @Override
        public void onSuccess(String body) {

          // Only an exactly empty body selects the nickname placeholder.
          if ("".equals(body)) {
            // 没有头像的,显示用户名
            binding.head.setVisibility(View.GONE);
            binding.headDefault.setVisibility(View.VISIBLE);
            binding.headDefault.setText(nickName);
          } else {
            // 有头像的
            binding.head.setVisibility(View.VISIBLE);
            binding.headDefault.setVisibility(View.GONE);
            AppUtils.loadImage(activityContext, avatarUrl, binding.head);
          }
        }
        @Override
        public void onFailure(Call call, IOException e) {
          // 无头像
          binding.head.setVisibility(View.GONE);
          binding.headDefault.setVisibility(View.VISIBLE);
          binding.headDefault.setText(nickName);
        }
      });
    } else {
      // 无头像, 显示昵称占位
      binding.head.setVisibility(View.GONE);
      binding.headDefault.setVisibility(View.VISIBLE);
      binding.headDefault.setText(nickName);
    }
  }


  private void showSlogan() {
    // The slogan is built as nickname + invites text + renter name. For example, a 2-character
    // nickname and a 5-character invites string put the renter name at index 7.
    String rentname = AppUtils.getLoginInfo().getData().getNickName();
    String invites = getResources().getString(R.string.invites);
    String rentinf= AppUtils.getLoginInfo().getData().getRenterinf().getRentname();
    String slogan = rentname + invites + rentinf;
    binding.slogan.setText(slogan);
    // This is where the renter name begins in the slogan. It is the start of the coloured span.
    int startIndex = rentname.length() + invites.length();
// 创建 SpannableString 对象并设置样式
    SpannableString spannableString = new SpannableString(binding.slogan.getText().toString());
    ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#3A83F8"));
    // The span runs from startIndex to the end of the text, so only the renter name is coloured
    // blue.
    spannableString.setSpan(colorSpan, startIndex, binding.slogan.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
// 设置到 TextView
    binding.slogan.setText(spannableString);

  }

  private void loadInviteCode() {
    Map<String, String> params = new HashMap<>();
    client.request("/base/inviteCode/my", params, new HttpCallback() {
      @Override
      public void onSuccess(String body) {
        String code = "";
        InviteCodeModel model = AppUtils.parseJson(body, InviteCodeModel.class);
        if (null != model && model.getCode() == HttpClient.SUCCESS_CODE) {
          if (null != model.getData()) {
            code = model.getData().getInviteCode();
            // Only an 8-character code is split into the boxes No1 to No8, one character each. For
            // a code of any other length, the boxes keep their current text.
            if (code.length() == 8) {
              binding.No1.setText(code.substring(0, 1));
              binding.No2.setText(code.substring(1, 2));
              binding.No3.setText(code.substring(2, 3));
              binding.No4.setText(code.substring(3, 4));
              binding.No5.setText(code.substring(4, 5));
              binding.No6.setText(code.substring(5, 6));
              binding.No7.setText(code.substring(6, 7));
              binding.No8.setText(code.substring(7, 8));
            }
          }
        } else if (null != model && model.getCode() == HttpClient.RELOGIN_CODE) {
          // The server asked for a new login, so the inherited onRefresh2 handles it.
          onRefresh2();
        } else if (null != model){
          // Any other code shows the server's message; a null message gives an empty toast. An
          // unparsable body shows nothing.
          AppUtils.showToast(model.getMessage() == null ? "" : model.getMessage());
        }
      }

      @Override
      public void onFailure(Call call, IOException e) {
        AppUtils.showToast(e.getMessage());
      }
    });
  }


  @Override
  public void initListeners() {

  }

  @Override
  public void showLoading() {

  }

  @Override
  public void hideLoading() {

  }

  /**
   * Returns whatever saveBitmapToGallery returns. The layout must already be laid out, because
   * Bitmap.createBitmap rejects a width or height of 0.
   */
  public boolean saveLayoutToGallery(LinearLayout layout) {
    // 获取该 LinearLayout 的宽高
    int width = layout.getWidth();
    int height = layout.getHeight();

    // 创建一个新的 Bitmap 存放绘制后的内容
    Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(bitmap);

    // 使用 Canvas 绘制 LinearLayout; measured first at its own size, so the views just hidden or
    // shown are laid out anew
    layout.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
    layout.layout(0, 0, width, height);
    layout.draw(canvas);

    // 等比例缩放保存
    Matrix matrix = new Matrix();
    matrix.postScale(1f, 1f);  // 这里比例为 1:1，可以根据需要调整
    // With a scale of 1 the copy has the same size as the drawn bitmap.
    bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);

    // 保存到相册
    Date date = new Date(System.currentTimeMillis());
    // The name comes from Date.toString, which has seconds precision. Two saves within the same
    // second give the same name, and the second file replaces the first.
    String picName = date + ".png";  // 保存为 PNG 格式
    return saveBitmapToGallery(bitmap, picName);
  }

  public boolean saveBitmapToGallery(Bitmap bitmap, String picName) {
    // The target is the DCIM folder at the root of external storage.
    String gallery = Environment.getExternalStorageDirectory().getPath() + "/DCIM/";  // 存储路径
    String filePath = gallery + picName;  // 拼接完整路径

    File file = new File(filePath);

    // 如果文件已存在，删除原文件
    if (file.exists()) {
      file.delete();
    }

    FileOutputStream fos = null;
    try {
      fos = new FileOutputStream(file);
      // 保存图片
      boolean compress = bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
      if (compress) {
        fos.flush();
        fos.close();
      }
    } catch (IOException e) {
      e.printStackTrace();
      return false;
    }

    // 通知相册更新
    Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
    Uri uri = Uri.fromFile(file);
    intent.setData(uri);
    activityContext.sendBroadcast(intent);
    return true;
  }

  /**
   * Draws the layout exactly as saveLayoutToGallery does, but sends the bitmap to WeChat instead
   * of writing a file.
   */
  public void shareLayoutToWeChat(LinearLayout layout) {
    // 获取该 LinearLayout 的宽高
    int width = layout.getWidth();
    int height = layout.getHeight();

    // 创建一个新的 Bitmap 存放绘制后的内容
    Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(bitmap);

    // 使用 Canvas 绘制 LinearLayout; measured first at its own size, so the views just hidden or
    // shown are laid out anew
    layout.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
    layout.layout(0, 0, width, height);
    layout.draw(canvas);

    // 等比例缩放保存
    Matrix matrix = new Matrix();
    matrix.postScale(1f, 1f);  // 这里比例为 1:1，可以根据需要调整
    bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);

    // 分享给微信好友
    WXImageObject imageObject = new WXImageObject(bitmap);
    WXMediaMessage message = new WXMediaMessage();
    message.mediaObject = imageObject;

    SendMessageToWX.Req req = new SendMessageToWX.Req();
    req.transaction = "img";
    req.message = message;
    req.scene = SendMessageToWX.Req.WXSceneSession;  // 分享到微信会话
    // The request is handed to the WeChat client. No result is examined here.
    wxApi.sendReq(req);
  }
  // 在 Activity 销毁时注销微信注册
  @Override
  public void onDestroy() {
    super.onDestroy();
    // Unregistering here pairs with registerApp and registerReceiver in registerWxApi.
    wxApi.unregisterApp();
    unregisterReceiver(wxReceiver);
  }

}
