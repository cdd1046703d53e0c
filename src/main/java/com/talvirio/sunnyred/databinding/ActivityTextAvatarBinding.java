/*
 * Exposes the views of the activity_text_avatar layout as typed fields: a character avatar view
 * and a circular image inside a relative layout, a name EditText, a reset TextView, a LinearLayout
 * named twoSelect and the embedded title bar binding. The static inflate overloads create the
 * layout, and bind attaches to an already inflated one. Overloads without a component substitute
 * DataBindingUtil's default and forward to the variants that pass R.layout.activity_text_avatar.
 * The constructor takes the views in alphabetical field order, with include standing for the
 * title, and the concrete subclass must pass its slots in that same order.
 */
package com.talvirio.sunnyred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.utils.view.CharAvatarView;
import com.talvirio.sunnyred.widget.CircleImageView;

public abstract class ActivityTextAvatarBinding extends ViewDataBinding {
  @NonNull
  public final CharAvatarView avatar;

  @NonNull
  public final RelativeLayout avatarLayout;

  @NonNull
  public final CircleImageView head;

  @NonNull
  public final ActivityTitleBinding title;

  @NonNull
  public final EditText name;

  @NonNull
  public final TextView reset;

  @NonNull
  public final LinearLayout twoSelect;

  public ActivityTextAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CharAvatarView avatar, RelativeLayout avatarLayout, CircleImageView head,
      ActivityTitleBinding include, EditText name, TextView reset, LinearLayout twoSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.avatarLayout = avatarLayout;
    this.head = head;
    this.title = include;
    // Registering the stored title as contained routes its rebind requests through this parent
    // binding.
    setContainedBinding(this.title);
    this.name = name;
    this.reset = reset;
    this.twoSelect = twoSelect;
  }

  @NonNull
  public static ActivityTextAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTextAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated view is added to root; otherwise
    // root only supplies layout parameters.
    return ViewDataBinding.<ActivityTextAvatarBinding>inflateInternal(inflater, R.layout.activity_text_avatar, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTextAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTextAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return the view detached.
    return ViewDataBinding.<ActivityTextAvatarBinding>inflateInternal(inflater, R.layout.activity_text_avatar, null, false, component);
  }

  public static ActivityTextAvatarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTextAvatarBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_text_avatar, or the lookup by layout id yields a different
    // binding and the cast fails.
    return (ActivityTextAvatarBinding)bind(component, view, R.layout.activity_text_avatar);
  }
}
