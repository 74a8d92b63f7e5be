/*
 * Drives two visibilities from NotificationDetailViewModel LiveData: recyclerViewVisibilityLd sets
 * the RecyclerView, and the progress visibility sets the inner RelativeLayout. Dirty bits are 0x1
 * for the recycler LiveData, 0x2 for the progress LiveData, 0x4 for a new view model and 0x8 for
 * invalidate-all. Setting the view model or invalidating re-registers observers on both LiveData
 * objects. A LiveData update comes in through onFieldChange and raises only its own bit, so
 * executeBindings then touches only the matching view.
 */
package app.notification.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import jp.prideno.ecp.android.notification.ui.detail.NotificationDetailViewModel;
import jp.studysapurienglish.everyday.R;

import androidx.databinding.DataBindingComponent;

public class NotificationDetailBindingImpl extends NotificationDetailBinding {
    // views
    public final RelativeLayout mboundView0;
    public final RelativeLayout mboundView2;
    // state
    public long mDirtyFlags = -1L;
    
    public NotificationDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots from binding tags: 0 is the root RelativeLayout, 1 the RecyclerView and 2
        // the inner RelativeLayout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }
    private NotificationDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves one observer slot per LiveData, local fields 0 and 1, which
        // updateLiveDataRegistration and onFieldChange both use.
        super(bindingComponent, root, 2
            , (RecyclerView) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.recyclerView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setNotificationDetailViewModel(NotificationDetailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x4 falls in both masks below, so a new view model re-registers both LiveData
            // observers and refreshes both visibilities.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(27);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelRecyclerViewVisibility = null;
        int viewModelRecyclerViewVisibilityGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelProgressVisibility = null;
        int viewModelProgressVisibilityGetValue = 0;
        jp.prideno.ecp.android.notification.ui.detail.NotificationDetailViewModel viewModel = this.viewModel;

        // 0xd is 0x1 | 0x4 | 0x8: the recycler LiveData changed, the view model was replaced, or
        // everything was invalidated.
        if ((dirtyFlags & 0xdL) != 0) {
            if (viewModel != null) {
                // read viewModel.recyclerViewVisibility
                viewModelRecyclerViewVisibility = viewModel.recyclerViewVisibilityLd;
            }
            // Swaps the observer in slot 0 to the current LiveData and drops the old one; with
            // null it only unregisters. Updates are observed only once a LifecycleOwner has been
            // set on the binding.
            updateLiveDataRegistration(0, viewModelRecyclerViewVisibility);
        }
        // 0xe is 0x2 | 0x4 | 0x8, the progress counterpart of the mask above.
        if ((dirtyFlags & 0xeL) != 0) {
            if (viewModel != null) {
                // read viewModel.progressVisibility
                viewModelProgressVisibility = viewModel.getProgressVisibility();
            }
            updateLiveDataRegistration(1, viewModelProgressVisibility);
        }

        // safeUnbox turns a missing LiveData or a null value into 0, which is View.VISIBLE, so the
        // view stays shown until a value arrives.
        if ((dirtyFlags & 0xdL) != 0) {
            // read viewModel.recyclerViewVisibility.getValue()
            viewModelRecyclerViewVisibilityGetValue = ViewDataBinding.safeUnbox(viewModelRecyclerViewVisibility != null ? viewModelRecyclerViewVisibility.getValue() : null);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // read viewModel.progressVisibility.getValue()
            viewModelProgressVisibilityGetValue = ViewDataBinding.safeUnbox(viewModelProgressVisibility != null ? viewModelProgressVisibility.getValue() : null);
        }
        // Example: the progress LiveData posts GONE (8) and onFieldChange sets 0x2. The next pass
        // matches 0xe but not 0xd, so only mboundView2 is hidden and the RecyclerView is left as
        // it was.
        if ((dirtyFlags & 0xeL) != 0) {
            this.mboundView2.setVisibility(viewModelProgressVisibilityGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.recyclerView.setVisibility(viewModelRecyclerViewVisibilityGetValue);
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
            // 0x8 is the invalidate-all bit, which both visibility masks include.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot given to updateLiveDataRegistration: 0 for the recycler
        // visibility and 1 for the progress visibility. Any other id needs no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRecyclerViewVisibility((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelProgressVisibility((LiveData<Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelRecyclerViewVisibility(androidx.lifecycle.MutableLiveData viewModelRecyclerViewVisibility, int fieldId) {
        // LiveData updates are reported with fieldId 0; returning true makes the base class
        // schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelProgressVisibility(LiveData<Integer> viewModelProgressVisibility, int fieldId) {
        // Same as above for slot 1, raising bit 0x2 so that only the progress view is updated.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
}
