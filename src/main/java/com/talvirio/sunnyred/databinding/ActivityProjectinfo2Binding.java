/*
 * Declares typed references to the views of the activity_projectinfo2 layout, plus static ways to
 * create or attach a binding for that layout. Among the views are a MyListView, a RecyclerView, an
 * ImageButton, a Button, two LinearLayouts and many TextViews and ImageViews. A subclass finds the
 * views in the inflated tree and passes them to the constructor, which stores each in its final
 * field once. Every field is a plain view and none is a nested binding, so unlike the plan info
 * binding nothing is registered as contained. The overloads without a component take
 * DataBindingUtil's default one, and all of them end at ViewDataBinding with
 * R.layout.activity_projectinfo2.
 */
package com.talvirio.sunnyred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.talvirio.sunnyred.widget.MyListView;

public abstract class ActivityProjectinfo2Binding extends ViewDataBinding {
  /**
   * This is the only field whose name starts with a capital letter. It is typed as the app's own
   * MyListView rather than a platform list view.
   */
  @NonNull
  public final MyListView ProjectInfoListView;

  @NonNull
  public final TextView accordingtrip;

  /**
   * This is a plain Button, while gobacktoproject below is an ImageButton, so the two are reached
   * through different widget types.
   */
  @NonNull
  public final Button editproject;

  @NonNull
  public final TextView endcun;

  @NonNull
  public final TextView enddai;

  @NonNull
  public final TextView endhuan2;

  @NonNull
  public final TextView endhuan4;

  @NonNull
  public final TextView endrecorderget;

  @NonNull
  public final TextView endtimeget;

  @NonNull
  public final TextView endturn;

  @NonNull
  public final TextView endxiao;

  @NonNull
  public final TextView getinfoplanbelong;

  @NonNull
  public final TextView getinfoprojectname;

  @NonNull
  public final TextView getinfotripbelong;

  @NonNull
  public final ImageButton gobacktoproject;

  @NonNull
  public final ImageView imageView38;

  @NonNull
  public final ImageView imageView39;

  @NonNull
  public final ImageView imageView40;

  @NonNull
  public final ImageView imageView401;

  @NonNull
  public final ImageView imageView41;

  @NonNull
  public final ImageView imageView42;

  @NonNull
  public final ImageView imageView421;

  @NonNull
  public final ImageView imageView43;

  @NonNull
  public final ImageView imageView439;

  @NonNull
  public final ImageView imageView738;

  @NonNull
  public final LinearLayout lldown;

  @NonNull
  public final LinearLayout llup;

  @NonNull
  public final TextView locationget;

  @NonNull
  public final TextView locationget2;

  @NonNull
  public final TextView projectbelong;

  @NonNull
  public final TextView projectname;

  /**
   * An androidx RecyclerView shows no items until both an adapter and a layout manager are set on
   * it. This class sets neither.
   */
  @NonNull
  public final RecyclerView recycleImage;

  @NonNull
  public final TextView startcun;

  @NonNull
  public final TextView startdai;

  @NonNull
  public final TextView startmai;

  @NonNull
  public final TextView startrecorderget;

  @NonNull
  public final TextView startrecorderget2;

  @NonNull
  public final TextView starttimeget;

  @NonNull
  public final TextView startyu;

  @NonNull
  public final TextView text8View791;

  @NonNull
  public final TextView textView179;

  @NonNull
  public final TextView textView33;

  @NonNull
  public final TextView textView79;

  @NonNull
  public final TextView textView791;

  @NonNull
  public final TextView textView7912;

  @NonNull
  public final TextView textView792;

  @NonNull
  public final TextView textView85;

  /**
   * Parameters follow the field declaration order exactly. Many share a type, so passing two
   * TextViews or ImageViews in swapped positions would compile but wire the wrong views.
   * _localFieldCount goes to ViewDataBinding and sizes its table of observed fields.
   */
  public ActivityProjectinfo2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      MyListView ProjectInfoListView, TextView accordingtrip, Button editproject, TextView endcun,
      TextView enddai, TextView endhuan2, TextView endhuan4, TextView endrecorderget,
      TextView endtimeget, TextView endturn, TextView endxiao, TextView getinfoplanbelong,
      TextView getinfoprojectname, TextView getinfotripbelong, ImageButton gobacktoproject,
      ImageView imageView38, ImageView imageView39, ImageView imageView40, ImageView imageView401,
      ImageView imageView41, ImageView imageView42, ImageView imageView421, ImageView imageView43,
      ImageView imageView439, ImageView imageView738, LinearLayout lldown, LinearLayout llup,
      TextView locationget, TextView locationget2, TextView projectbelong, TextView projectname,
      RecyclerView recycleImage, TextView startcun, TextView startdai, TextView startmai,
      TextView startrecorderget, TextView startrecorderget2, TextView starttimeget,
      TextView startyu, TextView text8View791, TextView textView179, TextView textView33,
      TextView textView79, TextView textView791, TextView textView7912, TextView textView792,
      TextView textView85) {
    // The parent stores the root and component first. The assignments below only copy the given
    // references into final fields, so they cannot be replaced after construction.
    super(_bindingComponent, _root, _localFieldCount);
    this.ProjectInfoListView = ProjectInfoListView;
    this.accordingtrip = accordingtrip;
    this.editproject = editproject;
    this.endcun = endcun;
    this.enddai = enddai;
    this.endhuan2 = endhuan2;
    this.endhuan4 = endhuan4;
    this.endrecorderget = endrecorderget;
    this.endtimeget = endtimeget;
    this.endturn = endturn;
    this.endxiao = endxiao;
    this.getinfoplanbelong = getinfoplanbelong;
    this.getinfoprojectname = getinfoprojectname;
    this.getinfotripbelong = getinfotripbelong;
    this.gobacktoproject = gobacktoproject;
    this.imageView38 = imageView38;
    this.imageView39 = imageView39;
    this.imageView40 = imageView40;
    this.imageView401 = imageView401;
    this.imageView41 = imageView41;
    this.imageView42 = imageView42;
    this.imageView421 = imageView421;
    this.imageView43 = imageView43;
    this.imageView439 = imageView439;
    this.imageView738 = imageView738;
    this.lldown = lldown;
    this.llup = llup;
    this.locationget = locationget;
    this.locationget2 = locationget2;
    this.projectbelong = projectbelong;
    this.projectname = projectname;
    this.recycleImage = recycleImage;
    this.startcun = startcun;
    this.startdai = startdai;
    this.startmai = startmai;
    this.startrecorderget = startrecorderget;
    this.startrecorderget2 = startrecorderget2;
    this.starttimeget = starttimeget;
    this.startyu = startyu;
    this.text8View791 = text8View791;
    this.textView179 = textView179;
    this.textView33 = textView33;
    this.textView79 = textView79;
    this.textView791 = textView791;
    this.textView7912 = textView7912;
    this.textView792 = textView792;
    this.textView85 = textView85;
  }

  @NonNull
  public static ActivityProjectinfo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the shared default component, so any DataBindingComponent set through
    // DataBindingUtil also applies to bindings made here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProjectinfo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_projectinfo2 and adds it to root only when attachToRoot is true and root
    // is non-null. The binding for the new tree is returned cast to this type.
    return ViewDataBinding.<ActivityProjectinfo2Binding>inflateInternal(inflater, R.layout.activity_projectinfo2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProjectinfo2Binding inflate(@NonNull LayoutInflater inflater) {
    // Same default-component lookup as above, but with no parent at all.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProjectinfo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and a false attach flag give a detached tree. It is shown only once the caller
    // adds binding.getRoot() to a view hierarchy.
    return ViewDataBinding.<ActivityProjectinfo2Binding>inflateInternal(inflater, R.layout.activity_projectinfo2, null, false, component);
  }

  public static ActivityProjectinfo2Binding bind(@NonNull View view) {
    // For a view already inflated from activity_projectinfo2, such as an activity's content view,
    // so the layout is not inflated a second time.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProjectinfo2Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class is built for view. The result is cast to this
    // abstract type, so view must come from that layout.
    return (ActivityProjectinfo2Binding)bind(component, view, R.layout.activity_projectinfo2);
  }
}
