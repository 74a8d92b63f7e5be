/*
 * Connects the confirm-user-status dialog's views to its base binding without binding any
 * expressions. The public constructor maps five slots from the view tree. The private constructor
 * hands the four text views to the base class, tags the root and runs the first invalidation. From
 * then on the dirty-flag methods only track whether that first pass has run.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import jp.prideno.ecp.android.payment.ui.entrance.confirmUserStatus.ConfirmUserStatusViewModel;
import jp.studysapurienglish.everyday.R;
import androidx.databinding.DataBindingComponent;

public class ConfirmUserStatusBindingImpl extends ConfirmUserStatusBinding {
    /**
     * Maps ids to slots: has_rid_text_view 1, has_not_rid_text_view 2, already_payed_text_view 3
     * and cancel_button 4. Slot 0, the root container, comes from its binding tag.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    public final FrameLayout containerLayout;
    public long dirtyFlags;

    static {
        viewIndexMap.put(R.id.has_rid_text_view, 1);
        viewIndexMap.put(R.id.has_not_rid_text_view, 2);
        viewIndexMap.put(R.id.already_payed_text_view, 3);
        viewIndexMap.put(R.id.cancel_button, 4);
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

    public ConfirmUserStatusBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIndexMap));
    }

    // Receives the views mapped before the superclass is constructed
    private ConfirmUserStatusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observables are ever registered, so onFieldChange
        // never has anything to handle.
        super(bindingComponent, root, 0, (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[2], (TextView) bindings[1]);
        this.dirtyFlags = -1;
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        this.containerLayout = frameLayout;
        frameLayout.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 only records that a first pass is owed; executeBindings clears it, after which
            // hasPendingBindings returns false.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Ignores the view model: nothing is stored, no flag is set and no rebind is requested.
     */
    @Override // app.databinding3.ConfirmUserStatusBinding
    public void setViewModel(ConfirmUserStatusViewModel viewModel) {
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
