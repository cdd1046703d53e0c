/*
 * Looks up ProjectRecordFragment's required list view in the inflated layout and stores it on the
 * fragment, then clears that field and drops the fragment reference on unbind.
 */
package com.talvirio.sunnyred.tripplan;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvirio.sunnyred.R;

public class ProjectRecordFragment_ViewBinding implements Unbinder {
  public ProjectRecordFragment fragment;

  @UiThread
  public ProjectRecordFragment_ViewBinding(ProjectRecordFragment target, View source) {
    this.fragment = target;

    target.projectrecordListView = Utils.findRequiredViewAsType(source, R.id.projectrecordListView, "field 'projectrecordListView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectRecordFragment target = this.fragment;
    // A second unbind throws, since the first set the fragment reference to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;

    target.projectrecordListView = null;
  }
}
