/*
 * Data binding for the training result fragment. Its root RelativeLayout holds confetti, an
 * achieved image, a footer with one-more and next buttons, and an included training result layout.
 * It binds no values itself. Dirty bits record only a full invalidation or a change in the
 * included binding, and binding, pending checks and invalidation are all forwarded to that child.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import jp.prideno.ecp.android.shared.ecp.view.button.Button;
import jp.prideno.ecp.android.shared.ecp.view.training.ConfettiView;
import jp.studysapurienglish.everyday.R;

public class FragmentTrainingResultBindingImpl extends ConfettiLayoutBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewsWithIds;
    public final RelativeLayout rootLayout;
    /**
     * Bit 0 marks a change in the included layout and bit 1 a full invalidation. It is -1 until
     * the constructor's invalidateAll sets 2.
     */
    public long dirtyFlags = -1L;

    static {
        // Eight slots: 0 is the root, 1 is the view_training_result layout included under it, and
        // ids fill 2 to 7.
        ViewDataBinding.IncludedLayouts layouts = new ViewDataBinding.IncludedLayouts(8);
        includedLayouts = layouts;
        layouts.setIncludes(0, new String[]{"view_training_result"}, new int[]{1}, new int[]{R.layout.view_training_result});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.confetti_view, 2);
        sparseIntArray.put(R.id.achieved_view, 3);
        sparseIntArray.put(R.id.footerContainer, 4);
        sparseIntArray.put(R.id.footer, 5);
        sparseIntArray.put(R.id.one_more_button, 6);
        sparseIntArray.put(R.id.next_button, 7);
    }

    public FragmentTrainingResultBindingImpl(androidx.databinding.DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, includedLayouts, viewsWithIds));
    }

    private FragmentTrainingResultBindingImpl(androidx.databinding.DataBindingComponent dataBindingComponent, View view, Object[] objects) {
        // Order of slots passed: achieved image 3, confetti 2, footer 5, footer container 4, next
        // button 7, one-more button 6, included binding 1. A swapped index of the same type still
        // compiles but binds the wrong view.
        super(dataBindingComponent, view, 1, (ImageView)objects[3], (ConfettiView)objects[2], (LinearLayout)objects[5], (ConstraintLayout)objects[4], (Button)objects[7], (Button)objects[6], (CorrectRateBindingBase)objects[1]);
        RelativeLayout relativeLayout = (RelativeLayout)objects[0];
        this.rootLayout = relativeLayout;
        relativeLayout.setTag(null);
        // The included layout's container binding is this one.
        ViewDataBinding contentLayout = this.resultBinding;
        if (contentLayout != null) {
            // Rebind requests from the included result layout then go through this binding.
            contentLayout.mContainingBinding = this;
        }
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // With no variables of its own, binding only flushes the included result layout.
        executeBindingsOn(this.resultBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // A pending change in the included layout keeps this binding pending too.
        if (this.resultBinding.hasPendingBindings())
            return true;
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        // The child is invalidated in the same call, so it rebinds fully along with this one.
        this.resultBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        CorrectRateBindingBase trainingResultLayout = (CorrectRateBindingBase)obj;
        // Only a whole-binding change of the included layout, fieldId 0, marks bit 0.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }
}
