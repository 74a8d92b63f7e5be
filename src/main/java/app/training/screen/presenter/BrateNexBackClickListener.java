/*
 * Restarts the BrateNex training when this control is clicked. onClick takes the start fragment's
 * presenter and passes the presenter's view to the presenter's screen transition through
 * restartTraining. The fragment, presenter, transition and view must all already be set up before
 * the click.
 */
package app.training.screen.presenter;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.brateNex.start.BrateNexTrainingStartFragment;

public final class BrateNexBackClickListener implements View.OnClickListener {
    public final BrateNexTrainingStartFragment fragment;

    public BrateNexBackClickListener(BrateNexTrainingStartFragment brateNexTrainingStartFragment) {
        this.fragment = brateNexTrainingStartFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BrateNexTrainingStartFragment brateNexTrainingStartFragment = this.fragment;
        int classInit = BrateNexTrainingStartFragment.zero;
        Intrinsics.checkNotNullParameter(brateNexTrainingStartFragment, "this$0");
        BrateNexTrainingPresenter presenter = brateNexTrainingStartFragment.getPresenter();
        TrainingScreenTransition screenTransition = presenter.screenTransition;
        // screenTransition is checked before view. Whichever is null first throws
        // UninitializedPropertyAccessException naming that property, so no transition starts on a
        // half-attached presenter.
        if (screenTransition != null) {
            TrainingView trainingView = presenter.view;
            if (trainingView != null) {
                screenTransition.restartTraining(trainingView);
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
