/*
 * Binds a ValneBexViewModel's progress visibility LiveData to the container layout's visibility.
 * dirtyFlags has three bits: 0x1 when the observed LiveData changes, 0x2 when setViewModel runs
 * and 0x4 from invalidateAll. executeBindings takes and clears the bits under the lock, registers
 * observation of the current model's LiveData in slot 0 and applies its value. onFieldChange is
 * the path by which later LiveData changes set bit 0x1.
 */
package app.banner.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import jp.prideno.ecp.android.banner.ui.family.ValneBexViewModel;
import jp.studysapurienglish.everyday.R;

import androidx.lifecycle.MutableLiveData;

@SuppressWarnings("unchecked")
public class ValneBexBinding extends ValneBexBaseBinding {

    /**
     * Maps title_container to slot 1 and recycler_view to slot 2; slot 0 is the root container.
     */
    @Nullable
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.title_container, 1);
        VIEW_IDS.put(R.id.recycler_view, 2);
    }

    public long dirtyFlags = -1L;

    public ValneBexBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are mapped: the root, the title container and the recycler view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, VIEW_IDS));
    }

    // Maps the layout's views once and hands them to the base constructor.
    private ValneBexBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 gives the base class one observable slot, which holds the progress LiveData.
        super(bindingComponent, root, 1, (RecyclerView) bindings[2], (ConstraintLayout) bindings[0], (TextView) bindings[1]);

        this.container.setTag(null);

        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field, so any other id falls through to false.
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelProgressVisibility((MutableLiveData) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeViewModelProgressVisibility(MutableLiveData ViewModelProgressVisibility, int fieldId) {
        // fieldId 0 signals a change to the LiveData's value. The method sets bit 0x1, and
        // returning true tells the base class that a rebind is needed.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Integer viewModelProgressVisibilityGet = null;
        ValneBexViewModel viewModel = this.viewModel;
        LiveData viewModelProgressVisibility = null;

        // Mask 7 covers all three bits, so any one of them runs this block.
        if ((dirtyFlags & 7L) != 0) {
            if (viewModel != null) {
                // read viewModel.progressVisibility2
                viewModelProgressVisibility = viewModel.getProgressVisibility2();
            }
            // Registering on every pass moves observation to the current model's LiveData; with a
            // null model or LiveData, slot 0 observes nothing.
            updateLiveDataRegistration(0, viewModelProgressVisibility);

            if (viewModelProgressVisibility != null) {
                // read viewModel.progressVisibility2's current value
                viewModelProgressVisibilityGet = (Integer) viewModelProgressVisibility.getValue();
            }

            // safeUnbox turns a null value into 0, so with no model or no value the container gets
            // visibility 0 (View.VISIBLE). A value of 8 hides it with View.GONE.
            this.container.setVisibility(safeUnbox(viewModelProgressVisibilityGet));
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-invalidation bit; under mask 7 it forces the whole block to run.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(@Nullable ValneBexViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Marks the model as changed so executeBindings re-reads progressVisibility2 and
            // registers on it.
            dirtyFlags |= 0x2L;
        }
        // Notifies listeners of property id 27, then schedules executeBindings.
        notifyPropertyChanged(27);
        requestRebind();
    }
}
