package app.distributor;

import app.util.AppUtils;

import com.talvirio.sunnyred.activity.distributor.AddProtocolActivity;

/**
 * Writes the picked agreement status into the status field; submit maps it to its code.
 */
public class StatusPickListener implements AppUtils.OnValuePicked {
    public final AddProtocolActivity activity;

    public StatusPickListener(AddProtocolActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onValuePicked(int position, String value) {
        activity.binding.statusWidget.getEdit().setText(value);
    }
}
