/*
 * Binds one text book list row from a TextBookItem: title text, icon visibility, and check box
 * state and visibility. setCheckableItem stores the item and sets bit 0x1, invalidateAll sets bit
 * 0x2, and each requests a rebind; executeBindings reads the item once and writes all four values
 * to the views. The id map covers only the two views that are not bound.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.ui.dratavia.textbook.TextBookItem;

import com.google.android.material.checkbox.MaterialCheckBox;

import androidx.databinding.adapters.TextViewBindingAdapter;
import jp.studysapurienglish.everyday.R;

public class TextBookListItemBinding extends CheckableItemBaseBinding {

    /**
     * Slots 4 and 5 are found by id; the root and slots 1 to 3 (text, icon, check box) come from
     * binding tags.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.action_icon_container, 4);
        sViewsWithIds.put(R.id.text_book_list_item_border, 5);
    }

    /**
     * All bits set initially so the first rebind runs every write.
     */
    public long dirtyFlags = -1L;
    public TextBookListItemBinding(
            @NonNull DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private TextBookListItemBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // Arguments follow the base parameter order, not slot order.
        super(bindingComponent, root, 0,
                (FrameLayout) bindings[4],
                (ImageView) bindings[2],
                (View) bindings[5],
                (MaterialCheckBox) bindings[3],
                (TextView) bindings[1]
        );

        // views
        this.rootLayout =
                (RelativeLayout) bindings[0];
        // Tags used to locate views are cleared once the views are held.
        this.rootLayout.setTag(null);
        super.iconView.setTag(null);
        super.checkBox.setTag(null);
        super.textView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Declared after the constructor but, as a final field, still assigned exactly once there.
     */
    @NonNull
    public final RelativeLayout rootLayout;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 falls inside the 0x3 mask, so a full invalidate rewrites every bound value.
            dirtyFlags = 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(
            int localFieldId,
            Object object,
            int fieldId
    ) {
        // Item fields are read directly, not observed, so changing them needs another
        // setCheckableItem call.
        return false;
    }

    @Override
    public void setCheckableItem(@Nullable TextBookItem item) {
        this.item = item;
        synchronized (this) {
            // Bit 0x1 marks the item as replaced.
            dirtyFlags |= 0x1L;
        }
        // Notifies property listeners of this binding with that id.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock so changes made mid-bind schedule another
        // pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String titleString = null;
        boolean checkBoxChecked = false;
        TextBookItem item = this.item;

        // Defaults of 0 mean View.VISIBLE, so a null item shows the icon and an unchecked check
        // box with empty text.
        int iconViewVisibility = 0;
        int checkBoxVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            // For example an item with checkBoxVisibility 8 (View.GONE) and checked true hides the
            // check box but still marks it checked.
            if (item != null) {
                titleString = item.title;
                // CheckBox
                checkBoxVisibility = item.checkBoxVisibility;
                // Checked
                checkBoxChecked = item.checked;
                // Icon
                iconViewVisibility = item.iconVisibility;
            }
        }

        // CompoundButtonBindingAdapter.setChecked only calls setChecked when the state differs, so
        // an unchanged item does not fire the check box listener again.
        if ((dirtyFlags & 0x3L) != 0) {
            // Visibility
            // Icon
            this.iconView.setVisibility(iconViewVisibility);
            // Checked
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, checkBoxChecked);

            // Visibility
            // CheckBox
            this.checkBox.setVisibility(checkBoxVisibility);

            TextViewBindingAdapter.setText(this.textView, titleString);
        }
    }
}
