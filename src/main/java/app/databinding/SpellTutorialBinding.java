/*
 * Binding for a tutorial layout with no variables and no observed fields: it maps seven views,
 * hands them to TutorialBinding and clears its single dirty bit when bindings execute, writing
 * nothing to any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.prideno.ecp.android.selverix.ui.viewparts.TutorialView;

public class SpellTutorialBinding extends TutorialBinding {
    /**
     * Maps six ids to slots 1 to 6; slot 0 is the root, passed to the superclass as the content
     * frame.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Only bit 0x1, set by invalidateAll, is used; hasPendingBindings stays true until
     * executeBindings clears it.
     */
    public long mDirtyFlags = -1L;
    static  {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(jp.studysapurienglish.everyday.R.id.tutorial_view, 1);
        sViewsWithIds.put(jp.studysapurienglish.everyday.R.id.balloon_layout, 2);
        sViewsWithIds.put(jp.studysapurienglish.everyday.R.id.tutorial_layout, 3);
        sViewsWithIds.put(jp.studysapurienglish.everyday.R.id.spell_training_start_tutorial_title, 4);
        sViewsWithIds.put(jp.studysapurienglish.everyday.R.id.spell_training_start_tutorial_description, 5);
        sViewsWithIds.put(jp.studysapurienglish.everyday.R.id.arrow_view, 6);
    }
    public SpellTutorialBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots cover indices 0 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private SpellTutorialBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing is observed.
        super(bindingComponent, root, 0
            , (View) bindings[6], (RelativeLayout) bindings[2], (FrameLayout) bindings[0], (TextView) bindings[5], (TextView) bindings[4], (LinearLayout) bindings[3], (TutorialView) bindings[1]);
        // The root's layout tag is cleared before setRootTag stores this binding on it.
        this.contentFrame.setTag(null);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing, as no variable field exists here.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only resets the flags under the lock; with nothing bound, hasPendingBindings turns false
        // afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
