/*
 * Binds the fragment's list view from its inflated layout and clears that reference on unbind;
 * unbind works once and throws IllegalStateException on a second call.
 */
package com.talvirio.sunnyred.model;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvirio.sunnyred.R;

public class CreditRecordFragment_ViewBinding implements Unbinder {
  public CreditRecordFragment target;

  @UiThread
  public CreditRecordFragment_ViewBinding(CreditRecordFragment target, View source) {
    this.target = target;

    // Throws if the layout has no ListView with this id.
    target.creditrecordListView = Utils.findRequiredViewAsType(source, R.id.creditrecordListView, "field 'creditrecordListView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreditRecordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.creditrecordListView = null;
  }
}
