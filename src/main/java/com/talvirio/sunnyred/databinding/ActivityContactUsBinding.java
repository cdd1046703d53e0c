/*
 * Holds typed references to the views of the activity_contact_us layout and provides static ways
 * to inflate that layout or attach to an existing tree. It has no included binding: the title-bar
 * views, namely the left button, title, right text and right image button, are plain fields of
 * this class. Each overload without a component passes DataBindingUtil's default component to its
 * counterpart, which calls ViewDataBinding with R.layout.activity_contact_us.
 */
package com.talvirio.sunnyred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvirio.sunnyred.R;

/**
 * A subclass passes each view positionally, following the parameter order of the constructor.
 */
public abstract class ActivityContactUsBinding extends ViewDataBinding {
  @NonNull
  public final TextView address;

  @NonNull
  public final RelativeLayout clause;

  @NonNull
  public final TextView email;

  @NonNull
  public final ImageView head;

  /**
   * The constructor parameter left is stored here, just as rightImage is stored in
   * rightImageButton.
   */
  @NonNull
  public final ImageButton leftButton;

  @NonNull
  public final TextView phoneNumber;

  @NonNull
  public final RelativeLayout policy;

  @NonNull
  public final TextView right;

  @NonNull
  public final ImageButton rightImageButton;

  @NonNull
  public final TextView slogan;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView weChat;

  @NonNull
  public final RelativeLayout website;

  /**
   * Position alone matches arguments to fields. This matters because several neighbouring
   * parameters share a type, such as the TextViews, and a swap between them would go unnoticed at
   * compile time.
   */
  public ActivityContactUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView address, RelativeLayout clause, TextView email, ImageView head, ImageButton left,
      TextView phoneNumber, RelativeLayout policy, TextView right, ImageButton rightImage,
      TextView slogan, TextView title, ImageView weChat, RelativeLayout website) {
    // There is no setContainedBinding call, because this layout has no included binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.clause = clause;
    this.email = email;
    this.head = head;
    this.leftButton = left;
    this.phoneNumber = phoneNumber;
    this.policy = policy;
    this.right = right;
    this.rightImageButton = rightImage;
    this.slogan = slogan;
    this.title = title;
    this.weChat = weChat;
    this.website = website;
  }

  @NonNull
  public static ActivityContactUsBinding inflateLayout(@NonNull LayoutInflater inflater) {
    return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityContactUsBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root with attachToRoot false leaves the tree detached, so the caller must
    // attach it.
    return ViewDataBinding.<ActivityContactUsBinding>inflateInternal(inflater, R.layout.activity_contact_us, null, false, component);
  }

  @NonNull
  public static ActivityContactUsBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateLayout(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityContactUsBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityContactUsBinding>inflateInternal(inflater, R.layout.activity_contact_us, root, attachToRoot, component);
  }

  public static ActivityContactUsBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityContactUsBinding bindView(@NonNull View view, @Nullable Object component) {
    // This wraps an existing tree inflated from activity_contact_us.
    return bind(component, view, R.layout.activity_contact_us);
  }
}
