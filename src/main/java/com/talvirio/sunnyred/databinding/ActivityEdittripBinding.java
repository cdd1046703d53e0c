/*
 * Declares the edit-trip screen's binding type: one final field per referenced view, the included
 * title binding, and static entry points that inflate or bind layout activity_edittrip. The
 * constructor only stores the views it is handed and registers the include as a child binding.
 * Each inflate or bind overload without a component argument forwards to its deprecated twin,
 * passing DataBindingUtil.getDefaultComponent(), and that twin calls the ViewDataBinding helper
 * with this layout's id.
 */
package com.talvirio.sunnyred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talvirio.sunnyred.R;

public abstract class ActivityEdittripBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonsave;

  @NonNull
  public final TextView customer;

  @NonNull
  public final TextView customerget;

  /**
   * Holds the title layout's own binding rather than a view. The constructor receives it through
   * the parameter named include.
   */
  @NonNull
  public final ActivityTitleBinding includeAddress;

  @NonNull
  public final TextView personincharge;

  @NonNull
  public final LinearLayout selectcustomer;

  @NonNull
  public final TextView selectedcheckbox;

  @NonNull
  public final LinearLayout selecttripleader;

  @NonNull
  public final EditText setcomment;

  @NonNull
  public final TextView setendtime;

  @NonNull
  public final TextView setstarttime;

  @NonNull
  public final EditText settripname;

  @NonNull
  public final TextView teamlist;

  @NonNull
  public final RecyclerView teammemberlist;

  @NonNull
  public final TextView textView718;

  @NonNull
  public final TextView textView728;

  @NonNull
  public final TextView textView738;

  @NonNull
  public final TextView textView78;

  @NonNull
  public final TextView tripendtime;

  @NonNull
  public final TextView tripleaderget;

  @NonNull
  public final TextView tripname;

  @NonNull
  public final TextView tripstarttime;

  /**
   * Views arrive by position, in alphabetical order of the fields. Because many arguments share a
   * type, a call that swaps two of them, such as setstarttime and setendtime, still compiles but
   * points each field at the other's view.
   */
  public ActivityEdittripBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonsave, TextView customer, TextView customerget, ActivityTitleBinding include,
      TextView personincharge, LinearLayout selectcustomer, TextView selectedcheckbox,
      LinearLayout selecttripleader, EditText setcomment, TextView setendtime,
      TextView setstarttime, EditText settripname, TextView teamlist, RecyclerView teammemberlist,
      TextView textView718, TextView textView728, TextView textView738, TextView textView78,
      TextView tripendtime, TextView tripleaderget, TextView tripname, TextView tripstarttime) {
    // _localFieldCount tells the base class how many local fields will be observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonsave = buttonsave;
    this.customer = customer;
    this.customerget = customerget;
    this.includeAddress = include;
    // Registers the include as a contained binding of this one. It must follow the assignment
    // above, because it reads the field.
    setContainedBinding(this.includeAddress);
    this.personincharge = personincharge;
    this.selectcustomer = selectcustomer;
    this.selectedcheckbox = selectedcheckbox;
    this.selecttripleader = selecttripleader;
    this.setcomment = setcomment;
    this.setendtime = setendtime;
    this.setstarttime = setstarttime;
    this.settripname = settripname;
    this.teamlist = teamlist;
    this.teammemberlist = teammemberlist;
    this.textView718 = textView718;
    this.textView728 = textView728;
    this.textView738 = textView738;
    this.textView78 = textView78;
    this.tripendtime = tripendtime;
    this.tripleaderget = tripleaderget;
    this.tripname = tripname;
    this.tripstarttime = tripstarttime;
  }

  @NonNull
  public static ActivityEdittripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: true adds the new views to root, and false uses root
    // only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityEdittripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEdittripBinding>inflateInternal(inflater, R.layout.activity_edittrip, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEdittripBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityEdittripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned binding's
    // root view to a hierarchy itself.
    return ViewDataBinding.<ActivityEdittripBinding>inflateInternal(inflater, R.layout.activity_edittrip, null, false, component);
  }

  public static ActivityEdittripBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityEdittripBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from layout activity_edittrip, because the result is cast to this type.
    return (ActivityEdittripBinding)bind(component, view, R.layout.activity_edittrip);
  }
}
