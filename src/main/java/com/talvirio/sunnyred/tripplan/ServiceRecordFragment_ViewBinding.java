/*
 * Looks up ServiceRecordFragment's required list view in the given view and stores it on the
 * fragment; unbind sets that field back to null and drops the fragment reference.
 */
package com.talvirio.sunnyred.tripplan;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvirio.sunnyred.R;

public class ServiceRecordFragment_ViewBinding implements Unbinder {
  public ServiceRecordFragment fragment;

  @UiThread
  public ServiceRecordFragment_ViewBinding(ServiceRecordFragment target, View source) {
    this.fragment = target;

    target.servicerecordListView = Utils.findRequiredViewAsType(source, R.id.servicerecordListView, "field 'servicerecordListView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceRecordFragment target = this.fragment;
    // A second unbind throws, since the first set the fragment reference to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;

    target.servicerecordListView = null;
  }
}
