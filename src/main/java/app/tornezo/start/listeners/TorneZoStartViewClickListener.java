/*
 * On tap, asks the presenter's screen transition to restart training with the presenter's view.
 * Both fields must be set. screenTransition is checked first, so when both are unset the exception
 * names screenTransition. No training id or descriptor is passed.
 */
package app.tornezo.start.listeners;

import android.view.View;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.torneZo.start.TorneZoTrainingStartFragment;

public final class TorneZoStartViewClickListener implements View.OnClickListener {

    public final TorneZoTrainingStartFragment fragment;

    public TorneZoStartViewClickListener(TorneZoTrainingStartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        TorneZoTrainingStartFragment fragment = this.fragment;
        int initialValue = TorneZoTrainingStartFragment.INITIAL_VALUE;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
        app.tornezo.start.listeners.TrainingScreenState presenter = fragment.getPresenter();
        app.tornezo.start.listeners.TrainingScreenTransition screenTransition =
                presenter.screenTransition;
        if (screenTransition == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("screenTransition");
            throw null;
        }
        app.tornezo.start.listeners.TrainingView trainingView = presenter.view;
        if (trainingView != null) {
            screenTransition.restartTraining(trainingView);
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
    }
}
