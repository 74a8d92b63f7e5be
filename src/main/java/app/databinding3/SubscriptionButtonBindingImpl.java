/*
 * Shows or hides the subscription button's container from one Integer visibility value.
 * setVisibilityValue stores the value in subscriptionVisibility and sets bit 1, and invalidateAll
 * sets bit 2. executeBindings clears the flags under the lock and applies the unboxed value to the
 * container. The button itself is only mapped for callers.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import jp.prideno.ecp.android.shared.ecp.view.button.Button;
import jp.studysapurienglish.everyday.R;
import androidx.databinding.DataBindingComponent;

public class SubscriptionButtonBindingImpl extends SubscriptionButtonBinding {
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    public final LinearLayout containerLayout;
    public long dirtyFlags;

    static {
        // The button is found by id at slot 1; slot 0, the container, comes from its binding tag.
        viewIndexMap.put(R.id.subscription_button, 1);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public SubscriptionButtonBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 2, null, viewIndexMap));
    }

    // Receives the views mapped before the superclass is constructed
    private SubscriptionButtonBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // A local field count of 0 means no observers exist; the button from slot 1 goes to the
        // base class.
        super(bindingComponent, roots[0], 0, (Button) bindings[1]);
        this.dirtyFlags = -1;
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.containerLayout = linearLayout;
        linearLayout.setTag((Object) null);
        // Tags each root in the array with this binding.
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

    @Override // app.databinding3.SubscriptionButtonBinding
    public void setVisibilityValue(Integer visibility) {
        this.subscriptionVisibility = visibility;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Property id 28, shared with the other visibility setters in this package.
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
        Integer visibility = this.subscriptionVisibility;
        int viewVisibility = 0;
        // Mask 3 takes either bit. Example: setVisibilityValue(4) sets the flags to 1, 1 & 3 = 1,
        // so the container gets 4; null would give 0 (View.VISIBLE).
        long changedFlags = dirtyFlags2 & 3;
        if (changedFlags != 0) {
            viewVisibility = ViewDataBinding.safeUnbox(visibility);
        }
        if (changedFlags != 0) {
            // Only the container's visibility changes; the button's own visibility is left as it
            // is.
            this.containerLayout.setVisibility(viewVisibility);
        }
    }
}
