/*
 * Concrete binding for the tutorial dialog that maps the inflated layout into the view fields
 * once. It has no bound expressions or observed values, so a rebind only clears the dirty flags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import jp.prideno.ecp.android.selverix.ui.continuous.tutorial.ContinuousLearningDaysRestoreTutorialViewModel;
import jp.prideno.ecp.android.selverix.ui.viewparts.TutorialView;
import jp.studysapurienglish.everyday.R;

public class ContinuousLearningDaysTutorialBindingImpl extends ContinuousLearningDaysTutorialBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings fills, and slot 0 is the root
     * ConstraintLayout.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewIds.put(R.id.tutorial_view, 1);
        sViewIds.put(R.id.tutorial_text_container, 2);
        sViewIds.put(R.id.tutorial_title_text_view, 3);
        sViewIds.put(R.id.tutorial_message_text_view, 4);
        sViewIds.put(R.id.arrow_view, 5);
    }

    public ContinuousLearningDaysTutorialBindingImpl(androidx.databinding.DataBindingComponent b, View v) {
        // Six slots: the root plus the five ids listed above.
        this(b, v, ViewDataBinding.mapBindings(b, v, 6, null, sViewIds));
    }

    // the views are mapped once and shared by the super and this constructor
    private ContinuousLearningDaysTutorialBindingImpl(androidx.databinding.DataBindingComponent b, View v, Object[] bindings) {
        super(b, v, 0
                , (View) bindings[5]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[4]
                , (LinearLayout) bindings[2]
                , (TextView) bindings[3]
                , (TutorialView) bindings[1]
        );
        this.rootLayout.setTag(null);
        // Tagging the root with this binding lets later lookups from the view return this
        // instance.
        v.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setViewModel(ContinuousLearningDaysRestoreTutorialViewModel viewModel) {
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so executing only marks the binding clean, and hasPendingBindings
            // then reports false.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // The flag is assigned rather than OR-ed, so the full-rebind bit replaces any
                // pending flags.
                mDirtyFlags = 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (localFieldCount is 0), so there is no change to
        // handle here.
        return false;
    }
}
