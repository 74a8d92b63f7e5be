/*
 * Binds an outgoing text message row: a checkbox following the message item's delete selection and
 * star-edit visibility, and an included content layout with its own binding. Setting the item or
 * invalidating sets dirty bits and schedules a rebind. executeBindings rewrites the checkbox when
 * needed and then always runs the included binding, so parent and child refresh together.
 */
package app.chat.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;

import app.chat.model.system.ChatStarMessageItem;
import jp.studysapurienglish.everyday.R;

public class OutgoingTextMessageBindingImpl extends AbstractOutgoingTextMessageBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Three tagged views are mapped; the binding for view_outgoing_text_message, included
        // inside the view at index 0, goes into slot 2.
        sIncludes.setIncludes(0, new String[] {"view_outgoing_text_message"},
            new int[] {2}, new int[] {R.layout.view_outgoing_text_message});
    }
    // views
    public final LinearLayout mboundView0;
    public long mDirtyFlags = -1L;
    public OutgoingTextMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, null));
    }
    private OutgoingTextMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (MaterialCheckBox) bindings[1]
            , (ChatMessageItemBinding) bindings[2]
            );
        this.checkBox.setTag(null);
        // The back link routes the content binding's rebind requests through this binding.
        if (this.contentBinding != null) {
            this.contentBinding.mContainingBinding = this;
        }
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setItem(ChatStarMessageItem item) {
        this.item = item;
        synchronized(this) {
                // Bit 0x2 marks a new item, 0x4 a full invalidate and 0x1 a change from the
                // content binding.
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
        // The content binding is invalidated too, so its views refresh along with the checkbox.
        contentBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work waiting in the content binding also counts, because executeBindings runs it.
        if (contentBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is handled as the content binding; its change sets 0x1, which
                // leaves the checkbox untouched but still schedules the pass that reaches the
                // child.
                return onChangeContentBinding((ChatMessageItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContentBinding(ChatMessageItemBinding ContentBinding, int fieldId) {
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
        ChatStarMessageItem item = this.item;
        boolean itemCheckedDelete = false;

        // Mask 0x6 is 0x4 | 0x2. Example: only 0x1 set skips this block; a null item leaves the
        // checkbox unchecked with visibility 0, View.VISIBLE.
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
        // The content binding's pending bindings run on every pass, after the checkbox.
        executeBindingsOn(this.contentBinding);
    }
}
