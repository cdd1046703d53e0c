/*
 * Binds profile-page entries into rows with a title, an icon, an optional notification dot and an
 * optional count badge, and adjusts the row dividers by position.
 */
package com.talvirio.sunnyred.adapter;

import app.util.AppUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.mvp.entity.App;

public class MinePageAdapter extends BaseQuickAdapter<App, BaseViewHolder> {

    public MinePageAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(BaseViewHolder helper, App item) {
        int pos = helper.getLayoutPosition();
        helper.setText(R.id.name, item.getTitle());
        helper.setImageResource(R.id.icon, item.getImageId());
        // Only the first row shows the manage view, and only when the user is logged in.
        if (pos == 0) {
            if (AppUtils.isLoggedIn())
            helper.setGone(R.id.manage, true);
        }
        // The second-to-last and last rows hide their divider; the last row also shows its top
        // view.
        if (pos == getData().size()-2) {
            helper.setGone(R.id.line, false);
        }
        if (pos == getData().size()-1) {
            helper.setGone(R.id.top, true);
            helper.setGone(R.id.line, false);
        }
        if (item.isShowNotification()) {
            helper.setGone(R.id.notification, true);
        } else {
            helper.setGone(R.id.notification, false);
        }

        // A count above 0 shows the number; 0 or less hides the badge.
        if (item.getCount() > 0) {
            helper.setGone(R.id.notification2, true);
            helper.setText(R.id.notification2, String.valueOf(item.getCount()));
        } else {
            helper.setGone(R.id.notification2, false);
        }
    }
}
