/*
 * Holds typed, non-null references to the views of the activity_node_settings layout, and offers
 * static ways to inflate that layout or to bind a root already inflated from it. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the deprecated overloads.
 * Those hand the layout id to ViewDataBinding, which resolves the concrete binding for that
 * layout. The constructor is the only place the fields are set. It links the included title
 * binding to this one before any caller can reach it.
 */
package com.talvirio.sunnyred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talvirio.sunnyred.R;

/**
 * Typed references to the views of activity_node_settings, each set once in the constructor.
 * titleBar arrives as its own binding, not as a view.
 */
public abstract class ActivityNodeSettingsBinding extends ViewDataBinding {
  @NonNull
  public final TextView addAuditor;

  @NonNull
  public final TextView addCopier;

  @NonNull
  public final LinearLayout auditorHeader;

  @NonNull
  public final RecyclerView auditorList;

  @NonNull
  public final LinearLayout auditorSection;

  @NonNull
  public final RecyclerView copierList;

  @NonNull
  public final TextView selectAuditorLabel;

  @NonNull
  public final CheckBox tag1;

  @NonNull
  public final CheckBox tag2;

  @NonNull
  public final CheckBox tag3;

  @NonNull
  public final CheckBox tag4;

  @NonNull
  public final LinearLayout tagHeader;

  @NonNull
  public final LinearLayout tagSection;

  @NonNull
  public final ActivityTitleBinding titleBar;

  @NonNull
  public final RadioButton type1;

  @NonNull
  public final RadioButton type2;

  @NonNull
  public final RadioButton type3;

  @NonNull
  public final RadioButton type4;

  @NonNull
  public final RadioGroup typeGroup;

  @NonNull
  public final TextView typeTwoHint;

  /**
   * Arguments arrive in name order (addAuditor, addCopier, auditorHeader and so on), not layout
   * order, so a subclass must pass each view in the matching position. The concrete subclass
   * passes 1 for _localFieldCount, which covers the included title binding.
   */
  public ActivityNodeSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addAuditor, TextView addCopier, LinearLayout auditorHeader,
      RecyclerView auditorList, LinearLayout auditorSection, RecyclerView copierList,
      TextView selectAuditorLabel, CheckBox tag1, CheckBox tag2, CheckBox tag3, CheckBox tag4,
      LinearLayout tagHeader, LinearLayout tagSection, ActivityTitleBinding titleBar,
      RadioButton type1, RadioButton type2, RadioButton type3, RadioButton type4,
      RadioGroup typeGroup, TextView typeTwoHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addAuditor = addAuditor;
    this.addCopier = addCopier;
    this.auditorHeader = auditorHeader;
    this.auditorList = auditorList;
    this.auditorSection = auditorSection;
    this.copierList = copierList;
    this.selectAuditorLabel = selectAuditorLabel;
    this.tag1 = tag1;
    this.tag2 = tag2;
    this.tag3 = tag3;
    this.tag4 = tag4;
    this.tagHeader = tagHeader;
    this.tagSection = tagSection;
    this.titleBar = titleBar;
    // Makes this binding the container of titleBar, so rebind requests raised by the title binding
    // are routed through this one. It is done right after assignment so the link exists before the
    // subclass constructor first calls invalidateAll.
    setContainedBinding(this.titleBar);
    this.type1 = type1;
    this.type2 = type2;
    this.type3 = type3;
    this.type4 = type4;
    this.typeGroup = typeGroup;
    this.typeTwoHint = typeTwoHint;
  }

  /**
   * When root is non-null it supplies layout params for the inflated tree. attachToRoot true also
   * adds the tree to root, as with LayoutInflater.
   */
  @NonNull
  public static ActivityNodeSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component may be null and is passed on unchanged, to become the binding component of the new
   * binding.
   */
  @Deprecated
  @NonNull
  public static ActivityNodeSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNodeSettingsBinding>inflateInternal(inflater, R.layout.activity_node_settings, root, attachToRoot, component);
  }

  /**
   * Parameterless form: the tree gets no parent and no layout params from one.
   */
  @NonNull
  public static ActivityNodeSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNodeSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent; the caller adds the returned root where it belongs.
    return ViewDataBinding.<ActivityNodeSettingsBinding>inflateInternal(inflater, R.layout.activity_node_settings, null, false, component);
  }

  /**
   * Wraps a root already inflated from activity_node_settings instead of inflating a new tree.
   */
  @NonNull
  public static ActivityNodeSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNodeSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of activity_node_settings (tag "layout/activity_node_settings_0").
    return (ActivityNodeSettingsBinding)bind(component, view, R.layout.activity_node_settings);
  }
}
