/*
 * Binds a starred text message row that puts a selection checkbox next to an included
 * view_system_user_text_message layout held as messageBinding. A ChatStarMessageItem passed to
 * setItem sets dirty bit 2 and triggers a rebind. executeBindings then applies the item's
 * checkedDelete flag and edit-star visibility to the checkbox and finally executes the child's
 * pending bindings. Invalidation and pending checks are forwarded to the child so the two stay in
 * step.
 */
package app.chat.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;

import app.chat.model.system.ChatStarMessageItem;
import jp.studysapurienglish.everyday.R;

public class ViewStarredSystemUserTextMessageBinding extends SystemUserTextBinding {
    /**
     * Describes the include: under root index 0, the text message layout fills binding slot 2.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(3);
    public long mDirtyFlags;
    public final LinearLayout rootLayout;

    static {
        includedLayouts.setIncludes(0, new String[]{"view_system_user_text_message"}, new int[]{2}, new int[]{R.layout.view_system_user_text_message});
    }

    public ViewStarredSystemUserTextMessageBinding(DataBindingComponent dataBindingComponent, View root) {
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 3, includedLayouts, null));
    }

    // bindings holds the layout's views and the included binding by index
    private ViewStarredSystemUserTextMessageBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // Slot 1 holds the checkbox and slot 2 the child BaseMessageBinding, and one local field
        // slot is reserved.
        super(dataBindingComponent, root, 1, (MaterialCheckBox) bindings[1], (BaseMessageBinding) bindings[2]);
        this.mDirtyFlags = -1;
        this.checkBox.setTag(null);
        // Makes this binding the container of the included child, so the child is driven from
        // here.
        setContainedBinding(this.messageBinding);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setItem(ChatStarMessageItem chatStarMessageItem) {
        this.item = chatStarMessageItem;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        int visibility;
        boolean checked;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ChatStarMessageItem chatStarMessageItem = this.item;
        // Bit 2 comes from setItem and bit 4 from invalidateAll; with flags 4 right after
        // construction and no item, the checkbox is set unchecked with visibility 0.
        if ((6 & dirtyFlags) != 0) {
            if (chatStarMessageItem != null) {
                visibility = chatStarMessageItem.getEditStarVisibility();
                checked = chatStarMessageItem.checkedDelete;
            } else {
                visibility = 0;
                checked = false;
            }
        } else {
            visibility = 0;
            checked = false;
        }
        if ((dirtyFlags & 6) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, checked);
            this.checkBox.setVisibility(visibility);
        }
        // The child binding runs after the checkbox on each pass, whether or not this row changed.
        executeBindingsOn(this.messageBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // The row counts as pending while the child still has work.
        if (this.messageBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean rebindRequired = false;
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1;
                    }
                    rebindRequired = true;
                    break;
                }
                break;
        }
        return rebindRequired;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        // Invalidating the child here lets one call refresh the whole row.
        this.messageBinding.invalidateAll();
        requestRebind();
    }
}
