package app.distributor;

import app.util.AppUtils;

import com.talvirio.sunnyred.activity.client.AddClientActivity;
import com.talvirio.sunnyred.databinding.ActivityAddClientBinding;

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
        ((ActivityAddClientBinding) activity.binding).nations.getEdit().setText(value);
    }
}
