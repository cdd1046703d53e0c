/*
 * Connects the activity_editcustomer view tree to the typed view fields declared in
 * ActivityEditcustomerBinding, and keeps the included activity_title binding in step with it. The
 * two static tables tell mapBindings which slot of a 63-entry array each view fills. The
 * constructor casts those slots into the superclass fields. A single long of dirty bits, guarded
 * by synchronizing on this, records pending work: invalidateAll and onFieldChange set bits,
 * hasPendingBindings reads them, and executeBindings clears them before it flushes the included
 * title binding.
 */
package com.talvirio.sunnyred.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvirio.sunnyred.R;

public class ActivityEditcustomerBindingImpl extends ActivityEditcustomerBinding  {

    /**
     * Include table handed to mapBindings; it records which slot's view holds an included layout
     * and which slot receives that include's binding.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to their slot in the bindings array, so mapBindings can place views found by
     * id.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 63 is the slot count, covering indexes 0 through 62; the highest slot used below is 62,
        // for ll5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(63);
        // The view in slot 1 contains one include, activity_title, whose binding is stored in slot
        // 2; the constructor later casts bindings[2] to ActivityTitleBinding.
        sIncludes.setIncludes(1
            , new String[] {"activity_title"}
            , new int[] {2}
            , new int[] {R.layout.activity_title});
        // Slots 0 to 2 are already taken by the ScrollView, the RelativeLayout and the include, so
        // id slots start at 3. For example, R.id.button1 maps to 61, and the constructor casts
        // bindings[61] to Button.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll1, 3);
        sViewsWithIds.put(R.id.name, 4);
        sViewsWithIds.put(R.id.textView68, 5);
        sViewsWithIds.put(R.id.getname1, 6);
        sViewsWithIds.put(R.id.name2, 7);
        sViewsWithIds.put(R.id.textView682, 8);
        sViewsWithIds.put(R.id.customertype, 9);
        sViewsWithIds.put(R.id.customertypeget, 10);
        sViewsWithIds.put(R.id.imageView44, 11);
        sViewsWithIds.put(R.id.name3, 12);
        sViewsWithIds.put(R.id.textView683, 13);
        sViewsWithIds.put(R.id.customerstatus, 14);
        sViewsWithIds.put(R.id.customerstatusget, 15);
        sViewsWithIds.put(R.id.imageView24, 16);
        sViewsWithIds.put(R.id.name4, 17);
        sViewsWithIds.put(R.id.textView684, 18);
        sViewsWithIds.put(R.id.getname4, 19);
        sViewsWithIds.put(R.id.name5, 20);
        sViewsWithIds.put(R.id.textView685, 21);
        sViewsWithIds.put(R.id.getname5, 22);
        sViewsWithIds.put(R.id.ll2, 23);
        sViewsWithIds.put(R.id.name6, 24);
        sViewsWithIds.put(R.id.showmoreattachments, 25);
        sViewsWithIds.put(R.id.imageViewattachment, 26);
        sViewsWithIds.put(R.id.attachment, 27);
        sViewsWithIds.put(R.id.name75, 28);
        sViewsWithIds.put(R.id.certificationtype, 29);
        sViewsWithIds.put(R.id.certificationtypeget, 30);
        sViewsWithIds.put(R.id.imageView248, 31);
        sViewsWithIds.put(R.id.name58, 32);
        sViewsWithIds.put(R.id.getidcardnumber, 33);
        sViewsWithIds.put(R.id.name580, 34);
        sViewsWithIds.put(R.id.uploadimage, 35);
        sViewsWithIds.put(R.id.getname580, 36);
        sViewsWithIds.put(R.id.imageView51, 37);
        sViewsWithIds.put(R.id.ll3, 38);
        sViewsWithIds.put(R.id.more, 39);
        sViewsWithIds.put(R.id.showmore, 40);
        sViewsWithIds.put(R.id.imageViewmore, 41);
        sViewsWithIds.put(R.id.moreinformation, 42);
        sViewsWithIds.put(R.id.name759, 43);
        sViewsWithIds.put(R.id.industrybelong, 44);
        sViewsWithIds.put(R.id.industrybelongget, 45);
        sViewsWithIds.put(R.id.imageViewindustrybelong, 46);
        sViewsWithIds.put(R.id.namecountry, 47);
        sViewsWithIds.put(R.id.countrybelong, 48);
        sViewsWithIds.put(R.id.countrybelongget, 49);
        sViewsWithIds.put(R.id.imageViewcountrybelong, 50);
        sViewsWithIds.put(R.id.nameregion, 51);
        sViewsWithIds.put(R.id.regionbelong, 52);
        sViewsWithIds.put(R.id.regionbelongget, 53);
        sViewsWithIds.put(R.id.imageViewregionbelong, 54);
        sViewsWithIds.put(R.id.name589, 55);
        sViewsWithIds.put(R.id.getaddress, 56);
        sViewsWithIds.put(R.id.job, 57);
        sViewsWithIds.put(R.id.getwebsite, 58);
        sViewsWithIds.put(R.id.getremarks, 59);
        sViewsWithIds.put(R.id.ll4, 60);
        sViewsWithIds.put(R.id.button1, 61);
        sViewsWithIds.put(R.id.ll5, 62);
    }
    // views
    @NonNull
    public final android.widget.ScrollView mboundView0;
    /**
     * View in slot 1, the parent under which the include table attaches activity_title.
     */
    @NonNull
    public final android.widget.RelativeLayout mboundView1;

    /**
     * Walks root once through mapBindings to fill a 63-slot array, then hands that array to the
     * constructor below.
     */
    public ActivityEditcustomerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 63, sIncludes, sViewsWithIds));
    }
    public ActivityEditcustomerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 means the title include is watched as local field 0, the only
        // case onFieldChange handles. Arguments follow the superclass parameter order, not slot
        // order, so each cast must match the view type actually found at that slot.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.Button) bindings[61]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.TextView) bindings[49]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.EditText) bindings[56]
            , (android.widget.EditText) bindings[33]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[19]
            , (android.widget.EditText) bindings[22]
            , (android.widget.TextView) bindings[36]
            , (android.widget.EditText) bindings[59]
            , (android.widget.EditText) bindings[58]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[54]
            , (com.talvirio.sunnyred.databinding.ActivityTitleBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[57]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[60]
            , (android.widget.LinearLayout) bindings[62]
            , (android.widget.TextView) bindings[39]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[51]
            , (android.widget.LinearLayout) bindings[52]
            , (android.widget.TextView) bindings[53]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[35]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Drops the view's tag now that the view has been placed in its slot.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Marks the root view so this binding can later be found from it.
        setRootTag(root);
        // This runs after the field initializer has set mDirtyFlags to all ones; it replaces that
        // value with 0x2 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets only flag 1 (0x2). Plain assignment rather than OR also clears flag 0, which a full
        // rebind makes redundant.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The include keeps its own dirty state, so it has to be invalidated separately.
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own bits are checked first; the title is asked only when none of them are
        // set.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This binding stores no variables; every id is ignored and reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included title observes the same lifecycle as this binding.
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title include, is observed; any other id returns false and
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((com.talvirio.sunnyred.databinding.ActivityTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.talvirio.sunnyred.databinding.ActivityTitleBinding Title, int fieldId) {
        switch (fieldId) {
            // Field id 0 from the title sets flag 0 (0x1), and the method returns true to report
            // the change.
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
        // Flags are read and zeroed in one locked step, so a change that arrives during the bind
        // sets fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Nothing of this layout's own is bound; the pass only flushes the included title binding.
        executeBindingsOn(title);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
    flag mapping end*/
}
