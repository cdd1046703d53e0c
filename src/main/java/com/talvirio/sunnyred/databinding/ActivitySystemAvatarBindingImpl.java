/*
 * Supplies the avatar binding's views by id and keeps the included title binding in step through a
 * dirty-flag cycle. The constructor maps 13 slots: the root at 0, the include at 1 and the named
 * views at 2 to 12. It then calls invalidateAll, which marks a full pass and requests a rebind.
 * Flag changes happen while synchronized on this, and executeBindings clears them before running
 * the include's pending bindings.
 */
package com.talvirio.sunnyred.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvirio.sunnyred.R;

public class ActivitySystemAvatarBindingImpl extends ActivitySystemAvatarBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"activity_title"},
            new int[] {1},
            new int[] {R.layout.activity_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.reset, 2);
        sViewsWithIds.put(R.id.avatar1, 3);
        // The checkbox ids are cb1 to cb5, while the fields are named checkBox1 to checkBox5, so
        // lookups by id must use the cb names.
        sViewsWithIds.put(R.id.cb1, 4);
        sViewsWithIds.put(R.id.avatar2, 5);
        sViewsWithIds.put(R.id.cb2, 6);
        sViewsWithIds.put(R.id.avatar3, 7);
        sViewsWithIds.put(R.id.cb3, 8);
        sViewsWithIds.put(R.id.avatar4, 9);
        sViewsWithIds.put(R.id.cb4, 10);
        sViewsWithIds.put(R.id.avatar5, 11);
        sViewsWithIds.put(R.id.cb5, 12);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivitySystemAvatarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ActivitySystemAvatarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots alternate avatar and checkbox in the layout (3, 4, 5, 6 and so on), so the odd
        // indices 3 to 11 feed the avatars and the even indices 4 to 12 feed the checkboxes.
        super(bindingComponent, root, 1
            , (com.talvirio.sunnyred.widget.CircleImageView) bindings[3]
            , (com.talvirio.sunnyred.widget.CircleImageView) bindings[5]
            , (com.talvirio.sunnyred.widget.CircleImageView) bindings[7]
            , (com.talvirio.sunnyred.widget.CircleImageView) bindings[9]
            , (com.talvirio.sunnyred.widget.CircleImageView) bindings[11]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.CheckBox) bindings[10]
            , (android.widget.CheckBox) bindings[12]
            , (com.talvirio.sunnyred.databinding.ActivityTitleBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Unlike the subscribe layout, this root is a LinearLayout; the cast must match the root
        // element of activity_system_avatar.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value 0x2 sets bit 1 only, which makes hasPendingBindings true until the
                // next executeBindings.
                mDirtyFlags = 0x2L;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A zero flag word alone is not enough, because a dirty header still needs a pass.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Neither argument is read, so any id and value yield true without touching any view.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner ties the header to the same lifecycle as this binding.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.talvirio.sunnyred.databinding.ActivityTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.talvirio.sunnyred.databinding.ActivityTitleBinding IncludeTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Setting bit 0 and returning true tells the base class to schedule a
                        // rebind; field ids other than 0 return false.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The snapshot taken above is the only use of the flags here; the work consists of running
        // the header's pending bindings.
        executeBindingsOn(include);
    }
    // bit 0: included title changed, bit 1: full rebind requested
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
