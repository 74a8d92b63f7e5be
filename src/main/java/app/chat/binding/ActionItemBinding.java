/*
 * Binds an IncomingSystemDeletedMessage onto a row that shows an icon, a message text and a date
 * text. The constructor takes four views from the root, clears their tags, tags the root with this
 * binding and calls invalidateAll, so the first pass writes every view. setItem stores the item
 * and sets bit 0x1. executeBindings takes the dirty bits under the lock and clears them, then
 * copies the item's icon resource, message and formatted date onto the views. The item exposes no
 * observable fields, so only setItem and invalidateAll cause a rebind.
 */
package app.chat.binding;

import android.text.SpannableString;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.chat.detail.primary.IncomingSystemDeletedMessage;
import jp.studysapurienglish.everyday.R;

public class ActionItemBinding extends ItemBindingBase {
    public final RelativeLayout mboundView0;

    public final TextView mboundView2;

    public ActionItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a four-slot array, indexed by the binding tags in the layout. No id
        // table is passed because every view used here carries a tag.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private ActionItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
        );
        // mapBindings finds bound views by their tags, so each captured view has its tag reset to
        // null.
        this.imageView.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[3];
        this.mboundView2.setTag(null);
        this.textView.setTag(null);
        // Tagging the root with R.id.dataBinding lets the library find this binding again from the
        // view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing is enough here, because executeBindings treats 0x1 and
            // 0x2 the same way through its 0x3 mask.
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
    public void setItem(IncomingSystemDeletedMessage Item) {
        // The item is stored before the flag is raised, so any rebind that sees bit 0x1 reads the
        // new item. requestRebind then schedules executeBindings.
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData or observable is registered, so no field change can dirty this binding.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are taken and cleared in one locked step. A setItem that arrives during the
            // pass sets a fresh bit and gets its own rebind instead of being lost.
            mDirtyFlags = 0;
        }
        int viewIconId = 0;
        SpannableString viewMessage = null;
        String viewDate = null;
        IncomingSystemDeletedMessage item = this.item;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null item, viewIconId stays 0 and both texts stay null, and those values are
            // still written to the views below.
            if (item != null) {
                // read item.iconId
                viewIconId = item.iconResId;
                // read item.message
                viewMessage = item.message;
                // read item.date
                viewDate = item.formattedDate;
            }
        }
        // Example: after setItem on an already bound row, dirtyFlags is 0x1, and 0x1 & 0x3 is
        // non-zero, so all three views are rewritten.
        if ((dirtyFlags & 0x3L) != 0) {
            this.imageView.setImageResource(viewIconId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, viewMessage);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
