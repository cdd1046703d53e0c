/*
 * Lets the user pick contacts either as assignees or as copy recipients, chosen by the int extra
 * "type"; 0 means assignee mode, which hides the organization entry and the bottom layout.
 * Selections are tracked by user ID in a SelectedJiaobanStore. checkedState holds per-position
 * flags for the list currently shown, so it is rebuilt from each contact's isChecked value
 * whenever that list is replaced. Search, the organization picker result, adapter checkbox events
 * and the presenter's onContactsLoaded all feed the same store and adapter. Results go back as a
 * Serializable list under "selectData".
 */
package com.talvirio.sunnyred.mvp.view.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.SparseBooleanArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog2.LoadingDialog;
import app.mvp.ViewContracts;
import app.presenter.AuditUserSearchPresenter;
import app.localstore.SelectedJiaobanStore;
import app.util.AppUtils;
import app.router.core.annotation.Route;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.adapter.JiaobanAdapter;
import com.talvirio.sunnyred.databinding.ActivityAuditAddressBinding;
import com.talvirio.sunnyred.mvp.basemvp.BasicActivity;
import com.talvirio.sunnyred.mvp.entity.ContactMan;
import com.talvirio.sunnyred.widget.CustomLinearLayoutManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

@Route
public class JiaobanAddressActivity extends BasicActivity<ActivityAuditAddressBinding, AuditUserSearchPresenter> implements ViewContracts.ContactListCallback, JiaobanAdapter.SelectCountListener {
    /**
     * Keyed by list position, not user ID, so it only matches the list the adapter currently
     * shows.
     */
    public SparseBooleanArray checkedState = new SparseBooleanArray();
    public JiaobanAdapter adapter;
    public SelectedJiaobanStore selectHelper;
    public String auditData;
    public String addressType;
    /**
     * Static, so it is shared by every instance of this activity and outlives it. The adapter is
     * built over it, and onContactsLoaded reassigns it.
     */
    public static List<ContactMan.Result> contactList = new ArrayList<>();

    @Override
    public int getLayoutId2() {
        return R.layout.activity_audit_address;
    }

    @Override
    public void initView2() {
    }

    @Override
    public void initData() {
        selectHelper = new SelectedJiaobanStore(getContext());
        // The store is initialised before the adapter is set up and before the presenter is given
        // it, since search, select and getSelected all read from it.
        selectHelper.initStore();
        initAdapter();
        auditData = getIntent().getStringExtra("auditData");
        addressType = getIntent().getStringExtra("type");
        // Any non-zero type keeps the organization entry and the bottom layout visible and titles
        // the page for copy recipients.
        if (getIntent().getIntExtra("type", 0) == 0) {
            binding.viewOrganization.setVisibility(View.GONE);
            binding.bottomLayout.setVisibility(View.GONE);
            binding.titleBinding.title.setText("请选择交办人");
        } else {
            binding.titleBinding.title.setText("请选择抄送人");
        }
        // The presenter receives the current search text, the audit data extra, checkedState and
        // the store; its result arrives in onContactsLoaded.
        presenter.searchUsersByTid(binding.search.getText().toString(), auditData, checkedState, selectHelper);
    }

    private void initAdapter() {
        adapter = new JiaobanAdapter(this.getContext(), R.layout.item_select_auditor, contactList, getIntent().getIntExtra("type", 0));
        CustomLinearLayoutManager manager = new CustomLinearLayoutManager(this.getContext());
        manager.setOrientation(RecyclerView.VERTICAL);
        binding.recycler.setLayoutManager(manager);
        binding.recycler.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        adapter.setSelectCountListener(this);
        // Tapping an item's layout returns that single contact at once, bypassing the store. The
        // local contactList inside the lambda shadows the static field and holds only that entry.
        adapter.setOnItemChildClickListener((BaseQuickAdapter.OnItemChildClickListener) (adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.layout:
                    List<ContactMan.Result> contactList = new ArrayList<>();
                    ContactMan.Result bean = (ContactMan.Result) adapter.getData().get(position);
                    contactList.add(bean);
                    Intent intent = new Intent();
                    intent.putExtra("selectData", (Serializable) contactList);
                    this.setResult(RESULT_OK, intent);
                    AppUtils.finishActivity(this.getContext());
                    break;
                default:
                    break;
            }
        });
    }

    @Override
    public AuditUserSearchPresenter createPresenter() {
        return new AuditUserSearchPresenter();
    }

    @Override
    public Dialog createLoadingDialog() {
        return new LoadingDialog(this, getString(R.string.loading), R.mipmap.ic_dialog_loading);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initListener() {
        binding.titleBinding.left.setOnClickListener(v -> AppUtils.finishActivity(this.getContext()));
        // Returns everything selected in the store, not only the visible rows. A null or empty
        // selection shows a toast and keeps the page open.
        binding.confirm.setOnClickListener(v -> {
            List<ContactMan.Result> data = selectHelper.getSelected();
            if (data != null && data.size() > 0) {
                Intent intent = new Intent();
                intent.putExtra("selectData", (Serializable) data);
                this.setResult(RESULT_OK, intent);
                AppUtils.finishActivity(this.getContext());
            } else {
                AppUtils.toast("选取数据不能为空");
            }
        });
        binding.viewOrganization.setOnClickListener(v -> {
            openSelectJiaoban();
        });
        binding.search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit re-queries the store and rebuilds the position flags. For results [A
                // with isChecked "1", B with "0"], checkedState becomes {0: true, 1: false}.
                // Clearing first drops flags for positions past the new list's end.
                checkedState.clear();
                List<ContactMan.Result> data = selectHelper.search(binding.search.getText().toString());
                for (int i = 0; i < data.size(); i++) {
                    if ("1".equals(data.get(i).getIsChecked())) {
                        checkedState.put(i, true);
                    } else {
                        checkedState.put(i, false);
                    }
                }
                adapter.setNewData(data);
                adapter.setCheckedStates(checkedState);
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
    public void showToast(String url, String json) {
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
    public void onSelectionChanged(String userId, boolean isChecked, SparseBooleanArray checkedStates) {
        // Takes over the adapter's array, so this activity and the adapter then share one
        // instance.
        checkedState = checkedStates;
        if (isChecked) {
            // The store is updated by user ID, and the count label is recomputed from the store's
            // whole selection.
            selectHelper.select(userId);
        } else {
            selectHelper.unselect(userId);
        }
        List<ContactMan.Result> data = selectHelper.getSelected();
        binding.confirm.setText("确定");
        binding.headCount.setText("已选择：" + data.size() + "人");
    }

    private void openSelectJiaoban() {
        Intent intent = new Intent(this.getContext(), SelectJiaobanActivity.class);
        Map<String, String> param = new HashMap<>();
        intent.putExtra("map", (Serializable) param);
        // The map carries parentId "0" to the picker. The request code 20067 must match the check
        // in onActivityResult.
        param.put("parentId", "0");
        startActivityForResult(intent, 20067);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 20067 && resultCode == RESULT_OK) {
            checkedState.clear();
            // After the picker returns OK, the list is reloaded from the store with an empty query
            // and the flags are rebuilt as in search. It then shows every store entry, whatever
            // the search box holds.
            List<ContactMan.Result> selectData = selectHelper.search("");
            for (int i = 0; i < selectData.size(); i++) {
                if ("1".equals(selectData.get(i).getIsChecked())) {
                    checkedState.put(i, true);
                } else {
                    checkedState.put(i, false);
                }
            }
            adapter.setNewData(selectData);
            adapter.setCheckedStates(checkedState);
        }
    }

    @Override
    public void onContactsLoaded(List<ContactMan.Result> data, SparseBooleanArray selectedArray) {
        statusManager.showContent();
        // Runs 100 ms later on the recycler's queue. contactList is reassigned even when data is
        // null or empty, and the adapter then keeps its previous rows; the selected count is
        // refreshed in every case.
        binding.recycler.postDelayed(new Runnable() {
            @Override
            public void run() {
                List<ContactMan.Result> selectData = selectHelper.getSelected();
                binding.headCount.setText("已选择：" + selectData.size() + "人");
                contactList = data;
                if (data != null && data.size() > 0) {
                    adapter.setNewData(data);
                    adapter.setCheckedStates(selectedArray);
                }
            }
        }, 100);
    }
}
