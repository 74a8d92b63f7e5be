/*
 * Binds an incoming image message row: setItem stores an IncomingImageMessage, sets dirty bit 1
 * and requests a rebind, and executeBindings then writes the icon, star group visibility,
 * formatted date and star label from it. mapBindings collects the views into seven slots, two of
 * them found by view id through viewsWithIds. The item is not registered for observation, so later
 * changes inside it show only after another setItem or invalidateAll.
 */
package app.chat.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;

import app.chat2.ChatConverters;
import app.chat.detail.primary.IncomingImageMessage;
import jp.prideno.ecp.android.communication.ui.viewparts.MaskedImageView;
import jp.studysapurienglish.everyday.R;

public class ViewIncomingImageMessageBinding extends IncomingImageContentBinding {
    /**
     * Maps the two view ids to binding slots 5 and 6 so mapBindings can place those views.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public long mDirtyFlags;
    public final ConstraintLayout rootLayout;
    public final Group starGroup;
    public final TextView dateTextView;

    static {
        viewsWithIds.put(R.id.star_image_view, 5);
        viewsWithIds.put(R.id.message_image_view, 6);
    }

    public ViewIncomingImageMessageBinding(DataBindingComponent dataBindingComponent, View root) {
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 7, null, viewsWithIds));
    }

    // bindings holds the layout's views by index
    private ViewIncomingImageMessageBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes imageView, slot 6 maskedImageView, slot 5 the star image and slot 2
        // textView.
        super(dataBindingComponent, root, 0, (ImageView) bindings[1], (MaskedImageView) bindings[6], (ImageView) bindings[5], (TextView) bindings[2]);
        this.mDirtyFlags = -1;
        // Clears the binding tags of the mapped tagged views.
        this.imageView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.starGroup = (Group) bindings[3];
        this.starGroup.setTag(null);
        this.dateTextView = (TextView) bindings[4];
        this.dateTextView.setTag(null);
        this.textView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setItem(IncomingImageMessage incomingImageMessage) {
        this.item = incomingImageMessage;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        int starTextResId;
        int starVisibility;
        String formattedDate;
        long dirtyFlags;
        int iconResId;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        IncomingImageMessage incomingImageMessage = this.item;
        // Bits 1 (setItem) and 2 (invalidateAll) both select the item's values; a null item gives
        // icon and label id 0, visibility 0 and a null date.
        if ((dirtyFlags & 3) != 0) {
            if (incomingImageMessage != null) {
                iconResId = incomingImageMessage.iconResId;
                // Both star values come from ChatConverters and are derived from the whole
                // message.
                starTextResId = ChatConverters.starTextResId(incomingImageMessage);
                starVisibility = ChatConverters.starVisibility(incomingImageMessage);
                formattedDate = incomingImageMessage.formattedDate;
            } else {
                formattedDate = null;
                starTextResId = 0;
                starVisibility = 0;
                iconResId = 0;
            }
        } else {
            formattedDate = null;
            starTextResId = 0;
            starVisibility = 0;
            iconResId = 0;
        }
        if ((dirtyFlags & 3) != 0) {
            this.imageView.setImageResource(iconResId);
            this.starGroup.setVisibility(starVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateTextView, formattedDate);
            this.textView.setText(starTextResId);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so no field change ever asks for a rebind.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 forces the next executeBindings to rewrite every view.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }
}
