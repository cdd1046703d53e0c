/*
 * Lets the user pick one colleague as the handover target and returns that choice to the caller.
 * initData builds the list and a confirmation dialog, then asks ContactSearchPresenter2 to search
 * with the current search text. Each later edit of the search box repeats the search, and
 * showContacts replaces the adapter's data with the results. Tapping a row's layout stores that
 * row in selectedMan and opens the dialog with the colleague's nickname in its message. Confirming
 * wraps selectedMan in a one-element list under "selectData" and finishes with RESULT_OK.
 * initListener uses the dialog buttons that setupBase creates, so initData must have run first.
 */
package com.talvirio.sunnyred.mvp.view.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.mvp.ViewContracts;
import app.presenter.ContactSearchPresenter2;
import app.util.AppUtils;
import app.dialog2.LoadingDialog;
import app.router.core.annotation.Route;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.adapter.JiaobanAdapter;
import com.talvirio.sunnyred.databinding.ActivityDimissionAddressBinding;
import com.talvirio.sunnyred.mvp.basemvp.BasicActivity;
import com.talvirio.sunnyred.mvp.entity.ContactMan;
import com.talvirio.sunnyred.mvp.view.customview.CurrencyDialog;
import com.talvirio.sunnyred.widget.CustomLinearLayoutManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

@Route
public class DimissionAddressActivity extends BasicActivity<ActivityDimissionAddressBinding, ContactSearchPresenter2> implements ViewContracts.DimissionAddressView, JiaobanAdapter.SelectCountListener {

    public View dialogView;
    public CurrencyDialog dialog;
    public TextView tv1;
    public TextView tv2;
    public TextView btnConfirm;
    public TextView btnCancel;
    /**
     * Static, so it is shared by every instance and outlives this screen; it is only the adapter's
     * starting list, because showContacts swaps in new data.
     */
    public static List<ContactMan.Result> contactList = new ArrayList<>();  //通讯录人员列表
    public JiaobanAdapter jiaobanAdapter;

    /**
     * Set on each row tap and read when the dialog is confirmed; it stays null until a row is
     * tapped.
     */
    public ContactMan.Result selectedMan;

    @Override
    public int getLayoutId2() {
        return R.layout.activity_dimission_address;
    }

    @Override
    public void initView2() {
        binding.titleBinding.title.setText("请选择交接人");
    }

    @Override
    public void initData() {
        setupBase();
        //搜索
        presenter.searchUser(binding.searchEdit.getText().toString());
    }

    private void setupBase() {
        jiaobanAdapter = new JiaobanAdapter(getContext(), R.layout.item_select_auditor, contactList, 0);
        CustomLinearLayoutManager nestedmanager = new CustomLinearLayoutManager(getContext());
        nestedmanager.setOrientation(RecyclerView.VERTICAL);
        binding.recyclerView.setLayoutManager(nestedmanager);
        binding.recyclerView.setAdapter(jiaobanAdapter);
        jiaobanAdapter.notifyDataSetChanged();

        // Registers this activity for selection changes, but onSelectionChanged here does nothing.
        jiaobanAdapter.setSelectCountListener(this);

        jiaobanAdapter.setOnItemChildClickListener((BaseQuickAdapter.OnItemChildClickListener) (adapter, v, position) -> {
            int id = v.getId();
            if (id == R.id.layout) {
                // Reads from the adapter's current data, so the position refers to the latest
                // search results rather than to contactList.
                selectedMan = (ContactMan.Result) adapter.getData().get(position);
                String userName = selectedMan.getNickName();
                String msg = "您确定将所选数据移交至" + userName + "吗?";
                // tv2 is assigned further down in this method; that works because the listener
                // only runs on a later tap.
                tv2.setText(msg);
                dialog.show();
            }
        });

        // The dialog is built once and reused; each tap only rewrites tv2 and shows the dialog
        // again.
        dialogView = AppUtils.inflateView(getContext(), R.layout.view_dialog_delete_department);
        dialog = new CurrencyDialog<>(getContext(), dialogView);
        btnConfirm = dialogView.findViewById(R.id.btn_confirm);
        btnCancel = dialogView.findViewById(R.id.btn_cancel);
        tv1 = dialogView.findViewById(R.id.tv1);
        tv2 = dialogView.findViewById(R.id.tv2);
        tv1.setText("确定移交？");
        btnConfirm.setText("确定");
        btnConfirm.setTextColor(getContext().getResources().getColor(R.color.bg_0062FF));
    }

    @Override
    public ContactSearchPresenter2 createPresenter() {
        return new ContactSearchPresenter2();
    }

    @Override
    public Dialog createLoadingDialog() {
        return new LoadingDialog(DimissionAddressActivity.this, getString(R.string.loading), R.mipmap.ic_dialog_loading);
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void initListener() {
        binding.titleBinding.left.setOnClickListener(view -> AppUtils.finishActivity(getContext()));
        // Closes the dialog window before the activity finishes with the chosen colleague.
        btnConfirm.setOnClickListener(view -> {
            dialog.dismiss();
            finishWithResult(selectedMan);
        });
        btnCancel.setOnClickListener(view -> dialog.dismiss());
        binding.organizationLayout.setOnClickListener(v -> openSelectJiaoban());

        binding.searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Fires after every change, deletions included, so each keystroke sends a new
                // search; an emptied box searches with an empty string.
                presenter.searchUser(binding.searchEdit.getText().toString());
            }
        });
    }

    @Override
    public boolean needNetworkReceiver() {
        return true;
    }

    @Override
    public View getStatusView() {
        return binding.recyclerView;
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

    @Override
    public void onSelectionChanged(String parentId, boolean hasChildren, SparseBooleanArray booleanArray) {

    }

    //进入选择交办页面
    private void openSelectJiaoban() {
        // Opens SelectJiaobanActivity with a map whose parentId is "0", under request code 20067.
        Intent intent = new Intent(getContext(), SelectJiaobanActivity.class);
        Map<String, String> map = new HashMap<>();
        intent.putExtra("map", (Serializable) map);
        map.put("parentId", "0");
        startActivityForResult(intent, 20067);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only the base class sees returned results; nothing here reads request code 20067.
        super.onActivityResult(requestCode, resultCode, data);

    }


    @Override
    public void showContacts(List<ContactMan.Result> contactList) {
        statusManager.showContent();
        // The parameter shadows the static contactList, and this method does not assign that
        // static field.
        jiaobanAdapter.setNewData(contactList);
    }

    private void finishWithResult(ContactMan.Result selectedMan) {
        List<ContactMan.Result> selectedData = new ArrayList<>();
        // Always a single element, even though the result extra holds a list.
        selectedData.add(selectedMan);
        Intent intent = new Intent();
        intent.putExtra("selectData", (Serializable) selectedData);
        // Callers read the choice from the "selectData" extra as a serialized list.
        setResult(RESULT_OK, intent);
        AppUtils.finishActivity(getContext());
    }
}
