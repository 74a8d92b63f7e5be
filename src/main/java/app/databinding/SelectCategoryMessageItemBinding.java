/*
 * Binds a list item layout made of a root RelativeLayout and one text view, which is found by id
 * through sViewIds. No variable or observed field is bound here. onFieldChange always returns
 * false and executeBindings only resets the dirty flags, so invalidation just schedules an empty
 * pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import jp.studysapurienglish.everyday.R;

public class SelectCategoryMessageItemBinding extends RelativeLayoutBinding {

    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        // The text view takes slot 1. Slot 0 holds the root, which is found by its binding tag,
        // which gives the array size of 2 passed below.
        sViewIds.put(R.id.select_category_message_item_text_view, 1);
    }

    public SelectCategoryMessageItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewIds));
    }

    // The views are mapped once and handed on to the base binding.
    private SelectCategoryMessageItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RelativeLayout) bindings[0]
        ,(TextView) bindings[1]
        );
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses. hasPendingBindings stays true from here
                // until the next executeBindings clears it.
                mDirtyFlags = 0x1L;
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
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }
    // Flag for rebinding
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the base is 0, so nothing is registered for observation
        // and no change is ever reported.
        return false;
    }

}
