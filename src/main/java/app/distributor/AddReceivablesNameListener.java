package app.distributor;

import app.util.AppUtils;

import com.talvirio.sunnyred.activity.AddReceivablesActivity;

/**
 * Shows the picked receive way; submitting reads it back from the field.
 */
public class AddReceivablesNameListener implements AppUtils.OnValuePicked {
    public final AddReceivablesActivity activity;

    public AddReceivablesNameListener(AddReceivablesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onValuePicked(int position, String value) {
        activity.binding.way.getEdit().setText(value);
    }
}
