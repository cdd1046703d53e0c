/*
 * Declares typed handles for the views of the bossjiaoban detail layout, plus the included title
 * binding. The views range from text fields and buttons to four RecyclerViews, a radio group and a
 * recording CheckBox. The constructor just stores each received view and registers the include as
 * a child binding, so the subclass decides which inflated view fills which field. The static
 * inflate and bind methods create the binding for R.layout.activity_bossjiaoban_detail, using the
 * default component unless one is given, and cast the library's result to this type.
 */
package com.talvirio.sunnyred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talvirio.sunnyred.R;

public abstract class ActivityBossjiaobanDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView application;

  @NonNull
  public final TextView chaosongren;

  @NonNull
  public final Button checkResponse;

  @NonNull
  public final TextView content;

  @NonNull
  public final RecyclerView copyPerson;

  @NonNull
  public final TextView customer;

  @NonNull
  public final RelativeLayout customerLayout;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView dealWith;

  @NonNull
  public final TextView endDate;

  @NonNull
  public final Button feedback;

  @NonNull
  public final Button finish;

  @NonNull
  public final FrameLayout finishStatus;

  @NonNull
  public final TextView grade;

  @NonNull
  public final Button handle;

  /**
   * Binding of the included activity_title layout; not to be confused with the title TextView
   * further down.
   */
  @NonNull
  public final ActivityTitleBinding include;

  @NonNull
  public final RadioGroup isRead;

  @NonNull
  public final TextView jiaobanren;

  @NonNull
  public final TextView more;

  @NonNull
  public final Button other;

  @NonNull
  public final LinearLayout otherLayout;

  @NonNull
  public final RecyclerView personRecycle;

  @NonNull
  public final RadioButton radio1;

  @NonNull
  public final RadioButton radio2;

  @NonNull
  public final CheckBox record;

  @NonNull
  public final TextView recordTime;

  @NonNull
  public final RecyclerView recycleImage;

  @NonNull
  public final ImageView soundWave;

  @NonNull
  public final TextView startDate;

  /**
   * A plain TextView, distinct from the include binding held in the include field.
   */
  @NonNull
  public final TextView title;

  @NonNull
  public final RecyclerView transactor;

  @NonNull
  public final RelativeLayout voiceLayout;

  /**
   * Parameters come in alphabetical order of field name, and the subclass must pass views in
   * exactly this order; swapping two views of the same type still compiles but puts the wrong view
   * in a field.
   */
  public ActivityBossjiaobanDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView application, TextView chaosongren, Button checkResponse,
      TextView content, RecyclerView copyPerson, TextView customer, RelativeLayout customerLayout,
      TextView date, ImageView dealWith, TextView endDate, Button feedback, Button finish,
      FrameLayout finishStatus, TextView grade, Button handle, ActivityTitleBinding include,
      RadioGroup isRead, TextView jiaobanren, TextView more, Button other, LinearLayout otherLayout,
      RecyclerView personRecycle, RadioButton radio1, RadioButton radio2, CheckBox record,
      TextView recordTime, RecyclerView recycleImage, ImageView soundWave, TextView startDate,
      TextView title, RecyclerView transactor, RelativeLayout voiceLayout) {
    // The local field count is forwarded so the base class can size its tracking of observed
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.application = application;
    this.chaosongren = chaosongren;
    this.checkResponse = checkResponse;
    this.content = content;
    this.copyPerson = copyPerson;
    this.customer = customer;
    this.customerLayout = customerLayout;
    this.date = date;
    this.dealWith = dealWith;
    this.endDate = endDate;
    this.feedback = feedback;
    this.finish = finish;
    this.finishStatus = finishStatus;
    this.grade = grade;
    this.handle = handle;
    this.include = include;
    // Registering the include makes it part of this binding's invalidation, pending-work check and
    // lifecycle propagation.
    setContainedBinding(this.include);
    this.isRead = isRead;
    this.jiaobanren = jiaobanren;
    this.more = more;
    this.other = other;
    this.otherLayout = otherLayout;
    this.personRecycle = personRecycle;
    this.radio1 = radio1;
    this.radio2 = radio2;
    this.record = record;
    this.recordTime = recordTime;
    this.recycleImage = recycleImage;
    this.soundWave = soundWave;
    this.startDate = startDate;
    this.title = title;
    this.transactor = transactor;
    this.voiceLayout = voiceLayout;
  }

  @NonNull
  public static ActivityBossjiaobanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which may be null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBossjiaobanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root, otherwise root only supplies layout
    // parameters; the binding is returned either way.
    return (ActivityBossjiaobanDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_bossjiaoban_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBossjiaobanDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBossjiaobanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, layout parameters from a container are not applied and the tree stays
    // detached.
    return (ActivityBossjiaobanDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_bossjiaoban_detail, null, false, component);
  }

  public static ActivityBossjiaobanDetailBinding bind(@NonNull View view) {
    // Meant for a view already inflated from this layout, for example through setContentView.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBossjiaobanDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding class to build for the given view.
    return (ActivityBossjiaobanDetailBinding)bind(component, view, R.layout.activity_bossjiaoban_detail);
  }
}
