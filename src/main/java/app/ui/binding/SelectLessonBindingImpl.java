/*
 * Wires a lesson selection layout's root, RecyclerView, buttons and border into
 * SelectLessonBinding without binding any data: no field is observed, and executeBindings only
 * clears the dirty flags. The flags still drive hasPendingBindings, which is true from
 * invalidateAll until the next executeBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import jp.prideno.ecp.android.selverix.ui.studyProgress.select.lesson.SelectLessonViewModel;
import jp.studysapurienglish.everyday.R;

public class SelectLessonBindingImpl extends SelectLessonBinding {

    /**
     * All four child views are found by id in slots 1 to 4; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 1);
        sViewsWithIds.put(R.id.cancel_button, 2);
        sViewsWithIds.put(R.id.ok_button, 3);
        sViewsWithIds.put(R.id.border_view, 4);
    }

    public final ConstraintLayout mRoot;
    public long mDirtyFlags = -1;

    public SelectLessonBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private SelectLessonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 reserves no observer slots, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0,
                (View) bindings[4],
                (MaterialButton) bindings[2],
                (MaterialButton) bindings[3],
                (RecyclerView) bindings[1]);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setViewModel(SelectLessonViewModel viewModel) {
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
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
            // 0x2 is the only bit ever set; it makes hasPendingBindings report true until
            // executeBindings runs.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change can require a rebind.
        return false;
    }
}
