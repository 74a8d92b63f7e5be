/*
 * Implements the repeat mode dialog binding. The constructor gathers the eleven views of the
 * layout and hands them to the parent's fields. With no data bound, each binding pass only clears
 * the pending flags.
 */
package app.normemex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.studysapurienglish.everyday.R;

public class SelectItemListLayoutBindingImpl extends SelectItemListLayoutBinding {

    /**
     * Assigns slots 1 to 10 to views found by id: the container, then range at 2 to 4, one at 5 to
     * 7 and disable at 8 to 10. Each row lists its item view, text and check image in that order,
     * and slot 0 is left for the root frame.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_list_container, 1);
        sViewsWithIds.put(R.id.range_item_view, 2);
        sViewsWithIds.put(R.id.range_text_view, 3);
        sViewsWithIds.put(R.id.range_check_image_view, 4);
        sViewsWithIds.put(R.id.one_item_view, 5);
        sViewsWithIds.put(R.id.one_text_view, 6);
        sViewsWithIds.put(R.id.one_check_image_view, 7);
        sViewsWithIds.put(R.id.disable_item_view, 8);
        sViewsWithIds.put(R.id.disable_text_view, 9);
        sViewsWithIds.put(R.id.disable_check_image_view, 10);
    }

    public long mDirtyFlags = -1L;

    public SelectItemListLayoutBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Eleven slots: the root plus the ten ids in the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null,
                sViewsWithIds));
    }

    private SelectItemListLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Local field count 0, because nothing observable is registered. Slot 0 is cast to the
        // root FrameLayout, and the remaining casts follow the parent constructor's parameter
        // order rather than slot order.
        super(bindingComponent, root, 0,
                (android.widget.FrameLayout) bindings[0],
                (androidx.appcompat.widget.AppCompatImageView) bindings[10],
                (android.widget.LinearLayout) bindings[8],
                (android.widget.TextView) bindings[9],
                (android.widget.LinearLayout) bindings[1],
                (androidx.appcompat.widget.AppCompatImageView) bindings[7],
                (android.widget.LinearLayout) bindings[5],
                (android.widget.TextView) bindings[6],
                (androidx.appcompat.widget.AppCompatImageView) bindings[4],
                (android.widget.LinearLayout) bindings[2],
                (android.widget.TextView) bindings[3]);

        // Only the root is cleared here, since every other view was located through the id table.
        rootFrame.setTag(null);
        // Storing the binding on the root lets the runtime return this instance when asked for
        // that view's binding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 marks a pass as pending; executeBindings resets it with nothing else to
            // update.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int variableId, @Nullable Object variable,
            int fieldId) {
        return false;
    }
}
