/*
 * Concrete binding for the review-check tutorial dialog; it has no variables and observes nothing.
 * Its public constructor lets mapBindings collect six views into an array, with the root at index
 * 0 and the ids in sViewsWithIds at 1 to 5, and passes them to the superclass in its parameter
 * order. Rebinding only clears the dirty flags, so no view is ever updated through bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import jp.prideno.ecp.android.selverix.ui.viewparts.TutorialView;
import jp.studysapurienglish.everyday.R;

public class DialogSubItemReviewCheckTutorialBindingImpl extends DialogSubItemReviewCheckTutorialBinding {

    public static final SparseIntArray sViewsWithIds;

    public DialogSubItemReviewCheckTutorialBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private DialogSubItemReviewCheckTutorialBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0
                , (View) bindings[5]
                , (RelativeLayout) bindings[2]
                , (FrameLayout) bindings[0]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (TutorialView) bindings[1]
        );
        // frameLayout is bindings[0], the root; clearing its tag frees the tag that mapBindings
        // used to find it.
        this.frameLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // With no variables there is nothing to push to views, and clearing the flags makes
        // hasPendingBindings false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    static {
        // Keys are view ids and values are slots in the bindings array, matching indices 1 to 5
        // cast in the constructor; the field's all-ones start is narrowed to 0x1 by the
        // constructor's invalidateAll.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tutorial_view, 1);
        sViewsWithIds.put(R.id.balloon_layout, 2);
        sViewsWithIds.put(R.id.sub_item_reviewable_review_check_tutorial_title, 3);
        sViewsWithIds.put(R.id.sub_item_reviewable_review_check_tutorial_description, 4);
        sViewsWithIds.put(R.id.arrow_view, 5);
    }
}
