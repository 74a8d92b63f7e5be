/*
 * Data binding for a deep link screen whose root RelativeLayout includes a progress bar layout and
 * holds a frame container. It binds no values of its own. Its dirty bits only record an
 * invalidation or a change in the included progress bar binding, and executeBindings,
 * hasPendingBindings and invalidateAll all forward to that child binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import app.ui.databinding.ProgressBarBinding;
import jp.studysapurienglish.everyday.R;

public class DeepLinkBinding extends FrameHolderBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewsWithIds;
    public final RelativeLayout rootLayout;
    /**
     * Bit 0 marks a change in the included binding and bit 1 a full invalidation. It starts at -1,
     * and the constructor's invalidateAll narrows it to 2.
     */
    public long dirtyFlags = -1L;

    static {
        // Three slots: 0 is the root, 1 is the binding_progressbar layout included under the root,
        // and 2 is the view with id deep_link_container.
        ViewDataBinding.IncludedLayouts layouts = new ViewDataBinding.IncludedLayouts(3);
        includedLayouts = layouts;
        layouts.setIncludes(0, new String[]{"binding_progressbar"}, new int[]{1}, new int[]{R.layout.binding_progressbar});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.deep_link_container, 2);
    }

    public DeepLinkBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View view) {
        // mapBindings walks the inflated tree once and fills those three slots.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, includedLayouts, viewsWithIds));
    }

    private DeepLinkBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View view, Object[] objects) {
        // localFieldCount 1 reserves one observed field, the included binding, which onFieldChange
        // sees as local field 0.
        super(dataBindingComponent, view, 1, (FrameLayout)objects[2], (ProgressBarBinding)objects[1]);
        RelativeLayout relativeLayout = (RelativeLayout)objects[0];
        this.rootLayout = relativeLayout;
        relativeLayout.setTag((Object)null);
        // The included progress bar's container binding is this one.
        ViewDataBinding progressBar = this.resourceHolder;
        if (progressBar != null) {
            // Rebind requests raised by the included binding are then forwarded to this binding.
            progressBar.mContainingBinding = this;
        }
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // Only the included binding has anything to bind.
        executeBindingsOn(this.resourceHolder);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }

        }
        // A pending change inside the included layout also counts, so flushing this binding
        // flushes the child too.
        if (resourceHolder.hasPendingBindings())
            return true;
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        // The child is invalidated as well, so its views are rebound in the same pass.
        this.resourceHolder.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        ProgressBarBinding progressJudgeLayout = (ProgressBarBinding)obj;
        // fieldId 0 means the whole included binding changed; other property ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }
}
