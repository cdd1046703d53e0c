/*
 * Declares the project setup screen's typed view fields (two check boxes, three
 * AnOtherEditorWidget views, a remark EditText, a submit button and the included title) plus the
 * static ways to create them. Each inflate overload ends in inflateInternal with the
 * activity_project_set layout. Each bindView overload ends in bind on an existing view. Overloads
 * without a component use DataBindingUtil's default component. Subclasses supply the views in
 * constructor order together with their count of observed local fields.
 */
package com.talvirio.sunnyred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talvirio.sunnyred.widget.AnOtherEditorWidget;

public abstract class ActivityProjectSetBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox contractCheck;
    @NonNull
    public final CheckBox receiveCheck;
    @NonNull
    public final com.talvirio.sunnyred.widget.AnOtherEditorWidget customer;
    @NonNull
    public final ActivityTitleBinding includedTitle;
    @NonNull
    public final AnOtherEditorWidget nameEditor;
    @NonNull
    public final EditText remark;
    @NonNull
    public final Button submit;
    @NonNull
    public final com.talvirio.sunnyred.widget.AnOtherEditorWidget teamMember;

    /**
     * Parameter names differ from field names: cbContract fills contractCheck and cbReceive fills
     * receiveCheck. This matches the view ids cbContract and cbReceive.
     */
    public ActivityProjectSetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox cbContract
        , CheckBox cbReceive
        , AnOtherEditorWidget customer
        , ActivityTitleBinding includedTitle
        , AnOtherEditorWidget nameEditor
        , EditText remark
        , Button submit
        , AnOtherEditorWidget teamMember
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contractCheck = cbContract;
        this.receiveCheck = cbReceive;
        this.customer = customer;
        this.includedTitle = includedTitle;
        // Registered right after assignment so the title's rebind requests are routed through this
        // binding.
        setContainedBinding(this.includedTitle);
        this.nameEditor = nameEditor;
        this.remark = remark;
        this.submit = submit;
        this.teamMember = teamMember;
    }

    @NonNull
    public static ActivityProjectSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityProjectSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the view to root; false uses root only for layout parameters.
        return ViewDataBinding.<ActivityProjectSetBinding>inflateInternal(inflater, com.talvirio.sunnyred.R.layout.activity_project_set, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityProjectSetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityProjectSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Nothing is attached, so the caller places getRoot() in a view tree itself.
        return ViewDataBinding.<ActivityProjectSetBinding>inflateInternal(inflater, com.talvirio.sunnyred.R.layout.activity_project_set, null, false, component);
    }
    public static ActivityProjectSetBinding bindView(@NonNull View view) {
        return bindView(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityProjectSetBinding bindView(@NonNull View view, @Nullable Object component) {
        // The cast throws ClassCastException if bind yields a binding of another type; a null
        // result passes through.
        return (ActivityProjectSetBinding)bind(component, view, com.talvirio.sunnyred.R.layout.activity_project_set);
    }
}
