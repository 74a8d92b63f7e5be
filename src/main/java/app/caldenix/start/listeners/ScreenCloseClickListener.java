/*
 * Click handler that closes the screen by asking the presenter's screen transition to go back from
 * the presenter's view; the clicked view is ignored.
 */
package app.caldenix.start.listeners;

import android.view.View;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.caldenix.start.CaldenixTrainingStartFragment;
import kotlin.jvm.internal.Intrinsics;

public final class ScreenCloseClickListener implements View.OnClickListener {
    public final CaldenixTrainingStartFragment fragment;

    @Override
    public final void onClick(View view) {
        CaldenixTrainingStartFragment fragment = this.fragment;
        TrainingStartPresenter presenter = fragment.getPresenter();
        ScreenTransition screenTransition = presenter.screenTransition;
        // Kotlin lateinit check: an unset screenTransition throws
        // UninitializedPropertyAccessException, and the throw null below it is never reached.
        if (screenTransition == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screenTransition");
            throw null;
        }
        // Checked second, so when both fields are unset the reported name is screenTransition.
        TrainingView trainingStartView = presenter.view;
        if (trainingStartView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        screenTransition.goBack(trainingStartView);
    }

    public ScreenCloseClickListener(CaldenixTrainingStartFragment fragment) {
        this.fragment = fragment;
    }
}
