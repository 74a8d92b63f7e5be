/*
 * Shows an underline item's joined text in a single label, which is itself the root view. setItem
 * and onChangeItem set bit 1 of dirtyFlags and invalidateAll sets bit 2. executeBindings clears
 * the bits and rewrites the label when either was set.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import jp.studysapurienglish.everyday.R;

import app.commentary.item.UnderlineHolder;
import androidx.databinding.DataBindingComponent;

public class ViewTextUnderlineCompositionPartBindingImpl extends VoiceBinding {

    public final TextView label;
    public long dirtyFlags;

    public ViewTextUnderlineCompositionPartBindingImpl(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 1);
        // Only one slot is mapped, so the root view itself becomes the label.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null);
        // All bits start set, until invalidateAll at the end narrows them to 2.
        dirtyFlags = -1L;
        label = (TextView) bindings[0];
        label.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setItem(UnderlineHolder.UnderlineItem item) {
        // Registers the item on observer slot 0 before storing it, so its later property changes
        // come back through onChangeItem.
        updateRegistration(0, item);
        this.mItem = item;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(13);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        UnderlineHolder.UnderlineItem item = this.mItem;
        String joinedText = null;
        // 3 = 1 + 2, the item bit plus the invalidation bit.
        long itemDirty = dirtyFlags & 3;
        // A null item leaves joinedText null, and the label is still set, to that null.
        if (itemDirty != 0 && item != null) {
            joinedText = item.getJoinedText();
        }
        if (itemDirty != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(label, joinedText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((UnderlineHolder.UnderlineItem) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItem(UnderlineHolder.UnderlineItem item, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }
}
