/*
 * Links the premium-appeal dialog's views to LorviRiaBinding without any bound expressions. The
 * public constructor maps five slots from the view tree. The private constructor passes the card
 * container, both buttons and the image to the base class, tags the root and runs the first
 * invalidation. Later passes only clear the dirty flag.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import jp.prideno.ecp.android.payment.ui.lorviRiaDialog.LorviRiaViewModel;
import jp.prideno.ecp.android.shared.ecp.view.button.Button;
import jp.studysapurienglish.everyday.R;
import androidx.databinding.DataBindingComponent;

public class LorviRiaBindingImpl extends LorviRiaBinding {
    /**
     * Maps ids to slots: card_container 1, premium_appeal_image_view 2, next_button 3 and
     * close_button 4. Slot 0 is the root container.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    public final FrameLayout containerLayout;
    public long dirtyFlags;

    static {
        viewIndexMap.put(R.id.card_container, 1);
        viewIndexMap.put(R.id.premium_appeal_image_view, 2);
        viewIndexMap.put(R.id.next_button, 3);
        viewIndexMap.put(R.id.close_button, 4);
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

    public LorviRiaBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, viewIndexMap));
    }

    // Receives the views mapped before the superclass is constructed
    private LorviRiaBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 4 (close_button) goes to the closeButton parameter and slot 3 (next_button) to
        // nextButton. A local field count of 0 means no observers are registered.
        super(bindingComponent, view, 0, (ConstraintLayout) bindings[1], (Button) bindings[4], (Button) bindings[3], (ImageView) bindings[2]);
        this.dirtyFlags = -1;
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        this.containerLayout = frameLayout;
        frameLayout.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the only flag used; it keeps hasPendingBindings true until executeBindings
            // clears it.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Does nothing with the view model: no field is set and no rebind is requested.
     */
    @Override // app.databinding3.LorviRiaBinding
    public void setViewModel(LorviRiaViewModel viewModel) {
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
