/*
 * Binds a layout with no variables whose single mapped view is a root LinearLayout. Because
 * nothing is bound, executeBindings only resets the dirty flag. The public constructor maps the
 * root into one slot. The private one keeps it, registers the binding on the root and calls
 * invalidateAll so a first pass is scheduled.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import jp.studysapurienglish.everyday.R;

public class ContainerLayoutBindingImpl extends AbstractContainerBinding {

    public long mDirtyFlags = -1L;
    public final LinearLayout mboundView0;

    public ContainerLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // One slot is requested; the root lands in slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private ContainerLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Storing this binding in the root's tag lets the library look it up from the view later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag under the lock is the whole pass; hasPendingBindings reports false
            // until the next invalidateAll.
            this.mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }
}
