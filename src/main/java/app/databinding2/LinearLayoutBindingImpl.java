/*
 * Binding for a layout with one mapped view, a LinearLayout root, and no variables, built on
 * BaseBinding. Construction maps the tree, tags the root and calls invalidateAll; afterwards the
 * only state is mDirtyFlags, which invalidateAll sets, executeBindings clears and
 * hasPendingBindings reports.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.studysapurienglish.everyday.R;

public class LinearLayoutBindingImpl extends BaseBinding {

    @NonNull
    public final LinearLayout rootLayout;
    public long mDirtyFlags;

    public LinearLayoutBindingImpl(DataBindingComponent dataBindingComponent, @NonNull View root) {
        // mapBindings is asked for one slot, so bindings[0] is the root layout.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 1, null, null));
    }

    private LinearLayoutBindingImpl(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        super(dataBindingComponent, root, 0);

        // Starts fully dirty; invalidateAll at the end sets it to 1 and requests a rebind.
        this.mDirtyFlags = -1;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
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
    public boolean onFieldChange(int i, Object o, int i1) {
        // Nothing is observed, so field changes are never accepted and never trigger a rebind.
        return false;
    }
}
