/*
 * Concrete binding for the two-button dialog layout. The constructor finds the root frame, both
 * texts and both buttons in one lookup pass, registers itself as the root view's binding and marks
 * itself dirty. The layout has no bound expressions, so the single dirty bit only records that a
 * bind is pending, and executeBindings just clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import jp.prideno.ecp.android.shared.ecp.view.button.Button;
import jp.studysapurienglish.everyday.R;

public class DialogButtonsBindingImpl extends DialogButtonsBinding {
    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 is always the
     * root.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final FrameLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.title_text_view, 1);
        sViewsWithIds.put(R.id.description_text_view, 2);
        sViewsWithIds.put(R.id.no_button, 3);
        sViewsWithIds.put(R.id.yes_button, 4);
    }

    public DialogButtonsBindingImpl(androidx.databinding.DataBindingComponent dataBindingComponent, View view) {
        // Five slots: the root plus the four ids listed in sViewsWithIds.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null, sViewsWithIds));
    }

    private DialogButtonsBindingImpl(androidx.databinding.DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slots 2 and 1 are the description and title texts and slots 3 and 4 the no and yes
        // buttons; 0 means this binding observes no fields, which is why onFieldChange always
        // returns false.
        super(dataBindingComponent, view, 0, (TextView) objArr[2], (Button) objArr[3], (TextView) objArr[1], (Button) objArr[4]);
        this.mDirtyFlags = -1;
        FrameLayout frameLayout = (FrameLayout) objArr[0];
        this.rootLayout = frameLayout;
        frameLayout.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        // Sets the one dirty bit, so hasPendingBindings reports true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
