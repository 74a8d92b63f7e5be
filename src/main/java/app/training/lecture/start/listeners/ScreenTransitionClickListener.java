/*
 * Click handler on LectureNormalTrainingStartFragment that gets the fragment's SeldaRixState
 * presenter and calls moveToResult on the presenter's ScreenTransition, passing the presenter's
 * view. Unlike the start button, it runs no Rx chain and shows no progress.
 */
package app.training.lecture.start.listeners;

import android.view.View;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.lecture.start.LectureNormalTrainingStartFragment;
import kotlin.jvm.internal.Intrinsics;

public final class ScreenTransitionClickListener implements View.OnClickListener {
    public final LectureNormalTrainingStartFragment fragment;

    public ScreenTransitionClickListener(LectureNormalTrainingStartFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public final void onClick(View view) {
        {
            LectureNormalTrainingStartFragment this$0 = fragment;
            int i = LectureNormalTrainingStartFragment.INITIAL_STATE;
            Intrinsics.checkNotNullParameter(this$0, "this$0");
            SeldaRixState presenter = this$0.getPresenter();
            ScreenTransition screenTransition = presenter.screenTransition;
            // screenTransition is checked before view, so when both are unset the exception names
            // "screenTransition".
            if (screenTransition != null) {
                SeldaRixView seldaRixView = presenter.view;
                if (seldaRixView != null) {
                    screenTransition.moveToResult(seldaRixView);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("screenTransition");
                throw null;
            }
        }
    }
}
