/*
 * Popup listener that opens the delete dialog on its BusinessDetailInfoActivity for a tap on any
 * row. The position is never checked, so every item in the menu leads to the same delete dialog.
 */
package app.business.opportunity;

import android.view.View;
import android.widget.PopupWindow;

import app.dialog2.ListPopup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talvirio.sunnyred.activity.business_opportunity.BusinessDetailInfoActivity;

public class BusinessSingleItemListener implements ListPopup.OnPopItemChildClickListener {
    public final BusinessDetailInfoActivity activity;

    public BusinessSingleItemListener(BusinessDetailInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(PopupWindow popup, BaseQuickAdapter adapter, View view, int position) {
        BusinessDetailInfoActivity.openDeleteDialog(activity);
    }
}
