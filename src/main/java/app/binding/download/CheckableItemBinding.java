/*
 * Binds one LocalStorageItem.SelectableItem to a row made of a root layout, a check box and two
 * text views. setItem stores the item and sets a dirty bit, and invalidateAll sets a separate bit.
 * executeBindings takes and clears the bits under the object lock, then copies the item's checked
 * state to the check box and its size string to nameTextView2. Nothing is observed, so a row
 * changes only when setItem or invalidateAll is called.
 */
package app.binding.download;

import android.view.View;

import app.download.localstorage.LocalStorageItem;
import jp.studysapurienglish.everyday.R;

public class CheckableItemBinding extends CheckableItemBaseBinding {
    /**
     * Only name_text_view is located by its id. It goes to slot 3 of the bindings array, and the
     * remaining slots are filled from the binding tags in the layout.
     */
    public static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.name_text_view, 3);
    }
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @androidx.annotation.NonNull
    public final android.widget.TextView nameTextView2;

    public CheckableItemBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings fills four slots from the root: 0 is the root layout, 1 is the text that
        // shows the size, 2 is the check box, and 3 is the name text view found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewsWithIds));
    }
    private CheckableItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // The tags that mapBindings used to locate the tagged views are cleared, so they do not
        // hold on to binding markers.
        this.checkBox.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameTextView2 = (android.widget.TextView) bindings[1];
        this.nameTextView2.setTag(null);
        // Storing this binding under R.id.dataBinding lets a later lookup on the same root return
        // this instance rather than creating a second one.
        root.setTag(R.id.dataBinding, this);
        // The invalidate-all bit makes the first rebind run even if setItem is never called, so
        // the row starts unchecked with no text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setItem(@androidx.annotation.Nullable LocalStorageItem.SelectableItem Item) {
        this.item = Item;
        synchronized(this) {
            // Bit 0x1 marks the item as replaced. The same object can be passed again to push any
            // changes to checked or size made since the last bind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and zeroed in one locked step. A setItem call that arrives during
            // this pass sets fresh bits and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        LocalStorageItem.SelectableItem item = this.item;
        boolean itemChecked = false;
        java.lang.String itemSize = null;

        // 0x3 covers both an item change (0x1) and invalidateAll (0x2). With a null item,
        // itemChecked stays false and itemSize stays null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // read item.size
                    itemSize = item.getSize();
                    // read item.checked
                    itemChecked = item.isChecked();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, itemChecked);
            // The size string is written to nameTextView2, the view in slot 1. nameTextView, in
            // slot 3, is left untouched by this binding.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTextView2, itemSize);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
