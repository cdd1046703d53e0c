package app.distributor;

import app.util.AppUtils;

import com.talvirio.sunnyred.activity.client.AddClientActivity;

/**
 * Writes the picked customer type into the add-client form; the position is ignored.
 */
public class CustomerTypeListener implements AppUtils.OnValuePicked {
    public final AddClientActivity activity;

    public CustomerTypeListener(AddClientActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onValuePicked(int position, String value) {
        activity.binding.customerType.getEdit().setText(value);
    }
}
