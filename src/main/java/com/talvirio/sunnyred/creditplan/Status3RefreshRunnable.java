package com.talvirio.sunnyred.creditplan;

/**
 * Pull-to-refresh of {@link Status3Fragment}: its plans cleared and loaded again, the indicator stopped.
 */
public class Status3RefreshRunnable implements Runnable {

    public final Status3Fragment fragment;

    public Status3RefreshRunnable(Status3Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // planItems is static, so this clears the list shared by every Status3Fragment. It is
        // cleared first so the reload does not append to old rows.
        Status3Fragment.planItems.clear();
        fragment.planIds.clear();
        fragment.fetchPlans();
        fragment.hideLoading();
    }
}
