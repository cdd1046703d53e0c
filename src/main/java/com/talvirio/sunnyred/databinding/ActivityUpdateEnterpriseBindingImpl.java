/*
 * Connects the enterprise update layout to its typed base class. The root is scanned into 29
 * slots, each slot is cast to the view type the base constructor expects, and the included title
 * binding is observed as local field 0. A two-bit mask tracks pending work: bit 0x1 marks a title
 * change and bit 0x2 marks a full invalidation. invalidateAll sets the mask, onFieldChange adds to
 * it, and executeBindings clears it before running the title binding, while hasPendingBindings and
 * setLifecycleOwner both reach into the title.
 */
package com.talvirio.sunnyred.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvirio.sunnyred.R;

public class ActivityUpdateEnterpriseBindingImpl extends ActivityUpdateEnterpriseBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 holds the root and the activity_title include inside it takes slot 1, which
        // leaves slots 2 to 28 for the ids below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(29);
        sIncludes.setIncludes(0, 
            new String[] {"activity_title"},
            new int[] {1},
            new int[] {R.layout.activity_title});
        sViewsWithIds = new android.util.SparseIntArray();
        // Id names differ from the field names they feed. For example, R.id.code at slot 19
        // becomes codeInput, and R.id.layout at slot 2 becomes contentLayout.
        sViewsWithIds.put(R.id.layout, 2);
        sViewsWithIds.put(R.id.unverifiedLayout, 3);
        sViewsWithIds.put(R.id.verify, 4);
        sViewsWithIds.put(R.id.verifiedLayout, 5);
        sViewsWithIds.put(R.id.update, 6);
        sViewsWithIds.put(R.id.logoLayout, 7);
        sViewsWithIds.put(R.id.textTip, 8);
        sViewsWithIds.put(R.id.logo, 9);
        sViewsWithIds.put(R.id.name, 10);
        sViewsWithIds.put(R.id.contact, 11);
        sViewsWithIds.put(R.id.phone, 12);
        sViewsWithIds.put(R.id.mail, 13);
        sViewsWithIds.put(R.id.licenseLayout, 14);
        sViewsWithIds.put(R.id.license, 15);
        sViewsWithIds.put(R.id.legalPerson, 16);
        sViewsWithIds.put(R.id.registerCount, 17);
        sViewsWithIds.put(R.id.date, 18);
        sViewsWithIds.put(R.id.code, 19);
        sViewsWithIds.put(R.id.scale, 20);
        sViewsWithIds.put(R.id.industry, 21);
        sViewsWithIds.put(R.id.region, 22);
        sViewsWithIds.put(R.id.registerAddress, 23);
        sViewsWithIds.put(R.id.addressTitle, 24);
        sViewsWithIds.put(R.id.address, 25);
        sViewsWithIds.put(R.id.line, 26);
        sViewsWithIds.put(R.id.areaTitle, 27);
        sViewsWithIds.put(R.id.area, 28);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivityUpdateEnterpriseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 29 matches the tables above: the root, one include and 27 ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    public ActivityUpdateEnterpriseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order. Slot 25 (address) comes
        // first as addressInput, and slot 9 (logo) is cast to CircleImageView for logoImage. A
        // cast type that differs from the view actually in the layout throws ClassCastException
        // during construction.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.EditText) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (com.talvirio.sunnyred.widget.EditorWidget) bindings[19]
            , (com.talvirio.sunnyred.widget.EditorWidget) bindings[11]
            , (com.talvirio.sunnyred.widget.EditorWidget) bindings[18]
            , (com.talvirio.sunnyred.databinding.ActivityTitleBinding) bindings[1]
            , (com.talvirio.sunnyred.widget.EditorWidget) bindings[21]
            , (android.widget.LinearLayout) bindings[2]
            , (com.talvirio.sunnyred.widget.EditorWidget) bindings[16]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.view.View) bindings[26]
            , (com.talvirio.sunnyred.widget.CircleImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.talvirio.sunnyred.widget.EditorWidget) bindings[13]
            , (com.talvirio.sunnyred.widget.EditorWidget) bindings[10]
            , (com.talvirio.sunnyred.widget.EditorWidget) bindings[12]
            , (com.talvirio.sunnyred.widget.EditorWidget) bindings[22]
            , (android.widget.RelativeLayout) bindings[23]
            , (com.talvirio.sunnyred.widget.EditorWidget) bindings[17]
            , (com.talvirio.sunnyred.widget.EditorWidget) bindings[20]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root is a LinearLayout here. Its tag is cleared, and setRootTag stores this binding
        // on it for later lookup.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial mask with 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The title is invalidated as well, because it tracks its own flags and would otherwise
        // keep what it last bound.
        titleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title keeps this binding pending even when its own mask is
        // zero.
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Stores nothing and returns true for every id and value.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the title the same lifecycle owner, so observation in both starts and stops
        // together.
        titleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the title include; every other id returns false and triggers no
                // rebind.
                return onTitleChanged((com.talvirio.sunnyred.databinding.ActivityTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onTitleChanged(com.talvirio.sunnyred.databinding.ActivityTitleBinding Title, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets bit 0x1 and returns true; other ids return false and leave the
            // mask unchanged.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under one lock means a change flagged during this pass is kept
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the title's pending bindings inside this pass.
        executeBindingsOn(titleBinding);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBinding
        flag 1 (0x2L): null
    flag mapping end*/
}
