/*
 * Shows a paged list loaded from a URL given by the caller. For the WORK_TYPE kind, tapping a row
 * returns its ext1 and name as "workTypeId" and "workTypeName". CommonListPresenter.loadList takes
 * the URL, the "enum" extra and the caller's parameter map, and reports back through onDataLoaded
 * and setTotalCount. Searching, pulling to refresh and loading more write the page number, and for
 * a search the search text, into that same map before calling loadList again. onDataLoaded then
 * uses currentPage to decide whether to replace the rows or extend them.
 */
package com.talvirio.sunnyred.mvp.view.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.dialog2.LoadingDialog;
import app.mvp.ViewContracts;
import app.presenter.CommonListPresenter;
import app.util.AppUtils;
import app.util.TreeNode;
import app.router.core.annotation.Route;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.adapter.CommonInfoAdapter;
import com.talvirio.sunnyred.databinding.ActivityBasicInfo2Binding;
import com.talvirio.sunnyred.mvp.basemvp.BasicActivity;
import com.talvirio.sunnyred.widget.CustomLinearLayoutManager;
import com.talvirio.sunnyred.widget.mySwipeRefresh.PullRefreshLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

@Route
public class BaseSelectionActivity extends BasicActivity<ActivityBasicInfo2Binding, CommonListPresenter> implements ViewContracts.ItemListView {
    /** The page last asked for; the callers' map asks for page 1 first. */
    public int currentPage = 1;
    /**
     * Total row count reported by the presenter; while it is 0, load-more never stops early.
     */
    public int totalCount = 0;
    /**
     * Static and shared by every instance of this screen; onDataLoaded replaces it with each first
     * page and adds each later page to it.
     */
    public static List<TreeNode> results = new ArrayList<>();
    public CommonInfoAdapter adapter;
    /**
     * String form of the enum extra, compared with "WORK_TYPE" below; it is "null" when the extra
     * is absent.
     */
    public String enumName;
    public String url;
    public Serializable enumValue;
    /**
     * Replaced in initData by the caller's map, which is then changed in place on every later
     * request.
     */
    public Map<String, String> extraParams = new HashMap<>();
    public String customerId;

    @Override
    public int getLayoutId2() {

        return R.layout.activity_basic_info2;
    }

    @Override
    public void initView2() {
        binding.titleBinding.title.setText(getIntent().getStringExtra("title"));
    }

    @Override
    public void initData() {

        url = getIntent().getStringExtra("url");
        customerId = getIntent().getStringExtra("customerId");
        // Every caller passes a "map" extra with "page" and "limit"; search, refresh and load-more
        // write the page and the search text into it.
        extraParams = (Map<String, String>) getIntent().getSerializableExtra("map");
        enumValue = getIntent().getSerializableExtra("enum");
        enumName = enumValue + "";

        // The WORK_TYPE list hides the search box and builds its adapter on the shared static
        // results list.
        if ("WORK_TYPE".equals(enumName)) {
            binding.searchLayout.setVisibility(View.GONE);
            adapter = new CommonInfoAdapter(getContext(), R.layout.activity_select_common_item, results, getIntent().getStringExtra("title"));
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view,int position) {
                    Intent intent=new Intent();
                    // Reads the static list, which onDataLoaded keeps equal to the adapter's
                    // items, so the position matches the row tapped.
                    intent.putExtra("workTypeId",results.get(position).getExt1());
                    intent.putExtra("workTypeName",results.get(position).getName());
                    setResult(RESULT_OK,intent);
                    AppUtils.goBack(getContext());
                }
            });
            binding.recycler.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }
        CustomLinearLayoutManager layoutManager = new CustomLinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.recycler.setLayoutManager(layoutManager);
        // The first request uses the page and limit the caller put in the map.
        presenter.loadList(url, enumValue, extraParams);
    }

    @Override
    public CommonListPresenter createPresenter() {
        return new CommonListPresenter();
    }

    @Override
    public Dialog createLoadingDialog() {
        return new LoadingDialog(this, getString(R.string.loading), R.mipmap.ic_dialog_loading);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initListener() {
        binding.titleBinding.left.setOnClickListener(view -> {
            AppUtils.goBack(getContext());
        });
        binding.search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // A search starts again from the first page, with the search text.
                    currentPage = 1;
                    extraParams.put("page", "1");
                    extraParams.put("search", binding.search.getText().toString());
                    presenter.loadList(url, enumValue, extraParams);
                    return true;
                }
                return false;
            }
        });
        binding.refresh.setOnRefreshListener(new PullRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh goes back to page 1 but keeps any "search" text the last search left
                // in the map.
                currentPage = 1;
                extraParams.put("page", "1");
                presenter.loadList(url, enumValue, extraParams);
            }
        });
        binding.refresh.setOnLoadListener(new PullRefreshLayout.OnLoadListener() {
            @Override
            public void onLoad() {
                // The page advances before the check. With totalCount 25 and 20 rows shown, page 2
                // is requested; with 25 rows shown, the request is skipped.
                currentPage++;
                //已全部加载
                if (results.size() >= totalCount && totalCount != 0) {
                    binding.refresh.setLoading(false);
                    AppUtils.showToast("已加载全部数据");
                    return;
                }
                extraParams.put("page", String.valueOf(currentPage));
                presenter.loadList(url, enumValue, extraParams);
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
    public void showToast(String key, String value) {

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

    @Override
    public void onDataLoaded(List<TreeNode> results) {
        // Both spinners are stopped, whatever started the request.
        binding.refresh.setRefreshing(false);
        binding.refresh.setLoading(false);
        // A later page is added after the rows shown; the first page replaces them.
        if (currentPage > 1) {
            // Prepends the rows already shown to the list just received, changing that list
            // itself: 20 old rows and 5 new give 25, with the old rows first.
            results.addAll(0, this.results);
        }
        adapter.setItems(results);
        // Assigns the static field, so the next page and any row click see the full list.
        this.results = results;
    }

    @Override
    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }
}
