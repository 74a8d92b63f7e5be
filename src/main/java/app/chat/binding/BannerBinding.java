/*
 * Binds a NewMessageNotificationViewModel onto a banner: a frame whose visibility and a text whose
 * message both come from the item. setItem raises bit 0x1 and invalidateAll sets bit 0x2.
 * executeBindings snapshots and clears the bits under the lock, and on either bit reads both
 * values and writes them.
 */
package app.chat.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.chat.notification.NewMessageNotificationViewModel;
import jp.studysapurienglish.everyday.R;

public class BannerBinding extends BaseBannerBinding {
    public final FrameLayout mboundView0;
    public final TextView mboundView1;

    public BannerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two slots: the root frame at 0 and the message text at 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private BannerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 alone triggers the full pass, since executeBindings tests with mask 0x3.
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
    public void setItem(NewMessageNotificationViewModel Item) {
        // The item is stored first, so the rebind that requestRebind schedules reads the new
        // value.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewMessage = null;
        int viewVisibility = 0;
        NewMessageNotificationViewModel item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null item, visibility stays 0, which is View.VISIBLE, and the text is set to
            // null.
            if (item != null) {
                // read item.message
                viewMessage = item.getNewMessageBody();
                // read item.visibility
                viewVisibility = item.getNewMessageNotificationVisibility();
            }


            // item.visibility
            this.mboundView0.setVisibility(viewVisibility);
            // item.message
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewMessage);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
