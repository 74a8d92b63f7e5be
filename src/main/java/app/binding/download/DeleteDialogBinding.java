/*
 * Binds the delete caution dialog layout, which has a title, a message, a cancel button and a
 * delete button, all found by view id. No expressions are bound. After the constructor marks
 * everything dirty, the single executeBindings pass only clears the flags.
 */
package app.binding.download;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import jp.prideno.ecp.android.shared.ecp.view.button.Button;
import jp.studysapurienglish.everyday.R;

public class DeleteDialogBinding extends DeleteDialogBindingBase {
    /**
     * Slots 1 to 4 of the mapBindings array hold the title, the message, the cancel button and the
     * delete button; slot 0 is the root.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1;
    public final FrameLayout rootLayout;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    static {
        viewIdMap.put(R.id.title_text_view, 1);
        viewIdMap.put(R.id.message_text_view, 2);
        viewIdMap.put(R.id.cancel_button, 3);
        viewIdMap.put(R.id.delete_button, 4);
    }

    public DeleteDialogBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null, viewIdMap));
    }

    private DeleteDialogBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The argument order differs from the slot order: the buttons in slots 3 and 4 come first,
        // then the message in slot 2 and the title in slot 1.
        super(dataBindingComponent, view, 0, (Button) bindings[3], (Button) bindings[4], (TextView) bindings[2], (TextView) bindings[1]);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is the whole pass; hasPendingBindings stays false until invalidateAll
        // runs again.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
