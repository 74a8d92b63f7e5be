/*
 * Binds the result screen, which has no binding expressions of its own. It maps the layout's views
 * and wires the included result layout as a child binding. Rebinding, pending checks and
 * invalidation are forwarded to that child. Changes in the child arrive through local field 0, set
 * this binding's dirty bit and request a rebind.
 */
package app.normemex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import jp.prideno.ecp.android.shared.ecp.view.training.ConfettiView;
import jp.studysapurienglish.everyday.R;
import androidx.databinding.DataBindingComponent;

public class ResultBindingImpl extends ResultBindingBase  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    static {
        // Sized to the 8 binding slots. The view at index 0 contains the include of
        // view_auto_listening_result, whose binding is placed in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(
                0,
                new String[] {"view_auto_listening_result"},
                new int[] {1},
                new int[] {R.layout.view_auto_listening_result});
        // The remaining views go to fixed slots 2–7 of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.confetti_view, 2);
        sViewsWithIds.put(R.id.achieved_view, 3);
        sViewsWithIds.put(R.id.footerContainer, 4);
        sViewsWithIds.put(R.id.footer, 5);
        sViewsWithIds.put(R.id.one_more_button, 6);
        sViewsWithIds.put(R.id.next_button, 7);
    }

    public ResultBindingImpl(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // mapBindings returns 8 slots, with slot 1 holding the child binding rather than a view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ResultBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(
                bindingComponent, 
                root, 
                1,
                (ImageView) bindings[3],
                (LearningTimeBaseBinding) bindings[1],
                (ConfettiView) bindings[2],
                (LinearLayout) bindings[5],
                (ConstraintLayout) bindings[4],
                (jp.prideno.ecp.android.shared.ecp.view.button.Button) bindings[7],
                (jp.prideno.ecp.android.shared.ecp.view.button.Button) bindings[6]);
        // Registers the child binding in local field 0, so its changes reach onFieldChange below.
        setContainedBinding(resultBinding);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no expressions here, so the pass clears this binding's bits and then runs
            // the child's pending bindings.
            this.dirtyFlags = 0L;
        }
        executeBindingsOn(resultBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending if either this binding has bits set or the child still has work.
        return resultBinding.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is the invalidate bit, one above field bit 0x1. The child is invalidated as well
            // so both rebind on the next pass.
            dirtyFlags = 2L;
        }
        resultBinding.invalidateAll();
        requestRebind();
    }


    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeResultBinding((LearningTimeBaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeResultBinding(final LearningTimeBaseBinding _resultBinding, final int fieldId) {
        // fieldId 0 means the child binding changed; setting 0x1 and returning true makes the base
        // class request a rebind of this binding.
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
