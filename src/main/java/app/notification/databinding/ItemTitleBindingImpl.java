/*
 * Binds a NoteViewHolder Item into a title row: the title text and its color, a left icon, a right
 * caret icon and the background of the root ConstraintLayout. setHeaderItem stores the item,
 * raises bit 0x1 and schedules a rebind, while invalidateAll raises bit 0x2. executeBindings takes
 * and clears both bits under the lock. If either was set, it reads all five values from the item
 * and pushes them to the views together.
 */
package app.notification.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import note.list.NoteViewHolder.Item;
import jp.studysapurienglish.everyday.R;

import androidx.databinding.DataBindingComponent;

public class ItemTitleBindingImpl extends ItemTitleBinding {
    // views
    public final ConstraintLayout contentLayout;
    // state
    public long mDirtyFlags = -1L;
    
    
    public ItemTitleBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 is the root ConstraintLayout, 1 the right icon, 2 the title text and 3 the
        // left icon, which is why the casts below take them out of order.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }
    
    private ItemTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[1]
            );
        this.titleView.setTag(null);
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[0];
        this.contentLayout.setTag(null);
        // Tagging the root with this binding lets DataBindingUtil.getBinding find it again from
        // the root view.
        root.setTag(R.id.dataBinding, this);
        // Sets the invalidate-all bit and schedules a pass, so the views are bound even before any
        // item is given.
        invalidateAll();
    }

    @Override
    public void setHeaderItem(Item item) {
        this.item = item;
        synchronized(this) {
            // Bit 0x1 means the item changed; it is OR-ed in so that a pending invalidate-all bit
            // survives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and then zeroing the flags under the lock means a change made while the views
        // are being updated sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTitle = null;
        int itemRightIcon = 0;
        Drawable itemBackground = null;
        int itemLeftIcon = 0;
        int itemTextColor = 0;
        int itemBgResource = 0;
        Item item = this.item;

        // Mask 0x3 covers both the item bit and the invalidate-all bit. With a null item every id
        // stays 0 and the title stays null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                // read item.title
                itemTitle = item.getTitle();
                // read item.rightIcon
                itemRightIcon = item.getCaretResId();
                // read item.leftIcon
                itemLeftIcon = item.getIconResId();
                // read item.textColor
                itemTextColor = item.getTextColorResId();
                // read item.bgResource
                itemBgResource = item.getBgResId();
            }

            // resolve the text color resource
            Context context = getRoot().getContext();
            // The ids read above go straight to ContextCompat, so on each rebind they must name an
            // existing color and drawable.
            itemTextColor = androidx.core.content.ContextCompat.getColor(context, itemTextColor);
            // resolve the background drawable resource
            itemBackground = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), itemBgResource);
        }
        // Every view is set on each pass where either bit was set, so a new item fully replaces
        // what the previous one showed.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, itemTitle);
            this.titleView.setTextColor(itemTextColor);
            this.leftIcon.setImageResource(itemLeftIcon);
            this.rightIcon.setImageResource(itemRightIcon);
            this.contentLayout.setBackground(itemBackground);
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
            // 0x2 is the invalidate-all bit. Assigning it instead of OR-ing loses nothing, because
            // mask 0x3 triggers the same full rebind for either bit.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // item is a plain field, not an observable, so no field change ever needs a rebind.
        return false;
    }
}
