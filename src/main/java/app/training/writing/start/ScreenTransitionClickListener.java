/*
 * Click handler that restarts the writing training. It passes the presenter's view to that
 * presenter's screen transition through restartTraining.
 */
package app.training.writing.start;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.writing.start.WritingTrainingStartFragment;

public final class ScreenTransitionClickListener implements View.OnClickListener {
    public final WritingTrainingStartFragment fragment;

    public ScreenTransitionClickListener(WritingTrainingStartFragment writingTrainingStartFragment) {
        this.fragment = writingTrainingStartFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        WritingTrainingStartFragment writingTrainingStartFragment = this.fragment;
        Intrinsics.checkNotNullParameter(writingTrainingStartFragment, "this$0");
        // The presenter is read from the fragment at click time rather than stored in the
        // listener.
        TrainingPresenter trainingPresenter = writingTrainingStartFragment.getPresenter();
        TrainingScreenTransition screenTransition = trainingPresenter.screenTransition;
        // The screen transition is checked before the view, so if both are unset the error names
        // screenTransition. Either one being unset aborts the click with an exception.
        if (screenTransition == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screenTransition");
            throw null;
        }
        TrainingView startView = trainingPresenter.view;
        if (startView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        screenTransition.restartTraining(startView);
    }
}
