/*
 * Wires the views of a training start screen into its binding. A static table maps each view id to
 * an array slot, mapBindings fills a 14-slot array from the inflated root, and the constructor
 * passes slots 1 to 13 to the parent binding while keeping slot 0 as the root. No expressions are
 * bound, so the dirty flags only record that a rebind is pending, and executeBindings just clears
 * them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import jp.prideno.ecp.android.shared.ecp.view.button.Button;
import jp.prideno.ecp.android.seldarix.ui.viewparts.CurriculumIconView;
import jp.studysapurienglish.everyday.R;

public class FragmentShadowingTrainingStartBindingImpl extends FragmentShadowingTrainingStartBinding {

    /**
     * The slot numbers must match the casts in the private constructor. Slot 0 is left for the
     * root ConstraintLayout, which is why the ids use 1 through 13.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_container, 1);
        sViewsWithIds.put(R.id.setting_text_view, 2);
        sViewsWithIds.put(R.id.description_text_scroll_view, 3);
        sViewsWithIds.put(R.id.title_text_view, 4);
        sViewsWithIds.put(R.id.earphone_text_view, 5);
        sViewsWithIds.put(R.id.description_text_view, 6);
        sViewsWithIds.put(R.id.how_to_movie_text_view_container, 7);
        sViewsWithIds.put(R.id.num_of_trainings_text_view, 8);
        sViewsWithIds.put(R.id.silent_start_button, 9);
        sViewsWithIds.put(R.id.start_button, 10);
        sViewsWithIds.put(R.id.stop_button, 11);
        sViewsWithIds.put(R.id.icon_view, 12);
        sViewsWithIds.put(R.id.progressbar_container, 13);
    }

    // Bindings still to be applied; -1 until the first invalidation
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootView;

    public FragmentShadowingTrainingStartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Fourteen slots hold the root plus the thirteen views listed in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private FragmentShadowingTrainingStartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order. For example, slot 3
        // (the description scroll view) is passed second, and slot 2 (the setting text view) is
        // passed ninth.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[1]
                , (ScrollView) bindings[3]
                , (TextView) bindings[6]
                , (AppCompatTextView) bindings[5]
                , (LinearLayout) bindings[7]
                , (CurriculumIconView) bindings[12]
                , (TextView) bindings[8]
                , (ProgressBar) bindings[13]
                , (TextView) bindings[2]
                , (Button) bindings[9]
                , (Button) bindings[10]
                , (Button) bindings[11]
                , (TextView) bindings[4]
                );
        this.rootView = (ConstraintLayout) bindings[0];
        this.rootView.setTag(null);

        // The binding is stored on the root under R.id.dataBinding, as in the other bindings.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough here, because a pass has nothing to apply beyond clearing the
                // pending state.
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
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // After this, hasPendingBindings returns false until invalidateAll sets the bit again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
