/*
 * Lets the user pick auditors from a contact list and hands the picks back to the caller. initData
 * clears the ContactDao store, builds the adapter, and asks ContactSearchPresenter to search with
 * the "auditData" extra, and the presenter answers through onAuditorsLoaded. Each checkbox toggle
 * arrives in onUserCountChanged, which marks that user selected or deselected in the store and
 * refreshes the head count. Typing in the search box and returning from SelectAuditorActivity both
 * rebuild the rows and their checked flags from the store. Confirm returns the store's selected
 * users under "selectData".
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
import androidx.recyclerview.widget.LinearLayoutManager;

import app.localstore.ContactDao;
import app.dialog2.LoadingDialog;
import app.mvp.ViewContracts;
import app.presenter.ContactSearchPresenter;
import app.util.AppUtils;
import app.router.core.annotation.Route;

import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.adapter.AuditorAdapter2;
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
public class AuditAddressActivity extends BasicActivity<ActivityAuditAddressBinding, ContactSearchPresenter> implements ViewContracts.AuditorView, AuditorAdapter2.SelectUserCountListener {
    public AuditorAdapter2 auditorAdapter;
    public ContactDao selectionManager;
    /**
     * Static, so it is shared by every instance of this screen; setupBase builds the adapter on
     * it, and onAuditorsLoaded replaces it with each loaded list.
     */
    public static List<ContactMan.Result> auditorList = new ArrayList();
    public String auditData;
    /**
     * Maps row position to checked flag for the rows now shown. It is rebuilt from each row's
     * isChecked value whenever the rows change, and onUserCountChanged replaces it with the array
     * the adapter reports.
     */
    public SparseBooleanArray checkedStates = new SparseBooleanArray();

    @Override
    public int getLayoutId2() {

        return R.layout.activity_audit_address;
    }

    @Override
    public void initView2() {
        binding.titleBinding.title.setText(getResources().getString(R.string.selectAuditor));
    }

    @Override
    public void initData() {
        selectionManager = new ContactDao(getContext());
        // Runs before the store is handed to the presenter in the search call below, so the
        // presenter starts from a freshly cleared store.
        selectionManager.clearAll();
        // The adapter must exist before the search starts, because onAuditorsLoaded writes the
        // results into it.
        setupBase();
        auditData = getIntent().getStringExtra("auditData");
        // The first search uses whatever text the search box holds at this point.
        presenter.searchUsers(binding.search.getText().toString(),auditData, checkedStates, selectionManager);
    }

    private void setupBase() {
        auditorAdapter = new AuditorAdapter2(getContext(), R.layout.item_select_auditor, auditorList, 0);
        CustomLinearLayoutManager layoutManager = new CustomLinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recycler.setLayoutManager(layoutManager);
        binding.recycler.setAdapter(auditorAdapter);
        auditorAdapter.notifyDataSetChanged();
        // Registers this screen so that each checkbox toggle in the adapter reaches
        // onUserCountChanged.
        auditorAdapter.setSelectCountListener(this);
    }

    @Override
    public ContactSearchPresenter createPresenter() {
        return new ContactSearchPresenter();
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
        //确定选择
        binding.confirm.setOnClickListener(view -> {
            // The selection is read from the store, not from the adapter, so picks made while the
            // list was filtered still count. A null or empty result shows a toast and keeps the
            // screen open.
            List<ContactMan.Result> selected = selectionManager.getSelected();
            if (selected != null && selected.size() > 0) {
                Intent intent = new Intent();
                intent.putExtra("selectData", (Serializable) selected);
                setResult(RESULT_OK, intent);
                AppUtils.goBack(getContext());
            } else {
                AppUtils.showToast("选取数据不能为空");
            }
        });

        // Opens the organization picker through handleBackPress; it does not navigate back.
        binding.viewOrganization.setOnClickListener(view->{
            handleBackPress();
        });
        binding.search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Positions are renumbered for the filtered list, so the old flags must be cleared
                // first. For example, if the search returns A with isChecked "1" and B with "0",
                // the array becomes {0: true, 1: false}.
                checkedStates.clear();
                List<ContactMan.Result> searchResults = selectionManager.searchByNickname(
                        binding.search.getText().toString());
                for (int i = 0; i < searchResults.size(); i++) {
                    if ("1".equals(searchResults.get(i).getIsChecked())) {
                        checkedStates.put(i, true);
                    } else {
                        checkedStates.put(i, false);
                    }
                }
                auditorAdapter.setNewData(searchResults);
                auditorAdapter.setCheckedStates(checkedStates);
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
    public void onUserCountChanged(String userId, boolean isChecked, SparseBooleanArray checkedStates) {
        // Takes over the flag array the adapter reports, then records the toggle in the store. The
        // store's selected list sets the head count, so three selected users show 3.
        this.checkedStates = checkedStates;
        if (isChecked) {
            selectionManager.select(userId);
        } else {
            selectionManager.deselect(userId);
        }
        List<ContactMan.Result> selected = selectionManager.getSelected();
        binding.confirm.setText("确定");
        binding.headCount.setText("已选择：" + selected.size() + "人");
    }

    private void handleBackPress() {
        // Opens SelectAuditorActivity at the top level with a map whose "parentId" is "0". The
        // entry is put after putExtra but still arrives, because the intent only writes out its
        // extras when startActivityForResult sends it.
        Intent intent = new Intent(getContext(), SelectAuditorActivity.class);
        Map<String, String> map = new HashMap<>();
        intent.putExtra("map", (Serializable) map);
        map.put("parentId", "0");
        startActivityForResult(intent, 20067);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the request started in handleBackPress reloads the rows. They are
        // queried from the store with empty text rather than the search box, and the flags are
        // rebuilt by position as in afterTextChanged.
        if (requestCode == 20067 && resultCode == RESULT_OK) {
            checkedStates.clear();
            List<ContactMan.Result> searchResults = selectionManager.searchByNickname("");
            for (int i = 0; i < searchResults.size(); i++) {
                if ("1".equals(searchResults.get(i).getIsChecked())) {
                    checkedStates.put(i, true);
                } else {
                    checkedStates.put(i, false);
                }
            }
            auditorAdapter.setNewData(searchResults);
            auditorAdapter.setCheckedStates(checkedStates);
        }
    }


    @Override
    public void onAuditorsLoaded(List<ContactMan.Result> auditorList, SparseBooleanArray checkedStates) {
        // Shows the content view at once; the list itself is applied 100 milliseconds later, on
        // the recycler's message queue.
        statusManager.showContent();
        binding.recycler.postDelayed(new Runnable() {
            @Override
            public void run() {
                List<ContactMan.Result> selected = selectionManager.getSelected();
                binding.headCount.setText("已选择：" + selected.size() + "人");
                // Assigns the static list shared by all instances. A null or empty list is stored
                // but not pushed to the adapter, so the previous rows stay visible.
                AuditAddressActivity.this.auditorList = auditorList;
                if (auditorList != null && auditorList.size() > 0) {
                    auditorAdapter.setNewData(auditorList);
                    auditorAdapter.setCheckedStates(checkedStates);
                }
            }
        }, 100);

    }
}
