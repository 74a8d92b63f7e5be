/*
 * Binds a single IndexChoiceView, which is the layout's root, to a ChoiceItem so that the view's
 * selected state follows item.isSelected(). setItem sets bit 0x1 and invalidateAll sets bit 0x2.
 * executeBindings reads and clears the flags under the lock and updates the view when either bit
 * is set. Nothing inside the item is observed, so a later change in the same item appears only
 * after setItem or invalidateAll is called again.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.skit.quiz.training.choice.ChoiceViewHolder.ChoiceItem;
import jp.prideno.ecp.android.seldarix.ui.viewparts.IndexChoiceView;
import jp.studysapurienglish.everyday.R;

public class ViewSkitQuizTrainingSubItemChoiceBindingImpl extends IndexChoiceBinding {
    public ViewSkitQuizTrainingSubItemChoiceBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The root is the only mapped view (array size 1), so slot 0 is the choice view itself.
        super(bindingComponent, root, 0, (IndexChoiceView) mapBindings(bindingComponent, root, 1, null, null)[0]
        );
        this.choiceView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setItem(ChoiceItem item) {
        this.mItem = item;
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
        }
        ChoiceItem item = mItem;
        boolean itemIsSelected = false;
        // The 0x3 mask covers both setItem and invalidateAll. A null item leaves itemIsSelected
        // false, so the view is shown unselected.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                itemIsSelected = item.isSelected();
            }

            this.choiceView.setSelected(itemIsSelected);
        }
    }
    // Flag for rebinding
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
