/*
 * Shows an audio-collection item's name in the row's single text view. The item is a plain object
 * with no observable registration, so the name is read only when setItem or invalidateAll marks
 * the binding dirty. A later change inside the same item object does not reach the view until
 * setItem is called again.
 */
package app.normemex.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import jp.prideno.ecp.android.trainingautolistening.ui.home.item.NormeMexListItem.AudioCollectionItem;
import jp.studysapurienglish.everyday.R;

public class ItemBindingImpl extends ItemBinding {
    public long dirtyFlags = -1;

    public ItemBindingImpl(androidx.databinding.DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, null, null));
    }

    private ItemBindingImpl(androidx.databinding.DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (ConstraintLayout) bindings[0], (TextView) bindings[1]);
        this.root.setTag(null);
        this.text.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setItem(AudioCollectionItem homeItem) {
        this.item = homeItem;
        synchronized (this) {
            // Bit 1 means a new item and invalidateAll uses bit 2; the bind checks both through
            // mask 3.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(13);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String text = null;
        AudioCollectionItem homeItem = this.item;
        long itemFlags = flags & 3;
        // A null item still leads to a write of null text, which clears the previously shown name.
        if (!(itemFlags == 0 || homeItem == null)) {
            text = homeItem.getName();
        }
        if (itemFlags != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, text);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // With zero LiveData slots registered, nothing can report a change.
        return false;
    }
}
