/*
 * Connects Alltodofragment to its view: the constructor assigns the required AllToDoListView by
 * id, and unbind clears it once.
 */
package com.talvirio.sunnyred.alltodopage;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvirio.sunnyred.R;

public class Alltodofragment_ViewBinding implements Unbinder {
    private Alltodofragment target;

    @UiThread
    public Alltodofragment_ViewBinding(Alltodofragment target, View source) {
        this.target = target;

        target.AllToDoListView = Utils.findRequiredViewAsType(source, R.id.AllToDoListView, "field 'AllToDoListView'", ListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        Alltodofragment target = this.target;
        // A second unbind throws, since the target was nulled by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.AllToDoListView = null;

    }
}
