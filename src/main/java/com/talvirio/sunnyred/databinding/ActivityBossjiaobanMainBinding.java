/*
 * Gives typed access to the views of the activity_bossjiaoban_main layout. These are a search box,
 * a three-button radio group, two LinearLayout rows, a PullRefreshLayout, a RecyclerView and an
 * included title binding. Every static inflate and bindView overload ends in ViewDataBinding,
 * which creates the concrete binding for this layout id and passes it the views it found through
 * the constructor. The caller then gets one object whose final fields point at those same views
 * for the binding's whole life.
 */
package com.talvirio.sunnyred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.widget.mySwipeRefresh.PullRefreshLayout;

public abstract class ActivityBossjiaobanMainBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout allStatus;

  @NonNull
  public final LinearLayout allTime;

  @NonNull
  public final ActivityTitleBinding title;

  @NonNull
  public final RadioButton radio1;

  @NonNull
  public final RadioButton radio2;

  @NonNull
  public final RadioButton radio3;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final PullRefreshLayout refresh;

  @NonNull
  public final EditText search;

  public ActivityBossjiaobanMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout allStatus, LinearLayout allTime, ActivityTitleBinding include, RadioButton radio1,
      RadioButton radio2, RadioButton radio3, RadioGroup radioGroup, RecyclerView recycle,
      PullRefreshLayout refresh, EditText search) {
    // _localFieldCount sizes the table of observed child objects whose changes the subclass
    // handles in onFieldChange.
    super(_bindingComponent, _root, _localFieldCount);
    this.allStatus = allStatus;
    this.allTime = allTime;
    this.title = include;
    // Makes this binding the container of the title binding, so a rebind the title requests is
    // routed through this binding; it runs right after the field is set, so the link exists
    // whenever the constructor returns.
    setContainedBinding(this.title);
    this.radio1 = radio1;
    this.radio2 = radio2;
    this.radio3 = radio3;
    this.radioGroup = radioGroup;
    this.recycle = recycle;
    this.refresh = refresh;
    this.search = search;
  }

  @NonNull
  public static ActivityBossjiaobanMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component was set through DataBindingUtil; that may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBossjiaobanMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaches it only when attachToRoot is true,
    // and returns the binding created for that layout id.
    return ViewDataBinding.<ActivityBossjiaobanMainBinding>inflateInternal(inflater, R.layout.activity_bossjiaoban_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBossjiaobanMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes only the default component, so the result is inflated with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBossjiaobanMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view tree comes back detached, and the caller
    // must add getRoot() to a parent itself.
    return ViewDataBinding.<ActivityBossjiaobanMainBinding>inflateInternal(inflater, R.layout.activity_bossjiaoban_main, null, false, component);
  }

  public static ActivityBossjiaobanMainBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBossjiaobanMainBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // bind returns the binding made for this layout id; the cast holds only when the view was
    // inflated from activity_bossjiaoban_main.
    return (ActivityBossjiaobanMainBinding)bind(component, view, R.layout.activity_bossjiaoban_main);
  }
}
