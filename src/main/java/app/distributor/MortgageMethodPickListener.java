package app.distributor;

import app.util.AppUtils;

import com.talvirio.sunnyred.activity.distributor.AddProtocolActivity;

/**
 * Writes the picked deposit method into its field; submit maps it to its code.
 */
public class MortgageMethodPickListener implements AppUtils.OnValuePicked {
    public final AddProtocolActivity activity;

    public MortgageMethodPickListener(AddProtocolActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onValuePicked(int position, String value) {
        activity.binding.depositStyle.getEdit().setText(value);
    }
}
