/*
 * Binds a viewer screen's root layout to two view models and sets the visibility of a content
 * layout and a footer layout from their progressVisibility LiveData. Setting either model, or a
 * change in either LiveData, ORs a bit into mDirtyFlags and requests a rebind. executeBindings
 * then refreshes only the layout whose bits are set. The bits are 0x1 for a view model LiveData
 * change, 0x2 for a selected-page LiveData change, 0x4 when a selected page is set, 0x8 when a
 * view model is set and 0x10 for a full invalidation.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.viewpager2.widget.ViewPager2;

import jp.prideno.ecp.android.selverix.ui.drataVia.viewer.DrataViaViewerViewModel;
import jp.prideno.ecp.android.selverix.ui.drataVia.viewer.common.SelectedPageViewModel;
import jp.studysapurienglish.everyday.R;

public class DrataViaViewerBindingImpl extends DrataViaViewerBinding  {

    /**
     * Gives the three views without a binding expression slots 3 to 5. Slots 0 to 2 hold the root
     * and the two layouts whose tags are cleared below, so mapBindings is asked for 6 slots.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.selected_date_text_view, 3);
        sViewsWithIds.put(R.id.weekly_date_view_pager, 4);
        sViewsWithIds.put(R.id.daily_view_pager, 5);
    }

    public DrataViaViewerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private DrataViaViewerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 matches the two LiveData registrations made in
        // executeBindings, ids 0 and 1.
        super(bindingComponent, root, 2
                , (ViewPager2) bindings[5]
                , (RelativeLayout) bindings[1], (RelativeLayout) bindings[2]
                , (TextView) bindings[3]
                , (ViewPager2) bindings[4]);
        this.contentLayout.setTag(null);
        this.footerLayout.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Storing the binding under R.id.dataBinding lets it be looked up again from the root
        // view.
        root.setTag(R.id.dataBinding, this);
        // Replaces the all-ones initial flags with only the full-invalidation bit 0x10 and
        // schedules the first pass, so both layouts are set on the first executeBindings.
        invalidateAll();
    }
    @Override
    public void setSelectedPage(SelectedPageViewModel viewModel) {
        // Sets bit 0x4, which only the footer mask 0x16 includes, so a new selected page re-reads
        // its LiveData and refreshes the footer without touching the content layout.
        this.pageViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setViewModel(DrataViaViewerViewModel viewModel) {
        // Sets bit 0x8, which is part of mask 0x19, so only the content layout path re-reads the
        // view model's progressVisibility.
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step. A change that arrives while the
        // views are updating therefore sets fresh bits and triggers another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int selectedPageViewModelProgressVisibilityViewVISIBLEViewGONE = 0;
        SelectedPageViewModel selectedPage = pageViewModel;
        DrataViaViewerViewModel viewModel = this.viewModel;
        LiveData<Integer> selectedPageViewModelProgressVisibility = null;
        int viewModelProgressVisibilityViewVISIBLEViewGONE = 0;
        LiveData<Integer> viewModelProgressVisibility = null;

        // Mask 0x16 is 0x10|0x4|0x2: a full invalidation, a new selected page or a change in its
        // LiveData. For example, after setViewModel alone the flags are 0x8, 0x8 & 0x16 is 0, and
        // this block is skipped.
        if ((dirtyFlags & 0x16L) != 0) {
                if (selectedPage != null) {
                    // read selectedPage.progressVisibility
                    selectedPageViewModelProgressVisibility = selectedPage.getProgressVisibility();
                }
            // Registration id 1 routes later changes of this LiveData to
            // onChangePageViewModelProgressVisibility through onFieldChange. With a null page,
            // null is registered in its place.
            updateLiveDataRegistration(1, selectedPageViewModelProgressVisibility);

                // read selectedPage.progressVisibility.getValue()
                selectedPageViewModelProgressVisibilityViewVISIBLEViewGONE = ViewDataBinding.safeUnbox(selectedPageViewModelProgressVisibility != null ? selectedPageViewModelProgressVisibility.getValue() : null);
        }
        // Mask 0x19 is 0x10|0x8|0x1: a full invalidation, a new view model or a change in its
        // progressVisibility.
        if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.progressVisibility
                    viewModelProgressVisibility = viewModel.getProgressVisibility();
                }
            updateLiveDataRegistration(0, viewModelProgressVisibility);

                // read viewModel.progressVisibility.getValue()
                viewModelProgressVisibilityViewVISIBLEViewGONE = ViewDataBinding.safeUnbox(viewModelProgressVisibility != null ? viewModelProgressVisibility.getValue() : null);
            }
        if ((dirtyFlags & 0x19L) != 0) {
            // The unboxed Integer goes straight to setVisibility, so the LiveData must hold View
            // visibility constants. A null model or value unboxes to 0, which is View.VISIBLE.
            this.contentLayout.setVisibility(viewModelProgressVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            this.footerLayout.setVisibility(selectedPageViewModelProgressVisibilityViewVISIBLEViewGONE);
        }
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the id given to updateLiveDataRegistration: 0 for the view model's
        // LiveData and 1 for the selected page's. Any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProgressVisibility((LiveData<Integer>) object, fieldId);
            case 1 :
                return onChangePageViewModelProgressVisibility((LiveData<Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 sets bit 0x1 and reports the change as handled. The next pass then refreshes
     * the content layout through mask 0x19.
     */
    private boolean onChangeViewModelProgressVisibility(LiveData<Integer> ViewModelProgressVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only field id 0 sets bit 0x2. That bit falls under mask 0x16, so the next pass refreshes
     * just the footer layout.
     */
    private boolean onChangePageViewModelProgressVisibility(LiveData<Integer> PageViewModelProgressVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Root view taken from slot 0 of the bindings array.
     */
    public final RelativeLayout rootLayout;
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
