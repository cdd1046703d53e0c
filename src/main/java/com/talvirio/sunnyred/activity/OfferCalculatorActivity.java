/*
 * Lets the user pick records fetched from /project/oppGoods/list and send them back to the caller
 * with a summed amount. loadData runs the request through TaskExecutor and hands the records to
 * OfferCalculatorAdapter. The adapter reports the selection through onSelectCount and
 * onSelectTotal, which update the select-all box, the confirm label and the amount text. Confirm
 * returns that amount text and the selected records through setResult. The adapter is created in
 * initData and is used by loadData's callback.
 */
package com.talvirio.sunnyred.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.util.AppUtils;
import app.mvp.LoadingView;
import app.executor.HttpClient;
import app.executor.TaskExecutor;

import androidx.annotation.Keep;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jiang.android.lib.adapter.expand.StickyRecyclerHeadersDecoration;
import com.talvirio.sunnyred.BaseActivity;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.adapter.OfferCalculatorAdapter;
import com.talvirio.sunnyred.databinding.ActivityOffercalculatorBinding;
import com.talvirio.sunnyred.mvp.entity.OfferCalculatorModel;
import com.talvirio.sunnyred.widget.CustomLinearLayoutManager;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

@Keep
public class OfferCalculatorActivity extends BaseActivity<ActivityOffercalculatorBinding> implements LoadingView, OfferCalculatorAdapter.SelectCountListener, OfferCalculatorAdapter.SelectTotalListener {
    /**
     * Static, so its contents outlive this screen and are shared by every instance. loadData
     * replaces the reference, and onSelectCount compares selections against its size.
     */
    public static List<OfferCalculatorModel.Data.Record> records = new ArrayList<>();
    /**
     * Replaced by whatever list the adapter passes to onSelectCount. Confirm only proceeds when it
     * is non-empty.
     */
    public List<OfferCalculatorModel.Data.Record> selectedRecords = new ArrayList<>();
    public OfferCalculatorAdapter adapter;

    @Override
    public void initData() {
        initTitle();
        adapter = new OfferCalculatorAdapter(R.layout.recyclerview_offercalculator, records);
        CustomLinearLayoutManager layoutManager = new CustomLinearLayoutManager(activityContext);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.goods.setLayoutManager(layoutManager);
        binding.goods.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        StickyRecyclerHeadersDecoration headersDecor = new StickyRecyclerHeadersDecoration(adapter);
        binding.goods.addItemDecoration(headersDecor);
        // The sticky-header decoration caches header views, so each full data change clears that
        // cache. Otherwise headers could show groups from before a refresh.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                headersDecor.invalidateHeaders();
            }
        });

        adapter.setSelectCountListener(this);
        adapter.setSelectTotalListener(this);
        // A click listener, since onSelectCount also sets the box from code.
        binding.check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCheckAllChanged();
            }
        });

        binding.confirm.setOnClickListener(v -> {
            // The amount extra is the displayed text, so it holds whatever onSelectTotal or
            // onCheckAllChanged last wrote there.
            if (selectedRecords != null && selectedRecords.size() > 0) {
                Intent intent = new Intent();
                intent.putExtra("amount", binding.amount.getText().toString());
                intent.putExtra("selectData", (Serializable) selectedRecords);
                setResult(RESULT_OK, intent);
                finish();
            } else {
                // Toast shown when nothing has been selected.
                AppUtils.showToast("选取数据不能为空");
            }
        });

        adapter.setOnItemClickListener((BaseQuickAdapter.OnItemClickListener) (adapter, view, position) -> {

        });
        binding.refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Clears both the shared list and the adapter before refetching, so rows from the
                // previous load are not shown next to the new ones.
                if (binding.refresh != null) {
                    records.clear();
                    adapter.setNewData(records);
                    loadData();
                }
            }
        });
    }

    private void initTitle() {
        binding.include.title.setText(getResources().getString(R.string.offer_calculator));
        binding.include.left.setOnClickListener(v -> finish());
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void initView() {
        loadData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_offercalculator;
    }

    @Override
    public void initListener() {
    }

    private void loadData() {
        // The swipe-refresh spinner doubles as the loading indicator for both the first load and
        // pull-to-refresh.
        showLoading();
        Map<String, String> map = new HashMap<>();
        // The request always sends status=1.
        map.put("status", "1");
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                HttpClient.getInstance().request("/project/oppGoods/list", map, new HttpClient.HttpCallback() {
                    @Override
                    public void onSuccess(String response) {
                        hideLoading();
                        OfferCalculatorModel model = AppUtils.parseJson(response, OfferCalculatorModel.class);
                        // There are three outcomes. The success code stores the new list in the
                        // static field and passes it to the adapter. The relogin code calls
                        // onRefresh2. Anything else shows the server message as a toast, or an
                        // empty string when the model or its message is null.
                        if (model != null && model.getCode() == HttpClient.SUCCESS_CODE) {
                            records = model.getData().getRecords();
                            adapter.setRecords(records);
                        } else if (model != null && model.getCode() == HttpClient.RELOGIN_CODE) {
                            onRefresh2();
                        } else {
                            AppUtils.showToast((model == null || model.getMessage() == null ? "" : model.getMessage()));
                        }
                    }

                    @Override
                    public void onFail(Call call, IOException e) {
                        // A network failure only stops the spinner, and the list stays as it was.
                        hideLoading();
                    }
                });
            }
        });
    }


    @Override
    public void showLoading() {
        binding.refresh.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        binding.refresh.setRefreshing(false);
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    public void onSelectCount(List<OfferCalculatorModel.Data.Record> results) {
        // The select-all box shows whether every loaded record is selected. For example, 5 of 5
        // checks it and 4 of 5 clears it. No records and an empty selection (0 == 0) also check
        // it.
        if (results.size() == records.size()) {
            binding.check.setChecked(true);
        } else {
            binding.check.setChecked(false);
        }
        this.selectedRecords = results;
        // The label carries the count. For example, three selected records give 确定(3).
        binding.confirm.setText("确定(" + selectedRecords.size() + ")");
    }

    @Override
    public void onSelectTotal(Float total) {
        // String.valueOf on a Float prints values such as 12.5 or 3.0, and confirm later sends
        // that text back as the amount extra.
        binding.amount.setText(String.valueOf(total));
    }

    private void onCheckAllChanged() {
        // Reads the box state after the click has toggled it. Checking delegates to the adapter,
        // which reports back through the listeners. Unchecking also resets the label and amount to
        // zero directly.
        if (binding.check.isChecked()) {
            adapter.updateAllSelected(true);
        } else {
            adapter.updateAllSelected(false);
            binding.confirm.setText("确定(0)");
            binding.amount.setText("0");
        }
    }

}
