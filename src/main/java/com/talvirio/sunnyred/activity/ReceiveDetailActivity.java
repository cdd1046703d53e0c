/*
 * Shows one receivables record, fetched by the id passed in the intent, and lets the user start
 * its audit, open its audit view or delete it from a title-bar menu. Setup reads the intent extras
 * and creates the request presenter, passing this activity, which implements the loading
 * callbacks. It then shows the full-page loading state, prepares a three-column image grid and
 * requests the record, filling the views and grid from the reply. The loadingMode field decides
 * whether onConfirm and onCancel drive the full-page state view or the loading dialog, and the
 * delete and audit flows switch it to the dialog. A successful delete or audit sets RESULT_OK and
 * closes the page.
 */
package com.talvirio.sunnyred.activity;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import app.callback2.BusinessActionCallback;
import app.callback2.NetworkCallback;
import app.dialog2.ListPopup;
import app.dialog2.LoadingDialog;
import app.dialog2.ReasonDialog;
import app.executor.HttpClient;
import app.model.request.AgentDataPresenter;
import app.ui.gallery.BigPictureDialog;
import app.util.AppUtils;
import app.router.core.annotation.Route;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talvirio.sunnyred.BaseActivity;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.adapter.ImageSelectAdapter;
import com.talvirio.sunnyred.databinding.ActivityReceivablesDetailBinding;
import com.talvirio.sunnyred.mvp.entity.CompleteEntity;
import com.talvirio.sunnyred.mvp.entity.ReceiveDetailModel;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

@Route
public class ReceiveDetailActivity extends BaseActivity<ActivityReceivablesDetailBinding> implements
        BusinessActionCallback {

    /**
     * Record id from the "id" intent extra; it is sent as "id" in the get, remove and startAudit
     * requests and passed on to the audit view.
     */
    public String receiveId;
    /**
     * Created in initTitleBar; onConfirm and onCancel use it only while loadingMode is 2.
     */
    public LoadingDialog loadingDialog;
    /**
     * Popup labels; position 0 is matched by its label text, while position 1 always means delete.
     */
    public List<String> menuItems = new ArrayList<>();
    public AgentDataPresenter requester;
    /**
     * Raw entries of the record's proofFileIds after splitting on ';'.
     */
    public String[] proofFileIds;
    public ImageSelectAdapter imageAdapter;
    /**
     * The adapter is built over this same list and the detail reply appends download URLs to it,
     * so a grid position is also an index here, which the picture viewer relies on.
     */
    public List<String> imagePaths = new ArrayList<>();
    public List<File> imageFiles = new ArrayList<>();
    public String contractId;

    @Override
    public void bindListeners() {
        // The detail request at the end needs receiveId and requester, and its reply writes into
        // imageAdapter, so these steps must run before exitOnDoubleBack.
        receiveId = this.getIntent().getStringExtra("id");
        contractId = this.getIntent().getStringExtra("contractId");
        requester = new AgentDataPresenter(this);
        binding.networkStateBinding.networkStateView.showLoading();
        initImageList();
        exitOnDoubleBack();
    }

    @Override
    public void initPresenter() {
        initTitleBar();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_receivables_detail;
    }

    @Override
    public void onPostInit() {

    }

    // 1: full-page state layout, 2: loading dialog
    public int loadingMode = 1;

    @Override
    public void onConfirm() {
        // Mode 1 drives the full-page state view; mode 2 shows the dialog only if it is not
        // already showing; any other value does nothing.
        if (loadingMode == 1) {
            binding.networkStateBinding.networkStateView.showLoading();
            return;
        }

        if (loadingMode == 2 && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void onCancel() {
        // Counterpart of onConfirm: hides whichever indicator the current mode uses.
        if (loadingMode == 1) {
            binding.networkStateBinding.networkStateView.dismiss();
            return;
        }

        if (loadingMode == 2 && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    private void initTitleBar() {

        loadingDialog = new LoadingDialog(this, "加载中...", R.mipmap.ic_dialog_loading);
        // A missing "auditStatus" extra reads as 0, so it picks the R.array.receive menu; any
        // other value picks R.array.receiveOther.
        if (getIntent().getIntExtra("auditStatus", 0) == 0) {
            menuItems = Arrays.asList(getResources().getStringArray(R.array.receive));
        } else {
            menuItems = Arrays.asList(getResources().getStringArray(R.array.receiveOther));
        }
        binding.titleBinding.title.setText(getResources().getString(R.string.receivablesDetail));
        binding.titleBinding.left.setOnClickListener(v -> AppUtils.finishActivity(activityContext));

        binding.titleBinding.rightImage.setVisibility(View.VISIBLE);
        binding.titleBinding.rightImage.setImageResource(R.drawable.more);
        binding.titleBinding.rightImage.setOnClickListener(v -> showMoreMenu());
    }

    private void showMoreMenu() {
        ListPopup commonPopupWindow = new ListPopup.Builder(activityContext)
                .setItems(menuItems)
                .setOutsideTouchable(true)
                .setParentView(binding.titleBinding.rightImage)
                .setItemChildClickListener(new ListPopup.OnPopItemChildClickListener() {
                    @Override
                    public void onItemChildClick(PopupWindow window, BaseQuickAdapter adapter, View view, int position) {
                        // Position 0 acts by its label, in Chinese or English: the initiate-audit
                        // label opens the audit confirmation and the view label opens
                        // ReceiveConfirmActivity with the record id; any other label does nothing.
                        if (position == 0) {
                            if ("发起审核".equals(adapter.getData().get(position)) || "Initiate Audit".equals(adapter.getData().get(position))) {
                                showStartAuditDialog();
                            } else if ("查看审核".equals(adapter.getData().get(position)) || "View Receivables".equals(adapter.getData().get(position))) {
                                Map<String, String> map = new HashMap<>();
                                map.put("id", receiveId);
                                AppUtils.startActivity(activityContext, ReceiveConfirmActivity.class, map);
                            }
                        } else if (position == 1) {
                            showDeleteDialog();
                        }
                    }
                }).build();
        commonPopupWindow.showBelow();
    }

    private void showDeleteDialog() {
        // The tip warns that the deleted record cannot be recovered and its linked collection
        // plans will be unlinked; confirming runs initViews, which sends the remove request.
        View v = LayoutInflater.from(activityContext).inflate(R.layout.dialog_content_text, null, false);
        TextView tipText = v.findViewById(R.id.tipText);
        tipText.setGravity(Gravity.CENTER);
        tipText.setText("删除后，该收款记录无法找回，系统将自动取消关联已选的收款计划，您还要继续吗？");
        ReasonDialog reasonWidget = new ReasonDialog(activityContext, true, v, getResources().getString(R.string.delete));

        reasonWidget.show();
        reasonWidget.setListener(new ReasonDialog.ConfirmListener() {

            @Override
            public void onConfirm() {
                initViews();
            }
        });
    }

    private void initViews() {
        // Switches the loading callbacks to the dialog, leaving the full-page view over the
        // already loaded detail.
        loadingMode = 2;
        Map<String, String> map = new HashMap<>();
        map.put("id", receiveId);
        requester.submitData("/project/oppCollectMoney/remove", map, new NetworkCallback() {

            @Override
            public void onResponse(String response) {
                CompleteEntity entity = AppUtils.parseJson(response, CompleteEntity.class);
                // Success sets RESULT_OK for the caller and closes the page; the relogin code goes
                // to onRefresh2; any other code toasts the server message; an unparseable reply
                // (null) changes nothing.
                if (entity != null && entity.getCode() == HttpClient.SUCCESS_CODE) {
                    setResult(Activity.RESULT_OK);
                    AppUtils.finishActivity(activityContext);
                } else if (entity != null && entity.getCode() == HttpClient.RELOGIN_CODE) {
                    onRefresh2();
                } else if (entity != null) {
                    AppUtils.showToast(entity.getMessage());
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                // A network failure hides the loading dialog, since loadingMode is 2 here.
                onCancel();
            }
        });
    }

    private void exitOnDoubleBack() {
        Map<String, String> map = new HashMap<>();
        map.put("id", receiveId);
        requester.submitData("/project/oppCollectMoney/get", map, new NetworkCallback() {

            @Override
            public void onResponse(String response) {
                ReceiveDetailModel model = AppUtils.parseJson(response, ReceiveDetailModel.class);
                // Views are filled only when the reply parses, carries the success code and has
                // data; otherwise the relogin code goes to onRefresh2 and anything else shows the
                // empty state.
                if (model != null && model.getCode() == HttpClient.SUCCESS_CODE && model.getData() != null) {
                    // Money is shown through its double value, so 1500 appears as "1500.0"; null
                    // money shows an empty string.
                    binding.amountView.setText(String.valueOf(model.getData().getMoney() == null
                            ? "" : model.getData().getMoney().doubleValue()));

                    // collectWay 1 to 5 show bank transfer, WeChat, Alipay, cash and other; any
                    // other value leaves the text unchanged.
                    if (1 == model.getData().getCollectWay()) {
                        binding.payTypeView.setText("银行转账");
                    } else if (2 == model.getData().getCollectWay()) {
                        binding.payTypeView.setText("微信");
                    } else if (3 == model.getData().getCollectWay()) {
                        binding.payTypeView.setText("支付宝");
                    } else if (4 == model.getData().getCollectWay()) {
                        binding.payTypeView.setText("现金");
                    } else if (5 == model.getData().getCollectWay()) {
                        binding.payTypeView.setText("其他");
                    }

                    // Status 1 is pending confirmation, 2 confirmed and 3 audit rejected, each
                    // with its own badge background; other values keep the layout defaults.
                    if (1 == model.getData().getStatus()) {
                        binding.stateView.setText("待确认");
                        binding.stateBgView.setImageResource(R.drawable.status_bg1);
                    } else if (2 == model.getData().getStatus()) {
                        binding.stateView.setText("已确认");
                        binding.stateBgView.setImageResource(R.drawable.status_bg5);
                    } else if (3 == model.getData().getStatus()) {
                        binding.stateView.setText("审核不通过");
                        binding.stateBgView.setImageResource(R.drawable.status_bg3);
                    }

                    // Creator, contract and customer names are filled only when the creator user
                    // is present.
                    if (model.getData() != null && model.getData().getCreateByUser() != null) {
                        binding.nameView.setText(model.getData().getCreateByUser().getNickName());

                        binding.contractNameView.setText(model.getData().getContract().getName());
                        binding.customerNameView.setText(model.getData().getCustomer().getCustomerName());
                    }
                    binding.dateView.setText(model.getData().getCreateTime());

                    // An empty remark shows "无" (none) instead of a blank field.
                    if ("".equals(model.getData().getRemarks()))
                        binding.remarkView.setText("无");
                    else
                        binding.remarkView.setText(model.getData().getRemarks());

                    if (!TextUtils.isEmpty(model.getData().getProofFileIds())) {
                        // Only entries starting with jpg, png or bmp become images, and
                        // substring(4) drops the extension plus one separator character:
                        // "jpg_a1;doc_b2;png_c3" yields file ids "a1" and "c3", each turned into a
                        // download URL with isDownload set to 0.
                        proofFileIds = model.getData().getProofFileIds().split(";");
                        for (String fileId : proofFileIds) {
                            if (fileId.startsWith("jpg") || fileId.startsWith("png") || fileId.startsWith("bmp")) {
                                Map<String, String> map = new HashMap<>();
                                map.put("fileId", fileId.substring(4));
                                map.put("isDownload", "0");
                                imagePaths.add(AppUtils.buildUrl("/file/fileoperation/download", map));
                            }
                        }
                        // Hands the adapter the same list it already holds, so the grid redraws
                        // with the appended URLs.
                        imageAdapter.setNewData(imagePaths);
                    }

                } else if (model != null && model.getCode() == HttpClient.RELOGIN_CODE) {
                    onRefresh2();
                } else {
                    // Shows "暂无内容" (no content) with the empty-content image.
                    binding.networkStateBinding.networkStateView.showEmpty(R.drawable.empty_status_content, "暂无内容");
                }

            }

            @Override
            public void onFailure(Call call, IOException e) {
                // Replaces the loading state with the error image and the exception message.
                ReceiveDetailActivity.this.binding.networkStateBinding.networkStateView.showError(R.drawable.net_error, e.getMessage());
            }

        });
    }

    private void initImageList() {
        // Three columns per row; the adapter reads imagePaths directly, so later additions to that
        // list appear after a data refresh.
        imageAdapter = new ImageSelectAdapter(activityContext, R.layout.activity_bossjiaoban_image_item, imagePaths, true);
        GridLayoutManager gm = new GridLayoutManager(activityContext, 3);
        binding.recyclerView.setLayoutManager(gm);
        binding.recyclerView.setAdapter(imageAdapter);
        imageAdapter.notifyDataSetChanged();
        imageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the viewer over the whole URL list at the tapped position; an empty list
                // opens nothing.
                if (imagePaths != null && imagePaths.size() > 0) {
                    BigPictureDialog scaleImageView = new BigPictureDialog(ReceiveDetailActivity.this);
                    scaleImageView.showUrls(imagePaths, position);
                    scaleImageView.show();
                }
            }
        });
    }

    private void showStartAuditDialog() {
        View view = LayoutInflater.from(activityContext).inflate(R.layout.dialog_content_text, null);
        TextView tipText = view.findViewById(R.id.tipText);
        tipText.setText("您将发起收款审核，点击确定，审核将立即开始！");
        // Set before the dialog appears, so the mode stays 2 even if the user closes it without
        // confirming.
        loadingMode = 2;
        ReasonDialog widget = new ReasonDialog(activityContext, true, view, "发起审核");
        widget.show();
        widget.setListener(new ReasonDialog.ConfirmListener() {
            @Override
            public void onConfirm() {
                Map<String, String> map = new HashMap<>();
                map.put("id", receiveId);
                // Reply handling matches the delete request, but a network failure here only
                // toasts the message and does not call onCancel.
                requester.submitData("/project/oppCollectMoney/startAudit", map, new NetworkCallback() {

                    @Override
                    public void onResponse(String response) {
                        CompleteEntity entity = AppUtils.parseJson(response, CompleteEntity.class);
                        if (entity != null && entity.getCode() == HttpClient.SUCCESS_CODE) {
                            setResult(Activity.RESULT_OK);
                            AppUtils.finishActivity(activityContext);
                        } else if (entity != null && entity.getCode() == HttpClient.RELOGIN_CODE) {
                            onRefresh2();
                        } else if (entity != null) {
                            AppUtils.showToast(entity.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        AppUtils.showToast(e.getMessage());
                    }
                });
            }
        });
    }
}
