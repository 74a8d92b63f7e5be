/*
 * Holds the views of a composition hint layout for BaseCompositionBinding; the layout binds no
 * expressions, so executeBindings only clears the dirty flag. The public constructor lets
 * mapBindings fill five slots, with slot 0 as the root. It hands slots 1 to 4 to the base class,
 * tags the root and calls invalidateAll so a first pass is scheduled.
 */
package app.databinding;

import android.view.View;

import jp.studysapurienglish.everyday.R;

public class CompositionHintBinding extends BaseCompositionBinding {

    /**
     * Maps each view id to its slot in the array mapBindings fills. Slot 0 is kept for the root,
     * so four ids need five slots.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card_title_bar_quiz_view, 1);
        sViewsWithIds.put(R.id.question_recycler_view, 2);
        sViewsWithIds.put(R.id.hint_button, 3);
        sViewsWithIds.put(R.id.hint_recycler_view, 4);
    }
    // views
    public final android.widget.LinearLayout rootLayout;

    public CompositionHintBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private CompositionHintBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the order the base constructor takes its views, not by slot number: 1, 3, 4,
        // then 2.
        super(bindingComponent, root, 0
            , (jp.prideno.ecp.android.seldarix.ui.viewparts.CardTitleBarQuizView) bindings[1]
            , (jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.composition.view.CompositionHintButton) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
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
        // No observable field is ever registered, so no change can ask for a rebind.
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
