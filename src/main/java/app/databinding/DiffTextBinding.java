/*
 * Binds a CompositionTextViewHolder.TextItem to a row: the item's Japanese text and its visibility
 * go to the secondary text, and its selected flag sets the icon's activated state. setItem,
 * invalidateAll and item change callbacks only set bits in dirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the binding's lock and refreshes just
 * the views each bit covers: 0x1 for a replaced or wholly changed item, 0x2 for a change reported
 * with field id 1, 0x4 for full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.commentary.item.CompositionTextViewHolder;
import app.training.review.TrainingFunctionsKt;
import jp.studysapurienglish.everyday.R;

public class DiffTextBinding extends DiffTextBaseBinding {

    /**
     * Maps the diff_text_view id to slot 3 of the mapBindings array; the library fills the other
     * slots from the views' binding tags.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    public final ConstraintLayout root;
    public long dirtyFlags;

    static {
        VIEW_ID_MAP.put(R.id.diff_text_view, 3);
    }

    public DiffTextBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, bindViews(bindingComponent, root));
    }

    private DiffTextBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Slot 3 becomes the primary text, slot 2 the secondary text and slot 1 the icon. The 1
        // passed up reserves one observed local field, which setItem uses for the item.
        super(bindingComponent, root, 1, (TextView)bindings[3], (TextView)bindings[2], (ImageView)bindings[1]);
        this.dirtyFlags = -1L;
        this.secondaryText.setTag((Object)null);
        this.root = (ConstraintLayout)bindings[0];
        this.root.setTag((Object)null);
        this.icon.setTag((Object)null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    private static Object[] bindViews(final androidx.databinding.DataBindingComponent dataBindingComponent, final View view) {
        return ViewDataBinding.mapBindings(dataBindingComponent, view, 4, (ViewDataBinding.IncludedLayouts)null, DiffTextBinding.VIEW_ID_MAP);
    }

    @Override
    public void setItem(final CompositionTextViewHolder.TextItem item) {
        this.updateRegistration(0, item);
        this.item = item;
        synchronized (this) {
            this.dirtyFlags |= 0x1;
        }
        this.notifyPropertyChanged(13);
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final CompositionTextViewHolder.TextItem item = this.item;
        int n = 0;
        CharSequence charSequence = null;
        boolean selected = false;
        // Flags 0x1, 0x2 and 0x4 all need selected recomputed, but the text only for 0x1 or 0x4;
        // for example, flags of 0x2 skip the text and update only the icon.
        if ((dirtyFlags & 0x7) != 0x0L) {
            // A null item leaves the text null, the visibility 0 (View.VISIBLE) and selected
            // false.
            selected = item != null && item.selected;
            if ((dirtyFlags & 0x5) != 0x0L && item != null) {
                n = item.getTextJaVisibility();
                charSequence = item.getTextJa();
            }
        }
        if ((dirtyFlags & 0x5) != 0x0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryText, charSequence);
            this.secondaryText.setVisibility(n);
        }
        if ((dirtyFlags & 0x7) != 0x0L) {
            TrainingFunctionsKt.setViewActivated(this.icon, selected);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0x0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        // Only local field 0, the item registered in setItem, is observed. Field id 0 marks the
        // whole item dirty, field id 1 only the icon bit, and any other id returns false, so no
        // rebind follows.
        if (n != 0) {
            return false;
        }
        final CompositionTextViewHolder.TextItem textItem = (CompositionTextViewHolder.TextItem)o;
        markDirty: {
            if (n2 == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 0x1;
                    break markDirty;
                }
            }
            if (n2 != 1) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 0x2;
            }
        }
        return true;
    }
}
