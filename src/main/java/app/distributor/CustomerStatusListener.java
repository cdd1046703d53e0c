package app.distributor;

import app.util.AppUtils;

import com.talvirio.sunnyred.activity.client.AddClientActivity;

/**
 * Writes the picked customer status into the add-client form; the position is ignored.
 */
public class CustomerStatusListener implements AppUtils.OnValuePicked {
    public final AddClientActivity activity;

    public CustomerStatusListener(AddClientActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onValuePicked(int position, String value) {
        activity.binding.customerStatus.getEdit().setText(value);
    }
}
