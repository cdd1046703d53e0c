/*
 * Connects TaskDIYFragment's taskdiyListView field to the inflated view and nulls it on unbind, so
 * the field is set only between these two calls.
 */
package com.talvirio.sunnyred.memberservicepage;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvirio.sunnyred.R;

public class TaskDIYFragment_ViewBinding implements Unbinder {
  public TaskDIYFragment target;

  @UiThread
  public TaskDIYFragment_ViewBinding(TaskDIYFragment target, View source) {
    this.target = target;

    // Throws if the view has no ListView with this id.
    target.taskdiyListView = Utils.findRequiredViewAsType(source, R.id.taskdiyListView, "field 'taskdiyListView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskDIYFragment target = this.target;
    // A second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.taskdiyListView = null;
  }
}
