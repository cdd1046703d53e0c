package app.distributor;

import app.util.AppUtils;

import com.talvirio.sunnyred.activity.distributor.EditProtocolActivity;
import com.talvirio.sunnyred.databinding.ActivityEditprotocolBinding;

/**
 * Writes the picked value into the deposit style widget; the position is ignored.
 */
public class ProtocolDateCallback implements AppUtils.OnValuePicked {
    public final EditProtocolActivity activity;

    public ProtocolDateCallback(EditProtocolActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onValuePicked(int position, String value) {
        ((ActivityEditprotocolBinding) activity.binding).depositStyleWidget.getEdit().setText(value);
    }
}
