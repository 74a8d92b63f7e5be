/*
 * Binds a lesson item to a row's views. The constructor maps the view tree into slots and marks
 * everything dirty, and setResultItem stores a new item and flags it. executeBindings later takes
 * and clears the flags, then copies the item's date, name, number, icon and two visibilities into
 * the views. The dirty flags are the state shared between setters and the binding pass, so each
 * access to them locks on this.
 */
package app.homework.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.homework.lessons.adapter.LessonViewHolder;
import jp.studysapurienglish.everyday.R;

public class ItemLessonBinding extends ResultHeaderBinding {

    /**
     * Maps a view id to its slot in the bindings array, for views that are located by id.
     */
    public static final SparseIntArray idIndex = new SparseIntArray();
    static {
        idIndex.put(R.id.date_title_text_view, 6);
    }

    // views
    public final androidx.constraintlayout.widget.Group detailGroup;

    // bit 0x1: item changed, bit 0x2: full rebind requested
    public long dirtyFlags = -1;

    public ItemLessonBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Collects the root's view tree into a 7-slot array; the date title view is placed by its
        // id in slot 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, idIndex));
    }

    private ItemLessonBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[1]
                , (android.widget.ImageView) bindings[5]
        );
        // Slot 3 holds the group whose visibility follows the item's dateVisibility.
        this.detailGroup = (androidx.constraintlayout.widget.Group) bindings[3];
        this.detailGroup.setTag(null);

        // Registering the binding on the root lets later lookups on this view return this same
        // instance.
        root.setTag(R.id.dataBinding, this);

        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.valueView.setTag(null);
        this.unitView.setTag(null);
        this.iconView.setTag(null);
        // Marks everything dirty so that the first binding pass fills every view even before any
        // item is set.
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }



    @Override
    public void executeBindings() {
        // Takes the pending flags and clears them in one locked step. A setter that runs after
        // this point sets fresh flags and gets its own pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LessonViewHolder.LessonItem resultItem = this.resultItem;
        java.lang.String resultItemDate = null;
        int resultItemNumberVisibility = 0;
        int resultItemDateVisibility = 0;
        java.lang.String resultItemName = null;
        java.lang.String resultItemNumber = null;
        int resultItemMasterIconRes = 0;

        // Either bit, item changed or full rebind, triggers the whole update. With a null item,
        // the texts get null, the image resource gets 0 and both visibilities get 0, which is
        // View.VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {



                if (resultItem != null) {
                    // read resultItem.date
                    resultItemDate = resultItem.date;
                    // read resultItem.numberVisibility
                    resultItemNumberVisibility = resultItem.numberVisibility;
                    // read resultItem.dateVisibility
                    resultItemDateVisibility = resultItem.dateVisibility;
                    // read resultItem.name
                    resultItemName = resultItem.name;
                    // read resultItem.number
                    resultItemNumber = resultItem.number;
                    // read resultItem.masterIconRes
                    resultItemMasterIconRes = resultItem.masterIconRes;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, resultItemDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueView, resultItemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unitView, resultItemNumber);
            this.unitView.setVisibility(resultItemNumberVisibility);
            this.iconView.setImageResource(resultItemMasterIconRes);
            this.detailGroup.setVisibility(resultItemDateVisibility);
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields tracked, a field change never requests a rebind.
        return false;
    }
    @Override
    public void setResultItem(LessonViewHolder.LessonItem ResultItem) {
        this.resultItem  = ResultItem;
        synchronized(this) {
            // Adds only the item bit and keeps any full-rebind bit that is still pending.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        requestRebind();
    }
}
