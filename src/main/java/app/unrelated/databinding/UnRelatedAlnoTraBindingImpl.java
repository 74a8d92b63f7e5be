/*
 * Data binding that shows or hides unRelatedContainer from the view model's buttonVisibility
 * LiveData. setViewModel and the LiveData change callback set bits in dirtyFlags and request a
 * rebind. executeBindings then takes and clears those bits under the lock, re-registers the
 * LiveData observer and applies the visibility. Bit 0x1 marks a buttonVisibility change, 0x2 a new
 * view model and 0x4 a full invalidation.
 */
package app.unrelated.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import jp.prideno.ecp.android.native_camp.ui.unRelatedAlnoTra.UnRelatedAlnoTraViewModel;
import jp.studysapurienglish.everyday.R;

import androidx.lifecycle.MutableLiveData;

public class UnRelatedAlnoTraBindingImpl extends UnRelatedAlnoTraBinding {

    /**
     * Gives the un_related_container view id binding slot 1, which the private constructor passes
     * to the superclass as a LinearLayout.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.un_related_container, 1);
    }
    // views
    public final FrameLayout unRelatedContainer;

    /**
     * Starts at -1, with every bit set, until the constructor's invalidateAll replaces it with
     * 0x4.
     */
    public long dirtyFlags = -1;

    public UnRelatedAlnoTraBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a two-slot array of views found under root, with the id listed in
        // sViewsWithIds placed at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private UnRelatedAlnoTraBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, matching the single buttonVisibility
        // LiveData registered as field 0.
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[1]
        );
        this.unRelatedContainer = (FrameLayout) bindings[0];
        this.unRelatedContainer.setTag(null);
        // Storing the binding under R.id.dataBinding lets it be found again from the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setViewModel(UnRelatedAlnoTraViewModel viewModel) {
        this.unRelatedViewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is buttonVisibility, registered by updateLiveDataRegistration(0, ...) in
        // executeBindings; any other id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeUnRelatedViewModelButtonVisibility((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUnRelatedViewModelButtonVisibility(MutableLiveData UnRelatedViewModelButtonVisibility, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks a change; returning true tells the framework that a rebind is
            // needed.
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        UnRelatedAlnoTraViewModel unRelatedViewModel = this.unRelatedViewModel;
        int unRelatedViewModelButtonVisibilityViewVISIBLEViewGONE = 0;

        // Any of the three bits triggers the full read, because the one view depends on both the
        // view model and its LiveData.
        if ((dirtyFlags & 0x7L) != 0) {
                // read unRelatedViewModel != null ? unRelatedViewModel.buttonVisibility : null
                LiveData<Integer> unRelatedViewModelButtonVisibility = unRelatedViewModel != null ? unRelatedViewModel.getButtonVisibility() : null;
                Integer unRelatedViewModelButtonVisibilityJavaLangObjectNull1 = null;
            // Re-registering on each pass, or unregistering with null, keeps field 0 observing the
            // current view model's LiveData after setViewModel swaps it.
            updateLiveDataRegistration(0, unRelatedViewModelButtonVisibility);


            if (unRelatedViewModelButtonVisibility != null) {
                // read unRelatedViewModel.buttonVisibility.getValue()
                unRelatedViewModelButtonVisibilityJavaLangObjectNull1 = unRelatedViewModelButtonVisibility.getValue();
            }


            // read ViewDataBinding.safeUnbox(unRelatedViewModel.buttonVisibility.getValue())
            unRelatedViewModelButtonVisibilityViewVISIBLEViewGONE = ViewDataBinding.safeUnbox(unRelatedViewModelButtonVisibilityJavaLangObjectNull1);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.unRelatedContainer.setVisibility(unRelatedViewModelButtonVisibilityViewVISIBLEViewGONE);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock as the writers, so a flag set concurrently is not missed.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns 0x4 instead of OR-ing it, which drops other pending bits. 0x4 alone still
            // passes the 0x7 mask, so every binding is recomputed.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
