/*
 * Binds the speed read-aloud start card layout, which has no variables. The public constructor
 * maps fourteen slots, the private one casts them into AbstractTrainingCardBinding's argument
 * order and keeps slot 0 as rootLayout, and executeBindings only clears the dirty flags, so views
 * never change from data.
 */
package app.databinding;

import android.view.View;

public class SettingCardBinding extends AbstractTrainingCardBinding  {

    /**
     * Compared with CurriculumCardBinding's table, this one adds setting_text_view at 2 and
     * earphone_text_view at 5 and has no how_to_movie_title_text_view, so most later ids sit one
     * or two slots higher.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(jp.studysapurienglish.everyday.R.id.card_container, 1);
        sViewsWithIds.put(jp.studysapurienglish.everyday.R.id.setting_text_view, 2);
        sViewsWithIds.put(jp.studysapurienglish.everyday.R.id.description_text_scroll_view, 3);
        sViewsWithIds.put(jp.studysapurienglish.everyday.R.id.title_text_view, 4);
        sViewsWithIds.put(jp.studysapurienglish.everyday.R.id.earphone_text_view, 5);
        sViewsWithIds.put(jp.studysapurienglish.everyday.R.id.description_text_view, 6);
        sViewsWithIds.put(jp.studysapurienglish.everyday.R.id.how_to_movie_text_view_container, 7);
        sViewsWithIds.put(jp.studysapurienglish.everyday.R.id.num_of_trainings_text_view, 8);
        sViewsWithIds.put(jp.studysapurienglish.everyday.R.id.silent_start_button, 9);
        sViewsWithIds.put(jp.studysapurienglish.everyday.R.id.start_button, 10);
        sViewsWithIds.put(jp.studysapurienglish.everyday.R.id.stop_button, 11);
        sViewsWithIds.put(jp.studysapurienglish.everyday.R.id.icon_view, 12);
        sViewsWithIds.put(jp.studysapurienglish.everyday.R.id.progressbar_container, 13);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public SettingCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 14 slots are the root at 0 plus the thirteen ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    // Receives the views mapped once from the layout.
    private SettingCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order must match AbstractTrainingCardBinding's constructor: card container, scroll
        // view, description, earphone text, how-to-movie container, icon, count, progress bar,
        // setting text, the silent, normal and stop buttons, then title.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.ScrollView) bindings[3]
                , (android.widget.TextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (android.widget.LinearLayout) bindings[7]
                , (jp.prideno.ecp.android.seldarix.ui.viewparts.CurriculumIconView) bindings[12]
                , (android.widget.TextView) bindings[8]
                , (android.widget.ProgressBar) bindings[13]
                , (android.widget.TextView) bindings[2]
                , (jp.prideno.ecp.android.shared.ecp.view.button.Button) bindings[9]
                , (jp.prideno.ecp.android.shared.ecp.view.button.Button) bindings[10]
                , (jp.prideno.ecp.android.shared.ecp.view.button.Button) bindings[11]
                , (android.widget.TextView) bindings[4]
                );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(jp.studysapurienglish.everyday.R.id.dataBinding, this);
        // Runs after all fields are assigned, so the rebind it requests sees a complete binding.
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

}
