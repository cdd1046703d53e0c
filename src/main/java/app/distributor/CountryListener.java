package app.distributor;

import app.util.AppUtils;

import com.talvirio.sunnyred.activity.client.AddClientActivity;

/**
 * Writes the picked country (nationality) into the add-client form; the position is ignored.
 */
public class CountryListener implements AppUtils.OnValuePicked {
    public final AddClientActivity activity;

    public CountryListener(AddClientActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onValuePicked(int position, String value) {
        activity.binding.nations.getEdit().setText(value);
    }
}
