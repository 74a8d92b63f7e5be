/*
 * Fills a curriculum row's label with the item title and shows the icon only when the item is
 * checked. setItem sets bit 0x1 and invalidateAll sets 0x2, each followed by a rebind request.
 * executeBindings reads the item once and updates both views whenever either bit is present. No
 * observable is registered, so changes inside an already bound item are not picked up until
 * setItem or invalidateAll runs again.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.selverix.studyprogress.curriculum.CurriculumViewHolder;
import jp.studysapurienglish.everyday.R;

public class IconItemBindingImpl extends IconItemBinding  {

    public IconItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // No id map is needed: all three slots, 0 root, 1 label and 2 icon, come straight from
        // mapBindings, which is asked for 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private IconItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange never handling a registration.
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]);
        this.iconView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.labelView = (TextView) bindings[1];
        this.labelView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets the flags to 0x2 so the first pass binds even before setItem is called.
        invalidateAll();
    }
    @Override
    public void setItem(CurriculumViewHolder.CurriculumRow item) {
        this.item = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemTitle = null;
        boolean itemChecked = false;
        int itemCheckedViewVISIBLEViewGONE = 0;
        CurriculumViewHolder.CurriculumRow item = this.item;

        // Mask 0x3 covers both bits, so a new item or a full invalidation updates icon and label
        // together. With a null item, the title passed to the label stays null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.checked
                    itemChecked = item.isChecked();

                    // read item.checked ? View.VISIBLE : View.GONE
                    itemCheckedViewVISIBLEViewGONE = ((itemChecked) ? View.VISIBLE : View.GONE);
                }
            }
        if ((dirtyFlags & 0x3L) != 0) {
            this.iconView.setVisibility(itemCheckedViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, itemTitle);
        }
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Always false: this binding registers no observables, so no field change can mark it dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public final ConstraintLayout rootLayout;
    public final TextView labelView;
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
