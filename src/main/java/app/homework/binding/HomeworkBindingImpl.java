/*
 * Connects the homework layout to a HomeworkViewModel by handing the model to the included
 * progress-bar binding. setViewModel and invalidateAll only set dirtyFlags bits and request a
 * rebind. executeBindings later reads and clears those bits, forwards the model and then runs the
 * include. invalidateAll and setLifecycleOwner are also passed on to the include.
 */
package app.homework.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import app.ui.databinding.ViewModelBinding;
import jp.prideno.ecp.android.traininghomework.ui.HomeworkViewModel;
import jp.studysapurienglish.everyday.R;

public class HomeworkBindingImpl extends HomeworkBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(3);
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        // Slots for mapBindings: 0 is the root, 1 the included progress-bar layout and 2 the
        // fragment container, which makes the three slots passed below.
        INCLUDES.setIncludes(0, new String[]{"view_progressbar_mvvm"}, new int[]{1}, new int[]{R.layout.view_progressbar_mvvm});
        VIEWS_WITH_IDS.put(R.id.fragment_container, 2);
    }

    /**
     * Bit 0 marks a new view model and bit 1 a full invalidation. The constructor's invalidateAll
     * replaces the all-ones starting value with 2.
     */
    public long dirtyFlags = -1;
    public final ViewModelBinding progressBar;

    public HomeworkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, INCLUDES, VIEWS_WITH_IDS));
    }

    private HomeworkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0,
                (FrameLayout) bindings[0],
                (FrameLayout) bindings[2]
        );
        container.setTag(null);
        progressBar = (ViewModelBinding) bindings[1];
        if (progressBar != null) {
            progressBar.mContainingBinding = this;
        }
        view.setTag(R.id.dataBinding, this);
        // Must follow the progressBar assignment, because invalidateAll calls into the include. It
        // also requests the first binding pass.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(HomeworkViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(27);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;

        synchronized (this) {
            // The flags are read and zeroed under the lock, so a setViewModel that arrives during
            // this pass leaves fresh bits for another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        HomeworkViewModel viewModel = this.viewModel;
        // Flags 1 or 2 both match mask 0x3 and forward the model. When nothing is dirty here, the
        // include still runs its own pending work.
        if ((dirtyFlags & 0x3) != 0) { this.progressBar.setViewModel(viewModel); }
        executeBindingsOn(this.progressBar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (progressBar.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        progressBar.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        progressBar.setLifecycleOwner(lifecycleOwner);
    }
}
