/*
 * Lists the user's apps grouped by category, saves each app into a local store through AppDao, and
 * lets the user build and reorder a set of flagged apps shown above the list. initData reads the
 * user id, builds the adapters and asks the presenter to load the list. The presenter's JSON reply
 * comes back through showToast, which inserts unseen apps, publishes filterState to the shared
 * live data and fills the list. The edit checkbox swaps the top grid between a read-only adapter
 * and a draggable edit adapter. Finishing an edit saves the order. initData and every listener
 * rely on the appDao created in initView2.
 */
package com.talvirio.sunnyred.mvp.view.activity;

import android.app.Dialog;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.executor.HttpClient;
import app.localstore.AppDao;
import app.mvp.ViewContracts;
import app.presenter.MyAppListPresenter;
import app.util.AppUtils;
import app.router.core.annotation.Route;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.adapter.AppAdapter;
import com.talvirio.sunnyred.adapter.ItemDragCallback;
import com.talvirio.sunnyred.adapter.OftenAdapter;
import com.talvirio.sunnyred.adapter.OftenEditAdapter;
import com.talvirio.sunnyred.databinding.ActivityAppBinding;
import com.talvirio.sunnyred.mvp.basemvp.BasicActivity;
import com.talvirio.sunnyred.mvp.entity.AppList;
import com.talvirio.sunnyred.mvp.entity.BaseViewModel;
import com.talvirio.sunnyred.mvp.entity.UserInfo;
import com.talvirio.sunnyred.widget.CustomLinearLayoutManager;
import com.talvirio.sunnyred.widget.mySwipeRefresh.PullRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

@Route
public class AppActivity extends BasicActivity<ActivityAppBinding, MyAppListPresenter> implements ViewContracts.AppListCallback, AppAdapter.MenuClickListener {

    /**
     * Replaced wholesale by showToast whenever a reply carries a non-empty data list, even when
     * its code is not success.
     */
    public List<AppList.Result> appList = new ArrayList<>();
    public AppDao appDao;
    public AppAdapter appAdapter;
    public OftenAdapter oftenAdapter;
    public OftenEditAdapter oftenEditAdapter;
    /**
     * Scoped to this activity; its live data is the same object as editState, so writes through
     * either reach the same observers.
     */
    public BaseViewModel<Integer> viewModel;
    public ItemDragCallback dragCallback;
    /**
     * Values written here: filterState (-1 or 1) after a load, 1 when entering edit mode or saving
     * an app, and 0 when leaving edit mode.
     */
    public MutableLiveData<Integer> editState;

    public Animation shakeAnimation;
    /**
     * Stays null when user info or its data is missing. It is passed to getFlaggedByUser and
     * stamped on every app in showToast.
     */
    public String userId;
    /**
     * Starts at -1, so the first successful load publishes -1 and later loads publish 1. A refresh
     * resets it to -1, or to 1 while edit mode is checked.
     */
    public int filterState = -1;

    @Override
    public int getLayoutId2() {
        return R.layout.activity_app;
    }

    @Override
    public void initView2() {
        appDao = new AppDao(getContext());
        binding.titleBinding.left.setVisibility(View.VISIBLE);
        binding.titleBinding.title.setText(getResources().getString(R.string.allApp));
        binding.titleBinding.leftImage.setImageResource(R.drawable.app_market);
        handleBackPress();
    }

    @Override
    public void initListener() {
        binding.titleBinding.left.setOnClickListener(v -> {
            setResult(RESULT_OK);
            AppUtils.goBack(getContext());
        });

        UserInfo userInfo = AppUtils.getUserInfo();
        // Null-safe: a missing user info or missing data gives false rather than throwing.
        boolean hasRenter = userInfo != null && userInfo.getData() != null && userInfo.getData().isHasRenter();
        // With own apps, the right icon opens MyApplicationActivity and the left icon opens the
        // market, shown only to renters. Without own apps, the left icon is hidden and the right
        // icon becomes the renter-only market entry.
        if (AppUtils.hasMyApps()) {
            binding.titleBinding.rightImage.setImageResource(R.drawable.my_app);
            binding.titleBinding.rightImage.setVisibility(View.VISIBLE);
            binding.titleBinding.rightImage.setOnClickListener(v -> AppUtils.startActivity(getContext(), MyApplicationActivity.class));

            // A missing user info or user data counts as no renter, as in initData.
            if (hasRenter) {
                binding.titleBinding.leftImage.setVisibility(View.VISIBLE);
            } else {
                binding.titleBinding.leftImage.setVisibility(View.INVISIBLE);
            }
            binding.titleBinding.leftImage.setOnClickListener(v -> AppUtils.startActivity(getContext(), AppMarketNewActivity.class));
        } else {
            binding.titleBinding.leftImage.setVisibility(View.INVISIBLE);
            binding.titleBinding.rightImage.setImageResource(R.drawable.app_market);
            if (hasRenter) {
                binding.titleBinding.rightImage.setVisibility(View.VISIBLE);
            } else {
                binding.titleBinding.rightImage.setVisibility(View.INVISIBLE);
            }
            binding.titleBinding.rightImage.setOnClickListener(v -> AppUtils.startActivity(getContext(), AppMarketNewActivity.class));
        }

        // Picks the value showToast will publish for this reload, so edit mode keeps 1 across a
        // refresh.
        binding.refreshLayout.setOnRefreshListener(() -> {
            filterState = -1;
            if (binding.editCheckBox.isChecked()) {
                filterState = 1;
            }
            presenter.loadAppList(appDao, true);
        });

        // There is no paging, so a load-more gesture only stops its indicator at once.
        binding.refreshLayout.setOnLoadListener(new PullRefreshLayout.OnLoadListener() {
            @Override
            public void onLoad() {
                binding.refreshLayout.setLoading(false);
            }
        });

        // Saves the order first, then unchecks the box. setChecked(false) fires the checked-change
        // listener only if the box was checked, and that listener turns dragging off and writes 0
        // to editState.
        binding.finishView.setOnClickListener(v -> {
            binding.editCheckBox.setVisibility(View.VISIBLE);
            binding.finishView.setVisibility(View.GONE);
            binding.editCheckBox.setText(getResources().getString(R.string.edit));
            presenter.saveAppOrder(appDao);
            binding.editCheckBox.setChecked(false);
        });

        // Runs on every toggle. It first rebuilds the 8-column read-only grid from the flagged
        // apps for userId. In edit mode, that grid is then replaced by the 4-column edit adapter.
        binding.editCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            oftenAdapter = new OftenAdapter(getContext(), R.layout.item_often, appDao.getFlaggedByUser(userId));
            GridLayoutManager oftenManager = new GridLayoutManager(getContext(), 8);
            oftenManager.setOrientation(RecyclerView.VERTICAL);
            binding.oftenListView.setLayoutManager(oftenManager);
            binding.oftenListView.setAdapter(oftenAdapter);
            oftenAdapter.notifyDataSetChanged();

            binding.orderView.setVisibility(View.GONE);
            binding.titleBinding.title.setText(getResources().getString(R.string.allApp));
            if (isChecked) { // 编辑
                binding.editCheckBox.setVisibility(View.GONE);
                binding.finishView.setVisibility(View.VISIBLE);
                binding.finishView.setText(getResources().getString(R.string.complete));
                // Lets ItemDragCallback reorder items in oftenListView only while editing;
                // initAdapters attached it disabled.
                dragCallback.setDragEnabled(true);
                binding.titleBinding.title.setText("编辑应用");
                binding.orderView.setVisibility(View.VISIBLE);

                GridLayoutManager menuManager = new GridLayoutManager(getContext(), 4);
                menuManager.setOrientation(RecyclerView.VERTICAL);
                binding.oftenListView.setLayoutManager(menuManager);
                binding.oftenListView.setAdapter(oftenEditAdapter);
                oftenEditAdapter.notifyDataSetChanged();
                // The edit adapter is created empty in initAdapters, so its data is loaded here
                // each time edit mode opens.
                oftenEditAdapter.setNewData(appDao.getFlaggedByUser(userId));
                editState.setValue(1);
            } else { // 完成
                dragCallback.setDragEnabled(false);
                binding.editCheckBox.setText(getResources().getString(R.string.edit));
                editState.setValue(0);
            }
            // Re-evaluates the add hint after the grid was rebuilt.
            handleBackPress();
        });

        binding.addMenuView.setOnClickListener(v -> {
            AppUtils.toast("请点击编辑进行常用应用添加");
            // Shakes the edit box only when it is visible; in edit mode it is hidden and
            // finishView shows instead.
            if (binding.editCheckBox.getVisibility() == View.VISIBLE) {
                binding.editCheckBox.startAnimation(shakeAnimation);
            }
        });
    }

    @Override
    public MyAppListPresenter createPresenter() {
        return new MyAppListPresenter();
    }

    @Override
    public Dialog createLoadingDialog() {
        // No dialog; showLoading and hideLoading drive the refresh layout's spinner instead.
        return null;
    }

    @Override
    public void initData() {
        shakeAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.shake);
        // ViewModelProviders.of(this) ties the view model to this activity, so it outlives
        // configuration changes.
        viewModel = ViewModelProviders.of(this).get(BaseViewModel.class);
        editState = viewModel.getLiveData();
        UserInfo userInfo = AppUtils.getUserInfo();
        if (userInfo != null && userInfo.getData() != null) {
            userId = userInfo.getData().getUserId();
        }
        // Adapters must exist before the load starts, because showToast writes into appAdapter.
        initAdapters();
        presenter.loadAppList(appDao, false);
    }

    @Override
    public View getStatusView() {
        return binding.appListView;
    }

    /**
     * Supplies a drawable resource, not a layout, to the base class's empty status.
     */
    @Override
    public int getLayoutId() {
        return R.drawable.empty_status_content;
    }

    @Override
    public String getTagName() {
        return "暂无应用数据哦~";
    }

    /**
     * Handles the presenter's list reply. A null parse, null data or empty data shows the empty
     * state whatever the code. On success, each app gets userId and is inserted only if
     * existsByName reports it absent, so a reload never duplicates a stored app. A relogin code
     * checks the token and reloads. Any other code toasts the server message.
     */
    @Override
    public void showToast(String tag, String message) {
        AppList result = AppUtils.fromJson(message, AppList.class);
        if (result != null && result.getData() != null && result.getData().size() > 0) {
            appList = result.getData();
            if (result.getCode() == HttpClient.SUCCESS_CODE) {
                for (AppList.Result item : appList) {
                    for (AppList.Result.App app : item.getApps()) {
                        app.setUserId(userId);
                        if (!appDao.existsByName(app)) { // 是否存在
                            appDao.insert(app);
                        }
                    }
                }

                // Publishes before the adapter update. filterState then becomes 1, so only the
                // first load after start or a plain refresh sends -1.
                viewModel.getLiveData().setValue(filterState);
                appAdapter.setNewData(appList);
                filterState = 1;
            } else if (result.getCode() == HttpClient.RELOGIN_CODE) {
                presenter.checkToken();
                presenter.loadAppList(appDao, false);
            } else {
                AppUtils.toast(result.getMessage());
            }
        } else {
            statusManager.showEmpty();
        }
    }

    @Override
    public void onError2(String tag, Call call, Exception e) {
        // Network failures only toast; the list and empty state are left as they were.
        AppUtils.toast(e.getMessage());
    }

    private void initAdapters() {
        // The app adapter receives oftenListView as well as its own layout, so it can reach the
        // flagged grid.
        appAdapter = new AppAdapter(getContext(), R.layout.app_menu_item, binding.oftenListView);
        CustomLinearLayoutManager manager = new CustomLinearLayoutManager(getContext());
        manager.setOrientation(RecyclerView.VERTICAL);
        binding.appListView.setLayoutManager(manager);
        binding.appListView.setAdapter(appAdapter);
        appAdapter.notifyDataSetChanged();
        appAdapter.setMenuClickListener(this);

        List<AppList.Result.App> apps = appDao.getFlaggedByUser(userId);
        oftenAdapter = new OftenAdapter(getContext(), R.layout.item_often, apps);
        GridLayoutManager oftenManager = new GridLayoutManager(getContext(), 8);
        oftenManager.setOrientation(RecyclerView.VERTICAL);
        binding.oftenListView.setLayoutManager(oftenManager);
        binding.oftenListView.setAdapter(oftenAdapter);
        oftenAdapter.notifyDataSetChanged();

        // 编辑
        dragCallback = new ItemDragCallback(getContext());
        // Attached once to oftenListView and kept; edit mode toggles it through setDragEnabled
        // rather than reattaching.
        ItemTouchHelper helper = new ItemTouchHelper(dragCallback);
        dragCallback.setDragEnabled(false);
        helper.attachToRecyclerView(binding.oftenListView);

        oftenEditAdapter = new OftenEditAdapter(getContext(), R.layout.fragment_app_menu);
        // Only taps on the child view with id item save the app; other child clicks are ignored.
        oftenEditAdapter.setOnItemChildClickListener((BaseQuickAdapter.OnItemChildClickListener) (adapter, view, position) -> {
            if (view.getId() == R.id.item) {
                saveApp((AppList.Result.App) adapter.getData().get(position));
            }
        });
    }

    @Override
    public void initView() {
        // Shows the empty state until a reply with data arrives.
        statusManager.showEmpty();
    }

    @Override
    public void onEmptyClick() {
        // Tapping the empty state retries the same non-refresh load as initData.
        super.onEmptyClick();
        presenter.loadAppList(appDao, false);
    }

    @Override
    public void showLoading() {
        binding.refreshLayout.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        binding.refreshLayout.setRefreshing(false);
    }

    @Override
    public boolean needNetworkReceiver() {
        return true;
    }

    /**
     * Shows the add hint only when countFlagged is zero or less. countFlagged takes no user id,
     * unlike getFlaggedByUser.
     */
    private void handleBackPress() {
        if (appDao.countFlagged() <= 0) {
            binding.addMenuView.setVisibility(View.VISIBLE);
        } else {
            binding.addMenuView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAppSelected() {
        handleBackPress();
    }

    /**
     * Sets the item's flag to "0" through the DAO, publishes 1, and rereads the edit grid from the
     * store so it shows the stored state.
     */
    public void saveApp(AppList.Result.App item) {
        appDao.updateFlag(item, "0");
        viewModel.getLiveData().setValue(1);
        oftenEditAdapter.setNewData(appDao.getFlaggedByUser(userId));
        handleBackPress();
    }

}
