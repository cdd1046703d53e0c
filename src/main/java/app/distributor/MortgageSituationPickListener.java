package app.distributor;

import app.util.AppUtils;

import com.talvirio.sunnyred.activity.distributor.AddProtocolActivity;

/**
 * Writes the picked deposit collection state into its field; submit maps it to its code.
 */
public class MortgageSituationPickListener implements AppUtils.OnValuePicked {
    public final AddProtocolActivity activity;

    public MortgageSituationPickListener(AddProtocolActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onValuePicked(int position, String value) {
        activity.binding.depositGatherStyle.getEdit().setText(value);
    }
}
