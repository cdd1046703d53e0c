/*
 * Holds final, typed references to the eight text views of the fragment_basicinfo layout. The
 * inflate overloads build a new tree from R.layout.fragment_basicinfo, and the bind overloads wrap
 * an existing one. Both routes go through the library, which builds the concrete subclass and
 * passes each view to the constructor. Overloads without a component argument use
 * DataBindingUtil's default component.
 */
package com.talvirio.sunnyred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvirio.sunnyred.R;

/**
 * Typed references to the views of fragment_basicinfo, each set once in the constructor.
 */
public abstract class FragmentBasicinfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressGet;

  @NonNull
  public final TextView getidcardnumber;

  @NonNull
  public final TextView getidcardtype;

  @NonNull
  public final TextView getremarks;

  @NonNull
  public final TextView industrybelongget;

  @NonNull
  public final TextView nationget;

  @NonNull
  public final TextView regionbelongget;

  @NonNull
  public final TextView websiteget;

  /**
   * Receives the eight text views in this parameter order; _localFieldCount sets the base class's
   * observed slot count. All fields are final.
   */
  public FragmentBasicinfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addressGet, TextView getidcardnumber, TextView getidcardtype, TextView getremarks,
      TextView industrybelongget, TextView nationget, TextView regionbelongget,
      TextView websiteget) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressGet = addressGet;
    this.getidcardnumber = getidcardnumber;
    this.getidcardtype = getidcardtype;
    this.getremarks = getremarks;
    this.industrybelongget = industrybelongget;
    this.nationget = nationget;
    this.regionbelongget = regionbelongget;
    this.websiteget = websiteget;
  }

  @NonNull
  public static FragmentBasicinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot true the tree joins root; otherwise root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBasicinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_basicinfo through the library, which maps the tree and returns
    // the binding.
    return ViewDataBinding.<FragmentBasicinfoBinding>inflateInternal(inflater, R.layout.fragment_basicinfo, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBasicinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless variant: default component, no root and nothing attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBasicinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent; the caller adds the returned root where it belongs.
    return ViewDataBinding.<FragmentBasicinfoBinding>inflateInternal(inflater, R.layout.fragment_basicinfo, null, false, component);
  }

  @NonNull
  public static FragmentBasicinfoBinding bind(@NonNull View view) {
    // Binds an already inflated tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast narrows the general ViewDataBinding that the library call returns.
   */
  @Deprecated
  @NonNull
  public static FragmentBasicinfoBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of fragment_basicinfo (tag "layout/fragment_basicinfo_0").
    return (FragmentBasicinfoBinding)bind(component, view, R.layout.fragment_basicinfo);
  }
}
