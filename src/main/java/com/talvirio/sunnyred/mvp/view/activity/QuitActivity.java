/*
 * Form that submits a resignation for one staff member, whose JSON arrives in the "staffInfo"
 * extra. Reasons from a string array are shown in a four-column selectable grid, the date comes
 * from a picker and a free-text field adds detail. The title bar confirm builds a comma-joined
 * reason string, checks that a reason and a date are present and calls submitDimission; the reply
 * comes back in showToast. There a success code shows a dialog for one second and goes back, a
 * relogin code refreshes the token and resubmits, and any other code shows the server message.
 */
package com.talvirio.sunnyred.mvp.view.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.dialog2.LoadingDialog;
import app.executor.HttpClient;
import app.mvp.ViewContracts;
import app.presenter.DimissionPresenter2;
import app.util.AppUtils;

import app.router.core.annotation.Route;

import com.codbking.widget.bean.DateType;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.adapter.ReasonAdapter;
import com.talvirio.sunnyred.databinding.ActivityQuitBinding;
import com.talvirio.sunnyred.mvp.basemvp.BasicActivity;
import com.talvirio.sunnyred.mvp.entity.BaseResponse;
import com.talvirio.sunnyred.mvp.entity.StaffInfoModel;
import com.talvirio.sunnyred.mvp.view.customview.CurrencyDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.Call;

@Route
public class QuitActivity extends BasicActivity<ActivityQuitBinding, DimissionPresenter2> implements ViewContracts.AppListCallback {
    public List<String> reasons = new ArrayList<>();
    public StaffInfoModel.Result.User staffUser;
    public ReasonAdapter reasonAdapter;
    public CurrencyDialog successDialog;
    public View dialogView;
    public TextView tipView;
    /**
     * Holds the joined reasons of the last submit, so a resubmit after a relogin sends the same
     * selection.
     */
    public String reason;

    @Override
    public int getLayoutId2() {
        return R.layout.activity_quit;
    }

    @Override
    public void initView2() {
        binding.includedTitle.left.setVisibility(View.VISIBLE);
        binding.includedTitle.title.setText(getResources().getString(R.string.operationQuit));
        binding.includedTitle.right.setVisibility(View.VISIBLE);
        binding.includedTitle.right.setText(getResources().getString(R.string.confirm));
        binding.includedTitle.right.setTextColor(getResources().getColor(R.color.bg_select));

        // The reason tip is read-only, and the date field is clickable but not focusable, so a tap
        // opens the picker instead of a keyboard.
        binding.reasonTip.getEdit().setEnabled(false);
        binding.date.getEdit().setClickable(true);
        binding.date.getEdit().setFocusable(false);

        dialogView = AppUtils.inflateLayout(getContext(), R.layout.dialog_edit_success);
        tipView = dialogView.findViewById(R.id.tip);
        tipView.setText("操作成功");
        successDialog = new CurrencyDialog(getContext(), dialogView);
    }

    @Override
    public void initData() {
        setupBase();

        Intent intent = getIntent();
        // getExtras must be non-null here; the null check below guards only the name label.
        staffUser = AppUtils.parseJson(intent.getExtras().getString("staffInfo"), StaffInfoModel.Result.User.class);

        if (staffUser != null) {
            binding.name.setText(staffUser.getNickName());
        }
    }

    private void setupBase() {
        // Arrays.asList gives a fixed-size list backed by the array, replacing the initial
        // ArrayList; adapter position i is reasons.get(i).
        reasons = Arrays.asList(getResources().getStringArray(R.array.reasons));
        reasonAdapter = new ReasonAdapter(R.layout.activity_role_label_item, reasons);
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL);
        binding.reason.setLayoutManager(manager);
        binding.reason.setAdapter(reasonAdapter);
        // The selection listener does nothing; the selection is read from the adapter's checked
        // states at submit time.
        reasonAdapter.setSelectionListener((boo, pos) -> {});
        reasonAdapter.notifyDataSetChanged();
    }

    @Override
    public DimissionPresenter2 createPresenter() {
        return new DimissionPresenter2();
    }

    @Override
    public Dialog createLoadingDialog() {
        return new LoadingDialog(this, getString(R.string.loading), R.mipmap.ic_dialog_loading);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initListener() {
        binding.includedTitle.left.setOnClickListener(v -> AppUtils.goBack(getContext()));

        binding.includedTitle.right.setOnClickListener(v -> {
            // SparseBooleanArray.get returns false for positions never touched, so only checked
            // reasons are appended; with reasons A, B, C and positions 0 and 2 checked the buffer
            // reads "A,C,".
            SparseBooleanArray states = reasonAdapter.getCheckedStates();
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < reasonAdapter.getData().size(); i++) {
                if (states.get(i)) {
                    sb.append(reasons.get(i) + ",");
                }
            }
            String dReason = String.valueOf(sb);
            // An empty buffer means no reason was checked.
            if (TextUtils.isEmpty(dReason)) {
                AppUtils.showToast("请选择离职原因");
                return;
            }
            if (TextUtils.isEmpty(binding.date.getEdit().getText().toString())) {
                AppUtils.showToast("请选择离职日期");
                return;
            }
            // Drops the trailing comma, which exists whenever the string is non-empty, turning
            // "A,C," into "A,C".
            reason = dReason.substring(0, dReason.length() - 1);
            // Both the joined selection and the full reason list are sent, along with the picker's
            // date text and the free text.
            presenter.submitDimission(reason, reasons, binding.date.getEdit().getText().toString(), staffUser.getUserId(), binding.content.getText().toString());
        });

        // The picker writes the chosen day into the date field in yyyy-MM-dd form.
        binding.date.getEdit().setOnClickListener(v -> AppUtils.showDatePicker(getContext(), binding.date.getEdit(), DateType.TYPE_YMD, "yyyy-MM-dd", 10));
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
    public void showToast(String action, String json) {
        BaseResponse model = AppUtils.parseJson(json, BaseResponse.class);
        // The reply must parse to a non-null BaseResponse, since its code is read right away.
        if (model.getCode() == HttpClient.SUCCESS_CODE) {
            successDialog.show();
            // The success dialog stays up for 1000 ms before it is dismissed and the screen
            // closes.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    successDialog.dismiss();
                    AppUtils.goBack(getContext());
                }
            }, 1000);
        } else if (model.getCode() == HttpClient.RELOGIN_CODE) {
            // After the token check the form is sent again with the stored reason, but the date
            // and free text are read from the views again at this moment.
            presenter.checkToken();
            presenter.submitDimission(reason, reasons, binding.date.getEdit().getText().toString(), staffUser.getUserId(), binding.content.getText().toString());
        } else {
            AppUtils.showToast(model.getMessage());
        }
    }

    @Override
    public void onError2(String action, Call call, Exception e) {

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
