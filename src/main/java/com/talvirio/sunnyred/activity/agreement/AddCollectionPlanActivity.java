/*
 * Edits the list of collection plans for an agreement and returns it to the caller. The caller
 * passes the total as a string extra "amount" and may pass an existing list under "data".
 * bindListeners parses the amount before loading the list, so the default plan can be seeded with
 * it. The list sits in a static field and is shown through an adapter, and both adding a row and
 * saving read that same list. Saving returns the list only when the percents sum to exactly 100
 * and the amounts sum to the total.
 */
package com.talvirio.sunnyred.activity.agreement;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import app.callback2.BusinessActionCallback;
import app.dialog2.ReasonDialog;
import app.util.AppUtils;
import app.widget.CollectionPlanAdapter2;
import app.router.core.annotation.Route;

import com.talvirio.sunnyred.BaseActivity;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.databinding.ActivityAddCollectionPlanBinding;
import com.talvirio.sunnyred.mvp.entity.CollectionPlanModel;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

@Route
public class AddCollectionPlanActivity extends BaseActivity<ActivityAddCollectionPlanBinding> implements BusinessActionCallback{

    /**
     * Static, so the list outlives this screen and is shared by every instance; initViews replaces
     * it each time the screen starts.
     */
    public static List<CollectionPlanModel> collectionPlans;
    public CollectionPlanAdapter2 adapter;
    public int index=0;

    public ReasonDialog confirmDialog;
    /**
     * Content view shared by confirmDialog and by each error dialog built in validateAndSave, so
     * its tipText holds whichever message was written last.
     */
    public View dialogView;
    /**
     * Contract total parsed from the amount extra; the sums in validateAndSave and addPlan are
     * compared against it.
     */
    public double totalAmount;

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_collection_plan;
    }

    @Override
    public void bindListeners() {
        // Must run before initViews, which seeds the default plan with this value; a missing extra
        // makes parseDouble throw.
        totalAmount = Double.parseDouble(getIntent().getStringExtra("amount"));
        initViews();
    }

    @Override
    public void initPresenter() {
        binding.titleBinding.title.setText(R.string.addCollectionPlan);
        binding.titleBinding.right.setVisibility(View.VISIBLE);
        binding.titleBinding.right.setText(R.string.save);
        //在确认退出时显示
        dialogView = LayoutInflater.from(activityContext).inflate(R.layout.dialog_content_text, null, false);
        TextView tipText = (TextView) dialogView.findViewById(R.id.tipText);
        tipText.setText("如您确认退出编辑\n" +
                "所填写的数据将不会保留");
        tipText.setGravity(Gravity.CENTER);
        confirmDialog =new ReasonDialog(activityContext, true, dialogView, "是否退出");
        confirmDialog.setListener(new ReasonDialog.ConfirmListener() {
            @Override
            public void onConfirm() {
                AppUtils.finishActivity(activityContext);
            }
        });
        binding.titleBinding.right.setOnClickListener(v-> validateAndSave());
        binding.titleBinding.left.setOnClickListener(v->{
            if(!confirmDialog.isShowing()) {
                // The text is rewritten because a failed save may have left an error message in
                // the shared view.
                TextView tv = (TextView) dialogView.findViewById(R.id.tipText);
                tv.setText("如您确认退出编辑\n" +
                        "所填写的数据将不会保留");
                confirmDialog.show();
            }
        });

        binding.addBtnLayout.addButton.setOnClickListener(v-> addPlan());
    }

    /**
     * 检测收款比例总和是否100，且收款金额总是是否等于合同交易总额
     */
    private void validateAndSave() {
        int moneyPercent = 0;
        BigDecimal numberMoney = BigDecimal.ZERO;
        // A percent containing a percent sign loses its last character, so "30%" adds 30; percents
        // must be whole numbers, since parseInt rejects "30.5". An empty percent or amount counts
        // as zero.
        for (CollectionPlanModel item :collectionPlans) {
            String moneyPercentStr;
            if(!TextUtils.isEmpty(item.getPercent())) {
                if (item.getPercent().contains("%")) {
                    moneyPercentStr = item.getPercent().substring(0, item.getPercent().length() - 1);
                } else {
                    moneyPercentStr = item.getPercent().trim();  // 去除空格
                }
            }else {
                moneyPercentStr="0";
            }
            moneyPercent += Integer.parseInt(moneyPercentStr);
            String moneyStr = TextUtils.isEmpty(item.getMoney())?"0":item.getMoney();
            numberMoney = numberMoney.add(BigDecimal.valueOf(Double.parseDouble(moneyStr)));
        }
        // compareTo ignores scale, so 1000.0 and 1000.00 match; for example, rows 60%/600 and
        // 40%/400 against a total of 1000 sum to 100 and 1000.0, which passes.
        boolean moneyMatches = numberMoney.compareTo(BigDecimal.valueOf(totalAmount)) == 0;

        // This builds a separate "保存" dialog on the same dialogView. Its
        // tipText therefore keeps whatever message is set below until the back button rewrites it.
        final ReasonDialog errorDialog =new ReasonDialog(activityContext, true, dialogView, "保存");
        TextView tipText = (TextView) dialogView.findViewById(R.id.tipText);
        tipText.setGravity(Gravity.CENTER);
        if(moneyPercent == 100&& moneyMatches) {
            if (moneyPercent == 100 && moneyMatches) {
                Intent intent = new Intent();
                // The caller reads the edited list back from the "data" extra of the result.
                intent.putExtra("data", (Serializable) collectionPlans);
                setResult(RESULT_OK, intent);
                AppUtils.finishActivity(activityContext);
            }
            return;
        }

        // Each branch covers one combination of failed checks, and the messages about amounts
        // include the total.
        if(moneyPercent != 100 && moneyMatches){
            tipText.setText("收款比例总和超过/不足100\n请重新填写");
        }else if(moneyPercent == 100 && !moneyMatches){
            tipText.setText("收款金额总和超出/不足"+totalAmount+"\n请重新填写");
        }else if(moneyPercent != 100 && !moneyMatches){
            tipText.setText("收款比例总和超过/不足100\n收款金额总和超出/不足"+totalAmount+"\n请重新填写");
        }
        errorDialog.show();
        // The listener is set after show, which still works because it only fires on a later tap;
        // confirming just closes the dialog so the user can keep editing.
        errorDialog.setListener(new ReasonDialog.ConfirmListener() {
            @Override
            public void onConfirm() {
                errorDialog.dismiss();
            }
        });
    }

    /**
     * 确认是否退出
     */
    private void handleExit() {
        if (collectionPlans != null && collectionPlans.size() > 0) {
            confirmDialog.show();
        } else {
            AppUtils.finishActivity(activityContext);
        }
    }

    @Override
    public void onPostInit() {

    }

    @Override
    public void onConfirm() {

    }

    @Override
    public void onCancel() {

    }

    private void initViews() {
        collectionPlans = (List<CollectionPlanModel>)getIntent().getSerializableExtra("data");
        // An empty or absent list gets one row carrying the whole total at 100%, which already
        // passes validateAndSave.
        if (collectionPlans == null || collectionPlans.size() ==0 ) {
            if (collectionPlans == null) {
                collectionPlans = new ArrayList<>();
            }
            // 默认一条覆盖全部金额的计划
            CollectionPlanModel item = new CollectionPlanModel();
            item.setMoney(String.valueOf(totalAmount));
            item.setPercent("100%");
            collectionPlans.add(item);
        }
        // The adapter gets the same list object, so rows appended by addPlan appear after
        // notifyDataSetChanged.
        adapter = new CollectionPlanAdapter2(activityContext, collectionPlans);
        binding.listView.setAdapter(adapter);
    }

    private void addPlan(){
        int moneyPercent = 0;
        double numberMoney = 0;
        // Stops at the first row missing a percent, an amount or an expected collection time, and
        // shows a toast for it.
        for (CollectionPlanModel item :collectionPlans) {
            if(TextUtils.isEmpty(item.getPercent())) {
                AppUtils.showToast("百分比不能为空");
                return;
            }else if(TextUtils.isEmpty(item.getMoney())) {
                AppUtils.showToast("金额不能为空");
                return;
            }else if(TextUtils.isEmpty(item.getPlanCollectTime())) {
                AppUtils.showToast("预计收款时间不能为空");
                return;
            }
            String moneyPercentStr;
            if(!TextUtils.isEmpty(item.getPercent())) {
                if (item.getPercent().contains("%")) {
                    moneyPercentStr = item.getPercent().substring(0, item.getPercent().length() - 1);
                } else {
                    moneyPercentStr = item.getPercent().trim();  // 去除空格
                }
            }else{
                moneyPercentStr="0";
            }
            moneyPercent += Integer.parseInt(moneyPercentStr);
            numberMoney += Double.parseDouble(item.getMoney());
        }

        // Blocks only when a sum goes over its limit: with the default row at 100% and the full
        // total, 100 is not above 100, so another empty row can still be added.
        if(moneyPercent>100 || numberMoney>totalAmount){
            AppUtils.showToast("已超出最大金额或100%百分比,不能再新增");
            return;
        }

        // The new row starts empty and must be filled in before the next add can pass the checks
        // above.
        CollectionPlanModel item = new CollectionPlanModel();
        collectionPlans.add(item);
        adapter.notifyDataSetChanged();
    }
}
