/*
 * Shows the body text of a BodyTextItem in the layout's root TextView. setSubtitleItem stores the
 * item and raises bit 0x1, and invalidateAll raises 0x2. When either bit is pending,
 * executeBindings reads getBodyTxt() and sets it as the text.
 */
package app.notification.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.notification.detail.listener.click.BodyTextViewHolder.BodyTextItem;

import jp.studysapurienglish.everyday.R;

import androidx.databinding.DataBindingComponent;

public class SubtitleBindingImpl extends SubtitleBinding {
    // views
    public final TextView mboundView0;
    // state
    public long mDirtyFlags = -1L;
    
    
    public SubtitleBindingImpl(DataBindingComponent bindingComponent, View root) {
        // One slot: the root TextView, found through its binding tag.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }
    private SubtitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (TextView) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setSubtitleItem(BodyTextItem item) {
        this.item = item;
        synchronized(this) {
            // OR-ing keeps any pending invalidate-all bit. The rebind is requested after the flag
            // is set, so the scheduled pass sees it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BodyTextItem subtitleItem = this.item;
        java.lang.String subtitleItemBodyText = null;

        // Mask 0x3 covers the item bit and the invalidate-all bit. A null item leaves the text
        // null, which the TextView shows as empty.
        if ((dirtyFlags & 0x3L) != 0) {
            if (subtitleItem != null) {
                // read subtitleItem.bodyText
                subtitleItemBodyText = subtitleItem.getBodyTxt();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The adapter skips setText when the new text has the same contents as the shown one,
            // so repeated rebinds with one item cause no text update.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, subtitleItemBodyText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // item is a plain field, so no observable change needs handling.
        return false;
    }
}
