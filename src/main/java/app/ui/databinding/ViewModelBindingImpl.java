/*
 * Shows or hides the frame according to the view model's progress-visibility LiveData.
 * executeBindings takes the dirty flags and reads that LiveData. It keeps the LiveData registered
 * as local field 0, so later changes return through onFieldChange, and passes the unboxed value to
 * setVisibility. setViewModel and LiveData changes only set bits and schedule a rebind.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import jp.prideno.ecp.android.shared.architecture.mvvm.BaseLdViewModel;
import jp.studysapurienglish.everyday.R;

public class ViewModelBindingImpl extends ViewModelBinding {

    /**
     * Dirty bits: 1 means the progress LiveData changed, 2 a new view model, 4 a full rebind. The
     * field holds -1 only until the constructor's invalidateAll sets 4.
     */
    public long mDirtyFlags = -1L;

    public ViewModelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private ViewModelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed, the progress-visibility LiveData.
        super(bindingComponent, root, 1
                , (FrameLayout) bindings[0]
        );
        this.frame.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing the flags under the lock means a change flagged during the rest
            // of the pass schedules a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseLdViewModel viewModel = this.viewModel;
        LiveData<Integer> viewModelProgressVisibility = null;
        int viewModelProgressVisibilityValue = 0;
        Integer viewModelProgressVisibilityJavaLangIntegerValue = null;

        // 0x7 covers all three bits, so any dirty state re-reads and re-registers the LiveData.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                viewModelProgressVisibility = viewModel.getProgressVisibility();
            }
            // Registering on every pass moves the observer to the LiveData of a newly set view
            // model. Registering null when there is no view model drops the earlier registration.
            updateLiveDataRegistration(0, viewModelProgressVisibility);

            if (viewModelProgressVisibility != null) {
                viewModelProgressVisibilityJavaLangIntegerValue = viewModelProgressVisibility.getValue();
            }

            // A null view model, LiveData or value unboxes to 0, which is View.VISIBLE, so the
            // frame shows. A value of View.GONE (8) hides it.
            viewModelProgressVisibilityValue = ViewDataBinding.safeUnbox(viewModelProgressVisibilityJavaLangIntegerValue);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.frame.setVisibility(viewModelProgressVisibilityValue);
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
            // A full rebind sets only bit 4, replacing any bits already set; bit 4 alone still
            // passes the 0x7 test.
            this.mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Only local field 0 exists; any other id returns false and no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProgressVisibility((LiveData<Integer>) variable, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProgressVisibility(LiveData<Integer> ViewModelProgressVisibility, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Only field id 0 marks the LiveData dirty, and returning true makes the
                    // library schedule a rebind.
                    this.mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(BaseLdViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 2 alone is enough for the next pass to read the new model's LiveData.
            this.mDirtyFlags |= 0x2L;
        }
        // Property-change callbacks are notified before the rebind is queued.
        notifyPropertyChanged(27);
        super.requestRebind();
    }

}
