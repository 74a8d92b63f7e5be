/*
 * Binds the study report layout so the content layout's visibility follows the view model's
 * progress visibility LiveData. setViewModel and LiveData changes set dirty bits and request a
 * rebind. executeBindings then reads the current LiveData, moves the observer registration to it
 * and applies its value to contentLayout.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import jp.prideno.ecp.android.selverix.ui.drataVia.DrataViaViewModel;
import jp.studysapurienglish.everyday.R;

public class DrataViaFragmentBinding extends DrataViaBinding {

    /**
     * Only the fragment container is found by id, at slot 2; the root (slot 0) and content layout
     * (slot 1) come from binding tags.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_container, 2);
    }

    /**
     * Bits: 0x1 LiveData changed, 0x2 view model replaced, 0x4 invalidate all; starting at -1
     * makes the first pass run everything.
     */
    public long dirtyFlags = -1;

    public DrataViaFragmentBinding(
            @NonNull DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private DrataViaFragmentBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // The third argument 1 reserves one observable slot, used for the LiveData at local field
        // id 0.
        super(bindingComponent, root, 1,
                (RelativeLayout) bindings[0],
                (FrameLayout) bindings[2],
                (RelativeLayout) bindings[1]
        );

        super.rootLayout.setTag(null);
        super.contentLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(
            int localFieldId,
            Object object,
            int fieldId
    ) {
        // Local field 0 is the LiveData registered in executeBindings; no other id is handled.
        switch (localFieldId) {
            case 0 : {
                return onChangeViewModelGetProgressVisibility((LiveData)object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeViewModelGetProgressVisibility(LiveData viewModelGetProgressVisibility, int fieldId) {
        // LiveData changes arrive with field id 0, which marks bit 0x1 and returns true so the
        // library schedules a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable DrataViaViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        // Notifies property listeners of this binding with that id before the rebind is queued.
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DrataViaViewModel viewModel = this.viewModel;
        Integer viewModelGetProgressVisibilityGetValue = null;
        LiveData<Integer> viewModelGetProgressVisibility = null;
        int drataViaRoot = 0;

        // 0x7 passes on any of the three bits.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                viewModelGetProgressVisibility = viewModel.getProgressVisibility();
            }
            // Registering even a null LiveData drops the observer on the previous one; LiveData is
            // only observed once a lifecycle owner has been set on the binding.
            updateLiveDataRegistration(0, viewModelGetProgressVisibility);

            if (viewModelGetProgressVisibility != null) {
                viewModelGetProgressVisibilityGetValue = viewModelGetProgressVisibility.getValue();
            }
            // safeUnbox turns a missing value into 0, View.VISIBLE; a value of 8, View.GONE, hides
            // the content layout.
            drataViaRoot = safeUnbox(viewModelGetProgressVisibilityGetValue);
        }

        if ((dirtyFlags & 0x7L) != 0) {
            // Visibility
            // DrataViaRoot
            this.contentLayout.setVisibility(drataViaRoot);
        }
    }
}
