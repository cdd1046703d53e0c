/*
 * Binds and releases PlanFragment's ListView: the constructor finds R.id.PlanListView in the
 * inflated view and assigns it to the fragment, and unbind clears that field once.
 */
package com.talvirio.sunnyred.mainpage;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvirio.sunnyred.R;

public class PlanFragment_ViewBinding implements Unbinder {
    public PlanFragment target;

    @UiThread
    public PlanFragment_ViewBinding(PlanFragment target, View source) {
        this.target = target;

        target.PlanListView = Utils.findRequiredViewAsType(source, R.id.PlanListView, "field 'PlanListView'", ListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PlanFragment target = this.target;
        // A second call throws, since the first unbind nulls target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.PlanListView = null;
    }
}
