/*
 * Holds typed references to the views of the activity_checkdistributorlinkman layout: two text
 * views, two linear layouts, eight EditorWidget fields and the binding of an included title
 * layout. Callers get an instance in one of two ways. The inflate methods inflate the layout and
 * build the binding in one step, and bindTo wraps a view tree already inflated from that layout.
 * Each overload without a component argument forwards to the one with it, passing
 * DataBindingUtil's default component. All fields are final and filled once by the constructor, so
 * they stay fixed for the life of the binding.
 */
package com.talvirio.sunnyred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.widget.EditorWidget;

@SuppressWarnings("unchecked")
public abstract class ActivityCheckdistributorlinkmanBinding extends ViewDataBinding {
  @NonNull
  public final TextView blankTextView;

  @NonNull
  public final LinearLayout deleteLinkman;

  @NonNull
  public final ActivityTitleBinding titleBinding;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final EditorWidget linkmanMobile;

  @NonNull
  public final EditorWidget linkmanName;

  @NonNull
  public final EditorWidget linkmanSex;

  @NonNull
  public final EditorWidget linkmanTitle;

  @NonNull
  public final EditorWidget others;

  @NonNull
  public final EditorWidget qq;

  @NonNull
  public final EditorWidget telephone;

  @NonNull
  public final TextView addTripText;

  @NonNull
  public final EditorWidget wechat;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve; the concrete
   * subclass passes 1 here, for the title binding.
   */
  public ActivityCheckdistributorlinkmanBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView blankTextView, LinearLayout deleteLinkman,
      ActivityTitleBinding titleBinding, LinearLayout contentLayout, EditorWidget linkmanMobile,
      EditorWidget linkmanName, EditorWidget linkmanSex, EditorWidget linkmanTitle,
      EditorWidget others, EditorWidget qq, EditorWidget telephone, TextView addTripText,
      EditorWidget wechat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blankTextView = blankTextView;
    this.deleteLinkman = deleteLinkman;
    this.titleBinding = titleBinding;
    // Marks this binding as the title binding's container, so rebind requests from the title are
    // routed through this binding.
    setContainedBinding(this.titleBinding);
    this.contentLayout = contentLayout;
    this.linkmanMobile = linkmanMobile;
    this.linkmanName = linkmanName;
    this.linkmanSex = linkmanSex;
    this.linkmanTitle = linkmanTitle;
    this.others = others;
    this.qq = qq;
    this.telephone = telephone;
    this.addTripText = addTripText;
    this.wechat = wechat;
  }

  /**
   * With attachToRoot true the inflated root is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityCheckdistributorlinkmanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCheckdistributorlinkmanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCheckdistributorlinkmanBinding>inflateInternal(inflater, R.layout.activity_checkdistributorlinkman, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCheckdistributorlinkmanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCheckdistributorlinkmanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<ActivityCheckdistributorlinkmanBinding>inflateInternal(inflater, R.layout.activity_checkdistributorlinkman, null, false, component);
  }

  public static ActivityCheckdistributorlinkmanBinding bindTo(@NonNull View view) {
    return bindTo(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCheckdistributorlinkmanBinding bindTo(@NonNull View view,
      @Nullable Object component) {
    // The view must be a root inflated from activity_checkdistributorlinkman; the result is cast
    // to this type.
    return (ActivityCheckdistributorlinkmanBinding)bind(component, view, R.layout.activity_checkdistributorlinkman);
  }
}
