/*
 * Shows App entries in one of two layouts chosen by item type: type 1 rows show a title and an
 * icon, type 2 rows show only a title. convert also hides the divider on chosen rows and shows a
 * count badge.
 */
package com.talvirio.sunnyred.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.mvp.entity.App;

import java.util.List;

public class TenantAdapter extends BaseMultiItemQuickAdapter<App, BaseViewHolder> {
    public TenantAdapter(List<App> data) {
        super(data);
        addItemType(1, R.layout.activity_tenant_item);
        addItemType(2, R.layout.activity_tenant_other_item);
    }

    @Override
    public void convert(BaseViewHolder helper, App item) {
        final int pos = helper.getLayoutPosition();

        if (helper.getItemViewType() == 2) {
            helper.setText(R.id.itemName, item.getTitle());
        } else {
            helper.setText(R.id.itemName, item.getTitle());
            helper.setImageResource(R.id.icon,item.getImageId());
        }

        // Hides the divider on the last row and also on the fifth row, position 4.
        if (pos == getData().size() - 1 || pos == 4) {
            helper.setGone(R.id.line, false);
        }

        // The badge is only shown when the count is positive; it is hidden for a count
        // of 0 in this method.
        if (item.getCount()>0) {
            helper.setGone(R.id.notification, true);
            helper.setText(R.id.notification,String.valueOf(item.getCount()));
        } else {
            helper.setGone(R.id.notification, false);
        }

    }
}
