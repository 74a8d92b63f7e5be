/*
 * Binds a group title item to one text view. setItem stores the item and flags it dirty.
 * executeBindings then takes and clears the flags under the lock and writes the item's name into
 * titleView; the frame container is tagged but not written.
 */
package app.homework.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.homework.lessons.adapter.GroupNameViewHolder;
import jp.studysapurienglish.everyday.R;

public class TitleBindingImpl extends AbstractTitleBinding {

    // bit 0x1: item changed, bit 0x2: full rebind requested
    public long dirtyFlags = -1L;

    public TitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two slots: 0 is the frame container and 1 is the title text view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private TitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (android.widget.FrameLayout) bindings[0], (android.widget.TextView) bindings[1]
        );
        this.container.setTag(null);
        this.titleView.setTag(null);

        // Registering the binding on the root lets later lookups on this view return this same
        // instance.
        root.setTag(R.id.dataBinding, this);

        // Marks everything dirty so that the first pass sets the title even before any item
        // arrives.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes and clears the flags in one locked step, so a later setItem schedules its own
            // pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        GroupNameViewHolder.GroupNameItem item = this.mItem;
        java.lang.String itemName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves itemName null, so the title text is set to null.
                if (item != null) {
                    // read item.name
                    itemName = item.name;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, itemName);
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void setItem(GroupNameViewHolder.GroupNameItem Item) {
        this.mItem = Item;
        synchronized (this) {
            // Adds only the item bit and keeps any full-rebind bit that is still pending.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        requestRebind();
    }
}
