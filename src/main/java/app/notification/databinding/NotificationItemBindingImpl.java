/*
 * Binds one LiveData of NotificationItemViewModel, spanCount, to the visibility of the TextView
 * inside the root FrameLayout; the RecyclerView is only located by id. Dirty bits are 0x1 for a
 * spanCount update, 0x2 for a new view model and 0x4 for invalidate-all. Any of them triggers the
 * single update path in executeBindings.
 */
package app.notification.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.prideno.ecp.android.notification.ui.list.item.NotificationItemViewModel;
import jp.studysapurienglish.everyday.R;

import androidx.databinding.DataBindingComponent;

public class NotificationItemBindingImpl extends NotificationItemBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView has no binding tag, so its id recycler_view is mapped to slot 2.
        sViewsWithIds.put(R.id.recycler_view, 2);
    }

    // views
    public final FrameLayout mboundView0;
    public final TextView mboundView1;
    // state
    public long mDirtyFlags = -1L;
    
    
    public NotificationItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 the root FrameLayout, 1 the tagged TextView, 2 the RecyclerView found by
        // id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    
    /**
     * Package-private rather than private, so code in this package can build the binding from an
     * already mapped array of the same layout.
     */
    NotificationItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One LiveData observer slot, local field 0, for spanCount.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[2]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setNotificationItemViewModel(NotificationItemViewModel viewModel) {
        this.mNotificationItemViewModel = viewModel;
        synchronized(this) {
            // Bit 0x2 falls inside mask 0x7, so the next pass re-reads spanCount from the new view
            // model.
            mDirtyFlags |= 0x2L;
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
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelSpanCount = null;
        int viewModelSpanCountGetValue = 0;
        jp.prideno.ecp.android.notification.ui.list.item.NotificationItemViewModel viewModel = this.mNotificationItemViewModel;

        // With a null view model the registration in slot 0 is dropped and the value unboxes to 0,
        // which leaves the TextView visible.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.spanCount
                viewModelSpanCount = viewModel.spanCount;
            }
            // Updates to spanCount are observed only once a LifecycleOwner is set on the binding.
            updateLiveDataRegistration(0, viewModelSpanCount);

            // read viewModel.spanCount.getValue()
            viewModelSpanCountGetValue = ViewDataBinding.safeUnbox(viewModelSpanCount != null ? viewModelSpanCount.getValue() : null);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The unboxed integer goes straight to setVisibility, so spanCount must hold
            // View.VISIBLE, INVISIBLE or GONE.
            this.mboundView1.setVisibility(viewModelSpanCountGetValue);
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
            // 0x4 is the invalidate-all bit; mask 0x7 includes it.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so only that id can mark the binding dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSpanCount((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelSpanCount(androidx.lifecycle.MutableLiveData viewModelSpanCount, int fieldId) {
        // A spanCount update, for example to GONE, sets 0x1. Returning true makes the base class
        // schedule the rebind that hides the TextView.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
