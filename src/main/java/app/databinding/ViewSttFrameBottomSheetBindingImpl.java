/*
 * Binds SttFrameBottomSheetView's bottom sheet to one SheetState content value: its answer text
 * goes to titleView and its playing flag to iconView's activated state. The layout has several
 * root views, so mapBindings scans all of roots, the first root serves as the binding's root, and
 * setRootTag tags every root. Bit 0x1 marks a new sheet state and 0x2 a full invalidation. No
 * LiveData is observed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import app.training.review.TrainingFunctionsKt;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.caldenix.frame.stt.SttFrameBottomSheetView;
import jp.studysapurienglish.everyday.R;

public class ViewSttFrameBottomSheetBindingImpl extends SttFrameBottomSheetBinding {

    public static final SparseIntArray sViewsWithIds;

    public ViewSttFrameBottomSheetBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The array has 7 slots: 0 to 2 are tagged views and 3 to 6 come from sViewsWithIds.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 7, null, sViewsWithIds));
    }

    private ViewSttFrameBottomSheetBindingImpl(DataBindingComponent component, View[] roots, Object[] bindings) {
        // localFieldCount is 0 because nothing is observed, which matches onFieldChange returning
        // false.
        super(component, roots[0], 0
                , (NestedScrollView) bindings[6]
                , (ConstraintLayout) bindings[5]
                , (ConstraintLayout) bindings[0]
                , (View) bindings[3]
                , (TextView) bindings[4]
                , (ImageView) bindings[2]
                , (TextView) bindings[1]
        );
        this.bottomSheet.setTag(null);
        this.iconView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2. executeBindings checks the mask 0x3, so either a full
                // invalidation or a new sheet state rebinds both views.
                mDirtyFlags = 0x2L;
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
    public void setSheetState(@Nullable SttFrameBottomSheetView.Content SheetState) {
        this.mSheetState = SheetState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A null sheet state leaves the answer null and the playing flag false, so
        // setViewActivated receives false.
        SttFrameBottomSheetView.Content sheetState = mSheetState;
        java.lang.String sheetStateLearnerAnswer1 = null;
        boolean sheetStateIsPlaying = false;

        if ((dirtyFlags & 0x3L) != 0) {

                if (sheetState != null) {
                    // read sheetState.learnerAnswer1
                    sheetStateLearnerAnswer1 = sheetState.getAnswer();
                    // read sheetState.isPlaying
                    sheetStateIsPlaying = sheetState.isPlaying();
                }
        }
        // Both views are written together because a single content object supplies both values.
        if ((dirtyFlags & 0x3L) != 0) {
            TrainingFunctionsKt.setViewActivated(this.iconView, sheetStateIsPlaying);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, sheetStateLearnerAnswer1);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    static {
        // Ids of views with no binding expression, mapped to array slots 3 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.knob_view, 3);
        sViewsWithIds.put(R.id.learner_answer_title_text_view, 4);
        sViewsWithIds.put(R.id.body_container, 5);
        sViewsWithIds.put(R.id.answer_scroll_view, 6);
    }
}
