/*
 * Holds typed handles for the 28 views of activity_invite_colleague, from wholeLayout down to
 * TextViews, ImageViews, layouts and two app-specific view classes. The constructor only stores
 * what a subclass found, with no nested bindings to register. All inflate overloads end in
 * ViewDataBinding.inflateInternal with that layout id and all bind overloads in
 * ViewDataBinding.bind; the forms without a component use DataBindingUtil's default one.
 */
package com.talvirio.sunnyred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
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

public abstract class ActivityInviteColleagueBinding extends ViewDataBinding {
  @NonNull
  public final TextView No1;

  @NonNull
  public final TextView No2;

  @NonNull
  public final TextView No3;

  @NonNull
  public final TextView No4;

  @NonNull
  public final TextView No5;

  @NonNull
  public final TextView No6;

  @NonNull
  public final TextView No7;

  @NonNull
  public final TextView No8;

  @NonNull
  public final LinearLayout NoCenter;

  @NonNull
  public final RelativeLayout QRLayout;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final RelativeLayout codeLayout;

  @NonNull
  public final LinearLayout functionLayout;

  @NonNull
  public final CircleImageView head;

  @NonNull
  public final CharAvatarView headDefault;

  @NonNull
  public final ImageButton left;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView save;

  @NonNull
  public final TextView scan;

  @NonNull
  public final TextView share;

  @NonNull
  public final TextView slogan;

  @NonNull
  public final LinearLayout sloganLayout;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final ImageView weChat;

  @NonNull
  public final TextView website;

  /**
   * The subclass passes its root view, slot 0 of its array, for this field.
   */
  @NonNull
  public final LinearLayout wholeLayout;

  @NonNull
  public final TextView yaoQingMa;

  /**
   * Parameters are sorted by name with uppercase first, e.g. NoCenter after No8 and weChat before
   * website, so a new view goes into its sorted place and the subclass's argument list must shift
   * to match.
   */
  public ActivityInviteColleagueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView No1, TextView No2, TextView No3, TextView No4, TextView No5, TextView No6,
      TextView No7, TextView No8, LinearLayout NoCenter, RelativeLayout QRLayout,
      RelativeLayout bottomLayout, RelativeLayout codeLayout, LinearLayout functionLayout,
      CircleImageView head, CharAvatarView headDefault, ImageButton left, ImageView logo,
      TextView save, TextView scan, TextView share, TextView slogan, LinearLayout sloganLayout,
      TextView text1, TextView text2, ImageView weChat, TextView website, LinearLayout wholeLayout,
      TextView yaoQingMa) {
    // No setContainedBinding calls follow, because none of these fields is an included binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.No1 = No1;
    this.No2 = No2;
    this.No3 = No3;
    this.No4 = No4;
    this.No5 = No5;
    this.No6 = No6;
    this.No7 = No7;
    this.No8 = No8;
    this.NoCenter = NoCenter;
    this.QRLayout = QRLayout;
    this.bottomLayout = bottomLayout;
    this.codeLayout = codeLayout;
    this.functionLayout = functionLayout;
    this.head = head;
    this.headDefault = headDefault;
    this.left = left;
    this.logo = logo;
    this.save = save;
    this.scan = scan;
    this.share = share;
    this.slogan = slogan;
    this.sloganLayout = sloganLayout;
    this.text1 = text1;
    this.text2 = text2;
    this.weChat = weChat;
    this.website = website;
    this.wholeLayout = wholeLayout;
    this.yaoQingMa = yaoQingMa;
  }

  @NonNull
  public static ActivityInviteColleagueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the result is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInviteColleagueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects this binding class; any component given is passed on unchanged.
    return ViewDataBinding.<ActivityInviteColleagueBinding>inflateInternal(inflater, R.layout.activity_invite_colleague, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInviteColleagueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInviteColleagueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the view detached.
    return ViewDataBinding.<ActivityInviteColleagueBinding>inflateInternal(inflater, R.layout.activity_invite_colleague, null, false, component);
  }

  public static ActivityInviteColleagueBinding bind(@NonNull View view) {
    // Uses the default component when none is given.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInviteColleagueBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from activity_invite_colleague, so that layout id yields
    // this class.
    return (ActivityInviteColleagueBinding)bind(component, view, R.layout.activity_invite_colleague);
  }
}
