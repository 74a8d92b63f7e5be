/*
 * Binds a TextItem to a layout whose root is a single TextView and shows the item's text. setModel
 * observes the item in slot 0, so both a new item and a change reported by the item set bit 0 and
 * schedule executeBindings. executeBindings then reads getText and sets the result on the view.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.speaking.feedback.item.TextViewHolder.TextItem;
import jp.studysapurienglish.everyday.R;

public class TextBinding extends ViewTextLearnerAnswerPartBinding {
    @NonNull
    public final TextView mboundView0;
    /**
     * Bits: 1 means the model was set or changed and 2 is a full invalidate; executeBindings tests
     * both through mask 0x3.
     */
    public long mDirtyFlags;

    public TextBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // One slot, the root TextView; there are no includes and no lookups by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    // Views are mapped before the super constructor runs
    private TextBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (TextView) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void setModel(@Nullable final TextItem argmodel) {
        // Registering before assigning the field moves the observer from the old item to the new
        // one; a null item only unregisters.
        this.updateRegistration(0, argmodel);
        this.model = argmodel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(13);
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String s = null;
        final TextItem textItem = this.model;
        final long dirtyFlags2 = dirtyFlags & 0x3L;
        // With a null model, s stays null, and that null is still passed to setText below.
        if (dirtyFlags2 != 0L && textItem != null) {
            s = textItem.getText();
        }
        if (dirtyFlags2 != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, s);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeModel((TextItem)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeModel(@Nullable final TextItem model, final int fieldId) {
        // Only fieldId 0 marks the model dirty; every other property id of the item is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
}
