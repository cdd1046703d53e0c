/*
 * Declares typed view handles for the activity_addlinkman layout and the static entry points that
 * build them. Callers get an instance through inflate, which creates the view tree from
 * R.layout.activity_addlinkman, or through bind, which wraps a tree that already exists. Either
 * way the data binding runtime picks the concrete subclass and the result is cast to this type.
 * The constructor receives each view already looked up and stores it in a final field. It then
 * links the nested title binding so that binding joins this one's rebind cycle.
 */
package com.talvirio.sunnyred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvirio.sunnyred.R;

public abstract class ActivityAddlinkmanBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonsave;

  @NonNull
  public final TextView email;

  @NonNull
  public final TextView fax;

  @NonNull
  public final EditText getcontactname;

  @NonNull
  public final EditText getemail;

  @NonNull
  public final EditText getfax;

  @NonNull
  public final EditText getjob;

  @NonNull
  public final EditText getmobilenumber;

  @NonNull
  public final EditText getremarks;

  @NonNull
  public final EditText gettelephone;

  @NonNull
  public final ActivityTitleBinding include6;

  @NonNull
  public final TextView job;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView nationality;

  @NonNull
  public final TextView passport;

  @NonNull
  public final TextView textView738;

  @NonNull
  public final TextView textView78;

  /**
   * Views arrive in field-name order, not layout order, so a subclass must pass each one in the
   * matching position. Two TextViews swapped in position would be stored silently in each other's
   * fields. _localFieldCount is the number of observed fields the runtime allocates listeners for.
   */
  public ActivityAddlinkmanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonsave, TextView email, TextView fax, EditText getcontactname, EditText getemail,
      EditText getfax, EditText getjob, EditText getmobilenumber, EditText getremarks,
      EditText gettelephone, ActivityTitleBinding include, TextView job, TextView name,
      TextView nationality, TextView passport, TextView textView738, TextView textView78) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonsave = buttonsave;
    this.email = email;
    this.fax = fax;
    this.getcontactname = getcontactname;
    this.getemail = getemail;
    this.getfax = getfax;
    this.getjob = getjob;
    this.getmobilenumber = getmobilenumber;
    this.getremarks = getremarks;
    this.gettelephone = gettelephone;
    this.include6 = include;
    // Must follow the assignment above. Registering the included title binding as a child routes
    // its rebind requests through this binding instead of scheduling them on their own.
    setContainedBinding(this.include6);
    this.job = job;
    this.name = name;
    this.nationality = nationality;
    this.passport = passport;
    this.textView738 = textView738;
    this.textView78 = textView78;
  }

  @NonNull
  public static ActivityAddlinkmanBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends up with a null root and attachToRoot false, using the default component, so the caller
    // attaches the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddlinkmanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddlinkmanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout id and returns its binding, which makes the cast
    // hold. With attachToRoot true, the new tree is also added to root.
    return (ActivityAddlinkmanBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_addlinkman, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAddlinkmanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityAddlinkmanBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_addlinkman, null, false, component);
  }

  public static ActivityAddlinkmanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddlinkmanBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding class registered for this layout id and builds it over view's existing
    // tree, without creating new views.
    return (ActivityAddlinkmanBinding)bind(component, view, R.layout.activity_addlinkman);
  }
}
