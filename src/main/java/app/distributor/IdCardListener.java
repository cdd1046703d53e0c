package app.distributor;

import app.util.AppUtils;

import com.talvirio.sunnyred.activity.client.AddClientActivity;

/**
 * Writes the picked ID document type into the add-client form; the position is ignored.
 */
public class IdCardListener implements AppUtils.OnValuePicked {
    public final AddClientActivity activity;

    public IdCardListener(AddClientActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onValuePicked(int position, String value) {
        activity.binding.cardType.getEdit().setText(value);
    }
}
