/*
 * Declares typed handles for the views of the activity_addservicerecord layout and the static
 * factories that create or wrap that view tree. No included binding is declared, so the
 * constructor only stores each view in its final field and registers no child binding. inflate
 * builds the tree from R.layout.activity_addservicerecord, and bind wraps one that is already
 * inflated; each casts the runtime's result to this type. The concrete subclass decides which
 * located view fills each constructor argument.
 */
package com.talvirio.sunnyred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talvirio.sunnyred.R;

public abstract class ActivityAddservicerecordBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView chaosonglist;

  @NonNull
  public final TextView customer;

  @NonNull
  public final EditText editDetiledInfo;

  @NonNull
  public final EditText editservicetype;

  @NonNull
  public final TextView getservendtime;

  @NonNull
  public final TextView getservstarttime;

  @NonNull
  public final ImageButton gobackservice;

  @NonNull
  public final ImageView imageView46;

  @NonNull
  public final ImageView imageView47;

  @NonNull
  public final ImageView imageViewpath;

  @NonNull
  public final ImageView imageViewpriority;

  @NonNull
  public final ImageView imageViewtrip;

  @NonNull
  public final LinearLayout ll5;

  @NonNull
  public final LinearLayout pickservicetype;

  @NonNull
  public final Button publishservice;

  @NonNull
  public final TextView relatedtripget;

  @NonNull
  public final TextView selectedchaosongcheckbox;

  @NonNull
  public final TextView selectedcheckbox;

  @NonNull
  public final ImageView selectservicetype;

  @NonNull
  public final LinearLayout selecttaskpriority;

  @NonNull
  public final LinearLayout selecttrip;

  @NonNull
  public final TextView taskpriority;

  @NonNull
  public final TextView taskpriorityget;

  @NonNull
  public final TextView textView171;

  @NonNull
  public final TextView textView30;

  @NonNull
  public final TextView textView33;

  @NonNull
  public final TextView textView36;

  @NonNull
  public final TextView textView57;

  @NonNull
  public final TextView textView65;

  @NonNull
  public final TextView userchaosonglist;

  @NonNull
  public final TextView usernamelist;

  /**
   * Thirty-one views arrive in field-name order, so textView171 precedes textView30. A subclass
   * passing them out of position would store same-typed views, such as the many TextViews, in each
   * other's fields. _localFieldCount tells the runtime how many observed fields need listeners.
   */
  public ActivityAddservicerecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView chaosonglist, TextView customer, EditText editDetiledInfo, EditText editservicetype,
      TextView getservendtime, TextView getservstarttime, ImageButton gobackservice, ImageView imageView46,
      ImageView imageView47, ImageView imageViewpath, ImageView imageViewpriority, ImageView imageViewtrip,
      LinearLayout ll5, LinearLayout pickservicetype, Button publishservice, TextView relatedtripget,
      TextView selectedchaosongcheckbox, TextView selectedcheckbox, ImageView selectservicetype,
      LinearLayout selecttaskpriority, LinearLayout selecttrip, TextView taskpriority, TextView taskpriorityget,
      TextView textView171, TextView textView30, TextView textView33, TextView textView36, TextView textView57,
      TextView textView65, TextView userchaosonglist, TextView usernamelist) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chaosonglist = chaosonglist;
    this.customer = customer;
    this.editDetiledInfo = editDetiledInfo;
    this.editservicetype = editservicetype;
    this.getservendtime = getservendtime;
    this.getservstarttime = getservstarttime;
    this.gobackservice = gobackservice;
    this.imageView46 = imageView46;
    this.imageView47 = imageView47;
    this.imageViewpath = imageViewpath;
    this.imageViewpriority = imageViewpriority;
    this.imageViewtrip = imageViewtrip;
    this.ll5 = ll5;
    this.pickservicetype = pickservicetype;
    this.publishservice = publishservice;
    this.relatedtripget = relatedtripget;
    this.selectedchaosongcheckbox = selectedchaosongcheckbox;
    this.selectedcheckbox = selectedcheckbox;
    this.selectservicetype = selectservicetype;
    this.selecttaskpriority = selecttaskpriority;
    this.selecttrip = selecttrip;
    this.taskpriority = taskpriority;
    this.taskpriorityget = taskpriorityget;
    this.textView171 = textView171;
    this.textView30 = textView30;
    this.textView33 = textView33;
    this.textView36 = textView36;
    this.textView57 = textView57;
    this.textView65 = textView65;
    this.userchaosonglist = userchaosonglist;
    this.usernamelist = usernamelist;
  }

  @NonNull
  public static ActivityAddservicerecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, using the default component, so the caller
    // attaches the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddservicerecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's root and attachToRoot and adds the default component. With a non-null
    // root, the new root's layout params come from it even when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddservicerecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and asks the runtime for its binding; the cast holds
    // because the layout id is fixed to activity_addservicerecord.
    return (ActivityAddservicerecordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_addservicerecord, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAddservicerecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above with a null root and attachToRoot false.
    return (ActivityAddservicerecordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_addservicerecord, null, false, component);
  }

  public static ActivityAddservicerecordBinding bind(@NonNull View view) {
    // For a view tree already inflated elsewhere; no new views are created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddservicerecordBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding class registered for the layout id and builds it
    // over view's existing tree.
    return (ActivityAddservicerecordBinding)bind(component, view, R.layout.activity_addservicerecord);
  }
}
