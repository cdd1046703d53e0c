/*
 * Turns taps on rows 0 to 4 of a popup menu into actions on the BusinessDetailInfoActivity it
 * holds. Row 0 opens the follow dialog, row 2 the address picker, row 3 starts
 * BusinessStateActivity with the opportunity id, and row 4 opens the delete dialog. Row 1 and any
 * position outside this range do nothing.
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

public class BusinessStateMenuListener implements ListPopup.OnPopItemChildClickListener {
    public final BusinessDetailInfoActivity activity;

    public BusinessStateMenuListener(BusinessDetailInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(PopupWindow popup, BaseQuickAdapter adapter, View view, int position) {
        if (position == 0) {
            BusinessDetailInfoActivity.openFollowDialog(activity);
        } else if (position == 1) {
            // the second item has no action here
        } else if (position == 2) {
            // The value 20035 is passed to openAddressPickerFor unchanged.
            BusinessDetailInfoActivity.openAddressPickerFor(activity, 20035);
        } else if (position == 3) {
            Map<String, String> extras = new HashMap<String, String>();
            extras.put("opportunityId", BusinessDetailInfoActivity.getOpportunityId(activity));
            AppUtils.startActivityWithMap(activity, BusinessStateActivity.class, extras);
        } else if (position == 4) {
            BusinessDetailInfoActivity.openDeleteDialog(activity);
        }
    }
}
