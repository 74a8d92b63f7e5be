/*
 * Binds the category-selection layout, mapping its RelativeLayout root and its RecyclerView once
 * by index. No expressions are bound: localFieldCount is 0, executeBindings only clears
 * mDirtyFlags, and onFieldChange always returns false, so invalidateAll and rebinds never change a
 * view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.prideno.ecp.android.seldarix.ui.course.category.selectCategory.SelectCategoryViewModel;
import jp.studysapurienglish.everyday.R;

public class SelectCategoryBinding extends AbstractCategoryBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    @NonNull
    public final RelativeLayout mboundView0;

    public SelectCategoryBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Two slots: 0 is the tagged root and 1 is the RecyclerView found through sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, SelectCategoryBinding.sViewsWithIds));
    }

    // Views are mapped before the super constructor runs
    private SelectCategoryBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[1]);
        // Set after super because the field has no initializer; invalidateAll right after this
        // replaces -1 with 2.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable final SelectCategoryViewModel argviewModel) {
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flags is all that a pass does, and it makes hasPendingBindings return
            // false afterwards.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.recycler_view, 1);
    }
}
