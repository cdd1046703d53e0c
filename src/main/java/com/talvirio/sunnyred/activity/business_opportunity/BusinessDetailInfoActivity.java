/*
 * Shows one business opportunity, or project, on a detail screen and runs the actions a user can
 * take on it. bindListeners reads the "id" extra and calls loadDetail. The reply fills the header,
 * status, quote and collection progress, contract flag and type. It also stores opportunityId,
 * customer fields, businessType and isManager, which every later request and menu depends on. For
 * status 2 it also loads team members into members and memberIds. Each dialog posts through
 * apiClient and then reloads the detail or member list. The address picker returns to
 * onActivityResult, which matches request codes 20001, 20033 and 20035 and turns the picked users
 * into comma-joined id strings.
 */
package com.talvirio.sunnyred.activity.business_opportunity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.business.opportunity.BusinessCompactMenuListener;
import app.business.opportunity.BusinessDetailCallback;
import app.business.opportunity.BusinessFullMenuListener;
import app.business.opportunity.BusinessSingleItemListener;
import app.business.opportunity.BusinessStateMenuListener;
import app.callback2.BusinessActionCallback;
import app.callback2.NetworkCallback;
import app.dialog2.ListPopup;
import app.dialog2.ReasonDialog;
import app.dialog2.SuccessDialog;
import app.executor.HttpClient;
import app.model.request.AgentDataPresenter;
import app.util.AppUtils;
import app.widget.StringSpinnerAdapter;
import app.router.core.annotation.Route;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.codbking.widget.bean.DateType;
import com.talvirio.sunnyred.BaseActivity;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.activity.AddressActivity;
import com.talvirio.sunnyred.activity.BusinessOpportunityBaseInfoActivity;
import com.talvirio.sunnyred.activity.agreement.EditCollectionPlanActivity;
import com.talvirio.sunnyred.adapter.oppManagerAdapter;
import com.talvirio.sunnyred.adapter.oppMemberAdapter;
import com.talvirio.sunnyred.databinding.ActivityBusinessDetailInformationBinding;
import com.talvirio.sunnyred.mvp.entity.BusinessOpportunityDetailModel;
import com.talvirio.sunnyred.mvp.entity.CompleteEntity;
import com.talvirio.sunnyred.mvp.entity.ContactMan;
import com.talvirio.sunnyred.mvp.entity.oppMemberModel;
import com.talvirio.sunnyred.utils.CommObjUtils;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * Detail screen for one opportunity; its BusinessActionCallback methods are empty, and the menu
 * listeners and BusinessDetailCallback reach its private dialogs and state through the static
 * helpers at the end.
 */
@Route
public class BusinessDetailInfoActivity extends BaseActivity<ActivityBusinessDetailInformationBinding>
        implements BusinessActionCallback {

    /**
     * Created in bindListeners; submitData carries the detail fetch and every write, while
     * fetchData is used only for the member list.
     */
    public AgentDataPresenter apiClient;
    /**
     * The "id" extra of the launching intent; it keys the detail request and is sent as contractId
     * when signing.
     */
    public String detailId;
    /**
     * customerName, customerId and opportunityId stay null until the first successful detail reply
     * sets them.
     */
    public String customerName;
    public String customerId;
    /**
     * Keys the follow, invalid, delete, member and manager-change requests and is handed to the
     * list screens, so those must run after a detail reply.
     */
    public String opportunityId;

    /**
     * Comma-joined ids from the last accepted 20001 pick, e.g. "7,9"; it is sent as signUserId and
     * stays empty until a pick returns.
     */
    public String signUserIds = "";
    /**
     * Names from the same pick, shown in the signer field of the contract dialog.
     */
    public String signUserNames = "";
    /**
     * Names and ids of picked users who are not yet members; teamUserIds is the userIds value of
     * the batch add.
     */
    public String teamUserNames = "";
    public String teamUserIds = "";
    /**
     * Comma-joined ids from a 20035 pick, sent as userId when changing the manager.
     */
    public String changeManagerIds = "";
    public String opportunityName;
    /**
     * Read from each detail reply and exposed only through getManagerId.
     */
    public String managerId;
    /**
     * True only when the last detail status was 2; it decides whether the team dialog shows the
     * grids and the add button.
     */
    public Boolean isManager = false;
    /**
     * Built once in bindListeners over members; loadTeamMembers and the team dialog share this one
     * instance.
     */
    public oppMemberAdapter memberAdapter;
    /**
     * Holds at most the one manager of the latest reply, because loadDetail clears it before each
     * request.
     */
    public List<BusinessOpportunityDetailModel.Result.Manager> managers = new ArrayList<BusinessOpportunityDetailModel.Result.Manager>();
    /**
     * Users from the last member list reply; loadTeamMembers clears it before each request.
     */
    public List<oppMemberModel.Result.Record.User> members = new ArrayList<oppMemberModel.Result.Record.User>();
    public oppManagerAdapter managerAdapter;
    /**
     * Ids of current members, kept in step with members, so that picked users who already belong
     * are skipped.
     */
    public List<String> memberIds = new ArrayList<>();
    /**
     * Status of the latest detail reply: 0 before any reply, then 1, 2 or 3; the more-button uses
     * it to choose the menu, and any other value shows none.
     */
    public int businessType;
    /**
     * These three option lists are loaded from string arrays in bindListeners and feed the menus
     * for types 0, 1 and 2.
     */
    public List<String> businessOptions = new ArrayList<>();
    public List<String> businessCheckOptions = new ArrayList<>();
    public List<String> projectOptions = new ArrayList<>();
    /**
     * Rebuilt each time the mark-invalid dialog opens, so the spinner listener always reads the
     * current reason list.
     */
    public ArrayAdapter<String> reasonAdapter;
    /**
     * Reset to the first reason each time the dialog opens and overwritten by the spinner
     * selection.
     */
    public String invalidReason;
    /**
     * The most recently opened ReasonDialog; each show method replaces it, so a later dismiss acts
     * on whichever dialog opened last.
     */
    public ReasonDialog confirmDialog;
    /**
     * Created once in initPresenter and reused by every action; each action sets its own click
     * listener on it, replacing the previous one.
     */
    public SuccessDialog successDialog;
    /**
     * Kept as a field because onActivityResult writes the picked names into it; it is set only
     * once the contract dialog has been inflated.
     */
    public TextView userText;

    @Override
    public int getLayoutId() {
        return R.layout.activity_business_detail_information;
    }

    /**
     * Wires the clicks and creates the presenter and adapter, then calls loadDetail last, because
     * that call needs apiClient, detailId and memberAdapter in place.
     */
    @Override
    public void bindListeners() {
        //绑定业务点击事件
        initExtraViews();
        // Arrays.asList yields fixed-size lists backed by the resource arrays.
        businessOptions = Arrays.asList(getResources().getStringArray(R.array.business));
        businessCheckOptions = Arrays.asList(getResources().getStringArray(R.array.business_check));
        projectOptions = Arrays.asList(getResources().getStringArray(R.array.project));
        apiClient = new AgentDataPresenter(BusinessDetailInfoActivity.this);
        // The launching intent must carry extras with an "id" string; getExtras() returns null
        // when there are none.
        detailId = getIntent().getExtras().getString("id");
        //签订合同
        binding.submitSign.setOnClickListener(v -> showSignContractDialog());
        //团队成员
        binding.teamMember.setOnClickListener(v -> showTeamMemberDialog());
        //报价记录
        binding.offerLayout.setOnClickListener(v -> openOfferRecord());
        //协议列表
        binding.agreementLayout.setOnClickListener(v -> openAgreementList());
        //待收款情况
        binding.receiveLayout.setOnClickListener(v -> openReceivableList());
        //项目文件
        binding.fileLayout.setOnClickListener(v -> AppUtils.showToastById(R.string.notdevelopedyet));
        // Created before loadDetail so that a status-2 reply can hand members to it through
        // setNewData.
        memberAdapter = new oppMemberAdapter(activityContext, R.layout.activity_business_oppportunity_image_item, members);

        //请求数据
        loadDetail();
    }

    @Override
    public void onPostInit() {

    }

    /**
     * Sets up the title bar and the shared success dialog.
     */
    @Override
    public void initPresenter() {
        initTitleBar();
        successDialog = new SuccessDialog(this, false);
    }

    //用于初始化标题栏
    private void initTitleBar() {
        //设置标题
        binding.titleInclude.title.setText(getResources().getString(R.string.business_detail));
        //左侧返回按钮
        binding.titleInclude.left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back arrow reports RESULT_OK before closing the screen.
                setResult(RESULT_OK);
                AppUtils.finishActivity(activityContext);
            }
        });
        //右侧按钮，默认隐藏
        binding.titleInclude.right.setVisibility(View.GONE);
        // The right button is hidden just above, so this click takes effect only once the button
        // is made visible.
        binding.titleInclude.right.setOnClickListener(v ->
                AppUtils.startActivity(activityContext, EditCollectionPlanActivity.class));
        //更多按钮，按状态弹出操作菜单
        binding.titleInclude.rightImage.setVisibility(View.VISIBLE);
        binding.titleInclude.rightImage.setImageResource(R.drawable.more);
        // A new popup is built on each click, anchored below the image. Type 0 gets the business
        // list, 1 the business_check list, 2 the project list and 3 the business_del list, each
        // with its own listener. For example, a reply with status 3 sets businessType 3, so only
        // the business_del items appear.
        binding.titleInclude.rightImage.setOnClickListener(v -> {
            if (0 == businessType) {
                ListPopup commonPopupWindow = new ListPopup.Builder(activityContext)
                        .setItems(businessOptions)
                        .setOutsideTouchable(true)
                        .setParentView(binding.titleInclude.rightImage)
                        .setItemChildClickListener(new BusinessFullMenuListener(BusinessDetailInfoActivity.this))
                        .build();
                commonPopupWindow.showBelow();
            } else if (1 == businessType) {
                ListPopup commonPopupWindow = new ListPopup.Builder(activityContext)
                        .setItems(businessCheckOptions)
                        .setOutsideTouchable(true)
                        .setParentView(binding.titleInclude.rightImage)
                        .setItemChildClickListener(new BusinessCompactMenuListener(BusinessDetailInfoActivity.this))
                        .build();
                commonPopupWindow.showBelow();
            } else if (2 == businessType) {
                ListPopup commonPopupWindow = new ListPopup.Builder(activityContext)
                        .setItems(projectOptions)
                        .setOutsideTouchable(true)
                        .setParentView(binding.titleInclude.rightImage)
                        .setItemChildClickListener(new BusinessStateMenuListener(BusinessDetailInfoActivity.this))
                        .build();
                commonPopupWindow.showBelow();
            } else if (3 == businessType) {
                // Unlike the other three menus, this item list is read from resources on each
                // click rather than from a field.
                ListPopup commonPopupWindow = new ListPopup.Builder(activityContext)
                        .setItems(Arrays.asList(getResources().getStringArray(R.array.business_del)))
                        .setOutsideTouchable(true)
                        .setParentView(binding.titleInclude.rightImage)
                        .setItemChildClickListener(new BusinessSingleItemListener(BusinessDetailInfoActivity.this))
                        .build();
                commonPopupWindow.showBelow();
            }
        });
    }

    //用于初始化基他视图
    private void initExtraViews() {

    }

    /**
     * 请求详情加载
     */
    private void loadDetail() {
        // Cleared here so the reply adds exactly one manager; reloads after signing, following or
        // a manager change would otherwise stack duplicates in the grid.
        managers.clear();
        Map<String, String> map = new HashMap<>();
        map.put("id", detailId);
        // onFailure does nothing, so a network error leaves the screen as it was with no message.
        apiClient.submitData("/project/oppOpportunity/get", map, new NetworkCallback() {

            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(String jsonData) {
                // The fields are read only when the reply parsed and holds data; otherwise the
                // code check below shows the message or starts the relogin.
                BusinessOpportunityDetailModel detailModel
                        = AppUtils.parseJson(jsonData, BusinessOpportunityDetailModel.class);
                // This block reads the data whenever it is present, whatever the reply code; the
                // display block below requires the success code.
                if (detailModel != null && detailModel.getData() != null) {
                    opportunityName = detailModel.getData().getName();
                    managerId = detailModel.getData().getManagerId();
                    customerId = detailModel.getData().getCustomerId();
                    customerName = detailModel.getData().getCustomer().getCustomerName();
                    opportunityId = detailModel.getData().getOpportunityId();
                    // Only status 2 grants the manager view of the team dialog.
                    isManager = 2 == detailModel.getData().getStatus();

                    // Status 2 relabels the title as project detail; no branch sets it back for
                    // later replies.
                    if (2 == detailModel.getData().getStatus()) {
                        binding.titleInclude.title.setText(getResources().getString(R.string.project_detail));
                    }
                    businessType = detailModel.getData().getStatus();
                    managers.add(detailModel.getData().getManager());
                    // The member request uses the opportunityId stored a few lines up, so it has
                    // to come after that assignment.
                    if (2 == detailModel.getData().getStatus()) {
                        loadTeamMembers();
                    }
                }
                // Only a success reply updates the visible fields; a relogin code calls
                // onRefresh2, and any other code with a non-null model shows its message.
                if (detailModel != null && detailModel.getCode() == HttpClient.SUCCESS_CODE) {
                    binding.name.setText(detailModel.getData().getName());
                    //设置状态
                    if (1 == detailModel.getData().getStatus()) {
                        binding.status.setText("跟进中");
                        binding.statusImage.setImageResource(R.drawable.status_bg1);
                    } else if (2 == detailModel.getData().getStatus()) {
                        binding.status.setText("已立项");
                        binding.statusImage.setImageResource(R.drawable.status_bg5);
                    } else if (3 == detailModel.getData().getStatus()) {
                        binding.status.setText("无效商机");
                        binding.statusImage.setImageResource(R.drawable.status_bg3);
                    }
                    binding.creator.setText(detailModel.getData().getCreateByUser().getNickName());
                    binding.createTime.setText(detailModel.getData().getCreateTime());
                    binding.owner.setText(detailModel.getData().getManager().getNickName());
                    binding.content.setText(detailModel.getData().getContent());
                    binding.customerName.setText(detailModel.getData().getCustomer().getCustomerName());
                    //报价情况
                    if ("0".equals(detailModel.getData().getPriceMoney())) {
                        binding.money.setText("未报价");
                        binding.money.setTextColor(Color.parseColor("#808C9F"));
                        binding.totalAmount.setText("未收款");
                        binding.receivedAmount.setVisibility(View.GONE);
                    } else {
                        binding.money.setText(detailModel.getData().getPriceMoney());
                        binding.receivedAmount.setText(detailModel.getData().getAlreadyCollectMoney());
                        //计算百分比收款情况
                        float totalPrice = Float.parseFloat(detailModel.getData().getPriceMoney());
                        float collectPrice = Float.parseFloat(detailModel.getData().getAlreadyCollectMoney());
                        float result = (collectPrice / totalPrice) * 100;
                        String totalAmount = (result) + "%";
                        binding.totalAmount.setText(totalAmount);
                    }
                    //合同是否签订
                    if (detailModel.getData().getIsToContract() == 0) {
                        binding.isSigned.setText("未签订");
                    } else {
                        binding.isSigned.setText("已签订");
                    }
                    //商机的类型
                    if (1 == detailModel.getData().getToType()) {
                        binding.type.setText("我的商机");
                    } else if (2 == detailModel.getData().getToType()) {
                        binding.type.setText("商机池");
                    } else if (3 == detailModel.getData().getToType()) {
                        binding.type.setText("交予同事");
                    } else if (4 == detailModel.getData().getToType()) {
                        binding.type.setText("供应商");
                    }
                } else if (detailModel != null && detailModel.getCode() == HttpClient.RELOGIN_CODE) {
                    onRefresh2();
                } else if (detailModel != null) {
                    AppUtils.showToast(detailModel.getMessage());
                }
            }
        });
    }

    /**
     * Both BusinessActionCallback methods are empty, so calls through that interface have no
     * effect here.
     */
    @Override
    public void onConfirm() {
    }

    @Override
    public void onCancel() {
    }

    /**
     * 合同签订
     */
    private void showSignContractDialog() {
        // A fresh form is inflated on each opening, so the date starts empty; signUserIds keeps
        // the last accepted pick.
        View dialogUpdateView = LayoutInflater.from(activityContext).inflate
                (R.layout.activity_contract_sign, null, false);
        RelativeLayout userLayout = dialogUpdateView.findViewById(R.id.userLayout);
        userText = dialogUpdateView.findViewById(R.id.user);
        userLayout.setOnClickListener(v -> {
            // Request code 20001 routes the picker result to the signer branch of
            // onActivityResult, which fills userText.
            openAddressPicker(20001);
        });
        RelativeLayout dateLayout = dialogUpdateView.findViewById(R.id.dateLayout);
        TextView date = dialogUpdateView.findViewById(R.id.date);
        dateLayout.setOnClickListener(v -> {
            // The picker writes the chosen date into the date view as yyyy-MM-dd, and that text is
            // what gets submitted.
            AppUtils.showDatePicker(activityContext, date,
                    DateType.TYPE_YMD, "yyyy-MM-dd", 10);
        });
        // The dialog is shown before its listener is attached; the listener is what validates and
        // submits.
        confirmDialog = new ReasonDialog(activityContext, true, dialogUpdateView, "合同签署");
        confirmDialog.show();
        confirmDialog.setListener(new ReasonDialog.ConfirmListener() {
            @Override
            public void onConfirm() {
                // The date is checked first, then the signer, so an empty field returns before any
                // request is built.
                if (TextUtils.isEmpty(date.getText().toString())) {
                    AppUtils.showToast("签署日期不能为空");
                    return;
                }
                if (TextUtils.isEmpty(userText.getText().toString())) {
                    AppUtils.showToast("签署人不能为空");
                    return;
                }
                Map<String, String> map = new HashMap<>();
                // detailId comes plain from the list (BusinessActivity), so it is sent as it is.
                map.put("contractId", detailId);
                map.put("signUserId", signUserIds);
                map.put("signTime", date.getText().toString());
                apiClient.submitData("/project/contrSign/add", map, new NetworkCallback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        AppUtils.showToast(e.getMessage());
                    }

                    @Override
                    public void onResponse(String jsonData) {
                        CompleteEntity completeEntity = AppUtils.parseJson(jsonData, CompleteEntity.class);
                        if (completeEntity != null && completeEntity.getCode() == HttpClient.SUCCESS_CODE) {
                            successDialog.show();
                            // On success the sign button is hidden and the detail reloaded, which
                            // refreshes the contract flag.
                            binding.submitSign.setVisibility(View.GONE);
                            loadDetail();
                        } else if (completeEntity != null && completeEntity.getCode() == HttpClient.RELOGIN_CODE) {
                            onRefresh2();
                        } else {
                            AppUtils.showToast(completeEntity.getMessage());
                        }
                    }
                });
            }
        });
    }

    /**
     * 打开通讯录选择人员
     */
    private void openAddressPicker(int requestCode) {
        // The same code goes in the "type" extra and is used as the request code, which
        // onActivityResult matches on.
        Intent intent = new Intent(activityContext, AddressActivity.class);
        intent.putExtra("type", requestCode);
        startActivityForResult(intent, requestCode);
    }

    /**
     * <p/>
     * requestCode 请求码
     * resultCode 返回码
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //选完回显
        if (resultCode == RESULT_OK) {
            if (requestCode == 20001) {
                // The strings are reset before rebuilding so that an earlier pick never merges
                // into a new one.
                signUserIds = "";
                signUserNames = "";
                // The "selectData" extra is cast unchecked to a list of contacts, and data must be
                // non-null whenever the result is OK.
                List<ContactMan.Result> dataS =
                        (List<ContactMan.Result>) data.getSerializableExtra("selectData");
                // A null or empty selection leaves both strings empty and the signer text
                // unchanged.
                if (dataS != null && dataS.size() > 0) {
                    for (ContactMan.Result item : dataS) {
                        // Each id and name is followed by a comma, e.g. "7,9,", and the strings
                        // are then passed through removeLastChar.
                        signUserIds += item.getUserId() + ",";
                        signUserNames += item.getNickName() + ",";
                    }
                    signUserIds = AppUtils.removeLastChar(signUserIds);
                    signUserNames = AppUtils.removeLastChar(signUserNames);
                    userText.setText(signUserNames);
                }
            } else if (requestCode == 20033) {
                teamUserIds = "";
                teamUserNames = "";
                List<ContactMan.Result> dataS =
                        (List<ContactMan.Result>) data.getSerializableExtra("selectData");
                List<String> followPeopleId = new ArrayList<>();
                if (dataS != null && dataS.size() > 0) {
                    for (ContactMan.Result item : dataS) {
                        // Users already in memberIds are skipped. For example, members [3] and a
                        // pick of [3, 5] give teamUserIds "5".
                        if (!memberIds.contains(item.getUserId())) {
                            teamUserIds += item.getUserId() + ",";
                            teamUserNames += item.getNickName() + ",";
                        }
                    }
                    teamUserIds = AppUtils.removeLastChar(teamUserIds);
                    teamUserNames = AppUtils.removeLastChar(teamUserNames);
                    // The add request goes out even when every picked user was already a member,
                    // in which case userIds is empty.
                    requestAddMembers();
                }
            } else if (requestCode == 20035) {
                changeManagerIds = "";
                List<ContactMan.Result> dataS =
                        (List<ContactMan.Result>) data.getSerializableExtra("selectData");
                if (dataS != null && dataS.size() > 0) {
                    for (ContactMan.Result item : dataS) {
                        // Every picked id is joined into changeManagerIds, so picking several
                        // users sends them all as one userId value.
                        changeManagerIds += item.getUserId() + ",";
                    }
                    changeManagerIds = AppUtils.removeLastChar(changeManagerIds);
                    Map<String, String> map = new HashMap<>();
                    map.put("userId", changeManagerIds);
                    map.put("opportunityId", opportunityId);
                    apiClient.submitData("/project/oppOpportunity/changeManagerId", map, new NetworkCallback() {
                        @Override
                        public void onFailure(Call call, IOException e) {
                            AppUtils.showToast(e.getMessage());
                        }

                        @Override
                        public void onResponse(String jsonData) {
                            CompleteEntity completeEntity = AppUtils.parseJson(jsonData, CompleteEntity.class);
                            if (completeEntity != null && completeEntity.getCode() == HttpClient.SUCCESS_CODE) {
                                successDialog.show();
                                // The detail reloads only when the success dialog is clicked, not
                                // as soon as the reply arrives.
                                successDialog.setSuccessClickListener(() -> {
                                    loadDetail();
                                });
                            } else if (completeEntity != null && completeEntity.getCode() == HttpClient.RELOGIN_CODE) {
                                onRefresh2();
                            } else {
                                AppUtils.showToast(completeEntity.getMessage());
                            }
                        }
                    });
                }
            }
        }
    }

    /**
     * 显示成功提示并设置返回结果
     */
    private void showSuccessAndFinish() {
        successDialog.show();
        successDialog.setSuccessClickListener(new SuccessDialog.SuccessClickListener() {
            @Override
            public void onSuccess() {
                BusinessDetailInfoActivity.this.setResult(RESULT_OK);
            }
        });
    }

    /**
     * 跟进
     */
    private void showFollowDialog() {
        View dialogUpdateView = LayoutInflater.from(activityContext).inflate
                (R.layout.activity_follow_opportunity, null, false);
        // The title reads 跟进商机 for type 1 and 跟进项目 for type 2.
        if (1 == businessType) {
            confirmDialog = new ReasonDialog(activityContext, true, dialogUpdateView, "跟进商机");
        } else if (2 == businessType) {
            confirmDialog = new ReasonDialog(activityContext, true, dialogUpdateView, "跟进项目");
        }
        confirmDialog.show();
        TextView content = dialogUpdateView.findViewById(R.id.followContent);
        confirmDialog.setListener(new ReasonDialog.ConfirmListener() {
            @Override
            public void onConfirm() {
                Map<String, String> map = new HashMap<>();
                // The follow text is sent as typed, with no emptiness check.
                map.put("opDesc", content.getText().toString());
                map.put("opportunityId", opportunityId);
                apiClient.submitData("/project/oppLog/followOpportunity", map, new NetworkCallback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        AppUtils.showToast(e.getMessage());
                    }

                    @Override
                    public void onResponse(String jsonData) {
                        CompleteEntity completeEntity = AppUtils.parseJson(jsonData, CompleteEntity.class);
                        if (completeEntity != null && completeEntity.getCode() == HttpClient.SUCCESS_CODE) {
                            successDialog.show();
                            successDialog.setSuccessClickListener(new SuccessDialog.SuccessClickListener() {
                                @Override
                                public void onSuccess() {
                                    // The follow form is closed and the detail reloaded only after
                                    // the success dialog is clicked.
                                    confirmDialog.dismiss();
                                    loadDetail();
                                }
                            });
                        } else if (completeEntity != null && completeEntity.getCode() == HttpClient.RELOGIN_CODE) {
                            onRefresh2();
                        } else {
                            AppUtils.showToast(completeEntity.getMessage());
                        }
                    }
                });
            }
        });
    }

    /**
     * 标记无效
     */
    private void showMarkInvalidDialog() {
        View dialogUpdateView = LayoutInflater.from(activityContext).inflate
                (R.layout.activity_mark_invalid, null, false);
        confirmDialog = new ReasonDialog(activityContext, true, dialogUpdateView, "标记无效");
        confirmDialog.show();
        // The default reason is set each time the dialog opens; the spinner listener replaces it
        // on selection.
        invalidReason = "无意向";
        Spinner spinner = dialogUpdateView.findViewById(R.id.spinner);
        String[] reason = getResources().getStringArray(R.array.reason);
        reasonAdapter = new StringSpinnerAdapter(this, reason);
        spinner.setAdapter(reasonAdapter);
        spinner.setSelection(0, true);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                invalidReason = reasonAdapter.getItem(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // On confirm, the current reason is posted and the reply goes to BusinessDetailCallback,
        // which is given this activity.
        confirmDialog.setListener(() -> {
            Map<String, String> map = new HashMap<>();
            // This endpoint takes the opportunity under the key "id" rather than "opportunityId".
            map.put("id", opportunityId);
            map.put("reason", invalidReason);
            apiClient.submitData("/project/oppOpportunity/markAsInvalid", map, new BusinessDetailCallback(this));
        });
    }

    /**
     * 删除
     */
    private void showDeleteDialog() {
        View dialogUpdateView = LayoutInflater.from(activityContext).inflate
                (R.layout.activity_set_project, null, false);
        confirmDialog = new ReasonDialog(activityContext, true, dialogUpdateView, "删除");
        confirmDialog.show();
        TextView title = dialogUpdateView.findViewById(R.id.title);
        title.setText("删除后,该商机无法找回,系统将删除商机下所有资料,您还要继续吗");
        confirmDialog.setListener(new ReasonDialog.ConfirmListener() {
            @Override
            public void onConfirm() {
                Map<String, String> map = new HashMap<>();
                map.put("id", opportunityId);
                apiClient.submitData("/project/oppOpportunity/remove", map, new NetworkCallback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        AppUtils.showToast(e.getMessage());
                    }

                    @Override
                    public void onResponse(String jsonData) {
                        CompleteEntity completeEntity = AppUtils.parseJson(jsonData, CompleteEntity.class);
                        if (completeEntity != null && completeEntity.getCode() == HttpClient.SUCCESS_CODE) {
                            successDialog.show();
                            successDialog.setSuccessClickListener(new SuccessDialog.SuccessClickListener() {
                                @Override
                                public void onSuccess() {
                                    confirmDialog.dismiss();
                                    // After a delete, the caller gets RESULT_OK and the screen
                                    // closes, since the opportunity no longer exists.
                                    setResult(RESULT_OK);
                                    AppUtils.finishActivity(activityContext);
                                }
                            });
                        } else if (completeEntity != null && completeEntity.getCode() == HttpClient.RELOGIN_CODE) {
                            onRefresh2();
                        } else {
                            AppUtils.showToast(completeEntity.getMessage());
                        }
                    }
                });
            }
        });
    }


    /**
     * 转交
     */
    private void showTransferDialog() {
        // Reuses the confirmation layout; confirming only opens the picker, and the manager change
        // itself is posted from the 20035 branch of onActivityResult.
        View dialogUpdateView = LayoutInflater.from(activityContext).inflate
                (R.layout.activity_set_project, null, false);
        confirmDialog = new ReasonDialog(activityContext, true, dialogUpdateView, "删除");
        confirmDialog.show();
        TextView title = dialogUpdateView.findViewById(R.id.title);
        title.setText("是否将项目移交给他人？");
        confirmDialog.setListener(new ReasonDialog.ConfirmListener() {
            @Override
            public void onConfirm() {
                //选择用户
                openAddressPicker(20035);
                // The confirmation is dismissed right after the picker starts, so no transfer
                // dialog remains when the pick returns.
                confirmDialog.dismiss();
            }
        });
    }

    /**
     * 展示添加团队成员的dailog,并实现点击事件
     */
    private void showTeamMemberDialog() {
        // A new dialog is built on each opening, so it shows the lists as they are at that moment.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final AlertDialog dialog = builder.create();
        View view = View.inflate(this, R.layout.view_dialog_teammember, null);
        // Adds 60 of spacing on the left and right and none on the top and bottom.
        dialog.setView(view, 60, 0, 60, 0);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        TextView Cancel = view.findViewById(R.id.close);
        Button addTeamMember = view.findViewById(R.id.btn_add_teamMember);
        RecyclerView managerData = view.findViewById(R.id.managerData);
        RecyclerView cooperate = view.findViewById(R.id.teamMember);
        TextView noTeamMember = view.findViewById(R.id.noTeamMember);
        TextView manager = view.findViewById(R.id.manager);
        TextView team = view.findViewById(R.id.team);
        // When the status is not 2, the add button and both headings are hidden and the no-member
        // text stays; neither grid gets an adapter.
        if (!isManager) {
            addTeamMember.setVisibility(View.GONE);
            manager.setVisibility(View.GONE);
            team.setVisibility(View.GONE);
        } else {
            noTeamMember.setVisibility(View.GONE);
            // A new manager adapter is made on each opening over the shared managers list, which
            // holds at most one entry.
            managerAdapter = new oppManagerAdapter(activityContext, R.layout.item_cooperate, managers);
            // Both grids use five columns per row.
            GridLayoutManager mManager = new GridLayoutManager(this, 5);
            mManager.setOrientation(LinearLayoutManager.VERTICAL);
            managerData.setLayoutManager(mManager);
            managerData.setAdapter(managerAdapter);
            managerAdapter.notifyDataSetChanged();

            GridLayoutManager CoManager = new GridLayoutManager(this, 5);
            CoManager.setOrientation(LinearLayoutManager.VERTICAL);
            cooperate.setLayoutManager(CoManager);
            // Shares the adapter that loadTeamMembers refreshes, so a removal or addition while
            // the dialog is open updates this grid.
            cooperate.setAdapter(memberAdapter);
            memberAdapter.notifyDataSetChanged();
            memberAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    switch (view.getId()) {
                        case R.id.delete:
                            // The delete icon sends the id of the user at that position; a success
                            // reply reloads the whole member list.
                            requestRemoveMember(String.valueOf(members.get(position).getId()));
                            break;
                    }
                }
            });
        }
        addTeamMember.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openAddressPicker(20033);
            }
        });

        Cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }


    /**
     * Clears members and memberIds before the request, so a failed request leaves them empty and a
     * success rebuilds them.
     */
    private void loadTeamMembers() {
        members.clear();
        memberIds.clear();
        Map<String, String> map = new HashMap<>();
        map.put("opportunityId", opportunityId);
        apiClient.fetchData("/project/oppMember/list", map, new NetworkCallback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(String dataJson) {
                oppMemberModel memberModel = AppUtils.parseJson(dataJson, oppMemberModel.class);
                if (memberModel != null && memberModel.getCode() == HttpClient.SUCCESS_CODE) {
                    // Each record adds its user to members and the user's id to memberIds, in
                    // step. The label uses the server total, e.g. total 4 gives "团队成员（4人） ". With
                    // no records, the adapter gets the empty list and the label keeps its old
                    // text.
                    if (memberModel.getData() != null && memberModel.getData().getRecords().size() > 0) {
                        for (int i = 0; i < memberModel.getData().getRecords().size(); i++) {
                            members.add(memberModel.getData().getRecords().get(i).getUser());
                            memberIds.add(memberModel.getData().getRecords().get(i).getUser().getId());
                        }
                        String teamMemberCount = "团队成员（" + memberModel.getData().getTotal() + "人） ";
                        binding.teamMember.setText(teamMemberCount);
                        memberAdapter.setNewData(members);
                    } else {
                        memberAdapter.setNewData(members);
                    }
                } else if (memberModel != null && memberModel.getCode() == HttpClient.RELOGIN_CODE) {
                    onRefresh2();
                } else {
                    AppUtils.showToast(memberModel.getMessage());
                }
            }
        });
    }

    /**
     * Removes one user from the team; a success reply reloads the list through loadTeamMembers.
     */
    private void requestRemoveMember(String userId) {
        Map<String, String> map = new HashMap<>();
        map.put("userId", userId);
        map.put("opportunityId", opportunityId);
        apiClient.submitData("/project/oppMember/remove", map, new NetworkCallback() {

            @Override
            public void onFailure(Call call, IOException e) {
                AppUtils.showToast(e.getMessage());
            }

            @Override
            public void onResponse(String jsonData) {
                CompleteEntity completeEntity
                        = AppUtils.parseJson(jsonData, CompleteEntity.class);
                if (completeEntity != null && completeEntity.getCode() == HttpClient.SUCCESS_CODE) {
                    loadTeamMembers();
                } else if (completeEntity != null && completeEntity.getCode() == HttpClient.RELOGIN_CODE) {
                    onRefresh2();
                } else {
                    AppUtils.showToast(completeEntity.getMessage());
                }
            }
        });
    }

    /**
     * Adds the users in teamUserIds in one request; a success reply reloads the list so memberIds
     * includes them.
     */
    private void requestAddMembers() {
        Map<String, String> map = new HashMap<>();
        map.put("userIds", teamUserIds);
        map.put("opportunityId", opportunityId);
        apiClient.submitData("/project/oppMember/batch/add", map, new NetworkCallback() {
            @Override
            public void onFailure(Call call, IOException e) {
                AppUtils.showToast(e.getMessage());
            }

            @Override
            public void onResponse(String jsonData) {
                CompleteEntity completeEntity
                        = AppUtils.parseJson(jsonData, CompleteEntity.class);
                if (completeEntity != null && completeEntity.getCode() == HttpClient.SUCCESS_CODE) {
                    loadTeamMembers();
                } else if (completeEntity != null && completeEntity.getCode() == HttpClient.RELOGIN_CODE) {
                    onRefresh2();
                } else {
                    AppUtils.showToast(completeEntity.getMessage());
                }
            }
        });
    }

    /**
     * 打开报价记录
     */
    private void openOfferRecord() {
        // Opens the shared list screen in OFFER_RECORD mode with the price list endpoint, the
        // opportunity and customer fields, and a map holding page 1 and limit 20. Result code
        // 20051 has no branch in onActivityResult.
        Intent intent = new Intent(activityContext, BusinessOpportunityBaseInfoActivity.class);
        Map<String, String> map = new HashMap<>();
        intent.putExtra("enum", CommObjUtils.FieldInfo.OFFER_RECORD);
        intent.putExtra("map", (Serializable) map);
        intent.putExtra("opportunityId", opportunityId);
        intent.putExtra("opportunityName", opportunityName);
        intent.putExtra("customerId", customerId);
        intent.putExtra("customerName", customerName);
        intent.putExtra("url", "/project/oppPrice/list");
        intent.putExtra("title", getResources().getString(R.string.offerRecord));
        map.put("page", "1");
        map.put("limit", "20");
        startActivityForResult(intent, 20051);
    }

    /**
     * 打开协议列表
     */
    private void openAgreementList() {
        // Same list screen in CONTRACT mode with the contract list endpoint and request code
        // 20052.
        Intent intent = new Intent(activityContext, BusinessOpportunityBaseInfoActivity.class);
        Map<String, String> map = new HashMap<>();
        intent.putExtra("enum", CommObjUtils.FieldInfo.CONTRACT);
        intent.putExtra("map", (Serializable) map);
        intent.putExtra("opportunityId", opportunityId);
        intent.putExtra("opportunityName", opportunityName);
        intent.putExtra("customerId", customerId);
        intent.putExtra("customerName", customerName);
        intent.putExtra("url", "/project/contrContract/list");
        intent.putExtra("title", getResources().getString(R.string.agreementList));
        map.put("page", "1");
        map.put("limit", "20");
        startActivityForResult(intent, 20052);
    }

    /**
     * 打开待收款情况
     */
    private void openReceivableList() {
        // Same list screen in RECEIVABLE mode with the collection list endpoint and request code
        // 20050.
        Intent intent = new Intent(activityContext, BusinessOpportunityBaseInfoActivity.class);
        Map<String, String> map = new HashMap<>();
        intent.putExtra("enum", CommObjUtils.FieldInfo.RECEIVABLE);
        intent.putExtra("opportunityId", opportunityId);
        intent.putExtra("opportunityName", opportunityName);
        intent.putExtra("customerId", customerId);
        intent.putExtra("customerName", customerName);
        intent.putExtra("map", (Serializable) map);
        intent.putExtra("url", "/project/oppCollectMoney/list");
        intent.putExtra("title", getResources().getString(R.string.receivablesCondition));
        map.put("page", "1");
        map.put("limit", "20");
        startActivityForResult(intent, 20050);
    }

    /**
     * 打开项目文件列表
     */
    private void openProjectFileList() {
        Intent intent = new Intent(activityContext, BusinessOpportunityBaseInfoActivity.class);
        Map<String, String> map = new HashMap<>();
        intent.putExtra("enum", CommObjUtils.FieldInfo.OPPORTUNITY);
        intent.putExtra("map", (Serializable) map);
        intent.putExtra("url", "/project/oppOpportunity/list/selectable");
        intent.putExtra("title", getResources().getString(R.string.projectFiles));
        map.put("page", "1");
        map.put("limit", "20");
        startActivityForResult(intent, 20030);
    }

    // Reached by the menu listeners and BusinessDetailCallback in app.business.opportunity.
    public static void openFollowDialog(BusinessDetailInfoActivity a) { a.showFollowDialog(); }

    public static void openMarkInvalidDialog(BusinessDetailInfoActivity a) { a.showMarkInvalidDialog(); }

    public static void openDeleteDialog(BusinessDetailInfoActivity a) { a.showDeleteDialog(); }

    /**
     * Passes the request code through unchanged, so the result lands in the matching branch of
     * onActivityResult.
     */
    public static void openAddressPickerFor(BusinessDetailInfoActivity a, int requestCode) { a.openAddressPicker(requestCode); }

    public static void reloadDetail(BusinessDetailInfoActivity a) { a.loadDetail(); }

    /**
     * Runs the same relogin step the activity's own callbacks use for RELOGIN_CODE.
     */
    public static void handleLoginRequiredGeneric(BusinessDetailInfoActivity a) { a.onRefresh2(); }

    /**
     * The two dialog getters hand out the shared dialogs, so outside callbacks show and dismiss
     * the same instances the activity uses.
     */
    public static SuccessDialog getSuccessDialog(BusinessDetailInfoActivity a) { return a.successDialog; }

    public static ReasonDialog getConfirmDialog(BusinessDetailInfoActivity a) { return a.confirmDialog; }

    /**
     * These getters return null until a detail reply has set the fields.
     */
    public static String getOpportunityId(BusinessDetailInfoActivity a) { return a.opportunityId; }

    public static String getOpportunityName(BusinessDetailInfoActivity a) { return a.opportunityName; }

    public static String getManagerId(BusinessDetailInfoActivity a) { return a.managerId; }

    public static String getCustomerId(BusinessDetailInfoActivity a) { return a.customerId; }

    public static String getCustomerName(BusinessDetailInfoActivity a) { return a.customerName; }
}
