package app.distributor;

import app.util.AppUtils;

import com.talvirio.sunnyred.activity.distributor.AddDistributorLinkmanActivity;

/**
 * Writes the picked gender into the linkman sex field; the position is ignored.
 */
public class GenderPickListener implements AppUtils.OnValuePicked {
    public final AddDistributorLinkmanActivity activity;

    public GenderPickListener(AddDistributorLinkmanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onValuePicked(int position, String value) {
        activity.binding.linkmanSex.getEdit().setText(value);
    }
}
