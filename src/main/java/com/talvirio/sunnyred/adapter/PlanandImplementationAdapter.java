/*
 * Binds plan entries to rows showing the plan name, a status label, a done/target figure and a
 * round progress bar built from the same two amounts, plus the related sale name and the plan
 * amount. Amounts are shown as whole numbers through intValue.
 */
package com.talvirio.sunnyred.adapter;

import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.mvp.entity.PlanandImplementationModel;
import com.talvirio.sunnyred.widget.RoundProgressBar;

import java.util.List;

public class PlanandImplementationAdapter extends BaseQuickAdapter<PlanandImplementationModel.Data.PlanList, PlanandImplementationAdapter.ViewHolder> {


    public PlanandImplementationAdapter(int layoutResId, @Nullable List<PlanandImplementationModel.Data.PlanList> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(ViewHolder helper, PlanandImplementationModel.Data.PlanList item) {

        helper.setText(R.id.planname, item.getPlanName());

        // getPlanStatus() must be non-null, since equals is called on it; codes other than 1, 2
        // and 3 leave the status text untouched.
        if (item.getPlanStatus().equals("1")) {
            helper.setText(R.id.planstatus, "执行中");
        } else if (item.getPlanStatus().equals("2")) {
            helper.setText(R.id.planstatus, "准备");
        } else if (item.getPlanStatus().equals("3")) {
            helper.setText(R.id.planstatus, "归还");
        }

        // With an order total of 1234.8 and a plan amount of 5000 the text reads "1234/5000", as
        // intValue drops the fraction.
        helper.setText(R.id.finishStatus, item.getOrderPriceTotal().intValue() + "/" + item.getPlanAmount().intValue());

        // The bar uses the plan amount as its maximum and the order total as its progress,
        // matching the text above.
        helper.progressBar.setMax(item.getPlanAmount().intValue());
        helper.progressBar.setProgress(item.getOrderPriceTotal().intValue());

        helper.setText(R.id.relatedtarget, item.getSaleName());
        helper.setText(R.id.planamount, String.valueOf(item.getPlanAmount().intValue()));

    }

    public class ViewHolder extends BaseViewHolder {

        public RoundProgressBar progressBar;

        public ViewHolder(View view) {
            super(view);
            progressBar = view.findViewById(R.id.roundProgressBar);
        }

    }

}
