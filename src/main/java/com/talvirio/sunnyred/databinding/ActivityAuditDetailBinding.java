/*
 * Holds the typed view fields of the audit-detail layout and the static factories that inflate or
 * bind it. The constructor takes views that a subclass has already found, stores them, and
 * registers the included title binding as contained in this one. The inflate and bind overloads
 * all target R.layout.activity_audit_detail. The overloads that take no component supply
 * DataBindingUtil's default component.
 */
package com.talvirio.sunnyred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.widget.CircleImageView;

public abstract class ActivityAuditDetailBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView account;

  @NonNull
  public final TextView add;

  @NonNull
  public final TextView applyAudit;

  @NonNull
  public final TextView applyTime;

  @NonNull
  public final TextView department;

  /**
   * This field holds the binding for the included title layout, passed in as include. It is not a
   * view.
   */
  @NonNull
  public final ActivityTitleBinding titleBinding;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView phone;

  @NonNull
  public final ImageView status;

  @NonNull
  public final TextView updateAudit;

  @NonNull
  public final TextView updateControl;

  @NonNull
  public final TextView updateTime;

  public ActivityAuditDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView account, TextView add, TextView applyAudit, TextView applyTime,
      TextView department, ActivityTitleBinding include, TextView name, TextView phone,
      ImageView status, TextView updateAudit, TextView updateControl, TextView updateTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.account = account;
    this.add = add;
    this.applyAudit = applyAudit;
    this.applyTime = applyTime;
    this.department = department;
    this.titleBinding = include;
    // Makes this binding the container of the title binding, so the title binding's rebind
    // requests go through this one.
    setContainedBinding(this.titleBinding);
    this.name = name;
    this.phone = phone;
    this.status = status;
    this.updateAudit = updateAudit;
    this.updateControl = updateControl;
    this.updateTime = updateTime;
  }

  @NonNull
  public static ActivityAuditDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAuditDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view joins root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityAuditDetailBinding>inflateInternal(inflater, R.layout.activity_audit_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAuditDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAuditDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ActivityAuditDetailBinding>inflateInternal(inflater, R.layout.activity_audit_detail, null, false, component);
  }

  public static ActivityAuditDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAuditDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout and casts the result to this type.
    return (ActivityAuditDetailBinding)bind(component, view, R.layout.activity_audit_detail);
  }
}
