/*
 * Concrete binding for the subscription layout. The constructor maps the root and two buttons by
 * ID into a three-slot array and hands the buttons to the base class. The dirty-flag methods only
 * record one invalidation bit and clear it again.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import jp.prideno.ecp.android.payment.ui.iab.IabSubscriptionViewModel;
import jp.studysapurienglish.everyday.R;

public class IabSubscriptionBinding extends IabSubscriptionBaseBinding  {

    @Nullable
    public static final android.util.SparseIntArray VIEWS_WITH_IDS;
    static {
        VIEWS_WITH_IDS = new android.util.SparseIntArray();
        // These slot numbers are the array indexes that the private constructor reads:
        // subscription_button is 1 and restore_button is 2.
        VIEWS_WITH_IDS.put(R.id.subscription_button, 1);
        VIEWS_WITH_IDS.put(R.id.restore_button, 2);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mRootView;
    public long mDirtyFlags = -1L;

    public IabSubscriptionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, VIEWS_WITH_IDS));
    }

    private IabSubscriptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class takes restoreButton first, so slot 2 is passed before slot 1. Swapping
        // them would swap the two public fields.
        super(bindingComponent, root, 0
                , (jp.prideno.ecp.android.shared.ecp.view.button.Button) bindings[2]
                , (jp.prideno.ecp.android.shared.ecp.view.button.Button) bindings[1]
                );
        this.mRootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootView.setTag(null);root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this class sets. Any nonzero mask makes hasPendingBindings
                // return true until executeBindings runs.
                mDirtyFlags = 0x2L;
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
    public void setViewModel(@Nullable IabSubscriptionViewModel ViewModel) {
    }
        
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldChangeId) {
        // With localFieldCount 0 nothing is registered for observation, so no field change ever
        // asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view is updated in the pass; it only empties the mask.
            mDirtyFlags = 0;
        }
    }
}
