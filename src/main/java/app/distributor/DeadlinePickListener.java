package app.distributor;

import app.util.AppUtils;

import com.talvirio.sunnyred.activity.distributor.AddProtocolActivity;

/**
 * Writes the picked deadline (years) into the deadline field; the position is ignored.
 */
public class DeadlinePickListener implements AppUtils.OnValuePicked {
    public final AddProtocolActivity activity;

    public DeadlinePickListener(AddProtocolActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onValuePicked(int position, String value) {
        activity.binding.deadline.getEdit().setText(value);
    }
}
