/*
 * Renders each plan group as a title over a four-column grid of app entries and reacts to taps in
 * one of two modes held by an activity-scoped view model. Before the grid is built, the flags
 * stored locally for the current user are merged into the group's apps by name. In mode 1 a tap
 * flags the app in the local store, keeps the mode at 1 and refreshes the hosting AppActivity's
 * list of flagged apps; in any other mode a tap opens a native screen for three named apps or a
 * WebActivity for the rest. OCR setup and a camera launch back the card-scan entry.
 */
package com.talvirio.sunnyred.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.executor.Logger;
import app.localstore.AppDao;
import app.util.AppUtils;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.mvp.entity.AppList;
import com.talvirio.sunnyred.mvp.entity.BaseViewModel;
import com.talvirio.sunnyred.mvp.entity.UserInfo;
import com.talvirio.sunnyred.mvp.view.activity.AppActivity;
import com.talvirio.sunnyred.mvp.view.activity.BossJiaoBanMainActivity;
import com.talvirio.sunnyred.mvp.view.activity.DistributorActivity;
import com.talvirio.sunnyred.mvp.view.activity.WebActivity;

import java.util.List;

public class AppAdapter extends BaseQuickAdapter<AppList.Result, AppAdapter.ViewHolder> {

    /**
     * Updated from the view model's LiveData; only the value 1 selects the flagging branch in the
     * tap handler.
     */
    public int selectMode = 0;
    public Context context;
    public MenuClickListener menuClickListener;
    public AppDao appDataHelper;
    /**
     * Stays null when no user info is stored, in which case store lookups and stamped apps use a
     * null user id.
     */
    public String userId;
    public RecyclerView recyclerView;
    public BaseViewModel<Integer> viewModel;

    public AppAdapter(Context context,
                      int layoutResId,
                      RecyclerView recyclerView) {
        super(layoutResId);
        this.context = context;
        appDataHelper = new AppDao(context);
        this.recyclerView = recyclerView;
        UserInfo userInfo = AppUtils.getUserInfo();
        if (!(userInfo == null || userInfo.getData() == null)) {
            userId = userInfo.getData().getUserId();
        }
        // The cast requires the context to be a FragmentActivity; the view model is scoped to that
        // activity, so anything else in it that fetches BaseViewModel shares the same LiveData.
        viewModel = ViewModelProviders.of((FragmentActivity) context).get(BaseViewModel.class);
    }

    public void setMenuClickListener(MenuClickListener menuClickListener) {
        this.menuClickListener = menuClickListener;
    }

    @Override
    public void convert(ViewHolder helper, final AppList.Result item) {

        // Each bind registers another observer tied to the activity's lifecycle; all of them write
        // the same field, so the latest emitted value wins.
        viewModel.getLiveData().observe((LifecycleOwner) context, new Observer<Integer>() {
            @Override
            public void onChanged(Integer flag) {
                selectMode = flag;
            }
        });

        helper.setText(R.id.title, item.getPlan());

        List<AppList.Result.App> apps = appDataHelper.getByUser(userId);
        List<AppList.Result.App> results = item.getApps();
        // Only raises flags and never clears one: for example, a server app with a null flag
        // becomes "1" when the local store holds an app of the same name flagged "1".
        if (apps.size() > 0 && results.size() > 0) {
            for (AppList.Result.App result : item.getApps()) {
                for (AppList.Result.App app : apps) {
                    if (app.getAppName().equals(result.getAppName()) && "1".equals(app.getFlag())) {
                        result.setFlag("1");
                    }
                }
            }
        }

        MenuAdapter menuAdapter = new MenuAdapter(context, R.layout.fragment_app_menu, results);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 4);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        helper.apps.setLayoutManager(gridLayoutManager);
        helper.apps.setAdapter(menuAdapter);
        menuAdapter.notifyDataSetChanged();

        helper.addOnClickListener(R.id.item);

        menuAdapter.setOnItemChildClickListener((BaseQuickAdapter.OnItemChildClickListener) (adapter, view, position) -> {

            AppList.Result.App app = (AppList.Result.App) adapter.getData().get(position);

            // Stamps the current user so the store reads and writes below are keyed to that user.
            app.setUserId(userId);

            if (selectMode == 1) {

                // A count above 7 rejects the tap with a toast, leaving the app unflagged and the
                // menu listener uncalled.
                if (appDataHelper.countAfterFlagging(app) > 7) {
                    AppUtils.showToast("最多只能添加七个项目");
                    return;
                }

                // Apps the store already reports as flagged skip the write but still reach the
                // menu listener below.
                if (!appDataHelper.isFlagged(app)) {

                    if (TextUtils.isEmpty(app.getFlag())) {
                        app.setFlag("0");
                    }

                    appDataHelper.updateFlag(app, "1");
                    viewModel.getLiveData().setValue(1);

                    // When recyclerView is non-null the context must be an AppActivity, or the
                    // cast throws.
                    if (recyclerView != null) {
                        ((AppActivity) context).oftenEditAdapter.setNewData(appDataHelper.getFlaggedByUser(userId));
                    }
                }

                if (menuClickListener != null) {
                    menuClickListener.onAppSelected();
                }

            } else {

                // App names are matched exactly; each branch proceeds only when
                // AppUtils.canNavigate() returns true, and names not listed fall through to a
                // WebActivity given the name and web address.
                if ("老板交办".equals(item.getApps().get(position).getAppName())) {

                    if (AppUtils.canNavigate()) {
                        AppUtils.startActivity(context, BossJiaoBanMainActivity.class);
                    }

                } else if ("经销商".equals(item.getApps().get(position).getAppName())) {

                    if (AppUtils.canNavigate()) {
                        AppUtils.startActivity(context, DistributorActivity.class);
                    }

                } else if ("名片扫描".equals(item.getApps().get(position).getAppName())) {

                    if (AppUtils.canNavigate()) {
                        startCardScan();
                    }

                } else {

                    if (AppUtils.canNavigate()) {

                        Intent intent = new Intent(context, WebActivity.class);
                        intent.putExtra("name", item.getApps().get(position).getAppName());
                        intent.putExtra("url", item.getApps().get(position).getAddressWeb());
                        context.startActivity(intent);
                        ((Activity) context).overridePendingTransition(R.anim.in_from_right, R.anim.anim_no);
                    }

                }
            }
        });
    }

    public class ViewHolder extends BaseViewHolder {

        public RecyclerView apps;

        public ViewHolder(View itemView) {
            super(itemView);
            apps = itemView.findViewById(R.id.apps);
        }
    }

    public interface MenuClickListener {
        void onAppSelected();
    }

    /**
     * The result comes back to the hosting activity's onActivityResult with request code 0x80, and
     * the image is written to the path from AppUtils.getSaveFile.
     */
    public void openCamera() {
        Intent intent = new Intent(context, CameraActivity.class);
        intent.putExtra("outputFilePath",
                AppUtils.getSaveFile(context.getApplicationContext()).getAbsolutePath());
        intent.putExtra("contentType", "general");
        ((Activity) context).startActivityForResult(intent, 0x80);
    }

    /**
     * Token initialisation runs asynchronously and the camera opens only from its success
     * callback; on error the stack trace is printed, the message logged and nothing opens.
     */
    private void startCardScan() {
        OCR.getInstance(context).initAccessToken(new OnResultListener<AccessToken>() {
            @Override
            public void onResult(AccessToken accessToken) {
                @SuppressWarnings("unused") String token = accessToken.getAccessToken();
                openCamera();
            }

            @Override
            public void onError(OCRError error) {
                error.printStackTrace();
                Logger.log(error.getMessage());
            }
        }, context.getApplicationContext());
    }
}
