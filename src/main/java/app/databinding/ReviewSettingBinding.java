/*
 * Binds the review-setting card layout, which has no variables. The public constructor maps
 * thirteen slots by id, the private one casts each slot and passes them to
 * FragmentTorveRiaStartBinding while keeping slot 0 as rootLayout, and executeBindings only clears
 * the dirty flags.
 */
package app.databinding;

import android.view.View;

public class ReviewSettingBinding extends FragmentTorveRiaStartBinding  {

    /**
     * Id-to-slot table for mapBindings. Slot 0 is the root, so indices start at 1; for example,
     * slot 5 holds review_training_select.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(jp.studysapurienglish.everyday.R.id.card_container, 1);
        sViewsWithIds.put(jp.studysapurienglish.everyday.R.id.setting_text_view, 2);
        sViewsWithIds.put(jp.studysapurienglish.everyday.R.id.title_text_view, 3);
        sViewsWithIds.put(jp.studysapurienglish.everyday.R.id.description_text_view, 4);
        sViewsWithIds.put(jp.studysapurienglish.everyday.R.id.review_training_select, 5);
        sViewsWithIds.put(jp.studysapurienglish.everyday.R.id.incorrect_trainings_container, 6);
        sViewsWithIds.put(jp.studysapurienglish.everyday.R.id.incorrect_trainings_text_view, 7);
        sViewsWithIds.put(jp.studysapurienglish.everyday.R.id.review_checked_trainings_container, 8);
        sViewsWithIds.put(jp.studysapurienglish.everyday.R.id.review_checked_trainings_text_view, 9);
        sViewsWithIds.put(jp.studysapurienglish.everyday.R.id.all_trainings_text_view, 10);
        sViewsWithIds.put(jp.studysapurienglish.everyday.R.id.stop_text_view, 11);
        sViewsWithIds.put(jp.studysapurienglish.everyday.R.id.icon_view, 12);
    }
    public final android.widget.RelativeLayout rootLayout;

    public ReviewSettingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // A count of 13 covers the root plus the twelve ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    // Receives the views mapped once from the layout.
    private ReviewSettingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order, which differs from slot order: the all-trainings
        // text (slot 10) comes first, then the card container (1), description (4), icon (12), the
        // incorrect and checked containers with their texts (6 to 9), selector (5), setting text
        // (2), stop text (11) and title (3).
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[10]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (jp.prideno.ecp.android.seldarix.ui.viewparts.CurriculumIconView) bindings[12]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[3]
                );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(jp.studysapurienglish.everyday.R.id.dataBinding, this);
        // Called last, so every field is set before the rebind is requested.
        invalidateAll();
    }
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
            // Overwrites the all-ones start value with 0x1, so hasPendingBindings reports true
            // until the first executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

}
