/*
 * Shows each plan as a card with its name, a shortened title and a background picked from keywords
 * in the plan name. It also carries the same single-header sticky support and swipe-layout closing
 * as AppMarketAdapter.
 */
package com.talvirio.sunnyred.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jiang.android.lib.adapter.expand.StickyRecyclerHeadersAdapter;
import com.jiang.android.lib.widget.SwipeItemLayout;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.mvp.entity.AppPlanModel;

import java.util.ArrayList;
import java.util.List;

public class AppMarketAdapterNew extends BaseQuickAdapter<AppPlanModel.Result, AppMarketAdapterNew.ContactViewHolder> implements StickyRecyclerHeadersAdapter<RecyclerView.ViewHolder> {

    public List<SwipeItemLayout> swipeLayouts = new ArrayList<>();
    public Context context;
    public List<AppPlanModel.Result> plans;

    public AppMarketAdapterNew(Context context, int layoutId, List<AppPlanModel.Result> mLists) {
        super(layoutId, mLists);
        this.context = context;
    }

    @Override
    public void convert(final ContactViewHolder helper, AppPlanModel.Result item) {

        final int position = helper.getLayoutPosition();
        helper.setText(R.id.name, item.getPlan().getPlanName());
        String title = item.getPlan().getPlanTitle();
        // Titles longer than 41 characters keep their first 40 plus "..": a 50-character title
        // shows as 42 characters, while one of exactly 41 stays whole; null or empty titles are
        // set unchanged.
        if (!TextUtils.isEmpty(title)&&title.length()>41){
            title=title.substring(0,40)+"..";
        }
        helper.setText(R.id.title,title);
        // The keyword checks are independent and run in order, so a name holding several keywords
        // ends with the last match's background, such as bg_channel_marketing for one holding both
        // 客户关系 and 渠道营销. A name with none leaves the background as the layout last had it;
        // getPlanName() must not be null.
        if (item.getPlan().getPlanName().contains("业务协同") ||
                item.getPlan().getPlanName().contains("日常办公")) {
            helper.layout.setBackgroundResource(R.drawable.bg_business_cooperate);
        }
        if (item.getPlan().getPlanName().contains("客户关系")) {
            helper.layout.setBackgroundResource(R.drawable.bg_customer_relationship);
        }
        if (item.getPlan().getPlanName().contains("商机立项")) {
            helper.layout.setBackgroundResource(R.drawable.bg_set_project);
        }
        if (item.getPlan().getPlanName().contains("会计审计")) {
            helper.layout.setBackgroundResource(R.drawable.bg_accounting);
        }
        if (item.getPlan().getPlanName().contains("知识产权")) {
            helper.layout.setBackgroundResource(R.drawable.bg_ip_right);
        }
        if (item.getPlan().getPlanName().contains("科研管理")) {
            helper.layout.setBackgroundResource(R.drawable.bg_science_management);
        }
        if (item.getPlan().getPlanName().contains("法律法务")) {
            helper.layout.setBackgroundResource(R.drawable.bg_law);
        }

        if (item.getPlan().getPlanName().contains("渠道营销")) {
            helper.layout.setBackgroundResource(R.drawable.bg_channel_marketing);
        }
    }

    public class ContactViewHolder extends BaseViewHolder {

        public RelativeLayout layout;

        public ContactViewHolder(View itemView) {
            super(itemView);
            layout = (RelativeLayout) itemView.findViewById(R.id.layout);
        }
    }

    @Override
    public long getHeaderId(int position) {
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.contact_header, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder viewholder, int position) {

    }

    /**
     * Closes each registered swipe layout with its animation and then empties the list, so layouts
     * must be registered again to be closed next time.
     */
    public void closeAllSwipeLayouts() {
        for (SwipeItemLayout swipeItemLayout : swipeLayouts) {
            swipeItemLayout.closeWithAnim();
        }
        swipeLayouts.clear();
    }

}
