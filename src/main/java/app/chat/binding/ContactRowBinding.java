/*
 * Binds an IncomingTextMessage onto a row: the icon, the message body, the formatted date, and a
 * star group whose visibility and text resource come from ChatConverters. The constructor captures
 * the views, clears their tags, registers itself on the root and forces a first pass. setItem
 * raises bit 0x1. executeBindings snapshots and clears the bits under the lock, and on bit 0x1 or
 * 0x2 writes all five values at once.
 */
package app.chat.binding;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import app.chat2.ChatConverters;
import app.chat.detail.primary.IncomingTextMessage;
import jp.studysapurienglish.everyday.R;

public class ContactRowBinding extends BaseRowBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ConstraintLayout mboundView0;
    public final Group mboundView3;
    public final TextView mboundView6;
    static {
        // The star image has an id but no binding expression, so this entry makes mapBindings put
        // it in slot 6.
        sViewsWithIds.put(R.id.star_image_view, 6);
    }

    public ContactRowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots: 0 to 5 from binding tags, and 6 from the id table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ContactRowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 becomes titleText and slot 2 becomes textView, because BaseRowBinding stores its
        // last argument in textView. The message therefore goes to slot 4 and the star text to
        // slot 2.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[4]
                , (ImageView) bindings[6]
                , (TextView) bindings[2]
        );
        this.leadingImage.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (Group) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (TextView) bindings[5];
        this.mboundView6.setTag(null);
        this.titleText.setTag(null);
        this.textView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the bits with the invalidate bit 0x2. The 0x3 mask then rebinds everything.
            mDirtyFlags = 2;
        }
        requestRebind();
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
    public void setItem(IncomingTextMessage Item) {
        // The item is stored first, so the pass that requestRebind schedules reads the new value.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing on the item is observed, so field changes never mark this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits together ensures that a setItem arriving mid-pass leads
            // to another pass.
            mDirtyFlags = 0;
        }
        int viewIconId = 0;
        int viewStarTextId = 0;
        int viewStarVisibility = 0;
        String viewDate = null;
        SpannableString viewMessage = null;
        IncomingTextMessage item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null item, the icon and star ids and the visibility stay 0, and the date and
            // body stay null. These values are still written below.
            if (item != null) {
                // read item.iconId
                viewIconId = item.iconResId;
                // read ChatConverters.starTextResId(item)
                viewStarTextId = ChatConverters.starTextResId(item);
                // read ChatConverters.starVisibility(item)
                viewStarVisibility = ChatConverters.starVisibility(item);
                // read item.date
                viewDate = item.formattedDate;
                // read item.message
                viewMessage = item.body;
            }


            // item.iconId
            this.leadingImage.setImageResource(viewIconId);
            // item.date
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewDate);
            // item.message
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewMessage);
            // ChatConverters.starVisibility(item)
            this.mboundView3.setVisibility(viewStarVisibility);

            // setText(int) treats the value as a string resource id rather than as literal text.
            this.textView.setText(viewStarTextId);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
