/*
 * Implements the auto listening binding for a layout whose only view is the RecyclerView at its
 * root. It registers no observers and updates no views, so a binding pass only clears the pending
 * flags.
 */
package app.normemex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.prideno.ecp.android.trainingautolistening.ui.home.NormeMexViewModel;
import jp.studysapurienglish.everyday.R;

public class NormeMexLayoutBindingImpl extends NormeMexLayoutBinding {

    public long mDirtyFlags = -1L;

    public NormeMexLayoutBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        // One slot and no id table: the single entry is the root itself, which is the
        // RecyclerView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null,
                null));
    }

    private NormeMexLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // A local field count of 0 reserves no observer slots, matching onFieldChange, which
        // returns false for every id.
        super(bindingComponent, root, 0,
                (androidx.recyclerview.widget.RecyclerView) bindings[0]);

        recyclerView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 marks a pending pass; any nonzero value keeps hasPendingBindings true until
            // executeBindings resets the flags to 0.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int variableId, @Nullable Object variable,
            int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(@Nullable NormeMexViewModel ViewModel) {
    }
}
