/*
 * Concrete binding for a training card layout that only locates its views. mapBindings fills
 * thirteen slots, the superclass receives twelve of them by index, and the root keeps slot 0. It
 * has no expressions and no observed fields, so executeBindings just clears the dirty flag and
 * onFieldChange always returns false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import jp.prideno.ecp.android.shared.ecp.view.button.Button;
import jp.prideno.ecp.android.seldarix.ui.viewparts.CurriculumIconView;
import jp.studysapurienglish.everyday.R;

public class TrainingCardBinding extends CurriculumBinding {
    public static final SparseIntArray VIEWS_WITH_IDS;
    public long dirtyFlags = -1L;
    public final ConstraintLayout root;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        // Each id's number is its slot in the array mapBindings returns. The constructor casts by
        // these slots, so an id moved here must also move in the super call.
        sparseIntArray.put(R.id.card_container, 1);
        sparseIntArray.put(R.id.description_text_scroll_view, 2);
        sparseIntArray.put(R.id.title_text_view, 3);
        sparseIntArray.put(R.id.description_text_view, 4);
        sparseIntArray.put(R.id.how_to_movie_text_view_container, 5);
        sparseIntArray.put(R.id.how_to_movie_title_text_view, 6);
        sparseIntArray.put(R.id.num_of_trainings_text_view, 7);
        sparseIntArray.put(R.id.silent_start_button, 8);
        sparseIntArray.put(R.id.start_button, 9);
        sparseIntArray.put(R.id.stop_button, 10);
        sparseIntArray.put(R.id.icon_view, 11);
        sparseIntArray.put(R.id.progressbar_container, 12);
    }

    public TrainingCardBinding(androidx.databinding.DataBindingComponent component, View view) {
        // 13 is the slot count: the root plus the twelve ids above.
        this(component, view, ViewDataBinding.mapBindings(component, view, 13, null, VIEWS_WITH_IDS));
    }

    private TrainingCardBinding(androidx.databinding.DataBindingComponent component, View view, Object[] views) {
        // 0 tells ViewDataBinding there are no local observables to listen to.
        super(component, view, 0, (ConstraintLayout) views[1], (ScrollView) views[2], (TextView) views[4], (LinearLayout) views[5], (TextView) views[6], (CurriculumIconView) views[11], (TextView) views[7], (ProgressBar) views[12], (Button) views[8], (Button) views[9], (Button) views[10], (TextView) views[3]);
        this.root = (ConstraintLayout) views[0];
        this.root.setTag(null);
        // Tagging the root lets DataBindingUtil.getBinding find this object from the view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Setting bit 1 and requesting a rebind keeps hasPendingBindings true until the next
            // executeBindings clears it.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
