/*
 * Shows the feedback entries of one project and lets the user post a new result text for it.
 * initData reads the intent extras, builds the adapter and makes the first load. loadDetails uses
 * projectId from those extras, and submitResult uses procInsId, projectId and taskTitle from them.
 * A successful submit clears the text box and calls loadDetails again, so the list is fetched
 * again from the server. initView creates the loading dialog that showLoading and hideLoading
 * toggle.
 */
package com.talvirio.sunnyred.activity.bossjiaoban;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import base.app.core.util.AppUtils;
import base.app.core.util.EmptyStateHelper;
import base.app.core.widget.LoadingDialog;
import base.app.core.net.callback.HttpCallback;
import base.app.core.net.callback.LoadingView;
import base.app.core.log.LogUtil;
import base.ext.common.annotation.Keep;

import com.talvirio.sunnyred.BaseActivity;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.adapter.FeedbackDetailAdapter;
import com.talvirio.sunnyred.databinding.ActivityFeedbackDetailBinding;
import com.talvirio.sunnyred.model.BaseResponse;
import com.talvirio.sunnyred.model.BossJiaoBanModel;
import com.talvirio.sunnyred.model.Feedback;
import com.talvirio.sunnyred.widget.CustomLinearLayoutManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

@Keep
public class FeedbackDetailsActivity extends BaseActivity<ActivityFeedbackDetailBinding> implements LoadingView {

    /**
     * Empty list given to the adapter when it is created. Later loads hand the server's list to
     * setNewData, and this field is not reassigned.
     */
    public List<Feedback.Detail> details = new ArrayList<>();
    /**
     * Supplies the empty-state view and the message shown on it.
     */
    public EmptyStateHelper toastHelper;
    public FeedbackDetailAdapter adapter;
    public BossJiaoBanModel model;
    public View emptyStateView;
    public Bundle extras;
    public LoadingDialog loadingDialog;


    @Override
    public void initView() {
        loadingDialog = new LoadingDialog(this, "加载中...", R.mipmap.ic_dialog_loading);
        binding.titleBar.titleText.setText(getResources().getString(R.string.feedbackDetails));
        binding.titleBar.backButton.setOnClickListener(view -> {
            finish();
        });
        binding.submitButton.setOnClickListener(view -> {
            submitResult();
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_feedback_detail;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initData() {
        // Extras are kept for later use: projectId for each load, and procInsId, projectId and
        // taskTitle for a submit.
        extras = getIntent().getExtras();
        model = new BossJiaoBanModel();
        //设置空状态提醒视图
        toastHelper = EmptyStateHelper.from(this);
        emptyStateView = toastHelper.getView();
        //设置RecyclerView
        adapter = new FeedbackDetailAdapter(context, R.layout.activity_feedback_item,details);
        CustomLinearLayoutManager layoutManager = new CustomLinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        //加载列表数据
        loadDetails();
    }

    private void loadDetails(){
        Map<String,String> params = new HashMap<>();
        // projectId is read from extras on every call, including the reload after a submit.
        params.put("projectId",extras.getString("projectId"));
        model.getListData(params, this, new HttpCallback() {
            @Override
            public void onSuccess(String res) {
                LogUtil.log(res);
                Feedback feedbackResponse = AppUtils.fromJson(res,Feedback.class);
                // A code 0 reply with rows replaces the list. Code 0 with no rows leaves the
                // current rows in place and sets the no-data message on the empty view. Code 2000
                // goes to handleSessionExpired.
                if(feedbackResponse!=null&&feedbackResponse.getCode()==0){
                    List<Feedback.Detail> records = feedbackResponse.getData();
                    if(records!=null&&records.size()>0){
                        adapter.setNewData(records);
                    }else {
                        toastHelper.setMessage("查无数据");
                        adapter.setEmptyView(emptyStateView);
                    }
                }else if(feedbackResponse!=null&&feedbackResponse.getCode()==2000){
                    handleSessionExpired();
                }else if(feedbackResponse==null){
                    // When parsing gives null, the empty view is set without changing its message.
                    adapter.setEmptyView(emptyStateView);
                }else {
                    // Any other code shows the server message.
                    toastHelper.setMessage(feedbackResponse.getMessage());
                    adapter.setEmptyView(emptyStateView);
                    AppUtils.showToast(feedbackResponse.getMessage());
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
            }
        });
    }

    /**
     * Both showLoading and hideLoading use the dialog created in initView, so they need initView
     * to have run.
     */
    @Override
    public void showLoading() {
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        loadingDialog.dismiss();
    }

    /**
     *      提交结果
     */
    private void submitResult(){
        String procInsId = extras.getString("procInsId");
        String projectId = extras.getString("projectId");
        String projectName = extras.getString("taskTitle");
        // Only an empty text box is refused. TextUtils.isEmpty checks length alone, so text made
        // only of spaces, such as "  ", is still sent.
        if(TextUtils.isEmpty(binding.contentEdit.getText().toString())){
            AppUtils.showToastRes(R.string.contentNotNull);
            return;
        }
        Map<String,String> params = new HashMap<>();
        // fileIds is always sent empty, and missing extras become empty strings, so no parameter
        // is null. projectName comes from the taskTitle extra.
        params.put("fileIds","");
        params.put("procInsId",procInsId==null?"":procInsId);
        params.put("projectId",projectId==null?"":projectId);
        params.put("projectName",projectName==null?"":projectName);
        params.put("resultContent", binding.contentEdit.getText().toString());
        // The submit goes through the same model call as list loads, with its own path.
        model.getTaskList("/project/bossResult/addresult", params, this, new HttpCallback() {
            @Override
            public void onSuccess(String res) {
                BaseResponse baseResponse = AppUtils.fromJson(res,BaseResponse.class);
                // On code 0 the text box is cleared and the list is reloaded, so it reflects the
                // server's state after the submit. A non-zero code shows the server message, and a
                // null parse does nothing.
                if(baseResponse!=null&&baseResponse.getCode()==0){
                    binding.contentEdit.setText("");
                    loadDetails();
                }else if(baseResponse!=null){
                    AppUtils.showToast(baseResponse.getMessage());
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
            }
        });
    }
}
