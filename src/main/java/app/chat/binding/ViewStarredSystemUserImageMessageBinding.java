/*
 * Binds a starred image message row: a selection checkbox plus an included
 * view_system_user_image_message layout whose ChatMessageFooterBinding is the footer child.
 * setItem stores a ChatStarMessageItem and sets bit 2, and executeBindings uses it for the
 * checkbox's checked state and visibility, then runs the footer's own pending bindings.
 * invalidateAll and hasPendingBindings both reach into the footer as well, so parent and child are
 * refreshed and queried as one unit.
 */
package app.chat.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;

import app.chat.model.system.ChatStarMessageItem;
import jp.studysapurienglish.everyday.R;

public class ViewStarredSystemUserImageMessageBinding extends AbstractChatMessageBinding {
    /**
     * Three binding slots, with the included layout placed in slot 2 under the root at index 0.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(3);
    public long mDirtyFlags;
    public final LinearLayout rootLayout;

    static {
        includedLayouts.setIncludes(0, new String[]{"view_system_user_image_message"}, new int[]{2}, new int[]{R.layout.view_system_user_image_message});
    }

    public ViewStarredSystemUserImageMessageBinding(DataBindingComponent dataBindingComponent, View root) {
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 3, includedLayouts, null));
    }

    // bindings holds the layout's views and the included binding by index
    private ViewStarredSystemUserImageMessageBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // Slot 1 is the checkbox and slot 2 the included footer binding.
        super(dataBindingComponent, root, 1, (MaterialCheckBox) bindings[1], (ChatMessageFooterBinding) bindings[2]);
        this.mDirtyFlags = -1;
        this.checkBox.setTag(null);
        // Registers the footer as a child of this binding so that it rebinds with its parent.
        setContainedBinding(this.footer);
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
        // Mask 6 covers bit 2 (setItem) and bit 4 (invalidateAll); after setItem the flags are 2
        // and the checkbox is updated, while a null item unchecks it and sets visibility 0.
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
        // Runs on every pass, so a pending footer rebind is flushed even when this row's own flags
        // are clear.
        executeBindingsOn(this.footer);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work even when only the footer is dirty.
        if (this.footer.hasPendingBindings()) {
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
        // The footer is invalidated before this binding requests its own rebind.
        this.footer.invalidateAll();
        requestRebind();
    }
}
