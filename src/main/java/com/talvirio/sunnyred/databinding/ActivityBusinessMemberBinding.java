/*
 * Holds typed references to the views of the business member screen. These are the manager and
 * member lists with their containers, an add label, a submit button, a contact-target row and a
 * team-member text, plus nested bindings for the title bar and a network-state view. The
 * implementing subclass passes the resolved views by position to the constructor. The constructor
 * stores them and marks both nested bindings as contained. Static inflate and bind helpers create
 * or attach an instance for activity_business_member, and the shorter overloads supply the default
 * binding component.
 */
package com.talvirio.sunnyred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talvirio.sunnyred.R;

public abstract class ActivityBusinessMemberBinding extends ViewDataBinding {
    @NonNull
    public final TextView addView;
    @NonNull
    public final RelativeLayout contactTargetLayout;
    /**
     * Nested binding for the included title layout, contained so it rebinds through this binding.
     */
    @NonNull
    public final ActivityTitleBinding titleInclude;
    @NonNull
    public final RecyclerView managerList;
    @NonNull
    public final LinearLayout managerLayout;
    @NonNull
    public final RecyclerView memberList;
    @NonNull
    public final LinearLayout memberLayout;
    @NonNull
    public final Button submitButton;
    /**
     * Filled from the constructor argument teamMember. In the subclass, that argument is the view
     * with id teamMember from slot 7.
     */
    @NonNull
    public final TextView teamMemberView;
    @NonNull
    public final ViewNetworkStateBinding networkState;

    /**
     * Parameter order is the contract with the subclass's positional casts. Swapping two views of
     * the same type, such as the two RecyclerViews, would compile and run but attach the lists to
     * the wrong fields.
     */
    public ActivityBusinessMemberBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView addView,
        RelativeLayout contactTargetLayout, ActivityTitleBinding titleInclude,
        RecyclerView managerList, LinearLayout managerLayout, RecyclerView memberList,
        LinearLayout memberLayout, Button submitButton, TextView teamMember,
        ViewNetworkStateBinding networkState) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addView = addView;
        this.contactTargetLayout = contactTargetLayout;
        this.titleInclude = titleInclude;
        // Containment routes rebind requests from the nested title binding up to this binding.
        // networkState is treated the same way below.
        setContainedBinding(this.titleInclude);
        this.managerList = managerList;
        this.managerLayout = managerLayout;
        this.memberList = memberList;
        this.memberLayout = memberLayout;
        this.submitButton = submitButton;
        this.teamMemberView = teamMember;
        this.networkState = networkState;
        setContainedBinding(this.networkState);
    }

    @NonNull
    public static ActivityBusinessMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters, and the default component
        // from DataBindingUtil is used.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBusinessMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityBusinessMemberBinding>inflateInternal(inflater, R.layout.activity_business_member, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityBusinessMemberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBusinessMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the caller must attach the returned root view itself.
        return ViewDataBinding.<ActivityBusinessMemberBinding>inflateInternal(inflater, R.layout.activity_business_member, null, false, component);
    }
    public static ActivityBusinessMemberBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityBusinessMemberBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which binding to build. The cast relies on view being the root of
        // activity_business_member.
        return (ActivityBusinessMemberBinding)bind(component, view, R.layout.activity_business_member);
    }
}
