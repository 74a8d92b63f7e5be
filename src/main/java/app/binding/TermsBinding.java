/*
 * Concrete binding for the privacy-policy dialog. The constructor maps the view tree into four
 * slots, passes the detail text, OK button and policy text to the base class, and schedules a
 * pass. No expressions are bound, so dirtyFlags only records whether a pass is pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.prideno.ecp.android.shared.ecp.view.button.Button;
import jp.studysapurienglish.everyday.R;

public class TermsBinding extends BaseTermsBinding {
    public static final SparseIntArray ID_MAP = new SparseIntArray();

    static {
        ID_MAP.put(R.id.detail_text_view, 1);
        ID_MAP.put(R.id.privacy_policy_text_view, 2);
        ID_MAP.put(R.id.ok_button, 3);
    }

    public final FrameLayout rootLayout;

    public long dirtyFlags;

    public TermsBinding(DataBindingComponent dataBindingComponent, View view) {
        // Slot 0 is the root and slots 1 to 3 come from ID_MAP; no layouts are included.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, ID_MAP));
    }

    private TermsBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // A field count of 0 means this binding observes nothing.
        super(dataBindingComponent, view, 0, (TextView) objArr[1], (Button) objArr[3], (TextView) objArr[2]);
        this.dirtyFlags = -1;
        this.rootLayout = (FrameLayout) objArr[0];
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Overwrites the initial -1 with 1 and queues the first pass.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding

    public void executeBindings() {
        synchronized (this) {
            // With nothing bound, a pass only clears the pending flag.
            this.dirtyFlags = 0;
        }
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

    @Override // androidx.databinding.ViewDataBinding

    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding

    public boolean onFieldChange(int i, Object obj, int i2) {
        // No observed fields exist, so no change is ever handled.
        return false;
    }
}
