/*
 * On a click, asks the start presenter's screen transition to finish the training for the
 * presenter's view.
 */
package app.ui.mileza.start.listener;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.mileZa.start.MileZaTrainingStartFragment;

public final class StartScreenPrimaryClickListener implements View.OnClickListener {
    public final MileZaTrainingStartFragment fragment;

    public StartScreenPrimaryClickListener(MileZaTrainingStartFragment mileZaTrainingStartFragment) {
        this.fragment = mileZaTrainingStartFragment;
    }

    @Override
    public final void onClick(View view) {
        MileZaTrainingStartFragment fragment = this.fragment;
        int i = MileZaTrainingStartFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        TrainingStartPresenter presenter = fragment.getPresenter();
        ScreenTransition screenTransition = presenter.screenTransition;
        // Both screenTransition and view must be set; screenTransition is checked first, so when
        // both are missing the exception names it.
        if (screenTransition != null) {
            TrainingView trainingView = presenter.view;
            if (trainingView != null) {
                // The presenter's own view is passed in, not the clicked View argument, which is
                // unused.
                screenTransition.finishTraining(trainingView);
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
