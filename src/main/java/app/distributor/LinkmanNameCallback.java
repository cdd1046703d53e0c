/*
 * Puts the value picked in a picker into the edit box of the activity's linkmanSex widget. The
 * picked position is not used.
 */
package app.distributor;

import app.util.AppUtils;

import com.talvirio.sunnyred.activity.distributor.EditDistributorLinkmanActivity;

public class LinkmanNameCallback implements AppUtils.OnValuePicked {
    public final EditDistributorLinkmanActivity activity;

    public LinkmanNameCallback(EditDistributorLinkmanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onValuePicked(int position, String value) {
        activity.binding.linkmanSex.getEdit().setText(value);
    }
}
