/*
 * Binds each collection-plan entry of a contract to a row showing its period, amount, planned date
 * and status. The action label and the border colors are chosen from the status code. Taps on the
 * row's check area are routed through the base adapter's child-click mechanism.
 */
package com.talvirio.sunnyred.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import app.util.AppUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.mvp.entity.ContractDetailModel;

import java.util.List;

public class ContractCollectionPlanAdapter extends BaseQuickAdapter<ContractDetailModel.Result.CollectMoneyList, ContractCollectionPlanAdapter.PlanViewHolder> {

    public ContractCollectionPlanAdapter(int layoutResId, @Nullable List<ContractDetailModel.Result.CollectMoneyList> data) {
        super(layoutResId, data);
    }


    @Override
    public void convert(PlanViewHolder helper, ContractDetailModel.Result.CollectMoneyList item) {
        helper.setText(R.id.num,"第"+item.getPeriod()+"期");
        // The amount goes through doubleValue before formatting, so a money value of 1500 is shown
        // as "1500.0".
        helper.setText(R.id.amount, String.valueOf(item.getMoney().doubleValue()));
        helper.setText(R.id.date,item.getPlanCollectTime());

        //1 待收款, 2 催款, 3 待确认, 4 已收款
        if (1 == item.getStatus()) {
            helper.setText(R.id.state,"待收款");
            helper.setImageResource(R.id.stateBg, R.drawable.status_bg1);
            helper.setText(R.id.operation,"收款");
            helper.setTextColor(R.id.operation,Color.parseColor("#3A83F8"));
            helper.checkLayout.setBackground(AppUtils.createBorderBackground(helper.checkLayout,Color.parseColor("#3A83F8"),Color.parseColor("#00000000")));
        } else if (2 == item.getStatus()) {
            helper.setImageResource(R.id.stateBg, R.drawable.status_bg3);
            helper.setText(R.id.state,"催款");
            helper.setText(R.id.operation,"收款");
            helper.setTextColor(R.id.operation,Color.parseColor("#3A83F8"));
            helper.checkLayout.setBackground(AppUtils.createBorderBackground(helper.checkLayout,Color.parseColor("#3A83F8"),Color.parseColor("#00000000")));
        } else if (3 == item.getStatus()) {
            helper.setImageResource(R.id.stateBg, R.drawable.status_bg);
            helper.setText(R.id.state,"待确认");
            helper.setText(R.id.operation,"查看");
            helper.setTextColor(R.id.operation,Color.parseColor("#ff808c9f"));
            helper.checkLayout.setBackground(AppUtils.createBorderBackground(helper.checkLayout,Color.parseColor("#DFDFDF"),Color.parseColor("#00000000")));
        } else if (4 == item.getStatus()) {
            helper.setImageResource(R.id.stateBg, R.drawable.status_bg5);
            helper.setText(R.id.state,"已收款");
            helper.setText(R.id.operation,"查看");
            helper.setTextColor(R.id.operation,Color.parseColor("#ff808c9f"));
            helper.checkLayout.setBackground(AppUtils.createBorderBackground(helper.checkLayout,Color.parseColor("#DFDFDF"),Color.parseColor("#00000000")));
        }
        // Any status outside 1 to 4 matches no branch, so state, badge, operation and border are
        // not set for that item. R.id.check, the same view as checkLayout, is registered here for
        // child clicks, so its taps reach the adapter's OnItemChildClickListener.
        helper.addOnClickListener(R.id.check);
    }

    public class PlanViewHolder extends BaseViewHolder {
        /**
         * Kept so convert can replace its background directly with a border drawable; the other
         * views are set through the base holder by id.
         */
        public LinearLayout checkLayout;

        public PlanViewHolder(View view) {
            super(view);
            checkLayout = view.findViewById(R.id.check);
        }
    }
}
