/*
 * Connects a CommonDialog's tip-switch buttons to deleteLinkmanAction on the
 * CheckDistributorLinkmanActivity given to the constructor. In both callbacks, the checked value
 * the dialog passes is ignored.
 */
package app.distributor;

import app.dialog2.CommonDialog;

import com.talvirio.sunnyred.activity.distributor.CheckDistributorLinkmanActivity;

/**
 * The delete runs from onConfirm, while onCancel does nothing.
 */
public class CheckLinkmanCallback implements CommonDialog.TipSwitchListener {
    public final CheckDistributorLinkmanActivity activity;

    public CheckLinkmanCallback(CheckDistributorLinkmanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(int checked) {
        CheckDistributorLinkmanActivity.deleteLinkmanAction(activity);
    }

    @Override
    public void onCancel(int checked) {
    }
}
