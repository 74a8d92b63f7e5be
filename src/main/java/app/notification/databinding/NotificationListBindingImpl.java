/*
 * Binds NotificationListViewModel to the list screen. Three LiveData visibilities drive the
 * ViewPager2, the TabLayout and an empty-state TextView, and the same view model is passed to an
 * included progress bar binding. Dirty bits are 0x1 view pager, 0x2 tab layout, 0x4 empty text,
 * 0x8 a new view model and 0x10 invalidate-all. Each view has its own mask, so a LiveData update
 * refreshes only its view. Invalidation, pending checks, execution and the lifecycle owner are all
 * forwarded to the included binding.
 */
package app.notification.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import app.ui.databinding.ViewModelBinding;
import jp.prideno.ecp.android.notification.ui.list.NotificationListViewModel;
import jp.studysapurienglish.everyday.R;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public class NotificationListBindingImpl extends NotificationListBinding {

    /**
     * インクルードするプログレスバーのレイアウト
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Seven slots in all. Index 0, the root, contains one include tagged
        // view_progressbar_mvvm, whose binding is inflated from view_progressbar_mvvm and stored
        // in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"view_progressbar_mvvm"}, new int[]{4}, new int[]{R.layout.view_progressbar_mvvm});
        sViewsWithIds = new SparseIntArray();
        // The app bar and toolbar carry no binding tag, so they are found by id into slots 5 and
        // 6.
        sViewsWithIds.put(R.id.app_bar_layout, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
    }

    // views
    public final ConstraintLayout contentLayout;
    public final TextView mboundView2;
    public final ViewModelBinding progressBar;
    // state
    public long mDirtyFlags = -1L;
    
    public NotificationListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Slots 0 to 3 come from binding tags: 0 the root ConstraintLayout, 1 the TabLayout, 2 the
        // empty-state TextView and 3 the ViewPager2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private NotificationListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 reserves one LiveData observer slot per visibility: 0 view pager, 1 tab layout, 2
        // empty text.
        super(bindingComponent, root, 3
            , (AppBarLayout) bindings[5]
            , (TabLayout) bindings[1]
            , (Toolbar) bindings[6]
            , (ViewPager2) bindings[3]
            );
        this.contentLayout = (ConstraintLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.progressBar = (ViewModelBinding) bindings[4];
        if (this.progressBar != null) {
            // Linking the included binding to this one routes its rebind requests through this
            // binding, so both update in one pass.
            this.progressBar.mContainingBinding = this;
        }
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tabLayout.setTag(null);
        this.viewPager.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // invalidateAll dereferences progressBar, so this call must stay after the assignment
        // above.
        invalidateAll();
    }

    @Override
    public void setNotificationListViewModel(NotificationListViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x8 is in every mask below. A new view model therefore re-registers all three
            // LiveData observers, updates every view and hands the model to the progress bar.
            mDirtyFlags |= 0x8L;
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
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelViewPagerVisibility = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelTabLayoutVisibility = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelEmptyTextVisibility = null;
        int viewModelViewPagerVisibilityGetValue = 0;
        int viewModelEmptyTextVisibilityGetValue = 0;
        int viewModelTabLayoutVisibilityGetValue = 0;
        jp.prideno.ecp.android.notification.ui.list.NotificationListViewModel viewModel = this.viewModel;

        // 0x19 is 0x1 | 0x8 | 0x10. updateLiveDataRegistration swaps the slot 0 observer to the
        // current LiveData, or just drops it when that is null.
        if ((dirtyFlags & 0x19L) != 0) {
            if (viewModel != null) {
                // read viewModel.viewPagerVisibility
                viewModelViewPagerVisibility = viewModel.viewPagerVisibilityLd;
            }
            updateLiveDataRegistration(0, viewModelViewPagerVisibility);
        }
        // 0x1a is 0x2 | 0x8 | 0x10, for the tab layout LiveData in slot 1.
        if ((dirtyFlags & 0x1aL) != 0) {
            if (viewModel != null) {
                // read viewModel.tabLayoutVisibility
                viewModelTabLayoutVisibility = viewModel.tabLayoutVisibilityLd;
            }
            updateLiveDataRegistration(1, viewModelTabLayoutVisibility);
        }
        // 0x1c is 0x4 | 0x8 | 0x10, for the empty-text LiveData in slot 2.
        if ((dirtyFlags & 0x1cL) != 0) {
            if (viewModel != null) {
                // read viewModel.emptyTextVisibility
                viewModelEmptyTextVisibility = viewModel.emptyTextVisibilityLd;
            }
            updateLiveDataRegistration(2, viewModelEmptyTextVisibility);
        }

        // safeUnbox maps a missing LiveData or a null value to 0, View.VISIBLE, so a view stays
        // shown until its LiveData holds a value.
        if ((dirtyFlags & 0x19L) != 0) {
            // read viewModel.viewPagerVisibility.getValue()
            viewModelViewPagerVisibilityGetValue = ViewDataBinding.safeUnbox(viewModelViewPagerVisibility != null ? viewModelViewPagerVisibility.getValue() : null);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // read viewModel.emptyTextVisibility.getValue()
            viewModelEmptyTextVisibilityGetValue = ViewDataBinding.safeUnbox(viewModelEmptyTextVisibility != null ? viewModelEmptyTextVisibility.getValue() : null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // read viewModel.tabLayoutVisibility.getValue()
            viewModelTabLayoutVisibilityGetValue = ViewDataBinding.safeUnbox(viewModelTabLayoutVisibility != null ? viewModelTabLayoutVisibility.getValue() : null);
        }
        // 0x18 has no LiveData bit, so the progress bar gets the view model only when it is
        // replaced or everything is invalidated, not on visibility updates.
        if ((dirtyFlags & 0x18L) != 0) {
            this.progressBar.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.mboundView2.setVisibility(viewModelEmptyTextVisibilityGetValue);
        }
        // Example: the tab LiveData posts GONE and bit 0x2 is set. This pass hides only the
        // TabLayout, because 0x19, 0x1c and 0x18 all miss, so the other views and the progress bar
        // are left alone.
        if ((dirtyFlags & 0x1aL) != 0) {
            this.tabLayout.setVisibility(viewModelTabLayoutVisibilityGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.viewPager.setVisibility(viewModelViewPagerVisibilityGetValue);
        }
        // Runs the included binding's pending work after this binding's views are set, so one
        // rebind covers both.
        executeBindingsOn(progressBar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, since executeBindingsOn
        // runs it from this binding.
        if (progressBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        // Invalidating the included binding as well keeps its views from going stale after a full
        // rebind here.
        progressBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids match the observer slots registered in executeBindings; each handler raises only its
        // own bit.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelViewPagerVisibility((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelTabLayoutVisibility((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2 :
                return onChangeViewModelEmptyTextVisibility((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelViewPagerVisibility(androidx.lifecycle.MutableLiveData viewModelViewPagerVisibility, int fieldId) {
        // LiveData updates are reported with fieldId 0; returning true makes the base class
        // schedule the rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTabLayoutVisibility(androidx.lifecycle.MutableLiveData viewModelTabLayoutVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelEmptyTextVisibility(androidx.lifecycle.MutableLiveData viewModelEmptyTextVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // LiveData in the included layout is observed only with a lifecycle owner, so the owner
        // given here is forwarded to it.
        progressBar.setLifecycleOwner(lifecycleOwner);
    }
}
