package app.distributor;

import app.util.AppUtils;

import com.talvirio.sunnyred.activity.AddPlanActivity;

/**
 * Writes the picked plan status into the plan status field; the position is ignored.
 */
public class AddPlanNameListener implements AppUtils.OnValuePicked {
    public final AddPlanActivity activity;

    public AddPlanNameListener(AddPlanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onValuePicked(int position, String value) {
        activity.binding.planStatus.getEdit().setText(value);
    }
}
