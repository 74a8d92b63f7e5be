/*
 * Binds a lesson list item to a row with a Material check box, in both directions: executeBindings
 * pushes the item's title and checked state into the box, and a checked-change listener installed
 * on the first pass pushes user toggles back into the item. setItem stores the item and sets bit
 * 0x1, and invalidateAll sets bit 0x2. The inherited rebind machinery later runs executeBindings,
 * which takes and clears the flags under the object's lock. No observable fields are registered,
 * so only setItem and invalidateAll cause a refresh.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;

import app.selverix.studyprogress.lesson.LessonViewHolder;
import jp.studysapurienglish.everyday.R;

public class CheckableItemBinding extends PlainItemBinding {

    // listeners
    public androidx.databinding.InverseBindingListener checkBoxandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // copies the check state back into the item
            boolean checkBoxIsChecked = CheckableItemBinding.this.checkBox.isChecked();
            LessonViewHolder.Item item1 = CheckableItemBinding.this.item;
            if (item1 != null) {
                item1.setChecked(checkBoxIsChecked);
            }
        }
    };
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    // views
    public final LinearLayout rootLayout;
    public final MaterialCheckBox checkBox;

    public CheckableItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the layout's 2 tagged views: slot 0 is the root layout and slot 1
        // the check box.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private CheckableItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.checkBox = (MaterialCheckBox) bindings[1];
        this.checkBox.setTag(null);
        // The binding tags were only needed to locate the views, so they are cleared above.
        // Tagging the root with this object lets the library find the binding from the view, and
        // invalidateAll queues the first full pass.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setItem(LessonViewHolder.Item Item) {
        // The item is not observed, so changes made inside it show only after another setItem or
        // invalidateAll.
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /* flag mapping
        0x1L: item
        0x2L: initial binding
    */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LessonViewHolder.Item item = this.item;
        boolean itemChecked = false;
        // 0x3 covers both the item bit and the initial bit, so flags 0x1 after setItem and 0x2
        // after invalidateAll both refresh the box. A null item yields a null title and an
        // unchecked box.
        long itemDirtyFlags = dirtyFlags & 0x3L;
        String itemTitle;
        if (itemDirtyFlags != 0 && item != null) {
            itemTitle = item.getTitle();
            itemChecked = item.getChecked();
        } else {
            itemTitle = null;
        }

        if (itemDirtyFlags != 0) {
            // The adapter skips the write when the box already has that state, so the change
            // listener does not echo the value back into the item.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, itemChecked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkBox, itemTitle);
        }
        // The listener is attached only on the initial-binding pass, not again on each setItem.
        if ((dirtyFlags & 0x2L) != 0) {
            CompoundButton button = this.checkBox;
            androidx.databinding.InverseBindingListener checkBoxIsCheckedAttrChanged = checkBoxandroidCheckedAttrChanged;
            if (checkBoxIsCheckedAttrChanged == null) {
                button.setOnCheckedChangeListener(null);
            } else {
                button.setOnCheckedChangeListener((buttonView, isChecked) -> checkBoxIsCheckedAttrChanged.onChange());
            }
        }
    }
}
