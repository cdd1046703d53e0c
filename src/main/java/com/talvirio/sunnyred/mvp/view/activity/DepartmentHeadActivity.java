/*
 * Shows a list of contacts that was saved as JSON under the "checkstatus" preference key, and lets
 * the user delete entries from it. setupBase reads and parses the stored list, binds it to a
 * vertical recycler through ColleagueAdapter, and sends taps on an item's delete child to
 * deleteItem. deleteItem edits the adapter's own list and then writes the whole list back under
 * the same key, so the saved value matches what is shown. The presenter is a plain BasePresenter,
 * and the toast and error callbacks do nothing.
 */
package com.talvirio.sunnyred.mvp.view.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.mvp.BasePresenter;
import app.mvp.ViewContracts;
import app.util.AppUtils;
import app.util.SharedPrefs;
import app.dialog2.LoadingDialog;
import app.router.core.annotation.Route;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.adapter.ColleagueAdapter;
import com.talvirio.sunnyred.databinding.ActivityRecyclerviewBinding;
import com.talvirio.sunnyred.mvp.basemvp.BasicActivity;
import com.talvirio.sunnyred.mvp.entity.ContactMan;
import com.talvirio.sunnyred.widget.CustomLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

@Route
public class DepartmentHeadActivity extends BasicActivity<ActivityRecyclerviewBinding, BasePresenter> implements ViewContracts.AppListCallback {

    /**
     * Holds the list read from preferences; deleteItem reads and edits its data directly.
     */
    public ColleagueAdapter colleagueAdapter;

    @Override
    public int getLayoutId2() {
        return R.layout.activity_recyclerview;
    }

    @Override
    public void initView2() {
        binding.titleBinding.title.setText(getResources().getString(R.string.selectLeader));

        binding.titleBinding.left.setOnClickListener(view -> AppUtils.finishActivity(getContext()));
    }

    @Override
    public void initData() {
        setupBase();
    }

    @Override
    public BasePresenter createPresenter() {
        return new BasePresenter<>();
    }

    @Override
    public Dialog createLoadingDialog() {
        return new LoadingDialog(DepartmentHeadActivity.this, getString(R.string.loading), R.mipmap.ic_dialog_loading);
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void initListener() {

    }

    private void setupBase() {
        List<ContactMan.Result> checkstatusList = new ArrayList<>();
        // An empty string, which is also the default when the key is absent, keeps the empty
        // ArrayList instead of parsing anything.
        String checkstatus = SharedPrefs.getString("checkstatus", "");
        if (!"".equals(checkstatus)) {
            checkstatusList = AppUtils.fromJsonList(checkstatus, ContactMan.Result.class);
        }

        // The adapter is given checkstatusList itself, so removals made through getData act on the
        // list that is saved back.
        colleagueAdapter = new ColleagueAdapter(getContext(), R.layout.item_colleague_member, checkstatusList, 3, true, "");
        CustomLinearLayoutManager nestedmanager = new CustomLinearLayoutManager(getContext());
        nestedmanager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(nestedmanager);
        binding.recyclerView.setAdapter(colleagueAdapter);
        colleagueAdapter.notifyDataSetChanged();

        colleagueAdapter.setOnItemChildClickListener((BaseQuickAdapter.OnItemChildClickListener) (adapter, view, position) -> {
            int id = view.getId();
            // Only the delete child acts; clicks on any other child are ignored.
            if (id == R.id.delete) {
                deleteItem(position);
            }
        });
    }

    private void deleteItem(int position) {
        // A null or empty data list skips the whole removal, so nothing is written back.
        if (colleagueAdapter.getData() != null && colleagueAdapter.getData().size() > 0) {
            ContactMan.Result remove = colleagueAdapter.getData().remove(position);
            colleagueAdapter.getData().remove(remove);
            colleagueAdapter.notifyDataSetChanged();
            // Serialises what remains; for example, three entries minus one leave a two-element
            // JSON array under "checkstatus" the next time this screen reads it.
            SharedPrefs.putString("checkstatus", AppUtils.toJson(colleagueAdapter.getData()));
        }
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
    public void showToast(String method, String message) {

    }


    @Override
    public void onError2(String apiType, Call call, Exception e) {

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
