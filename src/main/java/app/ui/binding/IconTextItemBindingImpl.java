/*
 * Binds a category row: the label gets the CategoryRow title and the icon is shown only for a
 * checked row. setItem ORs in 0x1 and invalidateAll sets 0x2. executeBindings copies and clears
 * the flags under the lock, then sets both views when either bit is present. The icon, label and
 * item fields come from TextItemBinding; this class adds only the root layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.selverix.studyprogress.category.CategoryViewHolder;
import jp.studysapurienglish.everyday.R;

public class IconTextItemBindingImpl extends TextItemBinding  {

    public IconTextItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills three slots from the layout without an id map: 0 root, 1 label, 2
        // icon.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private IconTextItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, matching onFieldChange returning
        // false.
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (TextView) bindings[1]);
        this.iconView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.labelText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Replaces the all-ones initial flags with 0x2 and schedules a pass, so the views are set
        // before any item arrives.
        invalidateAll();
    }
    @Override
    public void setItem(CategoryViewHolder.CategoryRow item) {
        this.item = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemTitle = null;
        int itemCheckedViewVISIBLEViewGONE = 0;
        CategoryViewHolder.CategoryRow item = this.item;

        boolean itemChecked = false;

        // Example: after setItem the flags are 0x1, 0x1 & 0x3 is 1, and title and checked are
        // read. A null item leaves the label text null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.checked
                    itemChecked = item.isChecked();

                    // read item.checked ? View.VISIBLE : View.GONE
                    itemCheckedViewVISIBLEViewGONE = ((itemChecked) ? View.VISIBLE : View.GONE);
                }
            }
        if ((dirtyFlags & 0x3L) != 0) {
            this.iconView.setVisibility(itemCheckedViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, itemTitle);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData or observable is registered here, so there is never a change to report.
        return false;
    }

    public final ConstraintLayout rootLayout;
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
