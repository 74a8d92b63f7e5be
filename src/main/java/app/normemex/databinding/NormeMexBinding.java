/*
 * Binds a layout that holds a toolbar and a container but has no data expressions. The binding
 * only locates the views and exposes the toolbar through ToolbarBinding. Its dirty flag exists to
 * fit the binding lifecycle, and executeBindings just clears it, so a rebind changes nothing on
 * screen.
 */
package app.normemex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import jp.prideno.ecp.android.trainingautolistening.ui.toolbar.NormeMexToolbar;
import jp.studysapurienglish.everyday.R;

public class NormeMexBinding extends ToolbarBinding {
    /**
     * Maps the toolbar and container ids to slots 1 and 2; slot 0 is the root ConstraintLayout.
     */
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags = -1;
    public final ConstraintLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.toolbar, 1);
        viewsWithIds.put(com.google.android.material.R.id.container, 2);
    }

    public NormeMexBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, viewsWithIds));
    }

    private NormeMexBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Passes zero LiveData slots, and hands the container and the toolbar to ToolbarBinding.
        super(dataBindingComponent, view, 0, (FrameLayout) bindings[2], (NormeMexToolbar) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough, because there is nothing to refresh selectively.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }
}
