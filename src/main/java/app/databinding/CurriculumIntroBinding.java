/*
 * Holds the views of a training start screen for FragmentTrainingStartBinding. There are no
 * expressions to bind, so a binding pass only clears its dirty flag. The public constructor lets
 * mapBindings fill thirteen slots from the root and passes twelve of them, plus three nulls, to
 * the base class. It keeps slot 0 as rootLayout and ends with invalidateAll so a first pass is
 * scheduled.
 */
package app.databinding;

import android.view.View;

import jp.studysapurienglish.everyday.R;

public class CurriculumIntroBinding extends FragmentTrainingStartBinding {

    /**
     * Gives each of the twelve ids a slot from 1 to 12; mapBindings is asked for 13 because slot 0
     * holds the root.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card_container, 1);
        sViewsWithIds.put(R.id.setting_text_view, 2);
        sViewsWithIds.put(R.id.title_text_view, 3);
        sViewsWithIds.put(R.id.earphone_text_view, 4);
        sViewsWithIds.put(R.id.description_text_view, 5);
        sViewsWithIds.put(R.id.how_to_movie_text_view_container, 6);
        sViewsWithIds.put(R.id.how_to_movie_title_text_view, 7);
        sViewsWithIds.put(R.id.num_of_trainings_text_view, 8);
        sViewsWithIds.put(R.id.stop_button, 9);
        sViewsWithIds.put(R.id.start_button, 10);
        sViewsWithIds.put(R.id.icon_view, 11);
        sViewsWithIds.put(R.id.progressbar_container, 12);
    }
    // views
    public final android.widget.RelativeLayout rootLayout;

    public CurriculumIntroBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private CurriculumIntroBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order, so for example
        // slot 10 comes before slot 9. The three nulls fill base parameters for which this layout
        // passes no view.
        super(bindingComponent, root, 0
            , null
            , (android.view.View) bindings[1]
            , null
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (jp.prideno.ecp.android.seldarix.ui.viewparts.CurriculumIconView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (jp.prideno.ecp.android.shared.ecp.view.button.Button) bindings[10]
            , (jp.prideno.ecp.android.shared.ecp.view.button.Button) bindings[9]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, so setting it marks the whole binding dirty and makes
                // hasPendingBindings return true until the next pass.
                mDirtyFlags = 0x1L;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so nothing can request a rebind through this path.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so clearing the flag is the whole pass and makes
            // hasPendingBindings false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
