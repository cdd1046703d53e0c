/*
 * Turns taps on rows of a popup menu into actions on the BusinessDetailInfoActivity given to the
 * constructor. Row 0 opens the follow dialog, row 1 the mark-invalid dialog, row 2 starts
 * BusinessStateActivity, and row 3 opens the delete dialog. Any other position does nothing, and
 * the popup, adapter and view arguments are not read, so the order of the menu's items must match
 * these positions.
 */
package app.business.opportunity;

import android.view.View;
import android.widget.PopupWindow;

import app.dialog2.ListPopup;
import app.util.AppUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talvirio.sunnyred.activity.business_opportunity.BusinessDetailInfoActivity;
import com.talvirio.sunnyred.activity.business_opportunity.BusinessStateActivity;

import java.util.HashMap;
import java.util.Map;

public class BusinessCompactMenuListener implements ListPopup.OnPopItemChildClickListener {
    public final BusinessDetailInfoActivity activity;

    public BusinessCompactMenuListener(BusinessDetailInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(PopupWindow popup, BaseQuickAdapter adapter, View view, int position) {
        if (position == 0) {
            BusinessDetailInfoActivity.openFollowDialog(activity);
        } else if (position == 1) {
            BusinessDetailInfoActivity.openMarkInvalidDialog(activity);
        } else if (position == 2) {
            // The only extra is the current opportunity id, sent under the key opportunityId.
            Map<String, String> extras = new HashMap<String, String>();
            extras.put("opportunityId", BusinessDetailInfoActivity.getOpportunityId(activity));
            AppUtils.startActivityWithMap(activity, BusinessStateActivity.class, extras);
        } else if (position == 3) {
            BusinessDetailInfoActivity.openDeleteDialog(activity);
        }
    }
}
