package com.talvirio.sunnyred.adapter;

import app.util.AppUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.mvp.entity.App;

/**
 * Rows of the personal page. The first, second-to-last and last positions get extra handling.
 */
public class MinePageAdapter extends BaseQuickAdapter<App, BaseViewHolder> {

    public MinePageAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void a(BaseViewHolder helper, App item) {
        int pos = helper.getLayoutPosition();
        helper.a(R.id.name, item.getTitle());
        helper.c(R.id.icon, item.getImageId());
        // The manage view is changed only on the first row, and only when the user is logged in.
        if (pos == 0) {
            if (AppUtils.isLoggedIn())
            helper.c(R.id.manage, true);
        }
        // Positions are compared against the data size. With five entries, these checks hit
        // positions 3 and 4.
        if (pos == d().size()-2) {
            helper.c(R.id.line, false);
        }
        if (pos == d().size()-1) {
            helper.c(R.id.top, true);
            helper.c(R.id.line, false);
        }
        if (item.isShowNotification()) {
            helper.c(R.id.notification, true);
        } else {
            helper.c(R.id.notification, false);
        }

        if (item.getCount() > 0) {
            helper.c(R.id.notification2, true);
            helper.a(R.id.notification2, String.valueOf(item.getCount()));
        } else {
            helper.c(R.id.notification2, false);
        }
    }
}
