/*
 * Binding for the restore-tutorial dialog that has no bound expressions. It locates the layout's
 * views, marks the root as bound to this object and, on each pass, only clears its dirty bits. No
 * LiveData is registered (local field count 0), so onFieldChange never has a change to handle.
 * hasPendingBindings turns false after the first executeBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import jp.prideno.ecp.android.selverix.ui.studySummaryRecord.tutorial.StudyRecordSummaryRestoreTutorialViewModel;
import jp.prideno.ecp.android.selverix.ui.viewparts.TutorialView;
import jp.studysapurienglish.everyday.R;

public class TutorialRestoreBinding extends TutorialRestoreBaseBinding {

    /**
     * Slots 1 to 6 are filled by view id; slot 0 is the tagged root ConstraintLayout.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.background_image_view, 1);
        sViewsWithIds.put(R.id.tutorial_view, 2);
        sViewsWithIds.put(R.id.tutorial_text_container, 3);
        sViewsWithIds.put(R.id.tutorial_title_text_view, 4);
        sViewsWithIds.put(R.id.tutorial_message_text_view, 5);
        sViewsWithIds.put(R.id.arrow_view, 6);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public TutorialRestoreBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private TutorialRestoreBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order, not slot order: slot 6 comes first
        // and slot 0 becomes rootLayout.
        super(bindingComponent, root, 0
            , (View) bindings[6], (ImageView) bindings[1], (ConstraintLayout) bindings[0]
            , (TextView) bindings[5], (LinearLayout) bindings[3], (TextView) bindings[4]
            , (TutorialView) bindings[2]);
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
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
            // 0x2 marks the initial binding; executeBindings clears it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(StudyRecordSummaryRestoreTutorialViewModel ViewModel) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so clearing the bits is all it takes for
            // hasPendingBindings to report false.
            mDirtyFlags = 0;
        }
    }
}
