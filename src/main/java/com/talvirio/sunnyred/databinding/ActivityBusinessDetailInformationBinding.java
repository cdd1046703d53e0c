/*
 * Declares typed handles for the business detail information screen: one public final field per
 * view the layout names, plus two nested bindings for the title bar and a network-state view. The
 * implementing subclass resolves the views and passes them by position to the constructor. The
 * constructor stores each one and registers both nested bindings as contained, so their rebind
 * requests go through this binding. Static inflate and bind methods create or attach an instance
 * for the activity_business_detail_information layout, and the shorter overloads fill in the
 * default binding component.
 */
package com.talvirio.sunnyred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talvirio.sunnyred.R;

public abstract class ActivityBusinessDetailInformationBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout agreementLayout;
    @NonNull
    public final RelativeLayout contactTargetLayout;
    @NonNull
    public final TextView content;
    @NonNull
    public final TextView createTime;
    @NonNull
    public final TextView creator;
    @NonNull
    public final TextView customerName;
    @NonNull
    public final RelativeLayout fileLayout;
    /**
     * Nested binding for the included title layout, registered as contained in the constructor.
     */
    @NonNull
    public final ActivityTitleBinding titleInclude;
    @NonNull
    public final TextView isFile;
    @NonNull
    public final TextView isSigned;
    @NonNull
    public final TextView money;
    @NonNull
    public final TextView name;
    @NonNull
    public final RelativeLayout offerLayout;
    @NonNull
    public final TextView owner;
    @NonNull
    public final RelativeLayout planLayout;
    /**
     * Filled from the constructor argument named projectc, which the subclass takes from the view
     * with id projectc in slot 13.
     */
    @NonNull
    public final TextView projectView;
    @NonNull
    public final RelativeLayout receiveLayout;
    @NonNull
    public final TextView receivedAmount;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ImageView rightArrowBlack;
    @NonNull
    public final RelativeLayout signInfo;
    @NonNull
    public final TextView status;
    @NonNull
    public final ImageView statusImage;
    @NonNull
    public final Button submitFile;
    @NonNull
    public final Button submitSign;
    @NonNull
    public final TextView target;
    @NonNull
    public final TextView teamMember;
    @NonNull
    public final TextView totalAmount;
    @NonNull
    public final TextView type;
    /**
     * Nested binding for the network-state include on the root. A second network-state include
     * inside the layout is held only by the subclass, as mboundView4.
     */
    @NonNull
    public final ViewNetworkStateBinding networkState;

    /**
     * Arguments are matched by position, so their order must follow the casts in the subclass
     * constructor. Reordering two parameters of the same type would compile but pair views with
     * the wrong fields. Differing types fail with a ClassCastException at construction.
     */
    public ActivityBusinessDetailInformationBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout agreementLayout,
        RelativeLayout contactTargetLayout, TextView content, TextView createTime, TextView creator,
        TextView customerName, RelativeLayout fileLayout, ActivityTitleBinding titleInclude,
        TextView isFile, TextView isSigned, TextView money, TextView name,
        RelativeLayout offerLayout, TextView owner, RelativeLayout planLayout, TextView projectc,
        RelativeLayout receiveLayout, TextView receivedAmount, RecyclerView recyclerView,
        ImageView rightArrowBlack, RelativeLayout signInfo, TextView status, ImageView statusImage,
        Button submitFile, Button submitSign, TextView target, TextView teamMember,
        TextView totalAmount, TextView type, ViewNetworkStateBinding networkState) {
        // _localFieldCount sizes the parent's table of observed fields. The subclass passes 2, one
        // for the title and one for the network-state binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.agreementLayout = agreementLayout;
        this.contactTargetLayout = contactTargetLayout;
        this.content = content;
        this.createTime = createTime;
        this.creator = creator;
        this.customerName = customerName;
        this.fileLayout = fileLayout;
        this.titleInclude = titleInclude;
        // Marking the nested binding as contained makes its rebind requests go to this binding
        // instead of being scheduled on their own.
        setContainedBinding(this.titleInclude);
        this.isFile = isFile;
        this.isSigned = isSigned;
        this.money = money;
        this.name = name;
        this.offerLayout = offerLayout;
        this.owner = owner;
        this.planLayout = planLayout;
        this.projectView = projectc;
        this.receiveLayout = receiveLayout;
        this.receivedAmount = receivedAmount;
        this.recyclerView = recyclerView;
        this.rightArrowBlack = rightArrowBlack;
        this.signInfo = signInfo;
        this.status = status;
        this.statusImage = statusImage;
        this.submitFile = submitFile;
        this.submitSign = submitSign;
        this.target = target;
        this.teamMember = teamMember;
        this.totalAmount = totalAmount;
        this.type = type;
        this.networkState = networkState;
        // The network-state binding is contained the same way as the title, so both nested layouts
        // rebind together with this screen.
        setContainedBinding(this.networkState);
    }

    @NonNull
    public static ActivityBusinessDetailInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component set through DataBindingUtil. With attachToRoot false,
        // root only provides the layout parameters for the inflated view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBusinessDetailInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding, typed by the generic
        // argument.
        return ViewDataBinding.<ActivityBusinessDetailInformationBinding>inflateInternal(inflater, R.layout.activity_business_detail_information, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityBusinessDetailInformationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBusinessDetailInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attaching: the caller must add the returned root view to a container
        // itself.
        return ViewDataBinding.<ActivityBusinessDetailInformationBinding>inflateInternal(inflater, R.layout.activity_business_detail_information, null, false, component);
    }
    public static ActivityBusinessDetailInformationBinding bind(@NonNull View view) {
        // Binds to a view already inflated from this layout instead of inflating a new one, using
        // the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityBusinessDetailInformationBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding to build. The cast relies on view being
        // the root of activity_business_detail_information.
        return (ActivityBusinessDetailInformationBinding)bind(component, view, R.layout.activity_business_detail_information);
    }
}
