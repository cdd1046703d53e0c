/*
 * Puts the value picked in a picker into the edit box of depositGatherStyleWidget on
 * EditProtocolActivity. The position is ignored.
 */
package app.distributor;

import app.util.AppUtils;

import com.talvirio.sunnyred.activity.distributor.EditProtocolActivity;

public class ProtocolContentCallback implements AppUtils.OnValuePicked {
    public final EditProtocolActivity activity;

    public ProtocolContentCallback(EditProtocolActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onValuePicked(int position, String value) {
        activity.binding.depositGatherStyleWidget.getEdit().setText(value);
    }
}
