/*
 * Binds ChatsFragment's list view: the constructor looks up the required ListView by id in the
 * inflated view and stores it in the fragment's field, and unbind nulls that field.
 */
package com.talvirio.sunnyred.mainpage;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvirio.sunnyred.R;

public class ChatsFragment_ViewBinding implements Unbinder {
  private ChatsFragment target;

  @UiThread
  public ChatsFragment_ViewBinding(ChatsFragment target, View source) {
    this.target = target;

    target.CustomerListView = Utils.findRequiredViewAsType(source, R.id.CustomerListView, "field 'CustomerListView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatsFragment target = this.target;
    // The target is nulled below, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.CustomerListView = null;
  }
}
