/*
 * Applies one visibility value to both the label and its container. setVisibilityValue stores the
 * value, sets bit 1 and requests a rebind, while invalidateAll sets bit 2. executeBindings swaps
 * the flags to zero under the lock and, if either bit was set, unboxes the value and sets it on
 * both views. The binding is built from an array of root views rather than a single root.
 */
package app.databinding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class CounterTextBindingImpl extends CounterTextBinding {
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

    public CounterTextBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
        // No id map is passed, so both slots come from binding tags in the layout: the label at 0
        // and the container at 1.
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 2, null, null));
    }

    // Receives the views mapped before the superclass is constructed
    private CounterTextBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0, (TextView) bindings[0]);
        this.dirtyFlags = -1;
        this.labelTextView.setTag((Object) null);
        LinearLayout linearLayout = (LinearLayout) bindings[1];
        this.containerLayout = linearLayout;
        linearLayout.setTag((Object) null);
        // Tags every root view in the array with this binding, instead of tagging a single root.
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

    @Override // app.databinding3.CounterTextBinding
    public void setVisibilityValue(Integer visibility) {
        this.visibilityValue = visibility;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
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
        // Mask 3 covers both bits. Example: setVisibilityValue(8) leaves the flags at 1, 1 & 3 =
        // 1, so both views get 8; a null value would unbox to 0 (View.VISIBLE).
        long changedFlags = dirtyFlags2 & 3;
        if (changedFlags != 0) {
            viewVisibility = ViewDataBinding.safeUnbox(visibility);
        }
        if (changedFlags != 0) {
            this.labelTextView.setVisibility(viewVisibility);
            this.containerLayout.setVisibility(viewVisibility);
        }
    }
}
