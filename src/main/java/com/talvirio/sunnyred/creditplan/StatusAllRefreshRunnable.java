package com.talvirio.sunnyred.creditplan;

/**
 * Pull-to-refresh of {@link StatusAllFragment}: its plans cleared and loaded again, the indicator stopped.
 */
public class StatusAllRefreshRunnable implements Runnable {

    public final StatusAllFragment fragment;

    public StatusAllRefreshRunnable(StatusAllFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // planItems is static, so this clears the list shared by every StatusAllFragment. It is
        // cleared first so the reload does not append to old rows.
        StatusAllFragment.planItems.clear();
        fragment.planIds.clear();
        fragment.fetchPlans();
        fragment.hideLoading();
    }
}
