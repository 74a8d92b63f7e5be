/*
 * Binds a dialog layout with a root FrameLayout, a title, a message and two buttons, and no
 * variables. The static id table tells mapBindings which slot each child goes into. The private
 * constructor hands those views to the base class by slot. executeBindings only clears the dirty
 * flag, as there is nothing to update.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import jp.prideno.ecp.android.shared.ecp.view.button.Button;
import jp.studysapurienglish.everyday.R;

public class DialogBindingImpl extends AbstractDialogBinding {

    /**
     * Maps view ids to binding slots 1 to 4. Slot 0 is left for the root, which is why mapBindings
     * is asked for 5 slots.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dialog_title, 1);
        sViewsWithIds.put(R.id.dialog_message, 2);
        sViewsWithIds.put(R.id.negative_button, 3);
        sViewsWithIds.put(R.id.position_button, 4);
    }
    public long mDirtyFlags = -1L;
    public final FrameLayout mboundView0;

    public DialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The public constructor maps the views first, and the private one consumes the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private DialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the id table: slot 2 (dialog_message) becomes dialogBody, slot 1
        // (dialog_title) dialogTitle, slot 3 nButton and slot 4 (position_button) pButton.
        // Changing the table without this list puts a view in the wrong field or fails a cast.
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (Button) bindings[3]
                , (Button) bindings[4]
        );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registering this binding in the root's tag lets the library return it when asked for the
        // view's binding.
        root.setTag(R.id.dataBinding, this);
        // Sets the flag to 1 and schedules a pass, so hasPendingBindings is true until that pass
        // runs.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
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
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }
}
