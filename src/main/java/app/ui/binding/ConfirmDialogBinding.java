/*
 * Binds the yes/no confirm dialog layout: the constructor locates the title, description and two
 * buttons through the id map, hands them to TwoButtonBaseBinding and registers itself on the root
 * view. No expressions are bound, so each rebind only resets the dirty flags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import jp.prideno.ecp.android.shared.ecp.view.button.Button;
import jp.studysapurienglish.everyday.R;

public class ConfirmDialogBinding extends TwoButtonBaseBinding {

    /**
     * Maps layout view ids to slots of the array mapBindings fills; slot 0 is the root, so the
     * array needs five slots.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_text_view, 1);
        sViewsWithIds.put(R.id.description_text_view, 2);
        sViewsWithIds.put(R.id.no_button, 3);
        sViewsWithIds.put(R.id.yes_button, 4);
    }

    // views
    @NonNull
    public final FrameLayout rootLayout;

    /**
     * Starts with every bit set so the first frame counts as pending.
     */
    public long dirtyFlags = -1L;

    public ConfirmDialogBinding(
            @NonNull DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ConfirmDialogBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // Slots go in the base constructor's parameter order, not slot order: description is slot
        // 2, title slot 1.
        super(bindingComponent, root, 0,
                (TextView) bindings[2],
                (Button) bindings[3],
                (TextView) bindings[1],
                (Button) bindings[4]
        );

        this.rootLayout =
                (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);

        // Lets the library find this binding again from the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag this binding uses.
            dirtyFlags = 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(
            int localFieldId,
            Object object,
            int fieldId
    ) {
        // No observable fields are registered, so nothing can report a change.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
