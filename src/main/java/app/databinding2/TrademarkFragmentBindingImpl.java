/*
 * Shows or hides the title and link text of the trademark layout from two LiveData<Integer>
 * visibilities on a TrademarkViewModel. setViewModel, invalidateAll and the two LiveData observers
 * each set their own bit in mDirtyFlags and request a rebind; executeBindings reads only the
 * LiveData the set bits call for, registers it, and writes each view's visibility only when its
 * bits are set.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import jp.prideno.ecp.android.ui.trademark.TrademarkViewModel;
import jp.studysapurienglish.everyday.R;

public class TrademarkFragmentBindingImpl extends TrademarkFragmentBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    public long mDirtyFlags;

    public TrademarkFragmentBindingImpl(DataBindingComponent dataBindingComponent, @NonNull View root) {
        // Three slots: 0 the ConstraintLayout root, 1 the link text, 2 the title text.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 3, null, null));
    }

    private TrademarkFragmentBindingImpl(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // Two local fields, one for each LiveData observation registered in executeBindings.
        super(dataBindingComponent, root, 2, (TextView) bindings[2], (TextView) bindings[1]);

        this.mDirtyFlags = -1;
        this.titleText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.linkText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void setViewModel(TrademarkViewModel viewModel) {

        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 4 lies in both masks 13 and 14, so a new model updates both views; the model
            // itself is not registered, only its LiveData.
            this.mDirtyFlags |= 4;
        }
        this.notifyPropertyChanged(27);
        this.requestRebind();
    }

    @Override
    public void executeBindings() {

        // Bits: 1 secondary visibility changed, 2 primary visibility changed, 4 model set, 8
        // invalidateAll; masks 13 (8+4+1) and 14 (8+4+2) select the title and link work.
        int titleViewVisibility = 0;
        int linkViewVisibility = 0;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        TrademarkViewModel viewModel = this.mViewModel;
        LiveData<Integer> secondaryVisibility = null;
        LiveData<Integer> primaryVisibility = null;


        if ((dirtyFlags & 15) != 0) {

            // Example: the primary LiveData emits, so dirtyFlags = 2; 2 & 13 is 0, so the title is
            // skipped, while 2 & 14 is 2, so only the link visibility is reread and applied.
            if ((dirtyFlags & 13) != 0) {
                if (viewModel != null) {
                    secondaryVisibility = viewModel.getSecondaryVisibility();
                }

                // Registration runs even for null, replacing any LiveData observed as field 0 with
                // the current one.
                this.updateLiveDataRegistration(0, secondaryVisibility);
                // safeUnbox turns a missing model, LiveData or value into 0, View.VISIBLE, so the
                // title shows by default.
                titleViewVisibility = ViewDataBinding.safeUnbox(secondaryVisibility != null ? secondaryVisibility.getValue() : null);

            }

            if ((dirtyFlags & 14) != 0) {
                if (viewModel != null) {
                    primaryVisibility = viewModel.getPrimaryVisibility();
                }

                this.updateLiveDataRegistration(1, primaryVisibility);
                linkViewVisibility = ViewDataBinding.safeUnbox(primaryVisibility != null ? primaryVisibility.getValue() : null);
            }
        }

        if ((dirtyFlags & 13) != 0) {
            // The title follows the secondary visibility, the link text the primary one.
            this.titleText.setVisibility(titleViewVisibility);
        }

        if ((dirtyFlags & 14) != 0) {
            this.linkText.setVisibility(linkViewVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            // 8 lies in both masks, so the next pass rereads both LiveData values.
            this.mDirtyFlags = 8;
        }
        this.requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean onFieldChange(int n, Object o, int n2) {

        switch (n) {
            case 0:
                return this.onChangeViewModelSecondaryVisibility((LiveData<Integer>) o, n2);
            case 1:
                return this.onChangeViewModelPrimaryVisibility((LiveData<Integer>) o, n2);
        }

        return false;
    }

    private boolean onChangeViewModelSecondaryVisibility(LiveData<Integer> secondaryVisibility, int n) {

        // Only property id 0 counts, the id used when a LiveData value changes.
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }

        return false;
    }

    private boolean onChangeViewModelPrimaryVisibility(LiveData<Integer> primaryVisibility, int i) {

        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }

        return false;
    }

}
