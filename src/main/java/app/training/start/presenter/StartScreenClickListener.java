/*
 * Handles a tap on the training start screen by telling the presenter's screenTransition to return
 * to the curriculum, passing the presenter's view.
 */
package app.training.start.presenter;

import android.view.View;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.lorbeZo.start.LorbeZoTrainingStartFragment;

public final class StartScreenClickListener implements View.OnClickListener {
    public final LorbeZoTrainingStartFragment fragment;

    public StartScreenClickListener(LorbeZoTrainingStartFragment lorbeZoTrainingStartFragment) {
        this.fragment = lorbeZoTrainingStartFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        // The presenter comes from the fragment at click time, so both fields are read from
        // whatever presenter the fragment currently returns.
        TrainingPresenter presenter = this.fragment.getPresenter();
        ScreenTransition screenTransition = presenter.screenTransition;
        // screenTransition is checked first, then view. Whichever is unset first throws
        // UninitializedPropertyAccessException, and no transition happens.
        if (screenTransition != null) {
            TrainingView trainingView = presenter.view;
            if (trainingView != null) {
                screenTransition.returnToCurriculum(trainingView);
            } else {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("view");
                throw null;
            }
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("screenTransition");
            throw null;
        }
    }
}
