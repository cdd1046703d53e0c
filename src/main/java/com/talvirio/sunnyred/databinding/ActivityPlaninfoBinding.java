/*
 * Declares the typed view references for the activity_planinfo layout and the static entry points
 * that create or attach a binding for it. A subclass finds the views in the inflated tree and
 * passes them to the constructor, which stores each one once. The nested title layout arrives as
 * its own ActivityTitleBinding and is linked to this binding. The overloads that take no component
 * fetch DataBindingUtil's default component. Every inflate and bind path ends at ViewDataBinding
 * with R.layout.activity_planinfo.
 */
package com.talvirio.sunnyred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvirio.sunnyred.R;

public abstract class ActivityPlaninfoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clicktoview;

  @NonNull
  public final TextView customername;

  @NonNull
  public final Button editmodify;

  @NonNull
  public final TextView getcreditpercentage;

  @NonNull
  public final TextView getestimatecredit;

  @NonNull
  public final TextView getplanname;

  @NonNull
  public final TextView getplanobject;

  @NonNull
  public final TextView getplanstatus;

  @NonNull
  public final TextView getplantime;

  @NonNull
  public final TextView getplantype;

  @NonNull
  public final TextView getremaincredit;

  @NonNull
  public final TextView getremarks;

  @NonNull
  public final ImageView imageView45;

  /**
   * The title bar is held as a nested binding rather than a single view, so its own views are
   * reached through this field.
   */
  @NonNull
  public final ActivityTitleBinding include;

  @NonNull
  public final TextView nnn123;

  @NonNull
  public final TextView personincharge;

  @NonNull
  public final TextView servicetype;

  @NonNull
  public final TextView signedcontract;

  @NonNull
  public final TextView textViewcomment;

  @NonNull
  public final TextView tripactualstarttime;

  @NonNull
  public final TextView tripendtime;

  @NonNull
  public final TextView tripname;

  @NonNull
  public final TextView tripstarttime;

  @NonNull
  public final TextView tripstatus;

  /**
   * _localFieldCount is handed to ViewDataBinding and sizes its table of observed fields; the
   * implementation passes 1, the slot used for include. The parameters follow the field order, so
   * a subclass that swaps two TextViews would still compile but would wire the wrong views.
   */
  public ActivityPlaninfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout clicktoview, TextView customername, Button editmodify, TextView getcreditpercentage,
      TextView getestimatecredit, TextView getplanname, TextView getplanobject,
      TextView getplanstatus, TextView getplantime, TextView getplantype,
      TextView getremaincredit, TextView getremarks, ImageView imageView45, ActivityTitleBinding include,
      TextView nnn123, TextView personincharge, TextView servicetype, TextView signedcontract,
      TextView textViewcomment, TextView tripactualstarttime, TextView tripendtime, TextView tripname,
      TextView tripstarttime, TextView tripstatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clicktoview = clicktoview;
    this.customername = customername;
    this.editmodify = editmodify;
    this.getcreditpercentage = getcreditpercentage;
    this.getestimatecredit = getestimatecredit;
    this.getplanname = getplanname;
    this.getplanobject = getplanobject;
    this.getplanstatus = getplanstatus;
    this.getplantime = getplantime;
    this.getplantype = getplantype;
    this.getremaincredit = getremaincredit;
    this.getremarks = getremarks;
    this.imageView45 = imageView45;
    this.include = include;
    // Marks this binding as the container of include, so rebind requests from the nested title
    // binding are routed through this one instead of being scheduled on their own.
    setContainedBinding(this.include);
    this.nnn123 = nnn123;
    this.personincharge = personincharge;
    this.servicetype = servicetype;
    this.signedcontract = signedcontract;
    this.textViewcomment = textViewcomment;
    this.tripactualstarttime = tripactualstarttime;
    this.tripendtime = tripendtime;
    this.tripname = tripname;
    this.tripstarttime = tripstarttime;
    this.tripstatus = tripstatus;
  }

  @NonNull
  public static ActivityPlaninfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root. If root is null, nothing is
    // attached and the tree is returned without a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPlaninfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_planinfo and returns the binding built for the new tree,
    // cast to this abstract type.
    return ViewDataBinding.<ActivityPlaninfoBinding>inflateInternal(inflater, R.layout.activity_planinfo, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPlaninfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPlaninfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned tree is detached and gets no layout parameters from a
    // container until the caller adds binding.getRoot() to a hierarchy.
    return ViewDataBinding.<ActivityPlaninfoBinding>inflateInternal(inflater, R.layout.activity_planinfo, null, false, component);
  }

  public static ActivityPlaninfoBinding bind(@NonNull View view) {
    // For a view already inflated from activity_planinfo, such as an activity's content view, so
    // the layout is not inflated again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPlaninfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for view; the result is then
    // cast to this type.
    return (ActivityPlaninfoBinding)bind(component, view, R.layout.activity_planinfo);
  }
}
