package com.talvirio.sunnyred.creditplan;

/**
 * Pull-to-refresh of {@link Status1Fragment}: its plans cleared and loaded again, the indicator stopped.
 */
public class RefreshPlanRunnable implements Runnable {

    public final Status1Fragment fragment;

    public RefreshPlanRunnable(Status1Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // planItems is static, so this clears the list shared by every Status1Fragment. It is
        // cleared first so the reload does not append to old rows.
        Status1Fragment.planItems.clear();
        fragment.planIds.clear();
        fragment.loadPlans();
        fragment.hideRefreshing();
    }
}
