/*
 * Puts the value picked in a picker into the edit box of statusWidget on EditProtocolActivity. The
 * position is ignored.
 */
package app.distributor;

import app.util.AppUtils;

import com.talvirio.sunnyred.activity.distributor.EditProtocolActivity;

public class ProtocolTitleCallback implements AppUtils.OnValuePicked {
    public final EditProtocolActivity activity;

    public ProtocolTitleCallback(EditProtocolActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onValuePicked(int position, String value) {
        activity.binding.statusWidget.getEdit().setText(value);
    }
}
