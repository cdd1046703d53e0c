package com.talvirio.sunnyred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talvirio.sunnyred.R;

public abstract class ActivityAddBossjiaobanBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout agentLayout;

  @NonNull
  public final TextView app;

  @NonNull
  public final CheckBox ck;

  @NonNull
  public final EditText content;

  @NonNull
  public final TextView copy;

  @NonNull
  public final RelativeLayout copyLayout;

  @NonNull
  public final RecyclerView copyPerson;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final TextView endDate;

  @NonNull
  public final TextView grade;

  @NonNull
  public final RelativeLayout gradeLayout;

  @NonNull
  public final RecyclerView imageRecycle;

  @NonNull
  public final ActivityTitleBinding include;

  @NonNull
  public final TextView jiaoban;

  @NonNull
  public final RelativeLayout jiaobanLayout;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final LinearLayout moreDetail;

  @NonNull
  public final RelativeLayout moreLayout;

  @NonNull
  public final CheckBox play;

  @NonNull
  public final CheckBox recordSound;

  @NonNull
  public final LinearLayout recorder;

  @NonNull
  public final FrameLayout recorderFile;

  @NonNull
  public final RelativeLayout relatedApplication;

  @NonNull
  public final TextView selectCopy;

  @NonNull
  public final TextView selectImage;

  @NonNull
  public final TextView selectJiaoban;

  @NonNull
  public final ImageView soundWave;

  @NonNull
  public final TextView startDate;

  /**
   * A CheckBox despite its name, separate from the EditText fields content and title.
   */
  @NonNull
  public final CheckBox text;

  @NonNull
  public final TextView timeLength;

  /**
   * An EditText on this screen, distinct from the views of the layout held in include.
   */
  @NonNull
  public final EditText title;

  @NonNull
  public final RecyclerView transactor;

  /**
   * Thirty-two views are assigned in argument order, alphabetical by field name, so a subclass
   * must pass them in exactly this order or fields get the wrong view, and a mismatched type fails
   * at its cast in the subclass; _localFieldCount is the number of observed fields the base class
   * tracks.
   */
  public ActivityAddBossjiaobanBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout agentLayout, TextView app, CheckBox ck, EditText content,
      TextView copy, RelativeLayout copyLayout, RecyclerView copyPerson, ImageView delete,
      TextView endDate, TextView grade, RelativeLayout gradeLayout, RecyclerView imageRecycle,
      ActivityTitleBinding include, TextView jiaoban, RelativeLayout jiaobanLayout,
      LinearLayout layout, LinearLayout moreDetail, RelativeLayout moreLayout, CheckBox play,
      CheckBox recordSound, LinearLayout recorder, FrameLayout recorderFile,
      RelativeLayout relatedApplication, TextView selectCopy, TextView selectImage,
      TextView selectJiaoban, ImageView soundWave, TextView startDate, CheckBox text,
      TextView timeLength, EditText title, RecyclerView transactor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agentLayout = agentLayout;
    this.app = app;
    this.ck = ck;
    this.content = content;
    this.copy = copy;
    this.copyLayout = copyLayout;
    this.copyPerson = copyPerson;
    this.delete = delete;
    this.endDate = endDate;
    this.grade = grade;
    this.gradeLayout = gradeLayout;
    this.imageRecycle = imageRecycle;
    this.include = include;
    // Makes the title binding a child of this one, so its pending work runs through this parent
    // rather than alone.
    setContainedBinding(this.include);
    this.jiaoban = jiaoban;
    this.jiaobanLayout = jiaobanLayout;
    this.layout = layout;
    this.moreDetail = moreDetail;
    this.moreLayout = moreLayout;
    this.play = play;
    this.recordSound = recordSound;
    this.recorder = recorder;
    this.recorderFile = recorderFile;
    this.relatedApplication = relatedApplication;
    this.selectCopy = selectCopy;
    this.selectImage = selectImage;
    this.selectJiaoban = selectJiaoban;
    this.soundWave = soundWave;
    this.startDate = startDate;
    this.text = text;
    this.timeLength = timeLength;
    this.title = title;
    this.transactor = transactor;
  }

  @NonNull
  public static ActivityAddBossjiaobanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddBossjiaobanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the tree comes back
    // unattached; with true, the tree is added to root.
    return ViewDataBinding.<ActivityAddBossjiaobanBinding>inflateInternal(inflater, R.layout.activity_add_bossjiaoban, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddBossjiaobanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, through the form below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddBossjiaobanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return the tree detached, with no container to size its root.
    return ViewDataBinding.<ActivityAddBossjiaobanBinding>inflateInternal(inflater, R.layout.activity_add_bossjiaoban, null, false, component);
  }

  public static ActivityAddBossjiaobanBinding bindView(@NonNull View view) {
    // Attaches to a tree that already exists instead of inflating a new one.
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddBossjiaobanBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // The view must come from activity_add_bossjiaoban, since the binding is looked up by that
    // layout id before the cast; a view from another layout does not yield this type.
    return (ActivityAddBossjiaobanBinding)bind(component, view, R.layout.activity_add_bossjiaoban);
  }
}
