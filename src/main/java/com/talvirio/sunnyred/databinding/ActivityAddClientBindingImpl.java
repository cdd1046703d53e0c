/*
 * Builds the activity_add_client binding. It maps the inflated view tree into an index array,
 * hands the entries to the abstract base in parameter order, and keeps the root LinearLayout
 * itself. executeBindings binds no expressions, so the work here is tracking dirty state and
 * forwarding invalidation, pending-binding checks, the lifecycle owner and execution to the
 * included title binding. invalidateAll sets the flags and requests a rebind, and executeBindings
 * later clears them and runs the title's bindings. onFieldChange marks this binding dirty when the
 * title reports that all of its fields changed.
 */
package com.talvirio.sunnyred.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvirio.sunnyred.BR;

public class ActivityAddClientBindingImpl extends ActivityAddClientBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(38);
        sIncludes.setIncludes(0, 
            new String[] {"activity_title"},
            new int[] {1},
            new int[] {com.talvirio.sunnyred.R.layout.activity_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.layout, 2);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.ratting, 3);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.textTip, 4);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.headView, 5);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.selectHead, 6);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.arrow, 7);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.customerName, 8);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.customerType, 9);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.customerStatus, 10);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.basicInfoLayout, 11);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.cardType, 12);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.cardNumber, 13);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.selectFile, 14);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.photo1, 15);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.photo2, 16);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.nations, 17);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.workType, 18);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.area, 19);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.address, 20);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.webSit, 21);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.basicInfo, 22);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.basicCheck, 23);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.basicText, 24);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.line, 25);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.name, 26);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.phone, 27);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.contactLayout, 28);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.telPhone, 29);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.job, 30);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.fax, 31);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.mail, 32);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.remark, 33);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.contactInfo, 34);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.contactCheck, 35);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.contactText, 36);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.submit, 37);
    }
    /**
     * Kept here because the base constructor has no parameter for the root view.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivityAddClientBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and fills a 38-slot array according to sIncludes
        // and sViewsWithIds, and the other constructor then unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    public ActivityAddClientBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 counts the locally observed sources, which here is the title binding handled as
        // local field 0 in onFieldChange. Each cast must fit the view found at its slot, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 1
            , (com.talvirio.sunnyred.widget.AnOtherEditorWidget) bindings[20]
            , (com.talvirio.sunnyred.widget.AnOtherEditorWidget) bindings[19]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.CheckBox) bindings[23]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[24]
            , (com.talvirio.sunnyred.widget.AnOtherEditorWidget) bindings[13]
            , (com.talvirio.sunnyred.widget.AnOtherEditorWidget) bindings[12]
            , (android.widget.CheckBox) bindings[35]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.TextView) bindings[36]
            , (com.talvirio.sunnyred.widget.AnOtherEditorWidget) bindings[8]
            , (com.talvirio.sunnyred.widget.AnOtherEditorWidget) bindings[10]
            , (com.talvirio.sunnyred.widget.AnOtherEditorWidget) bindings[9]
            , (com.talvirio.sunnyred.widget.AnOtherEditorWidget) bindings[31]
            , (com.talvirio.sunnyred.widget.RoundImageView) bindings[5]
            , (com.talvirio.sunnyred.databinding.ActivityTitleBinding) bindings[1]
            , (com.talvirio.sunnyred.widget.AnOtherEditorWidget) bindings[30]
            , (android.widget.LinearLayout) bindings[2]
            , (android.view.View) bindings[25]
            , (com.talvirio.sunnyred.widget.AnOtherEditorWidget) bindings[32]
            , (com.talvirio.sunnyred.widget.AnOtherEditorWidget) bindings[26]
            , (com.talvirio.sunnyred.widget.AnOtherEditorWidget) bindings[17]
            , (com.talvirio.sunnyred.widget.AnOtherEditorWidget) bindings[27]
            , (com.talvirio.sunnyred.widget.RoundImageView) bindings[15]
            , (com.talvirio.sunnyred.widget.RoundImageView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (com.talvirio.sunnyred.widget.AnOtherEditorWidget) bindings[33]
            , (android.widget.LinearLayout) bindings[14]
            , (com.talvirio.sunnyred.widget.RoundImageView) bindings[6]
            , (android.widget.Button) bindings[37]
            , (com.talvirio.sunnyred.widget.AnOtherEditorWidget) bindings[29]
            , (android.widget.TextView) bindings[4]
            , (com.talvirio.sunnyred.widget.AnOtherEditorWidget) bindings[21]
            , (com.talvirio.sunnyred.widget.AnOtherEditorWidget) bindings[18]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag that mapping relied on. setRootTag below then stores this binding
        // on root, so a later bind on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer ran before this body and set every dirty bit. This call narrows
        // the flags to 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1, so a full invalidation does not depend on the title reporting
                // a change, which is what flag 0 records.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the included binding as well, so its views are refreshed when
        // executeBindingsOn runs it.
        titleBinding.invalidateAll();
        // Comes after the flags are set, so the pass it schedules finds them non-zero.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that writers use. Only if they are zero does the
        // answer fall through to the title binding.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the title binding the same owner, so both follow one lifecycle.
        titleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title binding. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((com.talvirio.sunnyred.databinding.ActivityTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(ActivityTitleBinding Include, int fieldId) {
        // Only a change to all of the title's fields sets flag 0 and returns true. A change to a
        // single named field returns false and leaves this binding clean.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step, so a change arriving while bindings run
        // sets them again and triggers another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The pass runs the title binding's pending work through the base helper.
        executeBindingsOn(titleBinding);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Title
        flag 1 (0x2L): null
    flag mapping end*/
}
