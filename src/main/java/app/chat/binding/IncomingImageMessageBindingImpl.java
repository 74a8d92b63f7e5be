/*
 * Binds an incoming image message row whose root holds a checkbox driven by the message item and
 * an included content layout with its own binding. Setting the item or invalidating marks this
 * binding dirty and schedules a rebind. executeBindings refreshes the checkbox's checked state and
 * visibility when needed, then always runs the included binding's pending work, so parent and
 * child update in one pass.
 */
package app.chat.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;

import app.chat.model.system.ChatStarMessageItem;
import jp.studysapurienglish.everyday.R;

public class IncomingImageMessageBindingImpl extends ChatStarItemBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // Three tagged views are mapped; slot 2 receives the binding of
        // view_incoming_image_message, included inside the view at index 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[] {"view_incoming_image_message"},
            new int[] {2}, new int[] {R.layout.view_incoming_image_message});
    }
    // views
    public final LinearLayout mboundView0;
    public long mDirtyFlags = -1L;
    public IncomingImageMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, null));
    }
    private IncomingImageMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (MaterialCheckBox) bindings[1]
            , (IncomingImageContentBinding) bindings[2]
            );
        this.checkBox.setTag(null);
        // Pointing the included binding back at this one routes its rebind requests through this
        // binding.
        if (this.itemBinding != null) {
            this.itemBinding.mContainingBinding = this;
        }
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setStarItem(ChatStarMessageItem item) {
        this.mStarItem = item;
        synchronized(this) {
                // Bit 0x2 marks a new item, 0x4 a full invalidate and 0x1 a change reported by the
                // included binding.
                mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated as well, so its views refresh along with the
        // checkbox.
        itemBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, since executeBindings runs it.
        if (itemBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is handled as the included binding; its change sets 0x1, which the
                // checkbox mask ignores, yet the scheduled pass still reaches the child.
                return onChangeMessageInfoContainer((IncomingImageContentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMessageInfoContainer(IncomingImageContentBinding MessageInfoContainer, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemEditStarVisibility = 0;
        ChatStarMessageItem item = mStarItem;
        boolean itemCheckedDelete = false;

        // Mask 0x6 is 0x4 | 0x2, so only a new item or a full invalidate touches the checkbox. A
        // null item leaves it unchecked with visibility 0, View.VISIBLE.
        if ((dirtyFlags & 0x6L) != 0) {
                if (item != null) {
                    // read item.editStarVisibility
                    itemEditStarVisibility = item.getEditStarVisibility();
                    // read item.checkedDelete
                    itemCheckedDelete = item.checkedDelete;
                }
        }

        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, itemCheckedDelete);
            this.checkBox.setVisibility(itemEditStarVisibility);
        }
        // Runs the included binding's own pending bindings after the checkbox, whether or not any
        // bit of this binding was set.
        executeBindingsOn(this.itemBinding);
    }
}
