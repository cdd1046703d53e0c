/*
 * Declares typed references to the views of the protocol editing layout, along with the static
 * entry points that produce them. The inflate overloads create the tree from
 * R.layout.activity_editprotocol, and the bind overloads wrap a tree already inflated from it.
 * Both cast what the library returns to this type. The constructor only stores the views it is
 * given and registers the title include as a contained binding; it holds no state of its own.
 * Overloads without a component argument supply the default component and delegate to the
 * deprecated overloads that do the work.
 */
package com.talvirio.sunnyred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.widget.EditorWidget;

public abstract class ActivityEditprotocolBinding extends ViewDataBinding {

    @NonNull
    public final EditText commentInput;

    @NonNull
    public final EditorWidget deadlineWidget;

    @NonNull
    public final EditorWidget depositGatherStyleWidget;

    @NonNull
    public final EditorWidget depositStyleWidget;

    @NonNull
    public final RecyclerView fileRecyclerView;

    @NonNull
    public final EditorWidget gatherAmountWidget;

    @NonNull
    public final ImageView imagePathView;

    /**
     * This is the binding of the included activity_title layout rather than a view. After the
     * registration in the constructor, its rebind requests go through this binding.
     */
    @NonNull
    public final ActivityTitleBinding titleBinding;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final EditorWidget nameWidget;

    @NonNull
    public final TextView pickFileText;

    @NonNull
    public final EditorWidget protocolCodeWidget;

    @NonNull
    public final TextView protocolEndDateText;

    @NonNull
    public final EditorWidget protocolSignTimeWidget;

    @NonNull
    public final TextView protocolStartDateText;

    @NonNull
    public final TextView protocolStartTimeText;

    @NonNull
    public final TextView protocolStartTimeText2;

    @NonNull
    public final TextView rattingText;

    @NonNull
    public final EditorWidget statusWidget;

    @NonNull
    public final Button submitButton;

    @NonNull
    public final TextView descriptionText;

    /**
     * Views arrive in this fixed parameter order from the subclass, which picks them from mapped
     * slots. For example, R.id.comment maps to slot 20, so bindings[20] is cast to EditText,
     * passed as comment, and stored in commentInput. Eight parameters are EditorWidget and seven
     * are TextView, so reordering any of these would neither fail to compile nor fail to cast, and
     * would only bind the wrong view.
     */
    public ActivityEditprotocolBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText comment, EditorWidget deadline, EditorWidget depositgatherstyle,
        EditorWidget depositstyle, RecyclerView filerecycler, EditorWidget gatheramount,
        ImageView imageViewpath, ActivityTitleBinding include, LinearLayout layout,
        EditorWidget name, TextView pickfile, EditorWidget protocolcode, TextView protocolenddate,
        EditorWidget protocolsigntime, TextView protocolstartdate, TextView protocolstarttime,
        TextView protocolstarttime2, TextView ratting, EditorWidget status, Button submit,
        TextView textView36) {
        // _localFieldCount sets how many observed objects the base class tracks; the subclass
        // passes 1.
        super(_bindingComponent, _root, _localFieldCount);
        this.commentInput = comment;
        this.deadlineWidget = deadline;
        this.depositGatherStyleWidget = depositgatherstyle;
        this.depositStyleWidget = depositstyle;
        this.fileRecyclerView = filerecycler;
        this.gatherAmountWidget = gatheramount;
        this.imagePathView = imageViewpath;
        this.titleBinding = include;
        // Links the include to this binding so that its rebind requests are routed through this
        // one instead of scheduling on their own.
        setContainedBinding(this.titleBinding);
        this.contentLayout = layout;
        this.nameWidget = name;
        this.pickFileText = pickfile;
        this.protocolCodeWidget = protocolcode;
        this.protocolEndDateText = protocolenddate;
        this.protocolSignTimeWidget = protocolsigntime;
        this.protocolStartDateText = protocolstartdate;
        this.protocolStartTimeText = protocolstarttime;
        this.protocolStartTimeText2 = protocolstarttime2;
        this.rattingText = ratting;
        this.statusWidget = status;
        this.submitButton = submit;
        this.descriptionText = textView36;
    }

    @NonNull
    public static ActivityEditprotocolBinding inflateWithComponent(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the root joins no container and its
        // layout params are not resolved against one.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityEditprotocolBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // inflateInternal inflates the layout id and returns the binding typed by the explicit
        // type argument; component may be null.
        return ViewDataBinding.<ActivityEditprotocolBinding>inflateInternal(inflater, R.layout.activity_editprotocol, null, false, component);
    }

    @NonNull
    public static ActivityEditprotocolBinding inflateWithComponent(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated root is added to root; with false, root only
        // supplies layout params.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityEditprotocolBinding inflateWithComponent(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityEditprotocolBinding>inflateInternal(inflater, R.layout.activity_editprotocol, root, attachToRoot, component);
    }

    public static ActivityEditprotocolBinding bindWithComponent(@NonNull View view) {
        // Uses the default component, like the inflate overloads.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityEditprotocolBinding bindWithComponent(@NonNull View view,
        @Nullable Object component) {
        // view should be the root of a tree inflated from activity_editprotocol, because the
        // result of bind is cast straight to this type.
        return (ActivityEditprotocolBinding)bind(component, view, R.layout.activity_editprotocol);
    }
}
