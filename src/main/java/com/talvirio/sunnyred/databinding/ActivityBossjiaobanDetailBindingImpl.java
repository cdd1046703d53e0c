/*
 * Binds the bossjiaoban detail screen through the Android Data Binding library, with no view
 * expressions. The static tables place the title include in slot 1 and thirty-one views with ids
 * in slots 2 to 32 of a 33-entry array filled by mapBindings. The constructor casts each slot into
 * the base-class constructor's argument order. Dirty bit 0x1 records a change of the title
 * include, the only observable local field, and 0x2 a full invalidation. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each forward to that include after
 * handling this object's own flags.
 */
package com.talvirio.sunnyred.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityBossjiaobanDetailBindingImpl extends ActivityBossjiaobanDetailBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 33 must match the slot count passed to mapBindings; the root LinearLayout at slot 0
        // contains the activity_title include, whose binding is stored at slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(33);
        sIncludes.setIncludes(0, 
            new String[] {"activity_title"},
            new int[] {1},
            new int[] {com.talvirio.sunnyred.R.layout.activity_title});
        // Each id maps to a fixed slot that the constructor reads back; for example
        // R.id.application is slot 20 and becomes the first view argument, so renumbering here
        // means changing the casts too.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.title, 2);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.grade, 3);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.customerLayout, 4);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.customer, 5);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.date, 6);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.content, 7);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.finishStatus, 8);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.dealWith, 9);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.voiceLayout, 10);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.record, 11);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.soundWave, 12);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.recordTime, 13);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.startDate, 14);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.endDate, 15);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.jiaobanren, 16);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.transactor, 17);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.chaosongren, 18);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.copyPerson, 19);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.application, 20);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.recycleImage, 21);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.isRead, 22);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.radio1, 23);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.radio2, 24);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.more, 25);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.personRecycle, 26);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.checkResponse, 27);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.otherLayout, 28);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.handle, 29);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.finish, 30);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.feedback, 31);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.other, 32);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivityBossjiaobanDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the inflated tree once, using the tables above, and returns the array
        // the next constructor consumes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    public ActivityBossjiaobanDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observable local fields; each cast must match the real view type (for
        // example slot 27 is the Button for checkResponse), or a ClassCastException is thrown.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.Button) bindings[27]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.Button) bindings[31]
            , (android.widget.Button) bindings[30]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[29]
            , (com.talvirio.sunnyred.databinding.ActivityTitleBinding) bindings[1]
            , (android.widget.RadioGroup) bindings[22]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[25]
            , (android.widget.Button) bindings[32]
            , (android.widget.LinearLayout) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (android.widget.RadioButton) bindings[23]
            , (android.widget.RadioButton) bindings[24]
            , (android.widget.CheckBox) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.RelativeLayout) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the library's lookup tag from the root container after it has been located.
        this.mboundView0.setTag(null);
        // Links this binding to the root so it can be found from the view later.
        setRootTag(root);
        // Schedules the first binding pass with everything marked dirty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 overrides any pending 0x1, since a full invalidation covers the
                // include change.
                mDirtyFlags = 0x2L;
        }
        // The include is invalidated as well, so its views are rebound in the same pass.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked before the include, so a non-zero word returns without
            // querying it.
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
        // Reports every variable id as set without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the include observes under the same lifecycle.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the title include; other ids return false, requesting no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((com.talvirio.sunnyred.databinding.ActivityTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.talvirio.sunnyred.databinding.ActivityTitleBinding Include, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0, a change of the whole include object, sets 0x1 and returns true.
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
            // Snapshotting and zeroing under the lock lets changes that arrive mid-pass set new
            // bits and get another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The include is the only thing bound; nothing else is evaluated in this pass.
        executeBindingsOn(include);
    }
    /**
     * The all-bits start value is replaced by invalidateAll (0x2) during construction.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
