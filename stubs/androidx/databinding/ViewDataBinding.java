// Stands in for androidx.databinding.ViewDataBinding of the (unserved) androidx data-binding
// runtime. Only what the app's hand-kept generated classes (com.talvirio.sunnyred.databinding.*)
// call is here: the constructor, mapBindings (finding the bound views of an inflated layout by tag
// and id), IncludedLayouts, contained bindings of <include>s, the rebind cycle (invalidateAll ->
// requestRebind -> executePendingBindings -> executeBindings), the root tag and the lifecycle owner.
package androidx.databinding;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Base of every binding class. A binding holds the views of one inflated layout (found once, in
 * {@link #mapBindings}) and, for an {@code <include>}, the binding of the included layout.
 */
public abstract class ViewDataBinding {

    /** Tag prefix the layouts put on bound views that have no id: "binding_N" means slot N. */
    private static final String BINDING_TAG_PREFIX = "binding_";
    /** Tag prefix of layout roots: "layout/&lt;name&gt;_0". */
    private static final String LAYOUT_TAG_PREFIX = "layout";

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /** Resource id of the keyed view tag that carries the binding of a root ("dataBinding" in res/values/ids.xml). */
    private static int sBindingTagKey = -1;
    /** Used only if the id above is not in the app's resources. */
    private static final Map<View, ViewDataBinding> sFallbackTags = new WeakHashMap<>();

    private final View mRoot;
    final DataBindingComponent mBindingComponent;

    /** Set on an included layout's binding: rebinds go through the binding that includes it. */
    private ViewDataBinding mContainingBinding;
    private LifecycleOwner mLifecycleOwner;
    private LifecycleEventObserver mLifecycleObserver;

    private boolean mPendingRebind;
    private boolean mIsExecutingPendingBindings;

    private final Runnable mRebindRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (ViewDataBinding.this) {
                mPendingRebind = false;
            }
            // androidx waits here until a detached root is attached to a window again (API 19 and
            // up); this stub executes at once.
            executePendingBindings();
        }
    };

    /**
     * @param bindingComponent a {@link DataBindingComponent} or null
     * @param root the root view of the layout (the first one for a merge layout)
     * @param localFieldCount number of observed fields of the subclass; nothing here observes
     *        fields (the app's layouts declare no variables), so it is only checked
     */
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        if (localFieldCount < 0) {
            throw new IllegalArgumentException("localFieldCount < 0");
        }
        mBindingComponent = checkAndCastToBindingComponent(bindingComponent);
        mRoot = root;
    }

    private static DataBindingComponent checkAndCastToBindingComponent(Object bindingComponent) {
        if (bindingComponent == null) {
            return null;
        }
        if (!(bindingComponent instanceof DataBindingComponent)) {
            throw new IllegalArgumentException("The provided bindingComponent parameter must be an instance of DataBindingComponent.");
        }
        return (DataBindingComponent) bindingComponent;
    }

    /** The outermost view of the layout this binding was made for. */
    public View getRoot() {
        return mRoot;
    }

    /** Sets a layout variable; the generated subclasses know no variables and report it. */
    public abstract boolean setVariable(int variableId, Object value);

    /** Marks every expression dirty and schedules a rebind. */
    public abstract void invalidateAll();

    /** True while some change has not been written to the views yet. */
    public abstract boolean hasPendingBindings();

    /** Writes pending changes to the views; called by {@link #executePendingBindings()}. */
    protected abstract void executeBindings();

    /** An observed field (here: an included binding) changed; true if that needs a rebind. */
    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    /** Runs pending bindings now instead of on the next main-loop turn. */
    public void executePendingBindings() {
        if (mContainingBinding == null) {
            executeBindingsInternal();
        } else {
            mContainingBinding.executePendingBindings();
        }
    }

    private void executeBindingsInternal() {
        if (mIsExecutingPendingBindings) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        mIsExecutingPendingBindings = true;
        try {
            executeBindings();
        } finally {
            mIsExecutingPendingBindings = false;
        }
    }

    /** Runs the pending bindings of an included layout's binding, from its parent's executeBindings. */
    protected static void executeBindingsOn(ViewDataBinding other) {
        if (other != null) {
            other.executeBindingsInternal();
        }
    }

    /**
     * Schedules {@link #executePendingBindings()} on the main thread. An included binding asks the
     * binding that contains it; with a lifecycle owner that is not started yet, the rebind waits
     * for ON_START.
     */
    protected void requestRebind() {
        if (mContainingBinding != null) {
            mContainingBinding.requestRebind();
            return;
        }
        LifecycleOwner owner = mLifecycleOwner;
        if (owner != null && !owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            return;
        }
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        // androidx posts this to the next Choreographer frame on API 16 and up; this stub always
        // posts to the main Handler.
        MAIN.post(mRebindRunnable);
    }

    /** Makes {@code binding} (an included layout's binding) rebind through this one. */
    protected void setContainedBinding(ViewDataBinding binding) {
        if (binding != null) {
            binding.mContainingBinding = this;
        }
    }

    /**
     * Sets the lifecycle owner; pending bindings then run when it reaches STARTED. The generated
     * subclasses pass the owner on to their included bindings.
     */
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        if (mLifecycleOwner == lifecycleOwner) {
            return;
        }
        if (mLifecycleOwner != null && mLifecycleObserver != null) {
            mLifecycleOwner.getLifecycle().removeObserver(mLifecycleObserver);
        }
        mLifecycleOwner = lifecycleOwner;
        if (lifecycleOwner != null) {
            if (mLifecycleObserver == null) {
                // This observer holds the binding strongly until it is removed; the androidx
                // ON_START listener keeps only a weak reference to it.
                mLifecycleObserver = new LifecycleEventObserver() {
                    @Override
                    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                        if (event == Lifecycle.Event.ON_START) {
                            executePendingBindings();
                        }
                    }
                };
            }
            lifecycleOwner.getLifecycle().addObserver(mLifecycleObserver);
        }
    }

    public LifecycleOwner getLifecycleOwner() {
        return mLifecycleOwner;
    }

    /** Drops the lifecycle observer and any scheduled rebind. */
    public void unbind() {
        // The androidx unbind only unregisters field listeners; this one also clears the lifecycle
        // owner and cancels a posted rebind.
        setLifecycleOwner(null);
        MAIN.removeCallbacks(mRebindRunnable);
        synchronized (this) {
            mPendingRebind = false;
        }
    }

    /** Stores this binding on the root view, so {@link DataBindingUtil#getBinding(View)} finds it. */
    protected void setRootTag(View view) {
        storeBinding(view, this);
    }

    /** Same for each root of a merge layout. */
    protected void setRootTag(View[] views) {
        for (View view : views) {
            storeBinding(view, this);
        }
    }

    private static int bindingTagKey(View view) {
        if (sBindingTagKey == -1) {
            sBindingTagKey = view.getResources().getIdentifier("dataBinding", "id",
                    view.getContext().getPackageName());
        }
        return sBindingTagKey;
    }

    private static void storeBinding(View view, ViewDataBinding binding) {
        int key = bindingTagKey(view);
        // androidx always tags with its own R.id.dataBinding. Here the id is looked up by name
        // once, and if the app lacks it (0), bindings go into a weak map keyed by view.
        if (key != 0) {
            view.setTag(key, binding);
        } else {
            synchronized (sFallbackTags) {
                sFallbackTags.put(view, binding);
            }
        }
    }

    /** The binding stored on {@code view} by {@link #setRootTag}, or null. */
    static ViewDataBinding getBinding(View view) {
        if (view == null) {
            return null;
        }
        int key = bindingTagKey(view);
        if (key != 0) {
            Object tag = view.getTag(key);
            return tag instanceof ViewDataBinding ? (ViewDataBinding) tag : null;
        }
        synchronized (sFallbackTags) {
            return sFallbackTags.get(view);
        }
    }

    /** The SDK level the app runs on. */
    protected static int getBuildSdkInt() {
        return Build.VERSION.SDK_INT;
    }

    /** Fails if a layout that needs binding adapters gets no component (the app has none). */
    protected static void ensureBindingComponentIsNotNull(Class<?> oneExample) {
        // The app's layouts use no binding adapters, so a missing component is never a problem.
    }

    /** Inflates a layout through {@link DataBindingUtil} and casts the binding (used by Binding.inflate). */
    @SuppressWarnings("unchecked")
    protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return (T) DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
                checkAndCastToBindingComponent(bindingComponent));
    }

    /** Binds an inflated layout root through {@link DataBindingUtil} (used by Binding.bind). */
    @SuppressWarnings("unchecked")
    protected static <T extends ViewDataBinding> T bind(Object bindingComponent, View view, int layoutId) {
        return (T) DataBindingUtil.bind(checkAndCastToBindingComponent(bindingComponent), view, layoutId);
    }

    /**
     * Walks the inflated layout under {@code root} and returns its bound views by slot: slot 0 is
     * the root (tag "layout/&lt;name&gt;_0"), a view tagged "binding_N" fills slot N, a view whose id
     * is a key of {@code viewsWithIds} fills the slot that id maps to, and a child of a root or
     * "binding_N" view whose tag is "layout/&lt;included name&gt;_0" and matches, in order, a layout
     * {@code includes} lists for that parent's slot is bound on its own (through the mapper) and
     * its binding fills the slot given for it. The walk does not enter an include, nor a view that
     * already has a binding.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    /** The same for a merge layout with several roots. */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View[] roots, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        for (View root : roots) {
            mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        }
        return bindings;
    }

    private static void mapBindings(DataBindingComponent bindingComponent, View view, Object[] bindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        if (getBinding(view) != null) {
            // already bound by someone else (e.g. an include that was mapped earlier)
            return;
        }
        Object objTag = view.getTag();
        String tag = objTag instanceof String ? (String) objTag : null;
        boolean isBound = false;
        int indexInIncludes = -1;
        if (isRoot && tag != null && tag.startsWith(LAYOUT_TAG_PREFIX)) {
            int underscore = tag.lastIndexOf('_');
            if (underscore > 0 && isNumeric(tag, underscore + 1)) {
                int index = parseTagInt(tag, underscore + 1);
                // Out-of-range slots are skipped here and for binding_N, whose number must also be
                // all digits; androidx indexes the array unchecked and throws.
                if (index < bindings.length) {
                    if (bindings[index] == null) {
                        bindings[index] = view;
                    }
                    indexInIncludes = includes == null ? -1 : index;
                    isBound = true;
                }
            }
        } else if (tag != null && tag.startsWith(BINDING_TAG_PREFIX)
                && isNumeric(tag, BINDING_TAG_PREFIX.length())) {
            int index = parseTagInt(tag, BINDING_TAG_PREFIX.length());
            if (index < bindings.length) {
                if (bindings[index] == null) {
                    bindings[index] = view;
                }
                indexInIncludes = includes == null ? -1 : index;
                isBound = true;
            }
        }
        if (!isBound) {
            int id = view.getId();
            if (id > 0 && viewsWithIds != null) {
                int index = viewsWithIds.get(id, -1);
                if (index >= 0 && index < bindings.length && bindings[index] == null) {
                    bindings[index] = view;
                }
            }
        }

        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        int count = group.getChildCount();
        int minInclude = 0;
        for (int i = 0; i < count; i++) {
            View child = group.getChildAt(i);
            boolean isInclude = false;
            if (indexInIncludes >= 0 && child.getTag() instanceof String) {
                String childTag = (String) child.getTag();
                if (childTag.endsWith("_0") && childTag.startsWith(LAYOUT_TAG_PREFIX) && childTag.indexOf('/') > 0) {
                    int includeIndex = findIncludeIndex(childTag, minInclude, includes, indexInIncludes);
                    if (includeIndex >= 0) {
                        isInclude = true;
                        minInclude = includeIndex + 1;
                        int slot = includes.indexes[indexInIncludes][includeIndex];
                        int layoutId = includes.layoutIds[indexInIncludes][includeIndex];
                        int last = findLastMatching(group, i);
                        if (last == i) {
                            bindings[slot] = DataBindingUtil.bind(bindingComponent, child, layoutId);
                        } else {
                            // an included <merge> layout: its roots are the run of siblings with the same tag
                            View[] included = new View[last - i + 1];
                            for (int j = 0; j < included.length; j++) {
                                included[j] = group.getChildAt(i + j);
                            }
                            bindings[slot] = DataBindingUtil.bind(bindingComponent, included, layoutId);
                            i = last;
                        }
                    }
                }
            }
            if (!isInclude) {
                mapBindings(bindingComponent, child, bindings, includes, viewsWithIds, false);
            }
        }
    }

    /** Index in the parent slot's include list of the layout named by tag "layout/&lt;name&gt;_0", from minInclude on. */
    private static int findIncludeIndex(String tag, int minInclude, IncludedLayouts included, int parentSlot) {
        String[] layouts = included.layouts[parentSlot];
        if (layouts == null) {
            return -1;
        }
        String layoutName = tag.substring(tag.indexOf('/') + 1, tag.length() - 2);
        for (int i = minInclude; i < layouts.length; i++) {
            if (TextUtils.equals(layoutName, layouts[i])) {
                return i;
            }
        }
        return -1;
    }

    /** Last index of the run of siblings from {@code firstIncludedIndex} that carry the same layout tag. */
    private static int findLastMatching(ViewGroup group, int firstIncludedIndex) {
        View first = group.getChildAt(firstIncludedIndex);
        Object firstTag = first.getTag();
        int max = group.getChildCount();
        int last = firstIncludedIndex;
        for (int i = firstIncludedIndex + 1; i < max; i++) {
            View view = group.getChildAt(i);
            Object tag = view.getTag();
            // androidx gathers the later siblings tagged with the same base and a higher number
            // (_1, _2, …), stopping at another _0; this stub takes only the unbroken run of
            // siblings with an identical tag.
            if (tag != null && tag.equals(firstTag) && getBinding(view) == null) {
                last = i;
            } else {
                break;
            }
        }
        return last;
    }

    private static boolean isNumeric(String s, int start) {
        int length = s.length();
        if (length == start) {
            return false;
        }
        for (int i = start; i < length; i++) {
            if (!Character.isDigit(s.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    private static int parseTagInt(String s, int start) {
        int value = 0;
        for (int i = start; i < s.length(); i++) {
            value = value * 10 + (s.charAt(i) - '0');
        }
        return value;
    }

    /**
     * The {@code <include>}s of a layout: for each parent slot (the root or a "binding_N" view),
     * the included layout names in document order, the slot each included binding goes to, and
     * the included layouts' resource ids.
     */
    public static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }
}
