/*
 * Handles taps on rows 0 and 1 of the distributor info page's popup. Row 0 opens
 * AddDistributorActivity in edit mode, with the loaded agent model sent as JSON. Row 1 shows the
 * activity's removeDialog and wires its confirm button to removeAgent. Any other position does
 * nothing.
 */
package app.distributor;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import app.dialog2.CommonDialog;
import app.dialog2.ListPopup;
import app.util.AppUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.activity.distributor.DistributorInfoPageActivity;
import com.talvirio.sunnyred.mvp.view.activity.AddDistributorActivity;

public class DistributorMenuListener implements ListPopup.OnPopItemChildClickListener {
    public final DistributorInfoPageActivity activity;

    public DistributorMenuListener(DistributorInfoPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(PopupWindow popup, BaseQuickAdapter adapter, View view, int position) {
        if (position == 0) {
            // If no detail data is loaded there is nothing to edit, so a message is shown and no
            // screen opens.
            if (activity.agentModel == null) {
                AppUtils.showMessage("详情数据为空");
                return;
            } else {
                Intent intent = new Intent(activity.activityContext, AddDistributorActivity.class);
                intent.putExtra("info", AppUtils.toJson(activity.agentModel));
                intent.putExtra("type", "edit");
                // Because the screen is started for a result, the activity's onActivityResult
                // receives the outcome with request code 20008.
                activity.startActivityForResult(intent, 20008);
                activity.overridePendingTransition(R.anim.in_from_right, R.anim.anim_no);
            }
        } else if (position == 1) {
            activity.removeDialog.show();
            // Removal runs from onConfirm and onCancel does nothing.
            activity.removeDialog.setTipSwitchListener(new CommonDialog.TipSwitchListener() {
                @Override
                public void onConfirm(int checked) {
                    DistributorInfoPageActivity.removeAgent(activity);
                }

                @Override
                public void onCancel(int checked) {
                }
            });
        }
    }
}
