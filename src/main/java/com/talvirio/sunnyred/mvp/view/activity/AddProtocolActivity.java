/*
 * Shows an agent agreement form, titled as a detail screen when launched with type "edit" and as
 * an add screen otherwise, covering status, name, term, start, sign and end dates, deposit
 * options, charge amount, comment and attached files. Picking a term and then a start date fills
 * the end date through endDateWatcher, which adds the term in years to the start date. Files
 * chosen through the presenter's picker come back in onActivityResult, are filtered by extension
 * and listed in fileAdapter, where rows can be removed. submit checks required fields, maps status
 * and deposit texts to numeric codes, and hands the files and form map to AgreementPresenter.
 */
package com.talvirio.sunnyred.mvp.view.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.dialog2.LoadingDialog;
import app.dialog2.UploadProgressDialog;
import app.mvp.ViewContracts;
import app.presenter.AgreementPresenter;
import app.util.AppUtils;
import app.router.core.annotation.Route;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.codbking.widget.bean.DateType;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.adapter.ProtocolFileAdapter;
import com.talvirio.sunnyred.databinding.ActivityAddprotocolBinding;
import com.talvirio.sunnyred.mvp.basemvp.BasicActivity;
import com.talvirio.sunnyred.mvp.view.customview.CurrencyDialog;
import com.talvirio.sunnyred.widget.CustomLinearLayoutManager;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.Call;

@Route
public class AddProtocolActivity extends BasicActivity<ActivityAddprotocolBinding, AgreementPresenter> implements ViewContracts.AgreementView {

    public CurrencyDialog successDialog;
    public TextView confirmButton;
    /**
     * Built in initView2 and returned from getProgressDialog.
     */
    public UploadProgressDialog progressDialog;
    /**
     * Holds the paths of attached files; its data list is what submit passes to the presenter.
     */
    public ProtocolFileAdapter fileAdapter;

    @Override
    public int getLayoutId2() {
        return R.layout.activity_addprotocol;
    }

    @Override
    public void initView2() {
        Intent intent = getIntent();
        String isActivity= intent.getStringExtra("type");
        // Only the title differs between edit and add; the rest of the form is set up identically.
        if ("edit".equals(isActivity)) {
            binding.titleBinding.title.setText(getResources().getString(R.string.protocoldetail));
        }else {
            binding.titleBinding.title.setText(getResources().getString(R.string.protocol_add));
        }

        View dialogView = AppUtils.inflateView(getContext(), R.layout.dialog_success);
        successDialog = new CurrencyDialog(getContext(), dialogView);
        confirmButton = dialogView.findViewById(R.id.confirm);

        progressDialog = new UploadProgressDialog(getContext(), false);
    }

    @Override
    public void initData() {
        //初始化合同文件
        fileAdapter = new ProtocolFileAdapter(R.layout.recyclerview_protocolfile, new ArrayList<>());
        // The list starts empty; onActivityResult fills it and the remove button on each row
        // shrinks it.
        CustomLinearLayoutManager layoutManager = new CustomLinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.fileRecycler.setLayoutManager(layoutManager);
        binding.fileRecycler.setAdapter(fileAdapter);
        fileAdapter.notifyDataSetChanged();

    }

    @Override
    public AgreementPresenter createPresenter() {
        return new AgreementPresenter();
    }

    @Override
    public Dialog createLoadingDialog() {
        return new LoadingDialog(getContext(), "加载中...", R.mipmap.ic_dialog_loading);
    }

    @Override
    public void initListener() {
        binding.titleBinding.left.setOnClickListener(v -> AppUtils.goBack(getContext()));
        // Every change to the start date recomputes the end date; changing the term alone
        // afterwards does not, since only the start-date field is watched.
        binding.protocolStartDate.addTextChangedListener(endDateWatcher);
        binding.statusWidget.getEdit().setOnClickListener(v -> {
            AppUtils.showOptionDialog(getContext(), R.array.protocolstatus, "状态", binding.layoutContainer, (position, name) -> {
                binding.statusWidget.getEdit().setText(name);
            });
        });
        binding.deadline.getEdit().setOnClickListener(v->{
            AppUtils.showOptionDialog(getContext(),R.array.deadline,"期限",binding.layoutContainer,(position,name)-> {
                binding.deadline.getEdit().setText(name);
            });
        });

        binding.protocolStartDate.setOnClickListener(v->{
            // The term must be chosen first because endDateWatcher reads it to compute the end
            // date as soon as a start date is set.
            if (binding.deadline.getEdit().getText().toString().equals("")) {
                AppUtils.showMessage("请先选择期限");
            } else {
                showDatePicker(binding.protocolStartDate);
            }
        });

        binding.protocolSignTime.getEdit().setOnClickListener(v->{
            showDatePicker(binding.protocolSignTime.getEdit());
        });

        binding.depositStyle.getEdit().setOnClickListener(v->{
            AppUtils.showOptionDialog(getContext(),R.array.protocolmortagemethod,"押金抵押方式",binding.layoutContainer,(position,name)->{
                binding.depositStyle.getEdit().setText(name);
            });
        });

        binding.depositGatherStyle.getEdit().setOnClickListener(v->{
            AppUtils.showOptionDialog(getContext(),R.array.protocolmortagesiuation,"押金收取方式",binding.layoutContainer,(position,name)->{
                binding.depositGatherStyle.getEdit().setText(name);
            });
        });

        binding.submitButton.setOnClickListener(v -> {
            submit();
        });

        binding.pickFileText.setOnClickListener(v -> {
            presenter.openFilePicker();
        });

        // Removing a row deletes the path from the adapter's own list and passes that same list
        // back to setNewData to refresh the rows; submit sends whatever remains.
        fileAdapter.setOnItemChildClickListener((BaseQuickAdapter.OnItemChildClickListener) (adapter, view, position) -> {
            if (view.getId() == R.id.removeprotocolfile) {
                adapter.getData().remove(adapter.getData().get(position));
                adapter.setNewData(adapter.getData());
            }
        });

        // RESULT_OK tells the launching screen that an agreement was saved before this screen
        // closes.
        confirmButton.setOnClickListener(v -> {
            setResult(Activity.RESULT_OK);
            AppUtils.goBack(getContext());
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // Only results with request code 20014 are handled; other codes and cancelled results
            // are ignored.
            if (requestCode == 20014) {
                final List<String> imagesUrlList=new ArrayList<String>();
                final List<String> list = data.getStringArrayListExtra("paths");
                // strip the surrounding brackets of the list's string form
                final String listText=String.valueOf(list);
                // For a single path such as "[/sdcard/docs/plan.pdf]" this yields filepath
                // "/sdcard/docs/plan.pdf", then fileName "plan.pdf" and filetype "pdf".
                final String afterBracket=listText.substring(1);
                final String filepath=afterBracket.substring(0,afterBracket.length()-1);
                final String fileName=filepath.substring(filepath.lastIndexOf("/")+1);
                final String filetype=fileName.substring(fileName.lastIndexOf(".")+1);
                // The extension check is case-sensitive, so "PDF" is rejected; an accepted file
                // replaces the adapter's list with a new one-element list, so only the latest
                // accepted file is kept.
                if (filetype.equals("doc")||filetype.equals("docx")||filetype.equals("pdf")||
                filetype.equals("zip")||filetype.equals("rar")||filetype.equals("txt")){
                    imagesUrlList.add(filepath);
                    fileAdapter.setNewData(imagesUrlList);
                } else {
                    AppUtils.showMessage("请选择文件格式为doc/docx/pdf/zip/rar/txt的文件");
                }
            }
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
    public void showToast(String urlString, String message) {

    }

    @Override
    public void onError2(String urlString, Call call, Exception e) {

    }

    @Override
    public Dialog getSuccessDialog() {
        return successDialog;
    }

    @Override
    public UploadProgressDialog getProgressDialog() {
        return progressDialog;
    }

    /**
     * pickDate gets the target view and the yyyy-MM-dd pattern, the same pattern endDateWatcher
     * parses, so a picked start date can be read back.
     */
    private void showDatePicker(TextView textView) {
        // A permission request is made only when checkPermission returns true; the picker opens in
        // either case.
        if(AppUtils.checkPermission(getContext())) {
            AppUtils.requestPermission(getContext(), this);
        }
        AppUtils.pickDate(getContext(), textView, DateType.TYPE_YMD, "yyyy-MM-dd", 10);
    }

    /**
     * Attached to protocolStartDate in initListener; only afterTextChanged does any work.
     */
    public TextWatcher endDateWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Nothing is computed while the start date is empty, for example right after the field
            // is cleared.
            if (binding.protocolStartDate.getEditableText().length()>=1) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            String valueOfNumberPicker = binding.protocolStartDate.getText().toString();
            Calendar enddate;
            try {
                Date startDate = sdf.parse(valueOfNumberPicker);
                enddate = Calendar.getInstance();
                enddate.setTime(startDate);
                // The term text loses its last character and the rest is read as whole years; for
                // a term of "3" plus one unit character, a start in year Y gives an end date in
                // year Y+3 with the same month and day.
                enddate.add(Calendar.YEAR, Integer.parseInt(binding.deadline.getEdit().getText().toString().substring(0, binding.deadline.getEdit().getText().toString().length() - 1)));
                Date endTime = enddate.getTime();

                String dates = sdf.format(endTime);
                binding.protocolEndDate.setText(dates);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }}
    };

    /**
     * Required fields are checked in the order status, name, term, start date, sign date, deposit
     * method; the first empty one shows its message and stops. Agreement number, charge amount,
     * deposit collection and comment may stay empty.
     */
    private void submit(){
        Map<String, String> protocolMap = new HashMap<>();

        if (TextUtils.isEmpty(binding.statusWidget.getEdit().getText().toString())){
            AppUtils.showMessage("状态不能为空");
            return;
        }
        if (TextUtils.isEmpty(binding.nameWidget.getEdit().getText().toString())){
            AppUtils.showMessage("协议名称不能为空");
            return;
        }
        if (TextUtils.isEmpty(binding.deadline.getEdit().getText().toString())){
            AppUtils.showMessage("期限不能为空");
            return;
        }
        // The required check reads protocolStartDate, the same view the value sent as startTime
        // comes from.
        if (TextUtils.isEmpty(binding.protocolStartDate.getText().toString())){
            AppUtils.showMessage("协议开始时间不能为空");
            return;
        }
        if (TextUtils.isEmpty(binding.protocolSignTime.getEdit().getText().toString())){
            AppUtils.showMessage("协议签订时间不能为空");
            return;
        }
        if (TextUtils.isEmpty(binding.depositStyle.getEdit().getText().toString())){
            AppUtils.showMessage("押金抵押方式不能为空");
            return;
        }
        // agentId comes from the launching intent's extras, not from the login info.
        protocolMap.put("agentId", getIntent().getExtras().getString("agentId"));
        protocolMap.put("agreementName", binding.nameWidget.getEdit().getText().toString());
        protocolMap.put("agreementNo", binding.protocolCode.getEdit().getText().toString());
        protocolMap.put("chargeAmount", binding.gatherAmount.getEdit().getText().toString());
        // As in endDateWatcher, the last character of the term text is dropped, so only the number
        // is sent.
        protocolMap.put("deadline", binding.deadline.getEdit().getText().toString().substring(0,binding.deadline.getEdit().getText().toString().length() -1));
        // Status text maps to "1" or "2"; any other text leaves the status key out of the map.
        if ("执行中".equals(binding.statusWidget.getEdit().getText().toString())){
            protocolMap.put("status","1");
        }else if ("已停止".equals(binding.statusWidget.getEdit().getText().toString())){
            protocolMap.put("status","2");
        }
        // The four deposit method texts map to codes 1 to 4; unmatched text leaves the key out.
        if ("现金".equals(binding.depositStyle.getEdit().getText().toString())){
            protocolMap.put("depositMortgageMethod","1");
        }else if ("支票".equals(binding.depositStyle.getEdit().getText().toString())){
            protocolMap.put("depositMortgageMethod","2");
        }else if ("信用".equals(binding.depositStyle.getEdit().getText().toString())){
            protocolMap.put("depositMortgageMethod","3");
        }else if ("无需押金".equals(binding.depositStyle.getEdit().getText().toString())){
            protocolMap.put("depositMortgageMethod","4");
        }

        // Deposit collection is not required, so when it is empty or unmatched
        // depositMortgageSituation is left out.
        if ("未收".equals(binding.depositGatherStyle.getEdit().getText().toString())){
            protocolMap.put("depositMortgageSituation","1");
        }else if ("已收未入账".equals(binding.depositGatherStyle.getEdit().getText().toString())){
            protocolMap.put("depositMortgageSituation","2");
        }else if ("已收已入账".equals(binding.depositGatherStyle.getEdit().getText().toString())){
            protocolMap.put("depositMortgageSituation","3");
        }

        protocolMap.put("signDate", binding.protocolSignTime.getEdit().getText().toString());
        protocolMap.put("startTime", binding.protocolStartDate.getText().toString());
        // endTime is whatever endDateWatcher last wrote; it is not recomputed here.
        protocolMap.put("endTime", binding.protocolEndDate.getText().toString());
        // createBy and operationId both use the logged-in user's id, whereas the contact form uses
        // the agent id for createBy.
        protocolMap.put("createBy",AppUtils.getLoginInfo().getData().getUserId());
        protocolMap.put("operationId",AppUtils.getLoginInfo().getData().getUserId());
        protocolMap.put("operationName",AppUtils.getLoginInfo().getData().getUsername());
        protocolMap.put("tid", AppUtils.getLoginInfo().getData().getTid());
        protocolMap.put("comment", binding.commentEdit.getText().toString());
        // The presenter receives the adapter's live list of file paths with the form map; unlike
        // the contact form, no loading dialog is shown first.
        presenter.uploadAgreementImages(fileAdapter.getData(), protocolMap);
    }

}
