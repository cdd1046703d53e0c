/*
 * Declares typed references to the password recovery layout's inputs, buttons, warning texts,
 * plain section views and title include. Static inflate and bind methods produce these references
 * for R.layout.activity_findpassword. The default-component overloads delegate to the ones that
 * take a component, and those call the library. The constructor only stores what it receives and
 * registers the include as a contained binding.
 */
package com.talvirio.sunnyred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvirio.sunnyred.R;

public abstract class ActivityFindpasswordBinding extends ViewDataBinding {

    @NonNull
    public final TextView enterInfoText;

    @NonNull
    public final Button getVerifyButton;

    /**
     * Binding of the included title layout, linked to this binding in the constructor.
     */
    @NonNull
    public final ActivityTitleBinding titleBinding;

    @NonNull
    public final EditText passwordInput;

    @NonNull
    public final EditText passwordConfirmInput;

    @NonNull
    public final EditText phoneInput;

    @NonNull
    public final Button submitButton;

    @NonNull
    public final EditText verifyInput;

    /**
     * The four section views are typed as plain View, so no widget methods are available on them
     * without a cast.
     */
    @NonNull
    public final View sectionView1;

    @NonNull
    public final View sectionView2;

    @NonNull
    public final View sectionView3;

    @NonNull
    public final View sectionView4;

    @NonNull
    public final TextView warningText1;

    @NonNull
    public final TextView warningText2;

    /**
     * The arguments are stored in parameter order. Four parameters are View, four are EditText and
     * two are TextView, so the caller has to pass the right view at each same-typed position; a
     * swap would neither fail to compile nor fail to cast.
     */
    public ActivityFindpasswordBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView enterinfo, Button getverify, ActivityTitleBinding include,
        EditText password, EditText password2, EditText phone, Button submit, EditText verify,
        View view1, View view2, View view3, View view4, TextView warning1, TextView warning2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.enterInfoText = enterinfo;
        this.getVerifyButton = getverify;
        this.titleBinding = include;
        // Registers the include so that its rebind requests go through this binding.
        setContainedBinding(this.titleBinding);
        this.passwordInput = password;
        this.passwordConfirmInput = password2;
        this.phoneInput = phone;
        this.submitButton = submit;
        this.verifyInput = verify;
        this.sectionView1 = view1;
        this.sectionView2 = view2;
        this.sectionView3 = view3;
        this.sectionView4 = view4;
        this.warningText1 = warning1;
        this.warningText2 = warning2;
    }

    @NonNull
    public static ActivityFindpasswordBinding inflateWithComponent(@NonNull LayoutInflater inflater) {
        // Uses the default component and inflates with no parent and attachToRoot false.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityFindpasswordBinding inflateWithComponent(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Returns the library's binding for the layout id, typed by the explicit type argument.
        return ViewDataBinding.<ActivityFindpasswordBinding>inflateInternal(inflater, R.layout.activity_findpassword, null, false, component);
    }

    @NonNull
    public static ActivityFindpasswordBinding inflateWithComponent(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout params, and the new view joins root only when attachToRoot is true.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityFindpasswordBinding inflateWithComponent(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityFindpasswordBinding>inflateInternal(inflater, R.layout.activity_findpassword, root, attachToRoot, component);
    }

    public static ActivityFindpasswordBinding bindWithComponent(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFindpasswordBinding bindWithComponent(@NonNull View view,
        @Nullable Object component) {
        // view should be the root inflated from activity_findpassword, because the result of bind
        // is cast straight to this type.
        return (ActivityFindpasswordBinding)bind(component, view, R.layout.activity_findpassword);
    }
}
