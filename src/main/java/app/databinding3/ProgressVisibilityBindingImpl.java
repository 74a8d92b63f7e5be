/*
 * Applies a single visibility value to one container, built from an array of root views.
 * setVisibilityValue stores the value and sets bit 1, and invalidateAll sets bit 2.
 * executeBindings takes and clears the flags under the lock, then sets the container's visibility
 * when either bit was set.
 */
package app.databinding3;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class ProgressVisibilityBindingImpl extends ProgressVisibilityBinding {
    public final LinearLayout containerLayout;
    public long dirtyFlags;

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public ProgressVisibilityBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
        // Maps one slot, filled from the container's binding tag because no id map is given.
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 1, null, null));
    }

    // Receives the views mapped before the superclass is constructed
    private ProgressVisibilityBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // A local field count of 0 means the Integer is a plain field, not an observable, so
        // onFieldChange has nothing to handle.
        super(bindingComponent, roots[0], 0);
        this.dirtyFlags = -1;
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.containerLayout = linearLayout;
        linearLayout.setTag((Object) null);
        // Tags every root in the array with this binding.
        setRootTag(roots);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // app.databinding3.ProgressVisibilityBinding
    public void setVisibilityValue(Integer visibility) {
        this.visibilityValue = visibility;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Property id 28, the same id that CounterTextBindingImpl and
        // SubscriptionButtonBindingImpl use for their visibility setters.
        notifyPropertyChanged(28);
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags2;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Integer visibility = this.visibilityValue;
        int viewVisibility = 0;
        // Mask 3 takes either bit. Example: invalidateAll before any value is set gives flags of
        // 2, 2 & 3 = 2, and null unboxes to 0, so the container is made visible.
        long changedFlags = dirtyFlags2 & 3;
        if (changedFlags != 0) {
            viewVisibility = ViewDataBinding.safeUnbox(visibility);
        }
        if (changedFlags != 0) {
            this.containerLayout.setVisibility(viewVisibility);
        }
    }
}
