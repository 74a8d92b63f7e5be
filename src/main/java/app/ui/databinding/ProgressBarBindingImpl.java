/*
 * Binds the progress layout, whose root RelativeLayout the base class stores under three field
 * names. The layout has no variables to update. The constructor hands the single mapped view to
 * the base class, registers this binding on the view and marks it dirty. executeBindings just
 * clears the flag.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import jp.studysapurienglish.everyday.R;

public class ProgressBarBindingImpl extends ProgressBarBinding {
    public long mDirtyFlags = -1L;

    public ProgressBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // mapBindings returns one slot holding the root RelativeLayout, which becomes
        // progressLayout, progressBar and progressContainer at once.
        super(bindingComponent, view, 0, (RelativeLayout) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
        this.progressLayout.setTag(null);
        // Tagging the root lets the library find this binding from the view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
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
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
