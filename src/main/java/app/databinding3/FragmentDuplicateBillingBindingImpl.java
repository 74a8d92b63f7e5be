/*
 * Shows or hides the root layout according to a view model's visibility LiveData. Setters and
 * LiveData callbacks only OR bits into mDirtyFlags (0x1 visibility value, 0x2 view model, 0x4 full
 * invalidation) and call requestRebind. executeBindings later takes and clears that mask under the
 * lock, re-registers the observed LiveData in local slot 0 and applies its value. The constructor
 * calls invalidateAll, so the first pass refreshes everything.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import jp.prideno.ecp.android.payment.ui.duplicateBilling.DuplicateBillingViewModel;
import jp.studysapurienglish.everyday.R;

public class FragmentDuplicateBillingBindingImpl extends DuplicateBillingBinding  {

    @Nullable
    public static final android.util.SparseIntArray VIEWS_WITH_IDS;
    static {
        VIEWS_WITH_IDS = new android.util.SparseIntArray();
        // Maps a layout view ID to a slot in the array that mapBindings fills. Slot 0 is the root,
        // so notSubmittedButton lands in slot 1 and reaches the superclass constructor from there.
        VIEWS_WITH_IDS.put(R.id.notSubmittedButton, 1);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mRootView;
    /**
     * Starts with all bits set until the constructor's invalidateAll narrows it to 0x4. Every
     * access is wrapped in synchronized(this), so change callbacks and the binding pass see a
     * consistent mask.
     */
    public long mDirtyFlags = -1L;

    public FragmentDuplicateBillingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, VIEWS_WITH_IDS));
    }

    private FragmentDuplicateBillingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot in the base class, which executeBindings uses for the
        // visibility LiveData.
        super(bindingComponent, root, 1
                , (android.widget.LinearLayout) bindings[1]
                );
        this.mRootView = (android.widget.RelativeLayout) bindings[0];
        // Storing this object under R.id.dataBinding lets later lookups on the root view return
        // this binding.
        this.mRootView.setTag(null);root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable DuplicateBillingViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Marks the view model itself as changed, so the next pass fetches a fresh visibility
            // LiveData from it instead of only rereading the value.
            mDirtyFlags |= 0x2L;
        }
        // notify observers that the bound variable changed
        notifyPropertyChanged(27);
        requestRebind();
    }
        
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldChangeId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVisibility((androidx.lifecycle.MutableLiveData) object, fieldChangeId);
        }
        return false;
    }
    private boolean onChangeViewModelVisibility(androidx.lifecycle.MutableLiveData ViewModelVisibility, int fieldId) {
        // LiveData observers report every change with field ID 0. Returning true tells the base
        // class that a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing in one locked step means a change arriving mid-pass sets a fresh
            // bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData viewModelVisibility = null;
        int viewModelVisibilityGetValue = 0;
        DuplicateBillingViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.visibility
                    viewModelVisibility = viewModel.getVisibility();
                }
                // Moves the slot-0 observer onto the current LiveData. With a null view model this
                // passes null, which drops the observer.
                updateLiveDataRegistration(0, viewModelVisibility);
        }
        if ((dirtyFlags & 0x7L) != 0) {



                // read viewModel.visibility.getValue()
                viewModelVisibilityGetValue = safeUnbox(viewModelVisibility != null ? (Integer) viewModelVisibility.getValue() : null);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The int goes straight to View.setVisibility. safeUnbox turns a missing LiveData or a
            // null value into 0, which is View.VISIBLE.
            this.mRootView.setVisibility(viewModelVisibilityGetValue);
        }
    }
}
