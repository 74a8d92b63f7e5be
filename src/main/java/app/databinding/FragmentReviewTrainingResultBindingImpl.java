/*
 * Concrete binding for the review training result screen, whose root includes a training result
 * layout and a progress bar layout beside confetti, an achievement image, a footer and two
 * buttons. It binds no expressions itself. The two included bindings are its local observables 0
 * and 1, a whole change to either sets a dirty bit, and executeBindings only runs their pending
 * bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import app.ui.databinding.ProgressBarBinding;
import jp.prideno.ecp.android.shared.ecp.view.button.Button;
import jp.prideno.ecp.android.shared.ecp.view.training.ConfettiView;
import jp.studysapurienglish.everyday.R;

public class FragmentReviewTrainingResultBindingImpl extends ConfettiBinding {
    /**
     * Eight slots. The root at slot 0 includes view_training_result at slot 1 and
     * binding_progressbar at slot 2, and mapBindings puts those included bindings, not plain
     * views, into their slots.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * Bit 1 means the result binding changed, bit 2 the progress bar binding, and bit 4 a full
     * invalidation. Starting at -1 keeps every bit set until the constructor's invalidateAll.
     */
    public long dirtyFlags = -1L;
    public final RelativeLayout root;

    static {
        ViewDataBinding.IncludedLayouts fVar = new ViewDataBinding.IncludedLayouts(8);
        INCLUDES = fVar;
        fVar.setIncludes(0, new String[]{"view_training_result", "binding_progressbar"}, new int[]{1, 2}, new int[]{R.layout.view_training_result, R.layout.binding_progressbar});
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        sparseIntArray.put(R.id.confetti_view, 3);
        sparseIntArray.put(R.id.achieved_view, 4);
        sparseIntArray.put(R.id.footer, 5);
        sparseIntArray.put(R.id.one_more_button, 6);
        sparseIntArray.put(R.id.next_button, 7);
    }

    public FragmentReviewTrainingResultBindingImpl(androidx.databinding.DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 8, INCLUDES, VIEWS_WITH_IDS));
    }

    private FragmentReviewTrainingResultBindingImpl(androidx.databinding.DataBindingComponent component, View view, Object[] views) {
        super(component, view, 2, (ImageView) views[4], (ConfettiView) views[3], (LinearLayout) views[5], (Button) views[7], (Button) views[6], (ProgressBarBinding) views[2], (ViewTrainingResultBinding) views[1]);
        this.root = (RelativeLayout) views[0];
        this.root.setTag(null);
        // Register this binding as the container of the included bindings.
        ViewDataBinding binding = item;
        if (binding != null) {
            binding.mContainingBinding = this;
        }
        ViewDataBinding binding2 = actionBar;
        if (binding2 != null) {
            binding2.mContainingBinding = this;
        }
        // Tagging the root lets DataBindingUtil.getBinding return this binding for the view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        executeBindingsOn(actionBar);
        executeBindingsOn(item);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Still pending when either included binding has unfinished work, even if this binding's
        // own flags are clear.
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        return item.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        // The included bindings are invalidated too, so they rebind on the next pass as well.
        actionBar.invalidateAll();
        item.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        boolean z;
        // i is the local field id (0 for the result binding, 1 for the progress bar) and i2 the
        // changed property. Only i2 == 0, a whole-object change, marks this binding dirty.
        // Example: onFieldChange(1, bar, 0) sets bit 2 and returns true, which makes the
        // superclass request a rebind.
        if (i != 0) {
            if (i != 1) {
                return false;
            }
            ProgressBarBinding progressBar = (ProgressBarBinding) obj;
            if (i2 != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        ViewTrainingResultBinding result = (ViewTrainingResultBinding) obj;
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
            z = true;
        }
        return z;
    }
}
