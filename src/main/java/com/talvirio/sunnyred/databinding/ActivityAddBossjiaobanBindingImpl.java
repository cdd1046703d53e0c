package com.talvirio.sunnyred.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvirio.sunnyred.R;

public class ActivityAddBossjiaobanBindingImpl extends ActivityAddBossjiaobanBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot plan: the root is slot 0, the activity_title layout nested in it goes to slot 1,
        // and the id table below fills slots 2 to 32, one per id, making 33 in all.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(33);
        sIncludes.setIncludes(0, 
            new String[] {"activity_title"},
            new int[] {1},
            new int[] {R.layout.activity_title});
        // Each id maps to a fixed slot; a view added to the layout needs its own slot, and the
        // size 33 passed to mapBindings must cover the highest one.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.text, 4);
        sViewsWithIds.put(R.id.recordSound, 5);
        sViewsWithIds.put(R.id.content, 6);
        sViewsWithIds.put(R.id.recorderFile, 7);
        sViewsWithIds.put(R.id.play, 8);
        sViewsWithIds.put(R.id.soundWave, 9);
        sViewsWithIds.put(R.id.timeLength, 10);
        sViewsWithIds.put(R.id.delete, 11);
        sViewsWithIds.put(R.id.recorder, 12);
        sViewsWithIds.put(R.id.startDate, 13);
        sViewsWithIds.put(R.id.endDate, 14);
        sViewsWithIds.put(R.id.agentLayout, 15);
        sViewsWithIds.put(R.id.jiaoban, 16);
        sViewsWithIds.put(R.id.jiaobanLayout, 17);
        sViewsWithIds.put(R.id.transactor, 18);
        sViewsWithIds.put(R.id.selectJiaoban, 19);
        sViewsWithIds.put(R.id.copyLayout, 20);
        sViewsWithIds.put(R.id.copy, 21);
        sViewsWithIds.put(R.id.selectCopy, 22);
        sViewsWithIds.put(R.id.copyPerson, 23);
        sViewsWithIds.put(R.id.relatedApplication, 24);
        sViewsWithIds.put(R.id.app, 25);
        sViewsWithIds.put(R.id.gradeLayout, 26);
        sViewsWithIds.put(R.id.grade, 27);
        sViewsWithIds.put(R.id.moreLayout, 28);
        sViewsWithIds.put(R.id.ck, 29);
        sViewsWithIds.put(R.id.moreDetail, 30);
        sViewsWithIds.put(R.id.selectImage, 31);
        sViewsWithIds.put(R.id.imageRecycle, 32);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivityAddBossjiaobanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 33-entry Object array from both tables; the size here
        // matches the largest slot, 32, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    public ActivityAddBossjiaobanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The literal 1 counts observed local fields, the title binding being field 0; arguments
        // follow field order, not slot order, so agentLayout comes from slot 15 and transactor
        // from slot 18, as the id table assigns.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[25]
            , (android.widget.CheckBox) bindings[29]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[21]
            , (android.widget.RelativeLayout) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[27]
            , (android.widget.RelativeLayout) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (com.talvirio.sunnyred.databinding.ActivityTitleBinding) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.EditText) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            );
        // Slot 0 is the root layout, which has no id, so only this class keeps it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root layout's tag once it has been mapped.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Runs after the field initializer set mDirtyFlags to all ones, narrowing it to 0x2 and
        // queuing the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any earlier bits with 0x2 alone; the title binding is
                // invalidated on its own just below, so its changes are still rebound.
                mDirtyFlags = 0x2L;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists when any bit here is set or when the title binding reports its
            // own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every variableId, so no value passed here reaches
        // any view.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the title binding the same lifecycle owner as this one.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title binding, is observed; any other id reports no change and
        // sets no bit.
        switch (localFieldId) {
            case 0 :
                return onIncludeChange((com.talvirio.sunnyred.databinding.ActivityTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onIncludeChange(com.talvirio.sunnyred.databinding.ActivityTitleBinding IncludeLayout, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets bit 0x1 and reports a change, which leads the base class to schedule
            // a rebind; other field ids leave the mask untouched.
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
        // Reading and clearing in one locked step means a bit set by another thread after this
        // point survives for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With no expressions in this layout, the pass only runs the title binding's pending work.
        executeBindingsOn(include);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): null
    flag mapping end*/
}
