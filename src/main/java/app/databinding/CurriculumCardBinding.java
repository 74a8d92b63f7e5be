/*
 * Binds the curriculum training card layout, which has no variables. The public constructor maps
 * thirteen slots, the private one casts each slot into CurriculumTrainingBinding's argument order
 * and keeps slot 0 as rootLayout, and executeBindings only clears the dirty flags, so no view
 * takes values from data.
 */
package app.databinding;

import android.view.View;

public class CurriculumCardBinding extends CurriculumTrainingBinding  {

    /**
     * Maps each view id to its slot in the mapBindings result, so slot 3 holds the view with id
     * title_text_view. Slot 0 is left for the root, which is why indices start at 1.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(jp.studysapurienglish.everyday.R.id.card_container, 1);
        sViewsWithIds.put(jp.studysapurienglish.everyday.R.id.description_text_scroll_view, 2);
        sViewsWithIds.put(jp.studysapurienglish.everyday.R.id.title_text_view, 3);
        sViewsWithIds.put(jp.studysapurienglish.everyday.R.id.description_text_view, 4);
        sViewsWithIds.put(jp.studysapurienglish.everyday.R.id.how_to_movie_text_view_container, 5);
        sViewsWithIds.put(jp.studysapurienglish.everyday.R.id.how_to_movie_title_text_view, 6);
        sViewsWithIds.put(jp.studysapurienglish.everyday.R.id.num_of_trainings_text_view, 7);
        sViewsWithIds.put(jp.studysapurienglish.everyday.R.id.silent_start_button, 8);
        sViewsWithIds.put(jp.studysapurienglish.everyday.R.id.start_button, 9);
        sViewsWithIds.put(jp.studysapurienglish.everyday.R.id.stop_button, 10);
        sViewsWithIds.put(jp.studysapurienglish.everyday.R.id.icon_view, 11);
        sViewsWithIds.put(jp.studysapurienglish.everyday.R.id.progressbar_container, 12);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public CurriculumCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count of 13 is one more than the highest index in sViewsWithIds, giving slots 0 to
        // 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    // Receives the views mapped once from the layout.
    private CurriculumCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's argument order, not index order: card container 1,
        // scroll view 2, description 4, how-to-movie container 5 and its title 6, icon 11, count
        // 7, progress bar 12, buttons 8 to 10, then title 3.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.ScrollView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (jp.prideno.ecp.android.seldarix.ui.viewparts.CurriculumIconView) bindings[11]
                , (android.widget.TextView) bindings[7]
                , (android.widget.ProgressBar) bindings[12]
                , (jp.prideno.ecp.android.shared.ecp.view.button.Button) bindings[8]
                , (jp.prideno.ecp.android.shared.ecp.view.button.Button) bindings[9]
                , (jp.prideno.ecp.android.shared.ecp.view.button.Button) bindings[10]
                , (android.widget.TextView) bindings[3]
                );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tag by which mapBindings placed the root in slot 0.
        this.rootLayout.setTag(null);
        root.setTag(jp.studysapurienglish.everyday.R.id.dataBinding, this);
        invalidateAll();
    }
    /**
     * Starts with every bit set, and the constructor's invalidateAll then narrows it to 0x1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

}
