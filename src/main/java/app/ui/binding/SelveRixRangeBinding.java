/*
 * Binds one list row to a CurriculumWithIdViewHolder.CurriculumWithIdItem. The constructor
 * resolves an 8-slot view array; setItem stores the item, observes it in slot 0 and sets bit 0.
 * executeBindings then reads the item's name, range, learning minutes and seconds and their
 * visibilities in one pass and writes all of them to the row's views, with bit 1 (invalidateAll)
 * forcing that same full pass.
 */
package app.ui.binding;

import android.view.View;

import app.dratavia.daily.viewer.curriculum.CurriculumWithIdViewHolder;
import jp.studysapurienglish.everyday.R;

public class SelveRixRangeBinding extends LessonItemBinding {

    /**
     * Only slot 7 is resolved by view id; slots 0 to 6 come from tagged views, and the constructor
     * reads all eight.
     */
    public static final android.util.SparseIntArray viewIndexMap;
    static {
        viewIndexMap =  new android.util.SparseIntArray();

        viewIndexMap.put(R.id.learning_min_container, 7);
    }
    public final android.widget.TextView primaryText;
    public final android.widget.TextView primaryUnitText;
    public final android.widget.TextView secondaryText;
    public final android.widget.TextView secondaryUnitText;

    /**
     * 8 is one more than the highest slot, 7.
     */
    public SelveRixRangeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, viewIndexMap));
    }

    private SelveRixRangeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the single observable slot, the item, matching the lone case in onFieldChange.
        super(bindingComponent, root, 1
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                );
        // Clears the binding tags used to locate each view once the fields hold references to
        // them.
        this.rootLayout.setTag(null);
        this.primaryText = (android.widget.TextView) bindings[3];
        this.primaryText.setTag(null);
        this.primaryUnitText = (android.widget.TextView) bindings[4];
        this.primaryUnitText.setTag(null);
        this.secondaryText = (android.widget.TextView) bindings[5];
        this.secondaryText.setTag(null);
        this.secondaryUnitText = (android.widget.TextView) bindings[6];
        this.secondaryUnitText.setTag(null);
        this.subtitleView.setTag(null);
        this.titleView.setTag(null);
        // Lets the library find this binding from the row's root view; invalidateAll then
        // schedules the first full bind.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 alone is enough, since both phases of executeBindings test 0x3.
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
    public void setItem(CurriculumWithIdViewHolder.CurriculumWithIdItem Item) {
        // Registers the item as the observable in slot 0 before storing it; a later change on the
        // item comes back through onFieldChange and sets bit 0 again.
        updateRegistration(0, Item);
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Signals property id 13 to listeners of this binding, then schedules the rebind.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((CurriculumWithIdViewHolder.CurriculumWithIdItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(CurriculumWithIdViewHolder.CurriculumWithIdItem Item, int fieldId) {
        // Only fieldId 0 marks the item dirty; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock so a change arriving during the pass is kept
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemLearningMin = null;
        int itemVisibilityMin = 0;
        java.lang.String itemName = null;
        java.lang.String itemRangeTransformDailyLogRange = null;
        CurriculumWithIdViewHolder.CurriculumWithIdItem item = this.item;
        java.lang.String itemRange = null;
        int itemVisibilitySec = 0;
        java.lang.String itemLearningSec = null;

        // With a null item the strings stay null and both visibilities stay 0 (View.VISIBLE), yet
        // the range text is still built from the resource string with a null argument.
        if ((dirtyFlags & 0x3L) != 0) {

                // All six getters are read together because one bit covers the whole item.
                if (item != null) {
                    // read item.range
                    itemRange = item.getRange();
                    // read item.visibilitySec
                    itemVisibilitySec = item.getVisibilitySec();
                    // read item.learningMin
                    itemLearningMin = item.getLearningMin();
                    // read item.visibilityMin
                    itemVisibilityMin = item.getVisibilityMin();
                    // read item.name
                    itemName = item.getName();
                    // read item.learningSec
                    itemLearningSec = item.getLearningSec();
                }


                // read @string/study_report__daily__learning_log__range
                itemRangeTransformDailyLogRange = subtitleView.getResources().getString(R.string.study_report__daily__learning_log__range);


                // read String.format(@string/study_report__daily__learning_log__range, item.range)
                itemRangeTransformDailyLogRange = java.lang.String.format(itemRangeTransformDailyLogRange, itemRange);
        }
        // The two minute views share visibilityMin and the two second views share visibilitySec,
        // so each number and its unit text are shown or hidden together.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryText, itemLearningMin);
            this.primaryText.setVisibility(itemVisibilityMin);
            this.primaryUnitText.setVisibility(itemVisibilityMin);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryText, itemLearningSec);
            this.secondaryText.setVisibility(itemVisibilitySec);
            this.secondaryUnitText.setVisibility(itemVisibilitySec);
            // The subtitle is the resource string used as a format pattern, with the item's range
            // as its argument.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, itemRangeTransformDailyLogRange);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, itemName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
