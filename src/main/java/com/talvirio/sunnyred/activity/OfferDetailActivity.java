/*
 * Shows one price offer's details and its paged operation log, and lets the user act on the offer
 * from a title-bar menu. Startup reads the offer id from the intent, builds the record-list
 * adapter, then posts for the offer detail. Only a successful detail response triggers the first
 * operation-record request, and its pages are appended to one shared list. The status passed in
 * the intent decides which menu items appear and which action each position runs: delete, mark
 * invalid, extend the end date, or start or view an audit. Each successful action returns
 * RESULT_OK and closes the screen, and a re-login response code is handed to onRefresh2.
 */
package com.talvirio.sunnyred.activity;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.annotation.Keep;

import app.dialog2.ListPopup;
import app.dialog2.LoadingDialog;
import app.dialog2.ReasonDialog;
import app.dialog2.SuccessDialog;
import app.executor.ApiClient;
import app.executor.HttpCallback;
import app.executor.HttpClient;
import app.mvp.LoadingView;
import app.util.AppUtils;
import app.widget.StringSpinnerAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.codbking.widget.bean.DateType;
import com.talvirio.sunnyred.BaseActivity;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.activity.audit.AuditCompleteActivity;
import com.talvirio.sunnyred.adapter.OfferDetailAdapter;
import com.talvirio.sunnyred.databinding.ActivityOfferDetailBinding;
import com.talvirio.sunnyred.mvp.entity.CompleteEntity;
import com.talvirio.sunnyred.mvp.entity.OfferDetailModel;
import com.talvirio.sunnyred.mvp.entity.OperationRecordModel;
import com.talvirio.sunnyred.widget.CustomLinearLayoutManager;
import com.talvirio.sunnyred.widget.NetworkStateView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * Several callbacks share the screen state kept in fields: page and total drive paging,
 * refreshMode decides how the LoadingView callbacks show progress, and confirmDialog holds
 * whichever action dialog was opened last.
 */
@Keep
public class OfferDetailActivity extends BaseActivity<ActivityOfferDetailBinding> implements LoadingView{

    private ApiClient apiClient;
    private OfferDetailAdapter adapter;
    /**
     * Page index for the operation log. It starts at 0 and is sent as the page parameter; the
     * retry listener resets it, pull-to-refresh raises it, and a failed record request lowers it
     * again.
     */
    private int page;
    private LoadingDialog loadingDialog;
    /**
     * Eight corner values handed to AppUtils.roundBackground for the status label's first
     * background. Any of the four known statuses later replaces it with a stroke background.
     */
    private float[] cornerRadii = new float[]{5, 5, 0, 0, 0, 0, 5, 5};
    /**
     * Overwritten by each show*Dialog method, so it always refers to the most recently built
     * action dialog.
     */
    private ReasonDialog confirmDialog;
    /**
     * Accumulates every page of operation records. It is appended to, emptied only by a retry, and
     * it is the same list the adapter was built with.
     */
    private List<OperationRecordModel.Result.Record> records = new ArrayList<>();
    /**
     * Menu labels for the current status. When the status is none of 1 to 4 it keeps its previous
     * value, so such a menu is built from the initial empty list.
     */
    private List<String> popupItems = new ArrayList<>();
    private String offerId;
    /**
     * Record count reported by the server. 0 means no page has reported a count yet, and both
     * pull-to-refresh checks treat that as "more may exist".
     */
    private int total = 0;
    /**
     * Query map reused by every operation-log request, so its entries persist between calls;
     * loadOperationRecords overwrites page, oppPriceId and limit each time.
     */
    private Map<String,String> params = new HashMap<String, String>();
    /**
     * loadOperationRecords switches this to 2, and the action dialogs switch it back to 1 before
     * they post.
     */
    private int refreshMode = 1; //刷新模式 1:加载图标 2:下拉刷新
    /**
     * Success dialog shown after an offer is marked invalid; its click ends the screen.
     */
    private SuccessDialog confirmDialog2;
    /**
     * Offer status taken from the intent, or -1 when absent. The menu is built from this value,
     * not from the status in the loaded detail.
     */
    private int status = -1;
    private ArrayAdapter<String> reasonAdapter;
    /**
     * Reason picked in the mark-invalid spinner; it is set to the first item whenever that dialog
     * opens.
     */
    private String reason = "";

    @Override
    public void initData() {
        apiClient = new ApiClient(this);
        loadingDialog = new LoadingDialog(this,"加载中...", R.mipmap.ic_dialog_loading);
        offerId = getIntent().getStringExtra("offerId");

        initAdapter();
        // Retrying from the error or empty state starts over: page 0, an empty record list and a
        // redraw request to the adapter, then the detail is fetched again.
        binding.networkState.networkStateView.setOnRefreshListener(new NetworkStateView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshMode = 1;
                page = 0;
                records.clear();
                // The adapter shares the records list, so notifying it after clear keeps it from
                // drawing rows that no longer exist.
                adapter.notifyDataSetChanged();
                loadOfferDetail();
            }
        });
        //显示加载中的状态
        binding.networkState.networkStateView.showLoading();
        // The detail request is the entry point; operation records load only from its success
        // branch.
        loadOfferDetail();

    }


    @Override
    public void initView() {
        initTitle();
        // Built once and reused for every successful mark-invalid result.
        confirmDialog2 = new SuccessDialog(this,false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_offer_detail;
    }

    @Override
    public void initListener() {

    }

    private void initTitle() {
        binding.titleBar.title.setText(getResources().getString(R.string.offer_detail));
        binding.titleBar.left.setOnClickListener(v -> finish());
        int position = getIntent().getIntExtra("position", 0);
        // Cached once here, so the menu reflects the status the offer had when the screen was
        // opened.
        status = getIntent().getIntExtra("status",-1);
        binding.titleBar.rightImage.setVisibility(View.VISIBLE);
        binding.titleBar.rightImage.setImageResource(R.drawable.more);

        // Initial status-label background; loadOfferDetail replaces it for statuses 1 to 4.
        binding.statusText.setBackground(AppUtils.roundBackground(cornerRadii, "#FF7980"));


        binding.titleBar.rightImage.setOnClickListener(v -> {
            showMenu();
        });

        // SwipeRefreshLayout keeps only one refresh listener, so whichever of this listener and
        // the one set in initAdapter is registered later replaces the other.
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                // Stops once everything is loaded. With total 45 and 45 records it ends the
                // spinner and adds the end-of-list footer once. Total 0 never stops, because no
                // count has arrived yet.
                if(records.size() >= total && total != 0){
                    binding.swipeRefresh.setRefreshing(false);
                    if (adapter.getFooterLayoutCount() <= 0) {
                        adapter.addFooterView(bottomLayout);
                    }
                    return;
                }
                // The page is advanced before the request, and the failure callback undoes it.
                page ++;

                loadOperationRecords();
            }
        });
    }

    private void initAdapter() {
        // The adapter is built over the records field itself, so appending to records changes what
        // the adapter holds.
        adapter = new OfferDetailAdapter(R.layout.offer_detail_item, records);
        CustomLinearLayoutManager layoutManager = new CustomLinearLayoutManager(activityContext);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });

        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The page and limit written here are overwritten by loadOperationRecords, which
                // always sends a limit of 100.
                page ++;
                params.put("page", String.valueOf(page));
                params.put("limit", "20");
                // Same end-of-list test as in initTitle. This one also toasts, and only when the
                // footer is first added, so the toast appears once.
                if(records.size() >= total && total != 0){
                    binding.swipeRefresh.setRefreshing(false);
                    if (adapter.getFooterLayoutCount() <= 0) {
                        adapter.addFooterView(bottomLayout);
                        AppUtils.showToast("已加载所有数据");
                    }
                    return;
                }
                loadOperationRecords();// 加载更多数据
            }
        });
    }

    private void loadOfferDetail() {
        // A local map that shadows the shared params field, so the detail request carries only the
        // id.
        Map<String, String> params = new HashMap<String, String>();
        params.put("id", offerId);

        apiClient.post("/project/oppPrice/get", params, new HttpCallback() {
            @Override
            public void onSuccess(final String response) {
                // If the parsed model is null, none of the branches below runs and the screen
                // keeps whatever state it was in.
                OfferDetailModel model = AppUtils.fromJson(response, OfferDetailModel.class);
                if (model != null && model.getCode() == HttpClient.SUCCESS_CODE) {
                    OfferDetailModel.Result result = model.getData();
                    if(null != result){
                        // Type 1 labels the amount as a discounted total, and type 2 labels it as
                        // a commission quote. Any other type leaves the label and badge as laid
                        // out. For a discount of 8.5 the type 1 badge reads "折 8.5%".
                        if (result.getType() == 1) {
                            binding.amountLabel.setText("折后金额(元)");
                            binding.discountText.setVisibility(View.VISIBLE);
                            binding.discountText.setTextColor(Color.parseColor("#0BC230"));

                            binding.discountText.setText("折 " + result.getDiscount().floatValue() + "%");
                            // The fill string is the stroke colour with a leading alpha byte in
                            // Color.parseColor's #AARRGGBB form, giving a translucent tint of the
                            // same hue.
                            binding.discountText.setBackground(AppUtils.strokeBackground(binding.discountText, (Color.parseColor("#0BC230")), Color.parseColor("#200BC230")));

                        } else if (result.getType() == 2) {
                            binding.discountText.setVisibility(View.VISIBLE);
                            binding.discountText.setTextColor(Color.parseColor("#FF6F00"));
                            binding.discountText.setText("提 " + result.getDiscount().floatValue() + "%");
                            binding.discountText.setBackground(AppUtils.strokeBackground(binding.discountText, (Color.parseColor("#FF6F00")), Color.parseColor("#20FF6F00")));
                            binding.amountLabel.setText("提成报价(元)");
                        }

                        // Statuses 1 to 4 map to quoting, valid, invalid and expired labels. Any
                        // other value keeps the rounded background set in initTitle.
                        if (result.getStatus() == 1) {
                            binding.statusText.setText("报价中");
                            binding.statusText.setBackground(AppUtils.strokeBackground(binding.statusText, Color.parseColor("#FFAA00"), Color.parseColor("#FFAA00")));
                        } else if (result.getStatus() == 2) {
                            binding.statusText.setText("有效");
                            binding.statusText.setBackground(AppUtils.strokeBackground(binding.statusText, (Color.parseColor("#0BC230")), (Color.parseColor("#0BC230"))));
                        } else if (result.getStatus() == 3) {
                            binding.statusText.setText("无效");
                            binding.statusText.setBackground(AppUtils.strokeBackground(binding.statusText, (Color.parseColor("#B2B2B2")), (Color.parseColor("#B2B2B2"))));
                        } else if (result.getStatus() == 4) {
                            binding.statusText.setText("过期");
                            binding.statusText.setBackground(AppUtils.strokeBackground(binding.statusText, (Color.parseColor("#B2B2B2")), (Color.parseColor("#B2B2B2"))));
                        }

                        // Both amounts must be non-null because they are unboxed. String.valueOf
                        // of a double prints an amount of 1200 as "1200.0".
                        binding.actualMoney.setText(String.valueOf(result.getActualMoney().doubleValue()));
                        binding.money.setText(String.valueOf(result.getMoney().doubleValue()));
                        binding.content.setText(result.getContent());

                        // getCustomer is dereferenced without a check, so the detail must contain
                        // a customer. Each optional field gets its leading icon only when it has
                        // text. The bounds are set to the drawable's minimum size because
                        // setCompoundDrawables, unlike the WithIntrinsicBounds variant, draws
                        // nothing without bounds.
                        if (!TextUtils.isEmpty(result.getCustomer().getCustomerName())) {
                            Drawable linkIcon = activityContext.getDrawable(R.drawable.loginaccount);
                            linkIcon.setBounds(0, 0, linkIcon.getMinimumWidth(), linkIcon.getMinimumHeight());
                            binding.customerName.setText(result.getCustomer().getCustomerName());
                            binding.customerName.setCompoundDrawables(linkIcon, null, null, null);
                        }else{
                            binding.customerName.setCompoundDrawables(null, null, null, null);
                        }
                        if(!TextUtils.isEmpty(result.getEndTime())){
                            // The end time is reformatted to year-month-day by AppUtils.formatDate
                            // before display.
                            binding.endTime.setText(AppUtils.formatDate(result.getEndTime(),"yyyy-MM-dd"));
                            Drawable draft = activityContext.getDrawable(R.drawable.state);
                            draft.setBounds(0, 0, draft.getMinimumWidth(), draft.getMinimumHeight());
                            binding.endTime.setCompoundDrawables(draft, null, null, null);
                        }else {
                            binding.endTime.setCompoundDrawables(null, null, null, null);
                        }


                        if(result.getOpportunity() != null && !TextUtils.isEmpty(result.getOpportunity().getName())){
                            binding.opportunityName.setText(result.getOpportunity().getName());

                            Drawable projectIcon = activityContext.getDrawable(R.drawable.folder);
                            projectIcon.setBounds(0, 0, projectIcon.getMinimumWidth(), projectIcon.getMinimumHeight());
                            binding.opportunityName.setCompoundDrawables(projectIcon, null, null, null);
                        }else{
                            binding.opportunityName.setCompoundDrawables(null, null, null, null);
                        }
                        // 加载操作记录
                        loadOperationRecords();
                    }else{
                        binding.networkState.networkStateView.showEmpty(); // 显示空数据状态
                    }
                } else if(model != null && model.getCode() == HttpClient.RELOGIN_CODE){
                    // A re-login code is passed to onRefresh2 instead of showing the message.
                    onRefresh2();

                }else if (model != null){
                    // Any other code only toasts the server message and leaves the network state
                    // view unchanged.
                    AppUtils.showToast(model.getMessage());
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                binding.networkState.networkStateView.showError(); // 显示请求失败状态
            }
        });
    }

    @Override
    public void showLoading() {
        // Mode 1 uses the full-screen state view and mode 2 the pull-to-refresh spinner; any other
        // value shows nothing.
        if (refreshMode == 1) {
            binding.networkState.networkStateView.showLoading(); // 显示加载中状态
        } else if (refreshMode == 2) {
            binding.swipeRefresh.setRefreshing(true); // 下拉刷新状态
        }
    }

    @Override
    public void hideLoading() {
        // Mirrors showLoading, so refreshMode must not change between the paired calls, or the
        // other indicator is the one hidden.
        if (refreshMode == 1) {
            binding.networkState.networkStateView.showContent(); // 隐藏正在加载状态
        } else if (refreshMode == 2 ){
            binding.swipeRefresh.setRefreshing(false); // 隐藏下拉状态
        }
    }

    @Override
    public void onNetChange(int netMobile) {
        super.onNetChange(netMobile);
        // Only a lost connection changes the view; reconnecting leaves the no-network state in
        // place.
        if (!isNetConnect()) {
            binding.networkState.networkStateView.showNoNetwork(); // 显示无网状态
        }
    }

    private void loadOperationRecords() {
        // From here on, LoadingView calls drive the swipe spinner until an action dialog sets mode
        // 1 again.
        refreshMode = 2;
        params.put("page", String.valueOf(page));
        params.put("oppPriceId", offerId);
        // Every page asks for 100 records, whatever limit the refresh listener put in the map.
        params.put("limit", String.valueOf(100));
        apiClient.get("/project/oppPriceLog/list", params, new HttpCallback() {
            @Override
            public void onSuccess(final String response) {
                OperationRecordModel model = AppUtils.fromJson(response, OperationRecordModel.class);
                if (model != null && model.getCode() == HttpClient.SUCCESS_CODE) {
                    // total is updated on every successful page that carries a data object.
                    total = model.getData() != null ? model.getData().getTotal() : total;
                    // A page with records is appended to the shared list, and the whole list is
                    // handed back to the adapter. getRecords must be non-null whenever data is
                    // present.
                    if(model.getData() != null && model.getData().getRecords().size() > 0){
                        binding.recordLayout.setVisibility(View.VISIBLE);
                        records.addAll(model.getData().getRecords());
                        adapter.setNewData(records);
                    }else{
                        // An empty or missing page hides the record section and sets topBar as the
                        // adapter's empty view.
                        binding.recordLayout.setVisibility(View.GONE);
                        adapter.setEmptyView(topBar);
                    }


                } else if(model != null && model.getCode() == HttpClient.RELOGIN_CODE){
                    onRefresh2();

                }else if(model != null){
                    // A null message toasts an empty string.
                    AppUtils.showToast(null == model.getMessage()? "":model.getMessage());
                }

            }

            // A failed record load steps the page counter back so the same page is requested again.
            @Override
            public void onFailure(Call call, IOException e) {
                page--;
            }
        });

    }

    private void showMenu() {
        // For status 1, auditStatus from the intent picks between two arrays, with 0 or absent
        // picking the first. Statuses 2, 3 and 4 each have one array.
        if (status == 1) {
            if (getIntent().getIntExtra("auditStatus", 0) == 0) {
                popupItems = Arrays.asList(getResources().getStringArray(R.array.offering));
            } else {
                popupItems = Arrays.asList(getResources().getStringArray(R.array.offeringOther));
            }
        } else if (status == 2) {
            popupItems = Arrays.asList(getResources().getStringArray(R.array.offerEffective));
        } else if (status == 3) {
            popupItems = Arrays.asList(getResources().getStringArray(R.array.deleteOffer));
        } else if (status == 4) {
            popupItems = Arrays.asList(getResources().getStringArray(R.array.offerDetail));
        }

        ListPopup commonPopupWindow;
        commonPopupWindow = new ListPopup.Builder(activityContext)
                .setItems(popupItems)
                .setOutsideTouchable(true)
                .setParentView(binding.titleBar.rightImage)
                .setItemChildClickListener(new ListPopup.OnPopItemChildClickListener() {
                    @Override
                    public void onItemChildClick(PopupWindow popupWindow, BaseQuickAdapter adapter, View v, int position) {
                        // Actions are chosen by status and position, so each array's item order
                        // must match this table. For example, status 3 deletes at positions 0 and
                        // 2, and status 2 marks invalid at position 0 and deletes at position 1.
                        if ((status == 1 && position == 2)
                                || (status == 2 && position == 1)
                                || (status == 3 && position == 2)
                                || (status == 3 && position == 0)
                                || (status == 4 && position == 2)) {
                            showDeleteDialog();
                        } else if ((status == 1 && position == 1) || (status == 2 && position == 0) || (status == 4 && position == 1)) {
                            // "3" is the status value sent to the server, the same value the
                            // detail shows as invalid.
                            showMarkInvalidDialog("3");
                        } else if (status == 1 && position == 0) {
                            // For status 1, position 0 is matched by its label in either language,
                            // so that position either starts an audit or opens the audit view
                            // depending on the loaded array. Any other label does nothing.
                            if ("发起审核".equals(adapter.getData().get(position)) || "Initiate Audit".equals(adapter.getData().get(position))) {
                                showStartDialog();
                            } else if ("查看审核".equals(adapter.getData().get(position)) || "View Audit".equals(adapter.getData().get(position))) {
                                Map<String, String> map = new HashMap<>();
                                map.put("id", offerId);
                                map.put("type", "opportunityPrice");
                                // Opens the audit screen with this offer's id and the
                                // opportunityPrice type.
                                AppUtils.startActivity(activityContext, AuditCompleteActivity.class, map);
                            }
                        } else if (status == 4 && position == 0) {
                            showExtendDialog();
                        }

                    }
                })
                .build();
        // Shown beneath the title-bar icon that was set as the parent view.
        commonPopupWindow.showBelow();
    }

    private void placeholder() {

    }

    private void showExtendDialog() {
        // Set before any request so that progress uses the full-screen state view.
        refreshMode = 1;
        View view = LayoutInflater.from(activityContext).inflate(R.layout.activity_extended_agin, null, false);
        RelativeLayout dateLayout = view.findViewById(R.id.dateLayout);
        EditText date = view.findViewById(R.id.date);

        // Tapping the row opens a date picker that writes the chosen date into the text field in
        // yyyy-MM-dd form.
        dateLayout.setOnClickListener(v -> {
            AppUtils.showDatePicker(activityContext,date, DateType.TYPE_YMD,"yyyy-MM-dd");
        });

        confirmDialog = new ReasonDialog(activityContext, true, view, "延长有效期");
        confirmDialog.show();
        confirmDialog.setListener(new ReasonDialog.ConfirmListener() {
            @Override
            public void onConfirm() {
                // With an empty date nothing is posted.
                if(TextUtils.isEmpty(date.getText().toString())){
                    AppUtils.showToast("延长有效期不能为空");
                    return;
                }
                Map<String, String> params = new HashMap<String, String>();
                params.put("id", offerId);
                // The field text is sent as it stands, without further formatting.
                params.put("endTime",date.getText().toString());

                apiClient.post("/project/oppPrice/updateEndTime", params, new HttpCallback() {
                    @Override
                    public void onSuccess(final String response) {
                        CompleteEntity entity = AppUtils.fromJson(response, CompleteEntity.class);
                        if (entity != null && entity.getCode() == HttpClient.SUCCESS_CODE) {
                            setResult(Activity.RESULT_OK);
                            finish();
                        } else if(entity != null && entity.getCode() == HttpClient.RELOGIN_CODE){
                            onRefresh2();
                        }else if (entity != null) {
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

    private void showMarkInvalidDialog(String newStatus) {
        View view = LayoutInflater.from(activityContext).inflate(R.layout.activity_mark_invalid, null, false);
        confirmDialog = new ReasonDialog(activityContext, true, view, "标记无效");
        confirmDialog.show();
        Spinner spinner = (Spinner) view.findViewById(R.id.spinner);
        String[] mStringArray = getResources().getStringArray(R.array.reason);
        reasonAdapter = new StringSpinnerAdapter(OfferDetailActivity.this,mStringArray);
        // The reason starts at the first item, matching the spinner's selection of index 0, so
        // confirming without touching the spinner sends that item.
        reason = reasonAdapter.getItem(0);

        spinner.setAdapter(reasonAdapter);
        spinner.setSelection(0,true);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                reason = reasonAdapter.getItem(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        confirmDialog.show();
        confirmDialog.setListener(new ReasonDialog.ConfirmListener() {
            @Override
            public void onConfirm() {
                // This dialog sets the mode on confirm, while the other dialogs set it when they
                // open.
                refreshMode = 1;
                // A null or empty item from the adapter stops the request here.
                if(TextUtils.isEmpty(reason)){
                    AppUtils.showToast("选择原因不能为空");
                    return;
                }

                Map<String, String> params = new HashMap<String, String>();
                params.put("id", offerId);
                params.put("opDesc", reason);
                // The caller's status value is sent along with the chosen reason as opDesc.
                params.put("status", newStatus);

                apiClient.post("/project/oppPrice/updateStatus", params, new HttpCallback() {
                    @Override
                    public void onSuccess(final String response) {
                        CompleteEntity entity = AppUtils.fromJson(response, CompleteEntity.class);
                        if (entity != null && entity.getCode() == HttpClient.SUCCESS_CODE) {
                            // On success the screen waits for the user to tap the success dialog
                            // before returning RESULT_OK and closing.
                            confirmDialog2.show();
                            confirmDialog2.setSuccessClickListener(new SuccessDialog.SuccessClickListener (){
                                @Override
                                public void onSuccess() {
                                    setResult(Activity.RESULT_OK);
                                    finish();
                                }
                            });
                        } else if(entity != null && entity.getCode() == HttpClient.RELOGIN_CODE){
                            onRefresh2();
                        }else if (entity != null) {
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
    public void showDeleteDialog() {
        View view = LayoutInflater.from(activityContext).inflate(R.layout.dialog_content_text, null);
        TextView textView = view.findViewById(R.id.tipText);
        // The text warns that deletion cannot be undone and that the offer is unlinked from its
        // opportunity or project.
        textView.setText("删除后，该报价无法找回，将自动 取消关联商机/项目，您还要继续吗？");
        refreshMode = 1;
        // Confirming posts only the id. Success closes the screen with RESULT_OK, and a failure
        // only toasts the exception message.
        confirmDialog = new ReasonDialog(activityContext, true, view, "删除");
        confirmDialog.show();

        confirmDialog.setListener(new ReasonDialog.ConfirmListener() {
            @Override
            public void onConfirm() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("id", offerId);

                apiClient.post("/project/oppPrice/remove", params, new HttpCallback() {
                    @Override
                    public void onSuccess(final String response) {
                        CompleteEntity entity = AppUtils.fromJson(response, CompleteEntity.class);
                        if (entity != null && entity.getCode() == HttpClient.SUCCESS_CODE) {
                            setResult(Activity.RESULT_OK);
                            finish();
                        } else if(entity != null && entity.getCode() == HttpClient.RELOGIN_CODE){
                            onRefresh2();
                        }else if (entity != null) {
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
    private void showStartDialog() {
        View view = LayoutInflater.from(activityContext).inflate(R.layout.dialog_content_text, null);
        TextView textView = view.findViewById(R.id.tipText);
        textView.setText("您将发起报价审核，点击确定，审核将立即开始！");
        refreshMode = 1;
        // Starting an audit needs only the offer id. On success the screen closes with RESULT_OK
        // instead of reloading the detail.
        confirmDialog = new ReasonDialog(activityContext, true, view, "发起审核");
        confirmDialog.show();

        confirmDialog.setListener(new ReasonDialog.ConfirmListener() {
            @Override
            public void onConfirm() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("id", offerId);
                apiClient.post("/project/oppPrice/start", params, new HttpCallback() {
                    @Override
                    public void onSuccess(final String response) {
                        CompleteEntity entity = AppUtils.fromJson(response, CompleteEntity.class);
                        if (entity != null && entity.getCode() == HttpClient.SUCCESS_CODE) {
                            setResult(Activity.RESULT_OK);
                            finish();
                        } else if(entity != null && entity.getCode() == HttpClient.RELOGIN_CODE){
                            onRefresh2();
                        }else if (entity != null) {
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
