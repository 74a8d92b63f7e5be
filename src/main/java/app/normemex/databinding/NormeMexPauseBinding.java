/*
 * Shows or hides the pause dialog's icon from the view model's bitmap visibility LiveData.
 * executeBindings registers that LiveData in local slot 0 and applies its Integer value to
 * iconImage. A pass runs when any of three dirty bits is set: 0x1 when the LiveData changes, 0x2
 * from setViewModel and 0x4 from invalidateAll. LiveData updates arrive only once a lifecycle
 * owner is set on the binding.
 */
package app.normemex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import jp.prideno.ecp.android.shared.ecp.view.button.Button;
import jp.prideno.ecp.android.trainingautolistening.ui.audioCollection.play.pause.NormeMexPauseDialogViewModel;
import jp.studysapurienglish.everyday.R;

public class NormeMexPauseBinding extends NormeMexPauseBaseBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The title, continue and stop views are found by id in slots 2 to 4; slot 0 is the root
        // frame and slot 1 the icon, both found by binding tag.
        sViewsWithIds.put(R.id.title_text_view, 2);
        sViewsWithIds.put(R.id.continue_button, 3);
        sViewsWithIds.put(R.id.stop_button, 4);
    }

    public long dirtyFlags = -1;

    public NormeMexPauseBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private NormeMexPauseBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 provides the single slot used for the visibility LiveData.
        super(bindingComponent, root, 1,
            (ImageView) bindings[1],
            (FrameLayout) bindings[0],
            (Button) bindings[3],
            (Button) bindings[4],
            (TextView) bindings[2]);
        this.iconImage.setTag(null);
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setViewModel(NormeMexPauseDialogViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        NormeMexPauseDialogViewModel viewModel = this.viewModel;

        int viewModelBitmapVisibilityValue = 0;
        // The LiveData is re-registered on each pass, so a new view model's LiveData replaces the
        // old one and a null view model drops observation.
        if ((dirtyFlags & 0x7L) != 0) {
            LiveData<Integer> viewModelBitmapVisibility = null;
            if (viewModel != null) {
                viewModelBitmapVisibility = viewModel.getBitmapVisibility();
            }
            // observe the visibility LiveData as local field 0
            updateLiveDataRegistration(0, viewModelBitmapVisibility);

            // Example: a value of View.GONE hides the icon. A null value, or no view model,
            // unboxes to 0, which is View.VISIBLE, so the icon shows.
            viewModelBitmapVisibilityValue = ViewDataBinding.safeUnbox(viewModelBitmapVisibility != null ? viewModelBitmapVisibility.getValue() : null);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.iconImage.setVisibility(viewModelBitmapVisibilityValue);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets 0x4 alone; because the mask 0x7 covers every bit, any earlier bits would have
            // caused the same full pass.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field; a true return from the handler asks the base class
        // to rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBitmapVisibility((LiveData<Integer>) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelBitmapVisibility(LiveData<Integer> viewModelBitmapVisibility, int fieldId) {
        // Field id 0 is a change to the LiveData value; bit 0x1 makes the next pass read it again.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

}
