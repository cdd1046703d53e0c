/*
 * Turns taps on rows 0 to 4 of a popup menu into actions on the BusinessDetailInfoActivity it
 * holds. Row 0 starts SetProjectActivity with the opportunity's and customer's details. Rows 1 to
 * 4 do the same as rows 0 to 3 of BusinessCompactMenuListener: the follow dialog, the mark-invalid
 * dialog, BusinessStateActivity, and the delete dialog. Any other position does nothing.
 */
package app.business.opportunity;

import android.view.View;
import android.widget.PopupWindow;

import app.dialog2.ListPopup;
import app.util.AppUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talvirio.sunnyred.activity.business_opportunity.BusinessDetailInfoActivity;
import com.talvirio.sunnyred.activity.business_opportunity.BusinessStateActivity;
import com.talvirio.sunnyred.activity.business_opportunity.SetProjectActivity;

import java.util.HashMap;
import java.util.Map;

public class BusinessFullMenuListener implements ListPopup.OnPopItemChildClickListener {
    public final BusinessDetailInfoActivity activity;

    public BusinessFullMenuListener(BusinessDetailInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(PopupWindow popup, BaseQuickAdapter adapter, View view, int position) {
        if (position == 0) {
            // Five string extras are read from the activity at tap time, so they reflect the
            // detail loaded at that moment: manager id, opportunity id and name, customer name and
            // id.
            Map<String, String> extras = new HashMap<String, String>();
            extras.put("managerId", BusinessDetailInfoActivity.getManagerId(activity));
            extras.put("opportunityId", BusinessDetailInfoActivity.getOpportunityId(activity));
            extras.put("opportunityName", BusinessDetailInfoActivity.getOpportunityName(activity));
            extras.put("customerName", BusinessDetailInfoActivity.getCustomerName(activity));
            extras.put("customerId", BusinessDetailInfoActivity.getCustomerId(activity));
            AppUtils.startActivityWithMap(activity, SetProjectActivity.class, extras);
        } else if (position == 1) {
            BusinessDetailInfoActivity.openFollowDialog(activity);
        } else if (position == 2) {
            BusinessDetailInfoActivity.openMarkInvalidDialog(activity);
        } else if (position == 3) {
            Map<String, String> extras = new HashMap<String, String>();
            extras.put("opportunityId", BusinessDetailInfoActivity.getOpportunityId(activity));
            AppUtils.startActivityWithMap(activity, BusinessStateActivity.class, extras);
        } else if (position == 4) {
            BusinessDetailInfoActivity.openDeleteDialog(activity);
        }
    }
}
