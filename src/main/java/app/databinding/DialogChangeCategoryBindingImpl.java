/*
 * Binds a dialog layout to a ChangeCategoryViewModel so that the overlay layout's visibility
 * follows the view model's progressVisibility LiveData. Views are located once through sViewIds
 * and mapBindings, and the base binding holds them. Setting the view model, or a change in the
 * observed LiveData, sets a bit in mDirtyFlags and requests a rebind. executeBindings later reads
 * and clears those bits under the object lock. Bit 0x1 marks a LiveData value change, 0x2 a new
 * view model, and 0x4 a full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import jp.prideno.ecp.android.seldarix.ui.course.category.changeCategory.ChangeCategoryViewModel;
import jp.studysapurienglish.everyday.R;

public class DialogChangeCategoryBindingImpl extends ChangeCategoryBinding {
    /**
     * Maps view ids to slots in the array built by mapBindings. Slots 0 and 1 are not listed here
     * because they are views found by their binding tags, and their tags are cleared in the
     * constructor; this is why the array size passed below is 6.
     */
    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.title_layout, 2);
        sViewIds.put(R.id.title_text_view, 3);
        sViewIds.put(R.id.close_button, 4);
        sViewIds.put(R.id.recycler_view, 5);
    }

    public DialogChangeCategoryBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewIds));
    }

    // The views are mapped once and handed on to the base binding.
    private DialogChangeCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (ImageView) bindings[4]
        ,(ConstraintLayout) bindings[0]
        ,(RelativeLayout) bindings[1]
        ,(RecyclerView) bindings[5]
        ,(RelativeLayout) bindings[2]
        ,(TextView) bindings[3]

        );
        // mapBindings only needed these tags to locate the views, so clearing them frees the tags.
        // The root tag then points back to this binding so it can be fetched from the view.
        this.contentLayout.setTag(null);
        this.overlayLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside the 0x7 mask tested in executeBindings, so a new or invalidated
                // binding re-reads the view model on the next pass.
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
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
                // The flags are copied and then zeroed under the lock. Changes flagged while the
                // bindings run are therefore kept for the next pass instead of being lost.
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
        }
        LiveData<Integer> viewModelProgressVisibility = null;
        ChangeCategoryViewModel viewModel = mViewModel;
        int viewModelProgressVisibilityViewVISIBLE1 = 0;
            // The 0x7 mask covers all three bits. A LiveData change, a new view model or a full
            // invalidation each leads to progressVisibility being read again.
            if ((dirtyFlags & 0x7L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.progressVisibility
                            viewModelProgressVisibility = viewModel.getProgressVisibility();
                        }
                        // Registers the LiveData in local field slot 0, or drops the old
                        // registration when it is null. Its later value changes then reach
                        // onFieldChange with localFieldId 0.
                        updateLiveDataRegistration(0, viewModelProgressVisibility);

                        // A null view model, null LiveData or null value unboxes to 0, which
                        // equals View.VISIBLE, so the overlay is shown in each of those cases.
                        viewModelProgressVisibilityViewVISIBLE1 = safeUnbox(viewModelProgressVisibility != null ? viewModelProgressVisibility.getValue() : null);
            }
        if ((dirtyFlags & 0x7L) != 0) {
            this.overlayLayout.setVisibility(viewModelProgressVisibilityViewVISIBLE1);
        }
    }
    // Flag for rebinding
    public long mDirtyFlags = 0xffffffffffffffffL;

        @Override
        public void setViewModel(ChangeCategoryViewModel ViewModel) {
            this.mViewModel = ViewModel;
            synchronized(this) {
                    // Bit 0x2 marks a new view model, which the 0x7 mask in executeBindings picks
                    // up.
                    mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(27);
            super.requestRebind();
        }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        switch (localFieldId) {
            case 0 :
                return onFieldChangeViewModelProgressVisibility((LiveData) object, fieldId);
        default:
        return false;
        }
    }

    /**
     * Only fieldId 0 sets bit 0x1 and returns true so that a rebind follows; any other id is
     * ignored.
     */
    private boolean onFieldChangeViewModelProgressVisibility(LiveData ViewModelProgressVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        return false;
    }

}
