/*
 * Gives callers typed access to the eight TextViews of the fragment_distributorbasicinfo layout,
 * plus the static entry points that produce such a binding. inflate creates the view tree, while
 * bind wraps one that was inflated elsewhere. Overloads lacking a component substitute
 * DataBindingUtil's default and delegate to the deprecated forms, which hand
 * R.layout.fragment_distributorbasicinfo to ViewDataBinding. The fields are final and set once, so
 * a binding always refers to the views it was built with.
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
 * Typed references to the views of fragment_distributorbasicinfo, each set once in the constructor.
 */
public abstract class FragmentDistributorbasicinfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final TextView faxText;

  @NonNull
  public final TextView idNoText;

  @NonNull
  public final TextView idTypeText;

  @NonNull
  public final TextView nationalityText;

  @NonNull
  public final TextView postCodeText;

  @NonNull
  public final TextView telephoneText;

  /**
   * Parameters come in alphabetical field order, not the order the views have in sViewsWithIds. A
   * subclass must therefore pass each view in the matching position: two TextViews swapped would
   * still compile but bind the wrong text to each field.
   */
  public FragmentDistributorbasicinfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addressText, TextView emailText, TextView faxText,
      TextView idNoText, TextView idTypeText, TextView nationalityText, TextView postCodeText,
      TextView telephoneText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressText = addressText;
    this.emailText = emailText;
    this.faxText = faxText;
    this.idNoText = idNoText;
    this.idTypeText = idTypeText;
    this.nationalityText = nationalityText;
    this.postCodeText = postCodeText;
    this.telephoneText = telephoneText;
  }

  @NonNull
  public static FragmentDistributorbasicinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends its layout parameters and the caller attaches the
    // returned root itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDistributorbasicinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDistributorbasicinfoBinding>inflateInternal(inflater, R.layout.fragment_distributorbasicinfo, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDistributorbasicinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDistributorbasicinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent; the caller adds the returned root where it belongs.
    return ViewDataBinding.<FragmentDistributorbasicinfoBinding>inflateInternal(inflater, R.layout.fragment_distributorbasicinfo, null, false, component);
  }

  @NonNull
  public static FragmentDistributorbasicinfoBinding bind(@NonNull View view) {
    // Uses the default component to wrap a tree inflated without this class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDistributorbasicinfoBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of fragment_distributorbasicinfo (tag "layout/fragment_distributorbasicinfo_0").
    return (FragmentDistributorbasicinfoBinding)bind(component, view, R.layout.fragment_distributorbasicinfo);
  }
}
