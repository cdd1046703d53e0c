/*
 * Looks up the fragment's list view in the inflated layout and assigns it to the fragment's field,
 * then clears that field again on unbind; the fragment keeps this object as its Unbinder.
 */
package com.talvirio.sunnyred.memberservicepage;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvirio.sunnyred.R;

public class TaskdeliverFragment_ViewBinding implements Unbinder {
  public TaskdeliverFragment target;

  @UiThread
  public TaskdeliverFragment_ViewBinding(TaskdeliverFragment target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id or if that view is not a ListView.
    target.servicerecordListView = Utils.findRequiredViewAsType(source, R.id.servicerecordListView, "field 'servicerecordListView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskdeliverFragment target = this.target;
    // A second unbind throws because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.servicerecordListView = null;
  }
}
