/*
 * Binds a SystemUserImageMessageViewModel onto a card: the icon, the formatted creation date, and
 * a star group whose visibility and text resource come from ChatConverters. The views are taken
 * from the root, their tags are cleared, and invalidateAll forces a first pass. setItem raises bit
 * 0x1. executeBindings snapshots and clears the bits under the lock, and on bit 0x1 or 0x2
 * rewrites all four views together.
 */
package app.chat.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import app.chat2.ChatConverters;
import app.chat.detail.tertiary.SystemUserImageMessageViewModel;
import jp.prideno.ecp.android.communication.ui.viewparts.MaskedImageView;
import jp.studysapurienglish.everyday.R;

public class ContactCardBinding extends ChatMessageFooterBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ConstraintLayout mboundView0;
    public final Group mboundView3;
    public final TextView mboundView4;
    static {
        // The star image and message image have ids but no bound expressions. Mapping them to
        // slots 5 and 6 makes mapBindings capture them for the superclass.
        sViewsWithIds.put(R.id.star_image_view, 5);
        sViewsWithIds.put(R.id.message_image_view, 6);
    }

    public ContactCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots: 0 to 4 from binding tags, and 5 and 6 from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ContactCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 6 is passed as a MaskedImageView and slot 5 as a plain ImageView. The icon at slot
        // 1 and the text at slot 2 land in the superclass's imageView and textView fields.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (MaskedImageView) bindings[6]
                , (ImageView) bindings[5]
                , (TextView) bindings[2]
        );
        this.imageView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (Group) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.textView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is the invalidate bit, and the 0x3 test in executeBindings treats it like an item
            // change.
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
    public void setItem(SystemUserImageMessageViewModel Item) {
        // The item is stored before the bit is raised, so the scheduled pass sees it.
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The item is not observed, so only setItem or invalidateAll triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear in one locked step, so a concurrent setItem sets a new bit rather
            // than being dropped.
            mDirtyFlags = 0;
        }
        int viewIconId = 0;
        int viewStarTextId = 0;
        int viewStarVisibility = 0;
        String viewDate = null;
        SystemUserImageMessageViewModel item = this.item;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null item, both ChatConverters calls are skipped. The icon id, star text id
            // and visibility stay 0 and the date stays null.
            if (item != null) {
                // read item.iconId
                viewIconId = item.iconResId;
                // read ChatConverters.starTextResId(item)
                viewStarTextId = ChatConverters.starTextResId(item);
                // read ChatConverters.starVisibility(item)
                viewStarVisibility = ChatConverters.starVisibility(item);
                // read item.date
                viewDate = item.formattedCreatedAt;
            }


            // item.iconId
            this.imageView.setImageResource(viewIconId);
            // item.date
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewDate);
            // ChatConverters.starVisibility(item)
            this.mboundView3.setVisibility(viewStarVisibility);

            // This calls TextView.setText(int), so viewStarTextId is used as a string resource id,
            // not as text.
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
