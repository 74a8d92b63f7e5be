/*
 * Binds a SystemUserSystemDeletedViewModel onto a row of a leading icon, the deleted message text
 * and the formatted creation date. The constructor captures four views, clears their tags,
 * registers itself on the root and forces a first pass. setItem raises bit 0x1. executeBindings
 * snapshots and clears the bits under the lock, and on bit 0x1 or 0x2 rewrites all three views.
 */
package app.chat.binding;

import android.text.SpannableString;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.chat.detail.tertiary.SystemUserSystemDeletedViewModel;
import jp.studysapurienglish.everyday.R;

public class IconRowBinding extends BaseIconRowBinding {
    public final RelativeLayout mboundView0;
    public final TextView mboundView3;
    /**
     * Bit 0x1 is the item and bit 0x2 is invalidate all. The field starts with every bit set until
     * the constructor's invalidateAll sets it to 2.
     */
    public long mDirtyFlags = -1;

    public IconRowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots, all found through binding tags, so no id table is needed.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private IconRowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes leadingImage and slot 2 becomes titleText in the base class.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
        );
        this.leadingImage.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.titleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is the invalidate bit; executeBindings tests 0x3, so this forces a full write.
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
    public void setItem(SystemUserSystemDeletedViewModel Item) {
        // The item is stored before the bit is set, so the scheduled pass reads it.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The view model is not observed, so only setItem or invalidateAll dirties this binding.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The locked snapshot-and-clear keeps a concurrent setItem from being lost between
            // reading and resetting.
            mDirtyFlags = 0;
        }
        int viewIconId = 0;
        SpannableString viewMessage = null;
        String viewDate = null;
        SystemUserSystemDeletedViewModel item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null item, the icon id is 0 and both texts are null, and these are still
            // applied to the views.
            if (item != null) {
                // read item.iconId
                viewIconId = item.iconResId;
                // read item.message
                viewMessage = item.deletedMessageText;
                // read item.date
                viewDate = item.formattedCreatedAt;
            }


            // item.iconId
            this.leadingImage.setImageResource(viewIconId);
            // item.date
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewDate);
            // item.message
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewMessage);
        }
    }
}
