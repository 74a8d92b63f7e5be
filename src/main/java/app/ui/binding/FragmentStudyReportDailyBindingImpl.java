/*
 * Binds the daily study report layout to its view model. A FrameLayout's visibility tracks the
 * progress-visibility LiveData, while the RecyclerView is only mapped into a field. The dirty bits
 * are 0x1 for a LiveData change, 0x2 for a new view model and 0x4 for a full rebind. Any of these
 * makes executeBindings read the LiveData again and apply its value.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import jp.prideno.ecp.android.selverix.ui.drataVia.viewer.daily.DrataViaDailyViewModel;
import jp.prideno.ecp.android.shared.architecture.mvvm.BaseLdViewModel;
import jp.studysapurienglish.everyday.R;

public class FragmentStudyReportDailyBindingImpl extends DrataViaDailyBinding {

    public static final SparseIntArray sViewIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    public final FrameLayout frameLayout;

    static {
        // Only the recycler view is looked up by id, into slot 2, and slots 0 and 1 hold the root
        // and the frame layout.
        sViewIds.put(R.id.recycler_view, 2);
    }

    public FragmentStudyReportDailyBindingImpl(androidx.databinding.DataBindingComponent b, View v) {
        this(b, v, ViewDataBinding.mapBindings(b, v, 3, null, sViewIds));
    }

    // the views are mapped once and shared by the super and this constructor
    private FragmentStudyReportDailyBindingImpl(androidx.databinding.DataBindingComponent b, View v, Object[] bindings) {
        // One observable slot, used for the progress-visibility LiveData.
        super(b, v, 1
                , (RelativeLayout) bindings[0]
                , (RecyclerView) bindings[2]
        );
        this.rootLayout.setTag(null);
        this.frameLayout = (FrameLayout) bindings[1];
        this.frameLayout.setTag(null);
        v.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setViewModel(DrataViaDailyViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final BaseLdViewModel viewModel = this.viewModel;
        int viewModelProgressVisibilityInteger = 0;

        // 0x7 covers all three bits, so every pass with any flag set reads the value again.
        if ((dirtyFlags & 0x7L) != 0) {
            final LiveData<Integer> viewModelProgressVisibility = viewModel != null ? viewModel.getProgressVisibility() : null;
            // Moves the observer in slot 0 to the current LiveData, or removes it when the view
            // model is null.
            updateLiveDataRegistration(0, viewModelProgressVisibility);
            // A null view model or a null LiveData value unboxes to 0 (View.VISIBLE), so the frame
            // layout is shown.
            viewModelProgressVisibilityInteger = safeUnbox(viewModelProgressVisibility != null ? viewModelProgressVisibility.getValue() : null);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            frameLayout.setVisibility(viewModelProgressVisibilityInteger);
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
                // The flag is assigned rather than OR-ed, because the full rebind covers all
                // earlier bits.
                mDirtyFlags = 0x4L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProgressVisibility((LiveData<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProgressVisibility(LiveData<Integer> ViewModelProgressVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
