/*
 * Builds the signed-in user's profile page, with name, mobile, avatar, company name, four module
 * counters and a menu list, and drives the dialogs for completing a missing name and gender,
 * changing the avatar, choosing or joining an enterprise, and showing an official-account image.
 * initView3 inflates the dialogs and reads cached values from SharedPrefs. initData registers with
 * EventBus and asks MinePresenter to load the avatar, app list, invite audits and provider count,
 * and initListener wires the clicks. Server replies come back through the view callbacks, keyed by
 * request path in showToast and onError2. Avatar changes chain camera or album, then
 * ClipImageActivity, then upload, all through onActivityResult; onResume and EventBus code 102
 * repeat the refresh.
 */
package com.talvirio.sunnyred.mvp.view.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import app.dialog2.UploadProgressDialog;
import app.executor.HttpClient;
import app.mvp.ViewContracts;
import app.presenter.MinePresenter;
import app.share.event.EventBusHelper;
import app.share.event.EventMessage;
import app.util.AppUtils;
import app.util.SharedPrefs;
import app.util.Initializer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.adapter.MinePageAdapter;
import com.talvirio.sunnyred.databinding.FragmentMineBinding;
import com.talvirio.sunnyred.mvp.basemvp.BasicFragment;
import com.talvirio.sunnyred.mvp.entity.App;
import com.talvirio.sunnyred.mvp.entity.AppList;
import com.talvirio.sunnyred.mvp.entity.EmployeeReviewModel;
import com.talvirio.sunnyred.mvp.entity.FileUploadEntity;
import com.talvirio.sunnyred.mvp.entity.UserInfo;
import com.talvirio.sunnyred.mvp.view.activity.ClipImageActivity;
import com.talvirio.sunnyred.mvp.view.activity.CreateEnterpriseActivity;
import com.talvirio.sunnyred.mvp.view.activity.InviteColleagueActivity;
import com.talvirio.sunnyred.mvp.view.activity.JoinEnterpriseActivity;
import com.talvirio.sunnyred.mvp.view.activity.PersonalInfoActivity;
import com.talvirio.sunnyred.mvp.view.activity.SystemAvatarActivity;
import com.talvirio.sunnyred.mvp.view.activity.TenantActivity;
import com.talvirio.sunnyred.mvp.view.activity.TextAvatarActivity;
import com.talvirio.sunnyred.mvp.view.activity.WebActivity;
import com.talvirio.sunnyred.mvp.view.customview.CurrencyDialog;
import com.talvirio.sunnyred.widget.CircleImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Also acts as the HttpClient.UploadListener handed to the presenter's avatar uploads, so upload
 * progress arrives in onProgress.
 */
public class MineFragment extends BasicFragment<FragmentMineBinding ,MinePresenter> implements ViewContracts.MineView , HttpClient.UploadListener {
    public MinePageAdapter minePageAdapter;
    /**
     * Gender code sent to the presenter: "1" for the man button, "2" for the woman button; starts
     * at "1" until the radio group reports a change.
     */
    public String sexValue = "1";
    public String nickName;
    public CircleImageView headImage;
    public LinearLayout closeLayout;
    public EditText nameEdit;
    public Button nextButton;
    public RadioGroup sexGroup;
    public View completeInfoView;
    public CurrencyDialog completeInfoDialog;
    public View editAvatarView;
    public CurrencyDialog editAvatarDialog;
    public Button takePhotoButton;
    public Button loadAlbumButton;
    public Button cancelButton;
    public Button textAvatarButton;
    public Button defaultAvatarButton;

    /**
     * Set each time the camera is launched and read again in onActivityResult for request 20070,
     * so it must survive until the camera returns.
     */
    public File photoFile;
    /**
     * Both flags start false in initData and are switched to true only by the app-list reply in
     * showToast; the counter clicks pass them to openModuleWeb.
     */
    public Boolean customerEnabled;
    public Boolean businessEnabled;
    public View subscribeView;
    public CurrencyDialog subscribeDialog;
    public TextView okTextView;

    public View selectEnterpriseView;
    public CurrencyDialog selectEnterpriseDialog;
    public TextView createTextView;
    public TextView joinTextView;
    public TextView closeTextView;
    public UploadProgressDialog progressDialog;
    public ImageView officialAccountImage;

    @Override
    public int getLayoutId3() {
        return R.layout.fragment_mine;
    }

    @Override
    public void initView3() {
        nickName = SharedPrefs.getString("userNickName", "");
        // One progress dialog is reused for every upload; onProgress dismisses it when an upload
        // reports done.
        progressDialog = new UploadProgressDialog(getContext(), false);
        //补充信息
        completeInfoView = AppUtils.inflate(getContext(), R.layout.view_complete_info);
        // Each popup is inflated once here and reused on every show, so its child views are looked
        // up only once, right below.
        completeInfoDialog = new CurrencyDialog(getContext(), completeInfoView);
        completeInfoDialog.setView(new EditText(getActivity().getApplicationContext()));
        headImage = completeInfoView.findViewById(R.id.head);
        closeLayout = completeInfoView.findViewById(R.id.closeLayout);
        nameEdit = completeInfoView.findViewById(R.id.name);
        nextButton = completeInfoView.findViewById(R.id.next);
        sexGroup = completeInfoView.findViewById(R.id.sex);
        //不属于任何企业
        selectEnterpriseView = AppUtils.inflate(getContext(), R.layout.view_select_enterprise);
        selectEnterpriseDialog = new CurrencyDialog(getContext(), selectEnterpriseView);
        closeTextView = selectEnterpriseView.findViewById(R.id.close);
        createTextView = selectEnterpriseView.findViewById(R.id.create);
        joinTextView = selectEnterpriseView.findViewById(R.id.join);
        //修改头像
        editAvatarView = AppUtils.inflate(getContext(), R.layout.view_dialog_edit_avatar);
        editAvatarDialog = new CurrencyDialog(getContext(), editAvatarView);
        takePhotoButton = (Button)editAvatarView.findViewById(R.id.btn_deliver);
        takePhotoButton.setText(getResources().getString(R.string.takePhoto));
        loadAlbumButton = (Button)editAvatarView.findViewById(R.id.btn_diy);
        loadAlbumButton.setText(getResources().getString(R.string.loadFromAlbum));
        textAvatarButton = editAvatarView.findViewById(R.id.textAvatar);
        textAvatarButton.setText(getResources().getString(R.string.useTextAvatar));
        defaultAvatarButton = editAvatarView.findViewById(R.id.defaultAvatar);
        cancelButton = (Button)editAvatarView.findViewById(R.id.btn_cancel);
        //关注公众号dialog
        subscribeView = AppUtils.inflate(getContext(), R.layout.dialog_subscribe);
        subscribeDialog = new CurrencyDialog(getContext(), subscribeView);
        officialAccountImage = subscribeView.findViewById(R.id.officialAccount);
        okTextView = subscribeView.findViewById(R.id.ok);
        okTextView.setBackground(AppUtils.createShapeDrawable(60.0F, 1, "#DFDFDF", "#ffffff"));

        // The bold face is loaded from assets on every initView3 and applied only to the four
        // counter numbers.
        Typeface typeFace = Typeface.createFromAsset(getHostActivity().getAssets(), "din_bold.ttf");
        binding.customerCount.setTypeface(typeFace);
        binding.contractCount.setTypeface(typeFace);
        binding.projectCount.setTypeface(typeFace);
        binding.receivableAmount.setTypeface(typeFace);

        // Shows cached name and mobile at once, before any network reply; refreshUserInfo sets the
        // name again later.
        binding.userName.setText(SharedPrefs.getString("userNickName", ""));
        binding.mobile.setText(SharedPrefs.getString("userMobile", ""));
    }

    @Override
    public void initData() {
        // Top padding is the cached status-bar height plus 15; with nothing cached this gives 55 +
        // 15 = 70.
        binding.topLayout.setPadding(0, SharedPrefs.getInt("STATUS_HEIGHT", 55)+15, 0, 0);
        // Reset before the app list is requested so that counter taps report the modules as
        // disabled until the reply enables them.
        customerEnabled = businessEnabled = false;
        binding.infoCard.setBackground(AppUtils.createShapeDrawable(40.0F, 0, "#ffffff", "#ffffff"));
        Initializer.init(getContext());
        // Paired with the unregister in onDestroy; eventBus below receives the messages.
        EventBusHelper.register(this);
        presenter.setGenderIcon(SharedPrefs.getString("userSex", ""));
        refreshUserInfo();
        minePageAdapter = new MinePageAdapter(R.layout.activity_mine_page_item);
        AppUtils.initRecyclerView(binding.recyclerView, minePageAdapter, 1);
        // The menu entries come from the presenter; addServiceApp and refreshEnterprise later
        // replace slots 2 and 0 in this list.
        minePageAdapter.setNewData(presenter.getMenus());
        presenter.loadInviteAudits();
        presenter.loadProviderCount();
    }

    @Override
    public MinePresenter createPresenter() {
        return new MinePresenter();
    }

    @Override
    public Dialog getDialog() {
        return null;
    }

    @Override
    public void initListener() {
        closeTextView.setOnClickListener(view -> selectEnterpriseDialog.dismiss());
        // The enterprise dialog is dismissed before each navigation so it is not left open behind
        // the new screen.
        createTextView.setOnClickListener(view -> {
            selectEnterpriseDialog.dismiss();
            AppUtils.startActivity(getContext(), CreateEnterpriseActivity.class);
        });
        joinTextView.setOnClickListener(view -> {
            selectEnterpriseDialog.dismiss();
            AppUtils.startActivity(getContext(), JoinEnterpriseActivity.class);
        });

        // Tapping the avatar inside the complete-info dialog opens the avatar dialog on top of it.
        headImage.setOnClickListener(view -> {
            editAvatarDialog.show();
        });

        // The name is required: a non-empty value is sent together with the current sexValue and
        // the dialog closes, while an empty one only shows a toast and leaves the dialog open.
        nextButton.setOnClickListener(view -> {
            if (!TextUtils.isEmpty(nameEdit.getText().toString())) {
                presenter.updateNickNameAndSex(nameEdit.getText().toString(),sexValue);
                completeInfoDialog.dismiss();
            } else {
                AppUtils.showToast("请输入姓名");
            }
        });
        closeLayout.setOnClickListener(view -> completeInfoDialog.dismiss());
        // Each change is pushed to the server at once, separately from the next button. Once this
        // listener is set, sexGroup.check in refreshUserInfo also fires it whenever the checked
        // button changes.
        sexGroup.setOnCheckedChangeListener((radioGroup, i) -> {
            if (i == R.id.man) {
                sexValue = "1";
                presenter.updateSex(sexValue);
            } else if (i == R.id.woman) {
                sexValue = "2";
                presenter.updateSex(sexValue);
            }
        });

        takePhotoButton.setOnClickListener(v -> {
            editAvatarDialog.dismiss();
            // The file name is the current time in milliseconds, so a launch at millis 1234
            // targets ".../image/1234.jpg" under external storage.
            photoFile = new File(Environment.getExternalStorageDirectory().getPath() + "/image/", System.currentTimeMillis() + ".jpg");
            Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                intent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                Uri fileUri = FileProvider.getUriForFile(getActivity(), "com.talvirio.sunnyred.myfileprovider", photoFile);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
            } else {
                intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile));
            }
            // The camera writes to photoFile and returns no data; onActivityResult picks the file
            // up under code 20070.
            startActivityForResult(intent, 20070);
            getActivity().overridePendingTransition(R.anim.in_from_right, R.anim.anim_no);
        });

        loadAlbumButton.setOnClickListener(v -> {
            // The picker returns the chosen image's Uri in the result intent, read under code
            // 20071.
            startActivityForResult(Intent.createChooser(new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI), "请选择图片"), 20071);
            getActivity().overridePendingTransition(R.anim.in_from_right, R.anim.anim_no);
            editAvatarDialog.dismiss();
        });

        // The text and system avatar screens both receive the shown user name and the avatar
        // title, and both report back under code 20049.
        textAvatarButton.setOnClickListener((v) -> {
            editAvatarDialog.dismiss();
            Map<String, Object> pm = new HashMap();
            pm.put("name", binding.userName.getText().toString());
            pm.put("title", getView().getContext().getResources().getString(R.string.avatar));
            startActivityForResult(AppUtils.createIntent(getView().getContext(), TextAvatarActivity.class, pm), 20049);
        });

        defaultAvatarButton.setOnClickListener((v) -> {
            editAvatarDialog.dismiss();
            Map<String, Object> pm = new HashMap();
            pm.put("name", binding.userName.getText().toString());
            pm.put("title", getView().getContext().getResources().getString(R.string.avatar));
            startActivityForResult(AppUtils.createIntent(getView().getContext(), SystemAvatarActivity.class, pm), 20049);
        });

        cancelButton.setOnClickListener(v -> {
            editAvatarDialog.dismiss();
        });

        // The customer counter is gated by customerEnabled, while project, contract and receivable
        // all use businessEnabled.
        binding.customerLayout.setOnClickListener(view -> presenter.openModuleWeb("customer", customerEnabled));

        binding.projectLayout.setOnClickListener(view -> presenter.openModuleWeb("project", businessEnabled));

        binding.contractLayout.setOnClickListener(view -> presenter.openModuleWeb("contract", businessEnabled));

        binding.receivableLayout.setOnClickListener(view -> presenter.openModuleWeb("receivable", businessEnabled));

        binding.infoLayout.setOnClickListener(view -> AppUtils.startActivity(getActivity(), PersonalInfoActivity.class));
        //邀请同事
        binding.inviteLayout.setOnClickListener(view -> {
            // Inviting needs an organisation; without one, only a prompt to create or join one is
            // shown.
            if (AppUtils.getUserInfo().getData().isHasRenter()) {
                AppUtils.startActivity(getActivity(), InviteColleagueActivity.class);
            } else {
                AppUtils.showToast("请先创建/加入组织");
            }
        });
        //关注公众号
        binding.subscribeLayout.setOnClickListener(view -> subscribeDialog.show());
        okTextView.setOnClickListener(view -> subscribeDialog.dismiss());

        // Long-press saves a snapshot of the image view; the toast is shown as soon as the
        // presenter call returns.
        officialAccountImage.setOnLongClickListener(view -> {
            presenter.saveViewSnapshot(officialAccountImage);
            AppUtils.showToast("图片保存成功");
            return true;
        });

        // isClickAllowed drops rapid repeat taps. Entries with no target class show an
        // in-development toast. The two titled entries open WebActivity with a route key,
        // "supplier" or "saleOrder", and every other entry starts its own class.
        minePageAdapter.setOnItemClickListener((BaseQuickAdapter.OnItemClickListener) (adapter, view, position) -> {
            if(AppUtils.isClickAllowed()) {
                App app = (App) adapter.getData().get(position);
                if (app.getCls() == null) {
                    AppUtils.showToast("该功能正在开发中，敬请期待");
                }else if("服务商".equals(app.getTitle())){
                    Map<String, Object> pm = new HashMap();
                    pm.put("name", app.getTitle());
                    pm.put("url", "supplier");
                    AppUtils.startActivityWithParams(getActivity(), WebActivity.class, pm);
                }else if("委外订单".equals(app.getTitle())){
                    Map<String, Object> pm = new HashMap();
                    pm.put("name", app.getTitle());
                    pm.put("url", "saleOrder");
                    AppUtils.startActivityWithParams(getActivity(), WebActivity.class, pm);
                } else {
                    AppUtils.startActivity(getActivity(), app.getCls());
                }
            }
        });
    }

    @Override
    public View getStatusView() {
        return null;
    }

    @Override
    public void showToast(String tag, String msg) {
        // Tags are request paths. For the avatar download, a non-empty reply reloads the cached
        // avatar URL into both the page and the dialog header.
        if ("/file/fileoperation/download".equals(tag)) {
            if (!"".equals(msg)) {
                AppUtils.loadImage(getContext(), SharedPrefs.getString("userAvatar", ""), binding.avatar);
                AppUtils.loadImage(getContext(), SharedPrefs.getString("userAvatar", ""), headImage);
            }
            // A nickname still equal to the phone number counts as an incomplete profile, so the
            // complete-info dialog is shown. onError2 applies the same check when the download
            // fails.
            if (AppUtils.getUserInfo().getData().getPhone().equals(SharedPrefs.getString("userNickName", ""))) {
                completeInfoDialog.show();
            }
        }
        // Each app whose plan matches one of the two names enables its counters and requests their
        // numbers, so a reply holding both plans triggers both loads.
        if ("/market/appRegister/listofmine/android".equals(tag)) {
            AppList result = AppUtils.fromJson(msg, AppList.class);
            if (null != result) {
                if (result.getCode() == HttpClient.SUCCESS_CODE) {
                    if (null != result.getData() && result.getData().size() > 0) {
                        for (int i=0; i<result.getData().size(); i++) {
                            if ("客户关系".equals(result.getData().get(i).getPlan())) {
                                this.customerEnabled = true;
                                presenter.loadCustomerCount();
                            }
                            if ("商机立项".equals(result.getData().get(i).getPlan())) {
                                this.businessEnabled = true;
                                presenter.loadProjectTotals();
                            }
                        }
                    }
                }
                // On the re-login code the token is checked and the app list requested again,
                // which leads back into this method.
                if (result.getCode() == HttpClient.RELOGIN_CODE) {
                    presenter.checkToken();
                    presenter.loadMyAppList();
                }
            }
        }
    }

    @Override
    public void onError2(String tag, Call call, Exception e) {
        if ("/file/fileoperation/download".equals(tag) && AppUtils.getUserInfo().getData().getPhone().equals(SharedPrefs.getString("userNickName", ""))) {
            completeInfoDialog.show();
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void initView() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(this);
    }

    /**
     * Only RESULT_OK is handled, so a cancelled camera, picker or clip leaves the avatar
     * unchanged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 20070) {
                // The camera result is read from the file written to photoFile. A file Uri is
                // enough here because clipping runs inside this app.
                startClip(Uri.fromFile(photoFile));
            } else if (requestCode == 20071) {
                startClip(data.getData());
            } else if (requestCode == 20072) {
                // The clipped image is uploaded with this fragment as listener, so progress flows
                // into onProgress.
                presenter.uploadCroppedAvatar(data.getData(), this);
            } else if (requestCode == 20049) {
                // Both avatar screens return through 20049, and the upload takes the file at this
                // fixed path as a one-element list.
                String pm = "/storage/emulated/0/DCIM/avatar.png";
                List<String> list = new ArrayList<>();
                list.add(pm);
                if (list.size() > 0) {
                    presenter.uploadAvatarFiles(list, this);
                } else {
                    AppUtils.showToast(getResources().getString(R.string.uploadfail));
                }
            } else if (requestCode == 20053) {
                AppUtils.showToast("heihei");
            }
        }
    }

    @Override
    public UploadProgressDialog getProgress() {
        return progressDialog;
    }

    @Override
    public TextView getNicknameView() {
        return binding.userName;
    }

    /**
     * The presenter fills the counters through these getters: title goes to the customer count,
     * count to the project count, mobile to the contract count and amount to the receivable
     * amount.
     */
    @Override
    public TextView getTitleView() {
        return binding.customerCount;
    }

    @Override
    public TextView getCountView() {
        return binding.projectCount;
    }

    @Override
    public TextView getMobileView() {
        return binding.contractCount;
    }

    @Override
    public TextView getAmountView() {
        return binding.receivableAmount;
    }

    @Override
    public void onEmployeeReviewLoaded(List<EmployeeReviewModel.Result.Record> records) {
        // Any pending review record marks the tenant menu entry; an empty list clears the mark.
        if (records.size() > 0) {
            refreshEnterprise(true);
        } else {
            refreshEnterprise(false);
        }
    }

    @Override
    public void addServiceApp(int total) {
        // Replaces menu slot 2 with the service-provider entry carrying the count from the server.
        minePageAdapter.setData(2, new App(R.drawable.service_provider, WebActivity.class, 1, "服务商", total));
    }

    @Override
    public void onProgress(long current, long total, boolean done) {
        // Every progress tick is broadcast as a FileUploadEntity, so other subscribers can follow
        // the upload; on done the dialog is closed.
        EventBus.getDefault().post(new FileUploadEntity(current, total, done));
        if(done){
            progressDialog.dismiss();
            showLoading();
        }
    }

    /**
     * Sets the radio button from the cached gender, where anything but "1" selects woman, then
     * reloads the avatar and the app list.
     */
    private void refreshUserInfo() {
        binding.userName.setText(SharedPrefs.getString("userNickName", ""));
        presenter.loadAvatar();
        if ("1".equals(SharedPrefs.getString("userSex", ""))) {
            sexGroup.check(R.id.man);
        } else {
            sexGroup.check(R.id.woman);
        }
        //加载我的应用
        presenter.loadMyAppList();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBus(EventMessage msg) {
        // Code 102 repeats the onResume refresh of gender icon, user info and invite audits.
        if (msg.getCode() == 102) {
            presenter.setGenderIcon(SharedPrefs.getString("userSex", ""));
            refreshUserInfo();
            presenter.loadInviteAudits();
        }
    }

    public void startClip(Uri uri) {
        // A null Uri ends the chain here, and no clipping screen is opened.
        if (uri == null) {
            return;
        }
        Intent intent = new Intent(getActivity(), ClipImageActivity.class);
        intent.setData(uri);
        // The clipped result returns under 20072 and is uploaded from onActivityResult.
        startActivityForResult(intent, 20072);
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.setGenderIcon(SharedPrefs.getString("userSex", ""));
        refreshUserInfo();
        presenter.loadInviteAudits();
    }

    /**
     * Only when the cached "info" JSON parses, has a renter name, the user is logged in and
     * hasRenter is true is slot 0 replaced by the tenant entry, flagged with isNotification. The
     * company label is then set, and replaced by the no-organisation text when the department name
     * is empty.
     */
    private void refreshEnterprise(boolean isNotification) {
        String result = SharedPrefs.getString("info", "");
        if (!TextUtils.isEmpty(result)) {
            UserInfo mainInfo = AppUtils.fromJson(result, UserInfo.class);
            if (null != mainInfo) {
                String m = mainInfo.getData().getRenterinf().getRentname();
                if (!TextUtils.isEmpty(m) && AppUtils.isLoggedIn()) {
                    UserInfo resultInfo = AppUtils.fromJson(SharedPrefs.getString("info", ""), UserInfo.class);
                    if (resultInfo.getData().isHasRenter()) {
                        if (isNotification) {
                            minePageAdapter.setData(0, new App(R.drawable.tenant, TenantActivity.class, presenter.getCompanyName(), true));
                        } else {
                            minePageAdapter.setData(0, new App(R.drawable.tenant, TenantActivity.class, presenter.getCompanyName(), false));
                        }
                        String companyName = presenter.getCompanyName();
                        minePageAdapter.notifyDataSetChanged();
                    }
                }
            }
        }
        if (null != AppUtils.getUserInfo() && null != AppUtils.getUserInfo().getData()) {
            binding.companyName.setText(presenter.getCompanyName());
        }
        // Runs after the label is set above, so an empty department name always wins over the
        // company name.
        if (null != AppUtils.getUserInfo() && null != AppUtils.getUserInfo().getData() && TextUtils.isEmpty(AppUtils.getUserInfo().getData().getDeptName())) {
            binding.companyName.setText("暂无企业/组织");
        }
    }
}
