/*
 * Binds a dialog layout that has a root FrameLayout and five id-tagged child views, handing the
 * children to CommentaryQuestionBinding and keeping only the root itself. The public constructor
 * maps the inflated tree into a six-slot array using the id table, and the private one unpacks it
 * by slot. No binding expressions exist, so the dirty-flag word only records that a rebind was
 * requested, and executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.composition.commentary.questionDialog.CompositionTrainingCommentaryQuestionV2ViewModel;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.composition.view.CompositionTrainingQuestionView;
import jp.studysapurienglish.everyday.R;

public class CompositionQuestionDialogBinding extends CommentaryQuestionBinding {
    /**
     * Maps view id to array slot for mapBindings; slot 0 is left for the root, so the five
     * children fill slots 1 through 5 and the array needs six entries.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;
    @NonNull
    public final FrameLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.popup_title_bar, 1);
        sViewsWithIds.put(R.id.title_text_view, 2);
        sViewsWithIds.put(R.id.close_button, 3);
        sViewsWithIds.put(R.id.border_view, 4);
        sViewsWithIds.put(R.id.question_view, 5);
    }

    public CompositionQuestionDialogBinding(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings walks the view tree and puts each view whose id is in sViewsWithIds at its
        // slot, giving the Object[] that the private constructor casts.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, null, sViewsWithIds));
    }

    private CompositionQuestionDialogBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The superclass parameter order differs from slot order, so each slot is picked by index:
        // border 4, close 3, title bar 1, question 5, title text 2. A local field count of 0 means
        // nothing is observed.
        super(dataBindingComponent, view, 0, (View) bindings[4], (ImageView) bindings[3],
                (RelativeLayout) bindings[1], (CompositionTrainingQuestionView) bindings[5],
                (TextView) bindings[2]);
        this.mDirtyFlags = -1;
        this.mboundView0 = (FrameLayout) bindings[0];
        // Drops the root's view tag once the bindings have been mapped.
        this.mboundView0.setTag(null);
        // Stores this object on the root under R.id.dataBinding so the binding can be looked up
        // from the view later.
        view.setTag(R.id.dataBinding, this);
        // Replaces the -1 start value with the single dirty bit and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable CompositionTrainingCommentaryQuestionV2ViewModel vm) {
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending; there are no child bindings to ask.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // With zero local fields there is no observed object, so no field change ever marks this
        // binding dirty.
        return false;
    }
}
