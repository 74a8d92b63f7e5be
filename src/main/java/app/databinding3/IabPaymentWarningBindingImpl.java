/*
 * Shows the string resource chosen by the view model's message LiveData in the count text view.
 * setViewModel and changes in that LiveData set dirty bits and request a rebind. executeBindings
 * clears the bits under the lock, re-registers the observer on the current LiveData and passes its
 * value to setText as a resource id. The other views are only mapped for callers: slots 2 to 6 are
 * found by id and slots 0 and 1 by binding tag.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import jp.prideno.ecp.android.payment.ui.iabPaymentWarning.IabPaymentWarningViewModel;
import jp.prideno.ecp.android.shared.ecp.view.button.Button;
import jp.studysapurienglish.everyday.R;
import androidx.databinding.DataBindingComponent;

public class IabPaymentWarningBindingImpl extends IabPaymentWarningBinding {
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    public final FrameLayout containerLayout;
    /**
     * Bit 1 means the message LiveData changed, bit 2 means the view model was replaced, and bit 4
     * means a full invalidation.
     */
    public long dirtyFlags;

    static {
        viewIndexMap.put(R.id.card_container, 2);
        viewIndexMap.put(R.id.alert_image_view, 3);
        viewIndexMap.put(R.id.title_text_view, 4);
        viewIndexMap.put(R.id.play_store_button, 5);
        viewIndexMap.put(R.id.skip_text_view, 6);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public IabPaymentWarningBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Seven slots, 0 to 6, so that the highest index in viewIndexMap, 6, fits.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, viewIndexMap));
    }

    // Receives the views mapped before the superclass is constructed
    private IabPaymentWarningBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0 for the message LiveData; slot 1, a
        // tagged view, becomes countTextView.
        super(bindingComponent, view, 1, (ImageView) bindings[3], (TextView) bindings[1], (ConstraintLayout) bindings[2], (Button) bindings[5], (TextView) bindings[6], (TextView) bindings[4]);
        this.dirtyFlags = -1;
        // Clears the layout's binding tag from the count view, the only child that gets a bound
        // expression.
        this.countTextView.setTag((Object) null);
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        this.containerLayout = frameLayout;
        frameLayout.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with bit 4; mask 7 in executeBindings still covers that bit, so a
            // full pass follows.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only observer slot 0 is known. A fieldId of 0 from that LiveData sets bit 1 and returns
        // true so the binding rebinds.
        if (localFieldId != 0) {
            return false;
        }
        androidx.lifecycle.MutableLiveData messageResIdData = (androidx.lifecycle.MutableLiveData) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override // app.databinding3.IabPaymentWarningBinding
    public void setViewModel(IabPaymentWarningViewModel aviewModel) {
        this.viewModel = aviewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        // Uses property id 27, as BannerBindingImpl does for its view model.
        notifyPropertyChanged(27);
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags2;
        int messageRes = 0;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        IabPaymentWarningViewModel aviewModel = this.viewModel;
        if ((dirtyFlags2 & 7) != 0) {
            LiveData messageResId = null;
            if (aviewModel != null) {
                messageResId = aviewModel.getMessageResId();
            }
            // Moves the slot 0 observer to the current view model's LiveData, or drops it when
            // there is none, so a replaced view model no longer triggers rebinds.
            updateLiveDataRegistration(0, messageResId);
            // A missing view model, missing LiveData or null value unboxes to 0 before it reaches
            // setText.
            messageRes = ViewDataBinding.safeUnbox(messageResId != null ? (Integer) messageResId.getValue() : null);
        }
        if ((dirtyFlags2 & 7) != 0) {
            // setText(int) treats the number as a string resource id, not as text. Example: after
            // the LiveData posts a new id, bit 1 is set, 1 & 7 = 1, and the text is reloaded from
            // that resource.
            this.countTextView.setText(messageRes);
        }
    }
}
