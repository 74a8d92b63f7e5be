/*
 * Data binding for a layout whose root is a ResultMessageView. It keeps dirty bits for one
 * observed item field and for full invalidation. executeBindings only clears those bits and sets
 * nothing on the view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.commentary.item.CompositionCorrectViewHolder.CorrectItem;
import jp.prideno.ecp.android.seldarix.ui.viewparts.ResultMessageView;
import jp.studysapurienglish.everyday.R;

public class ViewResultMessageCompositionPartBindingImpl extends ResultMessageBinding {

    /**
     * Bit 0 marks an item change and bit 1 a full invalidation. It is -1 until the constructor
     * sets 2.
     */
    public long dirtyFlags = -1L;

    public ViewResultMessageCompositionPartBindingImpl(androidx.databinding.DataBindingComponent dataBindingComponent, View view) {
        // One slot with no includes or ids: slot 0 is the root, cast to ResultMessageView, so the
        // layout root must be that type.
        super(dataBindingComponent, view, 1, (ResultMessageView)ViewDataBinding.mapBindings(dataBindingComponent, view, 1, (ViewDataBinding.IncludedLayouts)null, (SparseIntArray)null)[0]);
        this.resultMessageView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        CorrectItem item = (CorrectItem)obj;
        // fieldId 0 means the whole item changed. Bit 0 then keeps hasPendingBindings true until
        // the next executeBindings.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public void setResultItem(CorrectItem item) {
    }
}
