/*
 * Binds one nullable Integer to the visibility of the root LinearLayout of a layout inflated with
 * several roots, while the two id-only text views are only exposed as fields; setVisibilityValue
 * sets a dirty bit and requests a rebind, and executeBindings applies the value.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.studysapurienglish.everyday.R;

// This class provides a direct access to different View in a layout as kind of variables.
public class WithdrawPremiumCoachBinding extends app.databinding3.WithdrawPremiumCoachBindingBase {

    public final android.widget.LinearLayout mboundView0;

    /**
     * Maps the privacy text view and contact button ids to slots 1 and 2; slot 0 is the root
     * LinearLayout.
     */
    public static final SparseIntArray sViewsWithIds;
    // Bit 0: visibility value; bit 1: full rebind.
    public long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;

    public WithdrawPremiumCoachBinding(DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, null, sViewsWithIds));
    }
    private WithdrawPremiumCoachBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] becomes the binding root, and the 0 means no observable fields, so
        // onFieldChange has nothing to handle.
        super(bindingComponent, roots[0], 0
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);

        // Tags every root with this binding, not just the first.
        setRootTag(roots);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites the all-ones start value, so the first pass is driven by the full-rebind
            // bit alone.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.coaching_privacy_text_view, 1);
        sViewsWithIds.put(R.id.coaching_contact_button, 2);
    }

    @Override
    public void setVisibilityValue(@Nullable java.lang.Integer visibilityValue) {
        this.visibilityValue = visibilityValue;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int visibilityBooleanValueInteger = 0;
        java.lang.Integer visibilityValue = this.visibilityValue;

        if ((dirtyFlags & 0x3L) != 0) {
            if ((dirtyFlags & 0x3L) != 0) {
                // safeUnbox turns a null Integer into 0, View.VISIBLE; for example
                // setVisibilityValue(8) sets bit 0, 0x1 & 0x3 is nonzero and the root becomes
                // View.GONE.
                visibilityBooleanValueInteger = ViewDataBinding.safeUnbox(visibilityValue);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView0.setVisibility(visibilityBooleanValueInteger);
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
