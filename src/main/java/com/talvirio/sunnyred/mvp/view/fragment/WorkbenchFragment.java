/*
 * Drives the business workbench screen: a banner carousel, a grid of app menu entries, a to-do
 * task list, the company header, a join/create dialog for users without a renter, and
 * business-card OCR scanning. The presenter loads banners, apps, tasks and renter info and answers
 * through the view-contract callbacks, which fill the shared bannerBitmaps list and the two
 * adapters. Taps on menu entries, tasks, the scan button and the company header either show the
 * dialog or launch screens, many with request codes that onActivityResult turns back into reloads.
 * initView3 must build the dialog before initListener wires its buttons, and onResume needs the
 * DAO that initData creates.
 */
package com.talvirio.sunnyred.mvp.view.fragment;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.executor.HttpClient;
import app.mvp.ViewContracts;
import app.localstore.AppDao;
import app.presenter.AppListPresenter2;
import app.util.SharedPrefs;
import app.util.AppUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.adapter.DealtWithAdapter;
import com.talvirio.sunnyred.adapter.MenuAdapter;
import com.talvirio.sunnyred.databinding.FragmentWorkBenchBinding;
import com.talvirio.sunnyred.mvp.basemvp.BasicFragment;
import com.talvirio.sunnyred.mvp.entity.AppList;
import com.talvirio.sunnyred.mvp.entity.BannerModel;
import com.talvirio.sunnyred.mvp.entity.RenterInfo;
import com.talvirio.sunnyred.model.TaskList;
import com.talvirio.sunnyred.mvp.entity.UserInfo;
import com.baidu.ocr.ui.camera.CameraActivity;
import lib.common.core.ocr.RecognizeService;
import com.talvirio.sunnyred.mvp.view.activity.AppActivity;
import com.talvirio.sunnyred.mvp.view.activity.BossJiaoBanDetailActivity;
import com.talvirio.sunnyred.mvp.view.activity.BossJiaoBanMainActivity;
import com.talvirio.sunnyred.mvp.view.activity.CheckCompanyInfoActivity;
import com.talvirio.sunnyred.mvp.view.activity.CreateEnterpriseActivity;
import com.talvirio.sunnyred.mvp.view.activity.DistributorActivity;
import com.talvirio.sunnyred.mvp.view.activity.JoinEnterpriseActivity;
import com.talvirio.sunnyred.mvp.view.activity.LinkCustomerActivity;
import com.talvirio.sunnyred.mvp.view.activity.WebActivity;
import com.talvirio.sunnyred.mvp.view.customview.CurrencyDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

//业务工作台
public class WorkbenchFragment extends BasicFragment<FragmentWorkBenchBinding, AppListPresenter2> implements ViewContracts.WorkbenchView {

    public MenuAdapter menuAdapter;//菜单列表adapter
    public DealtWithAdapter dealtWithAdapter; //待办列表adapter
    public boolean dialogInitialized = false;
    /**
     * Created in initData and queried on every onResume, so initData has to have run before the
     * first resume.
     */
    public AppDao taskPresenter;
    public View dialogView;
    public Button joinButton;
    public Button createButton;

    /**
     * Built once in initView3 and shown when a scan or menu tap finds the user has no renter; its
     * join and create buttons dismiss it before navigating.
     */
    public CurrencyDialog currencyDialog;
    /**
     * Shared page list for the banner: every downloaded image and every showDefaultBanner call
     * appends to it, and the banner is reset to the whole list each time, so the number of pages
     * grows as loads finish.
     */
    public List<Bitmap> bannerBitmaps;
    
    @Override
    public int getLayoutId3() {
        return R.layout.fragment_work_bench;
    }
    
    @Override
    public void initView3() {
        // 初始化dialog
        dialogView = AppUtils.inflateView(getActivity(), R.layout.view_dialog_unregister);
        currencyDialog = new CurrencyDialog<>(getActivity(), dialogView);
        // The buttons are looked up here so initListener can attach handlers; initListener
        // dereferences them directly, so it relies on this method having run first.
        createButton = dialogView.findViewById(R.id.create);
        joinButton = dialogView.findViewById(R.id.join);
        dialogInitialized = true;
    }

    @Override
    public void initData() {
        // The stored status-bar height, or 55 if none was saved, minus 15 becomes the header's top
        // padding in pixels; for example 55 gives 40.
        int statusHeight = SharedPrefs.getInt("STATUS_HEIGHT", 55);
        binding.top.setPadding(0, statusHeight - 15, 0, 0);
        binding.banner.setBannerPageClickListener((bannerView, position) -> {

        });
        // Banner images are filled in later by the show*Banners callbacks, or by the built-in
        // image when onError2 reports a failed request.
        presenter.loadBanner();

        taskPresenter = new AppDao(getActivity());
        bannerBitmaps = new ArrayList<>();

        //设置菜单列表
        menuAdapter = new MenuAdapter(getActivity(), R.layout.fragment_app_menu, new ArrayList<>());
        AppUtils.setupRecycler(binding.appList, menuAdapter, 4, 1);

        //设置待办列表
        dealtWithAdapter = new DealtWithAdapter(R.layout.item_todo, new ArrayList<>());
        AppUtils.setupRecycler(binding.todoList, dealtWithAdapter, 1);
        
        int workbenchFlag = SharedPrefs.getInt("WORKBENCH_FLAG", -1);
        if (SharedPrefs.getInt("WORKBENCH_FLAG", -1) == 101) {

        } else {

        }

        // With WORKBENCH_FLAG at 101 apps and tasks are not loaded here; onResume loads them
        // through clearFlag, but only once the DAO reports no flagged rows for the current user.
        if (SharedPrefs.getInt("WORKBENCH_FLAG", -1) != 101) {
            presenter.loadApps();
            presenter.loadTasks();
        }
        presenter.loadRenterInfo();
        
        // dialog已在initView3中初始化
    }

    @Override
    public AppListPresenter2 createPresenter() {
        return new AppListPresenter2(getContext());
    }

    @Override
    public Dialog getDialog() {
        return null;
    }

    @Override
    public void initListener() {
        binding.addButton.setOnClickListener(v -> AppUtils.startActivity(getActivity(), CreateEnterpriseActivity.class));

        // 公司logo点击事件
        binding.companyIcon.setOnClickListener(v -> {
            UserInfo info = AppUtils.getUserInfo();
            if (info != null && info.getData() != null && info.getData().isHasRenter()) {
                Intent intent = new Intent(getView().getContext(), CheckCompanyInfoActivity.class);
                startActivityForResult(intent, 20079);
                getActivity().overridePendingTransition(R.anim.in_from_right, R.anim.anim_no);
            } else {
                AppUtils.startActivity(getActivity(), CreateEnterpriseActivity.class);
            }
        });

        // 企业点击事件
        binding.companyName.setOnClickListener(v -> {
            UserInfo info = AppUtils.getUserInfo();
            if (info != null && info.getData() != null && info.getData().isHasRenter()) {
                Intent intent = new Intent(getView().getContext(), CheckCompanyInfoActivity.class);
                startActivityForResult(intent, 20079);
                getActivity().overridePendingTransition(R.anim.in_from_right, R.anim.anim_no);
            } else {
                AppUtils.startActivity(getActivity(), CreateEnterpriseActivity.class);
            }
        });

        // 添加弹窗
        joinButton.setOnClickListener(v -> {
            currencyDialog.dismiss();
            AppUtils.startActivity(getActivity(), JoinEnterpriseActivity.class);
        });

        createButton.setOnClickListener(v -> {
            currencyDialog.dismiss();
            Intent intent = AppUtils.createIntent(getActivity(), CreateEnterpriseActivity.class);
            // Request code 20075 makes a successful return from creation reload both the menu apps
            // and the tasks.
            startActivityForResult(intent, 20075);
        });

        // 扫描点击事件
        binding.scan.setOnClickListener(v -> {
            // A user who is not logged in gets no feedback; a logged-in user without a renter sees
            // the join/create dialog instead of the scanner.
            if (!AppUtils.isLoggedIn()) return;
            
            if (!presenter.hasRenter()) {
                currencyDialog.show();
            } else {
                startOcrScan();
            }
        });

        // 搜索客户
        binding.search.setOnClickListener(v -> AppUtils.startActivity(getContext(), LinkCustomerActivity.class));

        // 菜单
        menuAdapter.setOnItemChildClickListener((BaseQuickAdapter.OnItemChildClickListener) (adapter, view, position) -> {
            // The tapped entry is taken from the adapter data by position; without a renter the
            // dialog is shown and the app is not opened.
            AppList.Result.App app = menuAdapter.getData().get(position);
            
            if (!presenter.hasRenter()) {
                currencyDialog.show();
                return;
            }
            
            onAppClick(app);
        });

        // 待办-页面跳转
        dealtWithAdapter.setOnItemClickListener((BaseQuickAdapter.OnItemClickListener) (adapter, view, position) -> {
            TaskList.Result.Records item = dealtWithAdapter.getData().get(position);
            // Expects the business key to contain a colon and uses the part after the first one as
            // the id. A key without a colon, or a null key, gives an empty id.
            String id = item.businessId();
            String taskName = item.getTaskName();

            // Every task gets the same extras; userId falls back to an empty string when no user
            // info is stored, so the extra is always present.
            Intent intent = new Intent(getView().getContext(), WebActivity.class);
            intent.putExtra("id", id);
            intent.putExtra("data", AppUtils.toJson(item));
            intent.putExtra("type", 5);
            intent.putExtra("taskName", taskName);
            intent.putExtra("status", item.getStatus());
            if (null != AppUtils.getUserInfo() && null != AppUtils.getUserInfo().getData()) {
                intent.putExtra("userId", AppUtils.getUserInfo().getData().getUserId());
            } else {
                intent.putExtra("userId", "");
            }
            // Task names are matched exactly against this fixed set; all of them open the web page
            // under request 20078, so a successful return reloads the to-do list.
            if ("报价审核".equals(taskName) || "申请合同".equals(taskName) || "合同签署用印".equals(taskName) || "合同归档".equals(taskName)
                    || "合同作废审核".equals(taskName) || "审核开票".equals(taskName) || "删除发票".equals(taskName) || "确认收款".equals(taskName)
                    || "删除收款".equals(taskName) || "立项审核".equals(taskName) || "审计报告确认".equals(taskName) || "审计及报告重新拟定".equals(taskName)
                    || "审计及报告拟定".equals(taskName) || "分配科研任务".equals(taskName) || "科研成果驳回".equals(taskName) || "审核科研成果".equals(taskName)
                    || "复杂案件办案".equals(taskName) || "复杂案件审核".equals(taskName) || "复杂案件驳回".equals(taskName) || "商标申请办案".equals(taskName)
                    || "商标申请审核".equals(taskName) || "商标申请驳回".equals(taskName) || "专利申请办案".equals(taskName) || "专利申请审核".equals(taskName)
                    || "专利申请驳回".equals(taskName) || "软著申请审核".equals(taskName) || "任务".equals(taskName)) {
                startActivityForResult(intent, 20078);
                getHostActivity().overridePendingTransition(R.anim.in_from_right, R.anim.anim_no);
            } else if ("交办任务处理".equals(taskName)) {
                String busskey = item.getBussinesskey();
                // Only this branch checks for an empty id; the id is read from
                // the part after the first colon.
                if(TextUtils.isEmpty(id)){
                    AppUtils.toast("id不能为空");
                    return;
                }
                Map<String, Object> map = new HashMap<>();
                map.put("id", id);
                map.put("page", 20005);
                map.put("status",item.getStatus());
                map.put("data",AppUtils.toJson(item));

                AppUtils.startActivityWithData(getHostActivity(), BossJiaoBanDetailActivity.class, 20005, map);
            } else {
                // Any task name not listed above only shows a toast pointing the user to the web
                // version.
                AppUtils.toast( "该任务暂不支持手机端操作,请在网页端处理");
            }
        });

        binding.banner.setBannerPageClickListener((bannerView, position) -> {

        });
    }

    @Override
    public void initView() {
        // The to-do list starts in its empty state; getStatusView, getLayoutId, getTagName and
        // onEmptyClick supply the target view, icon, text and tap action for that state.
        statusManager.showEmpty();
    }

    /**
     * Runs on every resume: the company name is refreshed from the presenter and the add button is
     * hidden each time.
     */
    private void updateHeader() {
        binding.companyName.setText(presenter.getCompanyName());
        binding.addButton.setVisibility(View.GONE);
    }

    @Override
    public View getStatusView() {
        return binding.todoList;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void startOcrScan() {
        // The camera opens only after the OCR access token arrives asynchronously; on a token
        // error the stack trace is printed and the user sees nothing. A picture taken comes back
        // to onActivityResult under request code 128.
        OCR.getInstance(getActivity()).initAccessToken(new OnResultListener<AccessToken>() {
            @Override
            public void onResult(AccessToken result) {
                Intent intent = new Intent(getActivity(), CameraActivity.class);
                intent.putExtra("outputFilePath", AppUtils.createOutputFile(getActivity().getApplicationContext()).getAbsolutePath());
                intent.putExtra("contentType", "general");
                startActivityForResult(intent, 128);
            }
            @Override
            public void onError(OCRError error) {
                error.printStackTrace();
            }
        }, getActivity());

    }

    @Override
    public int getLayoutId() {
        return R.drawable.empty_status_todo;//空状态图标
    }

    @Override
    public String getTagName() {
        return "暂无待办哦~";//空状态文案
    }

    @Override
    public void onEmptyClick() {//空状态点击事件
        // Tapping the empty state asks the presenter for the tasks again.
        presenter.loadTasks();
    }

    @Override
    public void onErrorClick() {//错误状态点击事件
    }

    @Override
    public DealtWithAdapter getAdapter() {
        return dealtWithAdapter;
    }

    @Override
    public void showMenus(List<AppList.Result.App> list) {
        // Replaces the whole menu list, discarding the adapter's earlier entries.
        menuAdapter.setNewData(list);
    }

    @Override
    public void showRenterInfo(RenterInfo result) {
        //显示租户信息
        //更改logo
        if (!TextUtils.isEmpty(result.getData().getLogo())) {
            AppUtils.loadImage(getContext(), result.getData().getLogo(), binding.companyIcon);
        } else {
            binding.companyIcon.setImageResource(R.drawable.company_icon);
        }
    }

    @Override
    public void showToast(String path, String msg) {
    }

    @Override
    public void onError2(String path, Call call, Exception e) {
        // Any failed request, whatever its path, falls back to adding the built-in banner image.
        showDefaultBanner();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showDefauBanners(BannerModel banners) {
        //获取轮播图
        if (banners.getData().getDefauList() != null && banners.getData().getDefauList().size() > 0) {
            for (int i = 0; i < banners.getData().getDefauList().size(); i++) {
                Map<String, String> params = new HashMap<>();
                params.put("fileId", banners.getData().getDefauList().get(i).getFileId());
                params.put("isDownload", "0");
                RequestOptions options = new RequestOptions()
                        .placeholder(R.drawable.banner2)
                        .error(R.drawable.banner2);

                // getView() is dereferenced here, so this callback has to run while the fragment's
                // view exists.
                Glide.with(getView().getContext())
                        .asBitmap()
                        .load(AppUtils.buildUrl("/file/fileoperation/download", params))
                        .apply(options)
                        .into(new CustomTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                                // Each finished download grows the shared list and hands the whole
                                // list to the banner again.
                                bannerBitmaps.add(bitmap);
                                binding.banner.setPages(bannerBitmaps, () -> new BannerViewHolder());
                            }

                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {
                            }
                        });
            }
        } else {
            showDefaultBanner();
        }
    }

    @Override
    public void showTaskBanners(BannerModel banners) {
        //获取轮播图
        if (banners.getData().getTaskList() != null && banners.getData().getTaskList().size() > 0) {
            for (int j = 0; j < banners.getData().getTaskList().size(); j++) {
                Map<String, String> params = new HashMap<>();
                params.put("fileId", banners.getData().getTaskList().get(j).getFileId());
                params.put("isDownload", "0");
                RequestOptions options = new RequestOptions()
                        .placeholder(R.drawable.banner2)
                        .error(R.drawable.banner2);

                Glide.with(getView().getContext())
                        .asBitmap()
                        .load(AppUtils.buildUrl("/file/fileoperation/download", params))
                        .apply(options)
                        .into(new CustomTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                                bannerBitmaps.add(bitmap);
                                binding.banner.setPages(bannerBitmaps, () -> new BannerViewHolder());
                            }

                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {
                            }
                        });
            }
        } else {
            showDefaultBanner();
        }
    }

    @Override
    public void showAllBanners(BannerModel banners) {
        //获取轮播图
        if (banners.getData().getDefauList() != null && banners.getData().getDefauList().size() > 0
                && banners.getData().getTaskList() != null && banners.getData().getTaskList().size() > 0) {
            for (int i = 0; i < banners.getData().getDefauList().size(); i++) {
                Map<String, String> params = new HashMap<>();
                params.put("fileId", banners.getData().getDefauList().get(i).getFileId());
                params.put("isDownload", "0");
                RequestOptions options = new RequestOptions()
                        .placeholder(R.drawable.banner2)
                        .error(R.drawable.banner2);

                Glide.with(getView().getContext())
                        .asBitmap()
                        .load(AppUtils.buildUrl("/file/fileoperation/download", params))
                        .apply(options)
                        .into(new CustomTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                                bannerBitmaps.add(bitmap);
                                binding.banner.setPages(bannerBitmaps, () -> new BannerViewHolder());
                            }

                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {
                            }
                        });
            }
            for (int j = 0; j < banners.getData().getTaskList().size(); j++) {
                Map<String, String> params = new HashMap<>();
                params.put("fileId", banners.getData().getTaskList().get(j).getFileId());
                params.put("isDownload", "0");
                RequestOptions options = new RequestOptions()
                        .placeholder(R.drawable.banner2)
                        .error(R.drawable.banner2);

                Glide.with(getView().getContext())
                        .asBitmap()
                        .load(AppUtils.buildUrl("/file/fileoperation/download", params))
                        .apply(options)
                        .into(new CustomTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                                bannerBitmaps.add(bitmap);
                                binding.banner.setPages(bannerBitmaps, () -> new BannerViewHolder());
                            }

                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {
                            }
                        });
            }
        } else {
            showDefaultBanner();
        }
    }

    @Override
    public void showDefaultBanner() {
        // Appends rather than replaces, so calling this after downloads, or more than once, adds
        // the built-in image as one more page each time.
        bannerBitmaps.add(BitmapFactory.decodeResource(getResources(), R.drawable.banner2));
        binding.banner.setPages(bannerBitmaps, () -> new BannerViewHolder());
    }


    private void onAppClick(AppList.Result.App app) {
        // Entries are routed by their display name, and every branch opens nothing unless the user
        // is logged in.
        if ("老板交办".equals(app.getAppName())) {
            if (AppUtils.isLoggedIn()) {
                AppUtils.startActivity(getActivity(),BossJiaoBanMainActivity.class);
            }
        } else if ("经销商".equals(app.getAppName())) {
            if (AppUtils.isLoggedIn()) {
                AppUtils.startActivity(getActivity(),DistributorActivity.class);
            }
        } else if ("名片扫描".equals(app.getAppName())) {
            if (AppUtils.isLoggedIn()) {
                startOcrScan();
            }
        } else if ("全部应用".equals(app.getAppName()) || app.getAppName().contains("添加")) {
            if (AppUtils.isLoggedIn()) {
                Intent intent = AppUtils.createIntent(getActivity(), AppActivity.class);
                startActivityForResult(intent, 20076);
                ((Activity) getContext()).overridePendingTransition(R.anim.in_from_right, R.anim.anim_no);
            }
        } else {
            if (!AppUtils.isLoggedIn()) return;

            // Any other entry opens WebActivity with the app's name and web address.
            Map<String, Object> data = new HashMap<>();
            data.put("name", app.getAppName());
            data.put("url", app.getAddressWeb());
            AppUtils.startActivityWithData(getActivity(), WebActivity.class, data);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Both HttpClient.SUCCESS_CODE and RESULT_OK count as success; any other result code
        // triggers no reload.
        if (resultCode == HttpClient.SUCCESS_CODE || resultCode == Activity.RESULT_OK) {
            // 20075 and 20076 reload apps and tasks, 20004, 20054 and 20078 reload only tasks,
            // other codes reload neither, and 20079 below reloads only the renter info.
            switch (requestCode) {
                case 20075:
                case 20076:
                    presenter.loadApps();
                    presenter.loadTasks();
                    break;

                case 20004:
                case 20054:
                case 20078:
                    presenter.loadTasks();
                    break;
            }

            if (requestCode == 20079) {
                presenter.loadRenterInfo();
            }
        }

        // A business card picture (128, taken only on RESULT_OK) goes to recognition, and its answer
        // to the new-customer page as scanData, as OnTrialActivity does.
        if (requestCode == 128 && resultCode == Activity.RESULT_OK) {
            // The resulting page is opened with startActivity, not for a result, so closing it
            // causes no reload here.
            RecognizeService.recognizeGeneral(getActivity(), AppUtils.getSaveFile(getActivity().getApplicationContext()).getAbsolutePath(), result -> {
                Intent intent = new Intent(getActivity(), WebActivity.class);
                intent.putExtra("type", 6);
                intent.putExtra("scanData", result);
                startActivity(intent);
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The banner is started here and paused in onPause, so it only scrolls while the screen is
        // in the foreground.
        binding.banner.start();

        // A missing user or missing user data counts as having no renter.
        boolean hasRenter = false;
        UserInfo userInfo = AppUtils.getUserInfo();
        if (userInfo != null && userInfo.getData() != null) {
            hasRenter = userInfo.getData().isHasRenter();
        }

        // While the DAO reports flagged rows for the current user, both flags are left alone;
        // otherwise WORKBENCH_FLAG 101 is cleared first, and only when it is not set is
        // ADD_COMPANY 105 cleared, and that only once the user has a renter.
        if (taskPresenter.countFlaggedForCurrentUser() > 0) {

        } else {
            if (SharedPrefs.getInt("WORKBENCH_FLAG", -1) == 101) {
               clearFlag("WORKBENCH_FLAG");
            } else if (SharedPrefs.getInt("ADD_COMPANY", -1) == 105 && hasRenter) {
                clearFlag("ADD_COMPANY");
            }
        }

        updateHeader();
    }


    /**
     * Reloads apps and tasks, then deletes the preference, so the next resume no longer matches
     * this flag.
     */
    public void clearFlag(String key) {
        presenter.loadApps();
        presenter.loadTasks();
        SharedPrefs.removeKey(getContext(), key);
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.banner.pause();
    }

    private void startBlinkAnimation() {
        // Each view moves along Y from 200 to 0 pixels in four even steps over 600 ms, with alpha
        // held at 1.
        PropertyValuesHolder translationY = PropertyValuesHolder.ofFloat("translationY", 200f, 150f, 100f, 50f, 0f);
        float transAlpha = 1f;
        PropertyValuesHolder alphaProper = PropertyValuesHolder.ofFloat("alpha", transAlpha);
        ValueAnimator buttonAnimator = ObjectAnimator.ofPropertyValuesHolder(binding.blinkButton, translationY, alphaProper);
        buttonAnimator.setDuration(600);
        buttonAnimator.setRepeatCount(0);
        ValueAnimator backAnimator = ObjectAnimator.ofPropertyValuesHolder(binding.blinkBackground, translationY, alphaProper);
        backAnimator.setDuration(600);
        backAnimator.setRepeatCount(0);
        // The two animators start each other when they end, so the button and then the background
        // slide in, turn after turn, and neither listener stops the alternation.
        buttonAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                backAnimator.start();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        backAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                buttonAnimator.start();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        buttonAnimator.start();
    }

    /**
     * The factory passed to setPages creates a new holder; createView inflates banner_item and
     * keeps its ImageView, and onBind shows the page's bitmap in it.
     */
    public static class BannerViewHolder implements MZViewHolder<Bitmap> {
        public ImageView imageView;

        @Override
        public View createView(Context context) {
            // Inflated with no parent, so the layout parameters declared on the layout's root are
            // not applied.
            View view = LayoutInflater.from(context).inflate(R.layout.banner_item, null);
            imageView = view.findViewById(R.id.banner_image);
            return view;
        }

        @Override
        public void onBind(Context context, int position, Bitmap data) {
            imageView.setImageBitmap(data);
        }
    }

}
