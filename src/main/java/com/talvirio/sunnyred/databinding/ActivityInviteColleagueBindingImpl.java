/*
 * Collects 27 id-tagged views under the LinearLayout root of activity_invite_colleague into a
 * 28-slot array and passes them to the parent in its name-sorted parameter order, with the root
 * itself given as wholeLayout. There are no variables or observed fields, so mDirtyFlags only
 * records an invalidation, which executeBindings clears under the instance lock.
 */
package com.talvirio.sunnyred.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvirio.sunnyred.R;

public class ActivityInviteColleagueBindingImpl extends ActivityInviteColleagueBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 27 are unique and consecutive; a new view needs slot 28 and a larger array
        // size at the mapBindings call.
        sViewsWithIds.put(R.id.left, 1);
        sViewsWithIds.put(R.id.logo, 2);
        sViewsWithIds.put(R.id.head, 3);
        sViewsWithIds.put(R.id.headDefault, 4);
        sViewsWithIds.put(R.id.yaoQingMa, 5);
        sViewsWithIds.put(R.id.codeLayout, 6);
        sViewsWithIds.put(R.id.No1, 7);
        sViewsWithIds.put(R.id.No2, 8);
        sViewsWithIds.put(R.id.No3, 9);
        sViewsWithIds.put(R.id.NoCenter, 10);
        sViewsWithIds.put(R.id.No4, 11);
        sViewsWithIds.put(R.id.No5, 12);
        sViewsWithIds.put(R.id.No6, 13);
        sViewsWithIds.put(R.id.No7, 14);
        sViewsWithIds.put(R.id.No8, 15);
        sViewsWithIds.put(R.id.QRLayout, 16);
        sViewsWithIds.put(R.id.sloganLayout, 17);
        sViewsWithIds.put(R.id.slogan, 18);
        sViewsWithIds.put(R.id.weChat, 19);
        sViewsWithIds.put(R.id.scan, 20);
        sViewsWithIds.put(R.id.text1, 21);
        sViewsWithIds.put(R.id.text2, 22);
        sViewsWithIds.put(R.id.bottomLayout, 23);
        sViewsWithIds.put(R.id.functionLayout, 24);
        sViewsWithIds.put(R.id.save, 25);
        sViewsWithIds.put(R.id.share, 26);
        sViewsWithIds.put(R.id.website, 27);
    }

    public ActivityInviteColleagueBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 slots: the root plus the 27 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    public ActivityInviteColleagueBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow parameter names, not slots: No1 is slot 7, and NoCenter, slot 10, comes
        // ninth, after No8 at slot 15.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[24]
            , (com.talvirio.sunnyred.widget.CircleImageView) bindings[3]
            , (com.talvirio.sunnyred.utils.view.CharAvatarView) bindings[4]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[27]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            );
        // The root is already stored as the parent's wholeLayout field, so its tag is cleared
        // through that field before setRootTag.
        this.wholeLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit marks a pending bind; there are no per-field bits.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields exist, so every id reports no change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing under the lock is the only effect of a bind pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
