/*
 * Connects ProjectInfoFragment to its inflated layout. The constructor finds the required ListView
 * by id and stores it in the fragment, and unbind sets that field back to null. Each binding can
 * be unbound once; after that its target is null and a second unbind throws.
 */
package com.talvirio.sunnyred.customerinfopage;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvirio.sunnyred.R;

public class ProjectInfoFragment_ViewBinding implements Unbinder {
    public ProjectInfoFragment target;

    @UiThread
    public ProjectInfoFragment_ViewBinding(ProjectInfoFragment target, View source) {
        this.target = target;

        target.projectrecordListView = Utils.findRequiredViewAsType(source, R.id.projectrecordListView, "field 'projectrecordListView'", ListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProjectInfoFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.projectrecordListView = null;
    }
}
