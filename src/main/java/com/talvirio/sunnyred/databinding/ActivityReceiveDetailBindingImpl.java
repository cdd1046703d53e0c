/*
 * Maps the receive-detail layout's views into its binding's fields and keeps the included title
 * bar in step with it. Construction fills an 18-slot array: the root at 0, the title include at 1
 * and the named views at 2 to 17. The title binding is the one observed field, local id 0, and a
 * whole-binding change from it sets bit 0x1. invalidateAll, hasPendingBindings, setLifecycleOwner
 * and executeBindings each pass the call on to the title binding, so the two act as one unit.
 */
package com.talvirio.sunnyred.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvirio.sunnyred.R;

public class ActivityReceiveDetailBindingImpl extends ActivityReceiveDetailBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 18 is the slot count. setIncludes(0, ...) says the view in slot 0 holds an include named
        // activity_title, whose binding goes in slot 1 and is built from R.layout.activity_title.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"activity_title"},
            new int[] {1},
            new int[] {R.layout.activity_title});
        // Named views take slots 2 to 17, after the two slots used by the root and the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.targetName, 2);
        sViewsWithIds.put(R.id.projectName, 3);
        sViewsWithIds.put(R.id.contactTarget, 4);
        sViewsWithIds.put(R.id.target, 5);
        sViewsWithIds.put(R.id.targets, 6);
        sViewsWithIds.put(R.id.receivetime, 7);
        sViewsWithIds.put(R.id.targetAmount, 8);
        sViewsWithIds.put(R.id.check, 9);
        sViewsWithIds.put(R.id.checkPerson, 10);
        sViewsWithIds.put(R.id.setup, 11);
        sViewsWithIds.put(R.id.signTime, 12);
        sViewsWithIds.put(R.id.checkT, 13);
        sViewsWithIds.put(R.id.checkTime, 14);
        sViewsWithIds.put(R.id.checkR, 15);
        sViewsWithIds.put(R.id.checkRemark, 16);
        sViewsWithIds.put(R.id.status, 17);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ActivityReceiveDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 18 must cover slot 17, the highest one used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public ActivityReceiveDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the title binding, is watched as local id 0. The casts follow the
        // parent constructor's parameter order; for example, slot 1 holds an ActivityTitleBinding
        // rather than a view and is passed as include.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.talvirio.sunnyred.databinding.ActivityTitleBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets bit 0x2 and also invalidates the title binding, so a full refresh covers both.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        titleInclude.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any flag set, or if the title binding has pending
     * work of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Forwards the owner so the included title binding follows the same lifecycle as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleInclude.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local id 0 is the title binding; any other id returns false and changes nothing.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleInclude((com.talvirio.sunnyred.databinding.ActivityTitleBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the whole included binding, sets bit 0x1 and returns true to ask
     * for a rebind; any other fieldId returns false.
     */
    private boolean onChangeTitleInclude(com.talvirio.sunnyred.databinding.ActivityTitleBinding Include, int fieldId) {
        switch (fieldId) {
            // 0: the whole included binding changed
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Clears the flags under the lock, then runs the title binding's pending bindings. This
     * binding has no expressions of its own.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleInclude);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleInclude
        flag 1 (0x2L): null
    flag mapping end*/
}
