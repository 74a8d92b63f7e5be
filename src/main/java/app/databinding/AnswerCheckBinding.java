/*
 * Binds a layout that has no bound variables. The constructor maps five views from the root and
 * passes them to ButtonRowBinding: the root layout comes from its tag and four more come from
 * sViewsWithIds. It then marks the binding dirty. With nothing to bind, executeBindings only
 * clears the dirty flag, and onFieldChange always reports no change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.DataBindingComponent;
import jp.prideno.ecp.android.shared.ecp.view.button.Button;
import jp.studysapurienglish.everyday.R;

public class AnswerCheckBinding extends ButtonRowBinding  {

    /**
     * Maps each view id to its slot in the array that mapBindings fills. The casts in the private
     * constructor read these slots, so changing an index here means changing the matching cast.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.answer_check_button, 1);
        sViewsWithIds.put(R.id.failure_or_success_view, 2);
        sViewsWithIds.put(R.id.failure_button, 3);
        sViewsWithIds.put(R.id.success_button, 4);
    }

    public AnswerCheckBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 5: slot 0 holds the root layout and slots 1 to 4 hold the id-mapped
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private AnswerCheckBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (Button) bindings[3]
            , (LinearLayout) bindings[2]
            , (Button) bindings[4]
            , (RelativeLayout) bindings[0]
            );
        this.rootLayout.setTag(null);
        // Storing this binding under R.id.dataBinding lets the binding be found again from its
        // root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag in the mapping below, so hasPendingBindings stays true
                // until executeBindings clears it.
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
