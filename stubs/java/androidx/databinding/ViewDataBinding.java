// Stands in for androidx data-binding runtime: ViewDataBinding, the base of every generated
// binding. It finds the views of an inflated layout, watches the Observables and LiveData the
// binding registers, and runs executeBindings on the next frame after a change (or at once on
// executePendingBindings), following the lifecycle owner.
package androidx.databinding;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.Choreographer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import java.lang.ref.WeakReference;

public abstract class ViewDataBinding extends BaseObservable {
    /** Key of the root view's tag that holds its binding: the app's R.id.dataBinding. */
    private static int sTagId;

    /** The binding this one is included in; it runs this binding's passes. */
    public ViewDataBinding mContainingBinding;
    private final View mRoot;
    private final Watch[] mWatches;
    private final Choreographer mChoreographer;
    private final Runnable mRebind = this::rebindNow;
    private final Choreographer.FrameCallback mFrame = frameTime -> rebindNow();
    private View.OnAttachStateChangeListener mOnAttach;
    private LifecycleOwner mLifecycleOwner;
    private OnStart mOnStart;
    private boolean mPendingRebind;
    private boolean mExecuting;
    private boolean mRegisteringLiveData;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mRoot = root;
        mWatches = new Watch[localFieldCount];
        mChoreographer = Looper.myLooper() != null ? Choreographer.getInstance() : null;
    }

    public View getRoot() {
        return mRoot;
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    protected abstract void executeBindings();

    /** Called when registered field localFieldId changed; true means the binding must rerun. */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /** Sets a layout variable by its BR id; false when the binding has no such variable. */
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    public LifecycleOwner getLifecycleOwner() {
        return mLifecycleOwner;
    }

    /**
     * LiveData is observed only while an owner is set and follows its lifecycle; rebinds wait
     * until the owner is started.
     */
    public void setLifecycleOwner(LifecycleOwner owner) {
        if (owner == mLifecycleOwner) {
            return;
        }
        if (mLifecycleOwner != null) {
            mLifecycleOwner.getLifecycle().removeObserver(mOnStart);
        }
        mLifecycleOwner = owner;
        if (owner != null) {
            if (mOnStart == null) {
                mOnStart = new OnStart(this);
            }
            owner.getLifecycle().addObserver(mOnStart);
        }
        for (Watch watch : mWatches) {
            if (watch != null) {
                watch.observeWith(owner);
            }
        }
    }

    /** Schedules executeBindings for the next frame (through the outermost binding). */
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
        if (mChoreographer != null) {
            mChoreographer.postFrameCallback(mFrame);
        } else {
            new Handler(Looper.getMainLooper()).post(mRebind);
        }
    }

    private void rebindNow() {
        synchronized (this) {
            mPendingRebind = false;
        }
        if (!mRoot.isAttachedToWindow()) {
            // Views that are not shown yet get bound when they are attached.
            if (mOnAttach == null) {
                mOnAttach = new View.OnAttachStateChangeListener() {
                    @Override
                    public void onViewAttachedToWindow(View v) {
                        v.removeOnAttachStateChangeListener(this);
                        rebindNow();
                    }

                    @Override
                    public void onViewDetachedFromWindow(View v) {
                    }
                };
            }
            mRoot.removeOnAttachStateChangeListener(mOnAttach);
            mRoot.addOnAttachStateChangeListener(mOnAttach);
            return;
        }
        executePendingBindings();
    }

    public void executePendingBindings() {
        if (mContainingBinding != null) {
            mContainingBinding.executePendingBindings();
        } else {
            executeBindingsInternal();
        }
    }

    private void executeBindingsInternal() {
        if (mExecuting) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        mExecuting = true;
        try {
            executeBindings();
        } finally {
            mExecuting = false;
        }
    }

    protected static void executeBindingsOn(ViewDataBinding other) {
        other.executeBindingsInternal();
    }

    protected void setContainedBinding(ViewDataBinding included) {
        if (included != null) {
            included.mContainingBinding = this;
        }
    }

    protected boolean updateRegistration(int localFieldId, Observable observable) {
        return register(localFieldId, observable);
    }

    protected boolean updateLiveDataRegistration(int localFieldId, LiveData<?> liveData) {
        mRegisteringLiveData = true;
        try {
            return register(localFieldId, liveData);
        } finally {
            mRegisteringLiveData = false;
        }
    }

    /** Watches target as field localFieldId in place of what was watched there; true if it changed. */
    private boolean register(int localFieldId, Object target) {
        Watch old = mWatches[localFieldId];
        if (old != null && old.target == target) {
            return false;
        }
        if (old != null) {
            old.stop();
            mWatches[localFieldId] = null;
        }
        if (target == null) {
            return old != null;
        }
        Watch watch = new Watch(this, localFieldId, target);
        mWatches[localFieldId] = watch;
        if (target instanceof Observable) {
            ((Observable) target).addOnPropertyChangedCallback(watch);
        } else {
            watch.observeWith(mLifecycleOwner);
        }
        return true;
    }

    void handleFieldChange(int localFieldId, Object object, int fieldId) {
        // Observing a LiveData hands over its current value, which executeBindings reads anyway.
        if (mRegisteringLiveData) {
            return;
        }
        if (onFieldChange(localFieldId, object, fieldId)) {
            requestRebind();
        }
    }

    protected void setRootTag(View view) {
        view.setTag(tagId(view), this);
    }

    protected void setRootTag(View[] views) {
        for (View view : views) {
            view.setTag(tagId(view), this);
        }
    }

    static ViewDataBinding getBinding(View view) {
        Object binding = view.getTag(tagId(view));
        return binding instanceof ViewDataBinding ? (ViewDataBinding) binding : null;
    }

    /** Resolves R.id.dataBinding in the package of the app's layouts. */
    static void useResourcesOf(View view, int layoutId) {
        if (sTagId == 0) {
            sTagId = view.getResources().getIdentifier("dataBinding", "id",
                    view.getResources().getResourcePackageName(layoutId));
        }
    }

    private static int tagId(View view) {
        if (sTagId == 0) {
            sTagId = view.getResources().getIdentifier("dataBinding", "id", view.getContext().getPackageName());
        }
        return sTagId;
    }

    protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind(component(bindingComponent), view, layoutId);
    }

    public static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent, component(bindingComponent));
    }

    private static DataBindingComponent component(Object bindingComponent) {
        return bindingComponent instanceof DataBindingComponent ? (DataBindingComponent) bindingComponent : null;
    }

    /**
     * Collects the views of an inflated layout into numBindings slots: the root by its tag
     * "layout/NAME_n", bound views by their tags "binding_n", other views by the ids in
     * viewsWithIds, and included layouts as their own bindings.
     */
    protected static Object[] mapBindings(Object bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] slots = new Object[numBindings];
        collect(component(bindingComponent), root, slots, includes, viewsWithIds, true);
        return slots;
    }

    /** The same for a merge layout whose roots are tagged "layout/NAME_0", "_1"... */
    protected static Object[] mapBindings(Object bindingComponent, View[] roots, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] slots = new Object[numBindings];
        for (View root : roots) {
            collect(component(bindingComponent), root, slots, includes, viewsWithIds, true);
        }
        return slots;
    }

    private static void collect(DataBindingComponent component, View view, Object[] slots,
            IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        if (getBinding(view) != null) {
            return; // bound already, by a binding of its own
        }
        String tag = view.getTag() instanceof String ? (String) view.getTag() : null;
        int slot = -1;
        if (tag != null && isRoot && tag.startsWith("layout")) {
            slot = number(tag, tag.lastIndexOf('_') + 1);
        } else if (tag != null && tag.startsWith("binding_")) {
            slot = number(tag, "binding_".length());
        }
        if (slot >= 0) {
            if (slots[slot] == null) {
                slots[slot] = view;
            }
        } else if (viewsWithIds != null && view.getId() != View.NO_ID) {
            int index = viewsWithIds.get(view.getId(), -1);
            if (index >= 0 && slots[index] == null) {
                slots[index] = view;
            }
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        // Includes are listed per bound host view (by its slot), in the order they appear.
        String[] included = includes != null && slot >= 0 && slot < includes.layouts.length ? includes.layouts[slot] : null;
        int nextInclude = 0;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            int include = included == null ? -1 : includeIndex(child, included, nextInclude);
            if (include < 0) {
                collect(component, child, slots, includes, viewsWithIds, false);
                continue;
            }
            nextInclude = include + 1;
            int target = includes.indexes[slot][include];
            int layoutId = includes.layoutIds[slot][include];
            int last = lastRootOf(group, i);
            if (last == i) {
                slots[target] = DataBindingUtil.bind(component, child, layoutId);
            } else {
                View[] roots = new View[last - i + 1];
                for (int j = 0; j < roots.length; j++) {
                    roots[j] = group.getChildAt(i + j);
                }
                slots[target] = DataBindingUtil.bind(component, roots, layoutId);
                i = last;
            }
        }
    }

    /** Index in names (from 'from' on) of the layout whose root child is, or -1. */
    private static int includeIndex(View child, String[] names, int from) {
        if (!(child.getTag() instanceof String)) {
            return -1;
        }
        String tag = (String) child.getTag();
        int slash = tag.indexOf('/');
        if (!tag.startsWith("layout") || !tag.endsWith("_0") || slash < 0) {
            return -1;
        }
        String name = tag.substring(slash + 1, tag.length() - 2);
        for (int i = from; i < names.length; i++) {
            if (name.equals(names[i])) {
                return i;
            }
        }
        return -1;
    }

    /** The last sibling that is another root ("_1", "_2"...) of the merge layout included at first. */
    private static int lastRootOf(ViewGroup group, int first) {
        String base = ((String) group.getChildAt(first).getTag());
        base = base.substring(0, base.length() - 1);
        int last = first;
        for (int i = first + 1; i < group.getChildCount(); i++) {
            Object tag = group.getChildAt(i).getTag();
            if (!(tag instanceof String) || !((String) tag).startsWith(base)) {
                continue;
            }
            if (((String) tag).equals(base + "0")) {
                break; // the next inclusion of the same layout
            }
            if (number((String) tag, base.length()) >= 0) {
                last = i;
            }
        }
        return last;
    }

    /** The decimal number that ends tag from start on, or -1. */
    private static int number(String tag, int start) {
        if (start <= 0 || start >= tag.length()) {
            return -1;
        }
        int value = 0;
        for (int i = start; i < tag.length(); i++) {
            char c = tag.charAt(i);
            if (c < '0' || c > '9') {
                return -1;
            }
            value = value * 10 + (c - '0');
        }
        return value;
    }

    public static int getBuildSdkInt() {
        return Build.VERSION.SDK_INT;
    }

    public static int safeUnbox(Integer boxed) {
        return boxed == null ? 0 : boxed;
    }

    public static long safeUnbox(Long boxed) {
        return boxed == null ? 0L : boxed;
    }

    public static short safeUnbox(Short boxed) {
        return boxed == null ? 0 : boxed;
    }

    public static byte safeUnbox(Byte boxed) {
        return boxed == null ? 0 : boxed;
    }

    public static char safeUnbox(Character boxed) {
        return boxed == null ? '\u0000' : boxed;
    }

    public static double safeUnbox(Double boxed) {
        return boxed == null ? 0.0 : boxed;
    }

    public static float safeUnbox(Float boxed) {
        return boxed == null ? 0f : boxed;
    }

    public static boolean safeUnbox(Boolean boxed) {
        return boxed != null && boxed;
    }

    /** Where a layout includes others: per host slot, the layout names, their slots and ids. */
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

    /** One registered field: an Observable or a LiveData; holds its binding weakly. */
    private static final class Watch extends Observable.OnPropertyChangedCallback implements Observer<Object> {
        final WeakReference<ViewDataBinding> binding;
        final int localFieldId;
        final Object target;

        Watch(ViewDataBinding binding, int localFieldId, Object target) {
            this.binding = new WeakReference<>(binding);
            this.localFieldId = localFieldId;
            this.target = target;
        }

        @SuppressWarnings("unchecked")
        void observeWith(LifecycleOwner owner) {
            if (target instanceof LiveData) {
                LiveData<Object> liveData = (LiveData<Object>) target;
                liveData.removeObserver(this);
                if (owner != null) {
                    liveData.observe(owner, this);
                }
            }
        }

        @SuppressWarnings("unchecked")
        void stop() {
            if (target instanceof LiveData) {
                ((LiveData<Object>) target).removeObserver(this);
            } else {
                ((Observable) target).removeOnPropertyChangedCallback(this);
            }
        }

        @Override
        public void onPropertyChanged(Observable sender, int fieldId) {
            changed(fieldId);
        }

        @Override
        public void onChanged(Object value) {
            changed(0);
        }

        private void changed(int fieldId) {
            ViewDataBinding owner = binding.get();
            if (owner == null) {
                stop();
            } else {
                owner.handleFieldChange(localFieldId, target, fieldId);
            }
        }
    }

    /** Runs the bindings left pending while the lifecycle owner was not started. */
    private static final class OnStart implements LifecycleEventObserver {
        final WeakReference<ViewDataBinding> binding;

        OnStart(ViewDataBinding binding) {
            this.binding = new WeakReference<>(binding);
        }

        @Override
        public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
            ViewDataBinding owner = binding.get();
            if (event == Lifecycle.Event.ON_START && owner != null) {
                owner.executePendingBindings();
            }
        }
    }
}
