/*
 * Builds the activity_node_settings binding from an inflated tree and keeps its one included
 * binding, titleBar, in step with it. The two-argument constructor lets mapBindings walk the tree
 * into a 22-entry array using the include and id tables. The array constructor then casts each
 * entry into the superclass fields and calls invalidateAll. Dirty state lives in mDirtyFlags,
 * guarded by synchronized(this): onFieldChange sets a bit when the title binding reports a change,
 * invalidateAll sets bit 0x2, and executeBindings clears them and runs the title binding's pending
 * work. Lifecycle owners and invalidations are forwarded to titleBar as well.
 */
package com.talvirio.sunnyred.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvirio.sunnyred.R;

/**
 * Concrete binding for activity_node_settings, with 22 slots: slot 0 is the root ScrollView; slot 2
 * is the included activity_title; slot 1 is tagged "binding_N" because it has no id; the rest are
 * the views with ids. No variables are declared, so the only work left is keeping the included
 * bindings in step.
 */
public class ActivityNodeSettingsBindingImpl extends ActivityNodeSettingsBinding {

    /**
     * Shared by all instances; tells mapBindings which slot holds an included layout and which
     * layout to build a binding for there.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        // Slot 1, the inner LinearLayout, is the parent of the include. Its activity_title child
        // is stored in slot 2 as a binding rather than as a plain view.
        sIncludes.setIncludes(1, 
            new String[] {"activity_title"},
            new int[] {2},
            new int[] {R.layout.activity_title});
        // Maps each view id to its slot: 19 ids fill slots 3 to 21, which with the root, the
        // id-less LinearLayout and the include makes 22.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.typeGroup, 3);
        sViewsWithIds.put(R.id.type1, 4);
        sViewsWithIds.put(R.id.type2, 5);
        sViewsWithIds.put(R.id.type3, 6);
        sViewsWithIds.put(R.id.type4, 7);
        sViewsWithIds.put(R.id.typeTwoHint, 8);
        sViewsWithIds.put(R.id.auditorSection, 9);
        sViewsWithIds.put(R.id.auditorHeader, 10);
        sViewsWithIds.put(R.id.selectAuditorLabel, 11);
        sViewsWithIds.put(R.id.addAuditor, 12);
        sViewsWithIds.put(R.id.auditorList, 13);
        sViewsWithIds.put(R.id.addCopier, 14);
        sViewsWithIds.put(R.id.copierList, 15);
        sViewsWithIds.put(R.id.tagSection, 16);
        sViewsWithIds.put(R.id.tagHeader, 17);
        sViewsWithIds.put(R.id.tag1, 18);
        sViewsWithIds.put(R.id.tag2, 19);
        sViewsWithIds.put(R.id.tag3, 20);
        sViewsWithIds.put(R.id.tag4, 21);
    }
    // views
    @NonNull
    public final android.widget.ScrollView mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;

    /**
     * Entry used when binding a root. mapBindings fills a 22-entry array, whose untouched entries
     * stay null, and the array constructor unpacks it.
     */
    public ActivityNodeSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * Slot numbers must match the tables above. For example, sViewsWithIds puts addAuditor at 12,
     * and it is read back from bindings[12] as the first view argument.
     */
    public ActivityNodeSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed field: the included bindings.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.CheckBox) bindings[18]
            , (android.widget.CheckBox) bindings[19]
            , (android.widget.CheckBox) bindings[20]
            , (android.widget.CheckBox) bindings[21]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (com.talvirio.sunnyred.databinding.ActivityTitleBinding) bindings[2]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioGroup) bindings[3]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the marker tags that mapBindings used to find the root (slot 0) and the id-less
        // LinearLayout (slot 1), leaving their ordinary tags empty.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so the binding can later be found from that view.
        setRootTag(root);
        // Runs last, so titleBar is already assigned when invalidateAll forwards to it. It
        // replaces the all-ones start value of mDirtyFlags with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier 0x1 bit is replaced and the value is
                // exactly 0x2 until executeBindings runs.
                mDirtyFlags = 0x2L;
        }
        // The title binding is invalidated before requestRebind, so its own work is already
        // pending when this binding executes and calls executeBindingsOn.
        titleBar.invalidateAll();
        requestRebind();
    }

    /**
     * Checks its own flags under the lock first, then asks titleBar. For example, flags at 0 with
     * the title binding still pending return true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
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
     * super registers the owner on this binding first; passing it on gives the title binding the
     * same owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId 0 is the title binding, the single observed field counted by the constructor.
     * Any other id returns false and leaves the flags unchanged.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.talvirio.sunnyred.databinding.ActivityTitleBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts: it ORs in 0x1 and returns true, which makes ViewDataBinding request a
     * rebind. For example, flags at 0 become 0x1, and after invalidateAll they become 0x3. Other
     * field ids return false and mark nothing.
     */
    private boolean onChangeTitleBar(com.talvirio.sunnyred.databinding.ActivityTitleBinding TitleBar, int fieldId) {
        switch (fieldId) {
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
     * Reads and zeroes the flags in one locked step, then runs the title binding's pending
     * bindings. A change reported during the run therefore sets a fresh bit for the next pass
     * instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
