/*
 * Binding for a layout whose only mapped view is a LinearLayout root and which has no variables or
 * observed fields. The public constructor maps the view tree, the private one stores and tags the
 * root, and the remaining methods only track whether a rebind is pending, since executeBindings
 * has nothing to write.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.studysapurienglish.everyday.R;

public class EmptyLayoutBindingImpl extends EmptyBinding {

    @NonNull
    public final LinearLayout rootLayout;
    public long mDirtyFlags;

    public EmptyLayoutBindingImpl(DataBindingComponent dataBindingComponent, @NonNull View root) {
        // One binding slot is requested, so slot 0 holds the root LinearLayout.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 1, null, null));
    }

    private EmptyLayoutBindingImpl(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        super(dataBindingComponent, root, 0);
        // All bits start set; invalidateAll at the end narrows this to 1 and schedules the first
        // pass.
        this.mDirtyFlags = -1;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tagging the root lets the data-binding library find this binding from the view later.
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int n, Object o, int n2) {
        // No fields are ever registered, so no change can mark this binding dirty.
        return false;
    }
}
