package com.talvirio.sunnyred.creditplan;

/**
 * Pull-to-refresh of {@link Status2Fragment}: its plans cleared and loaded again, the indicator stopped.
 */
public class RefreshPlanTask implements Runnable {

    public final Status2Fragment fragment;

    public RefreshPlanTask(Status2Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // planItems is static, so this clears the list shared by every Status2Fragment. It is
        // cleared first so the reload does not append to old rows.
        Status2Fragment.planItems.clear();
        fragment.planIds.clear();
        fragment.loadPlans();
        fragment.hideRefreshing();
    }
}
