/*
 * Finishes the BrateNex training when this control is clicked. onClick takes the start fragment's
 * presenter and calls finishTraining on its screen transition, passing the presenter's view. It
 * follows the same lookup path as BrateNexBackClickListener and differs only in the transition
 * called.
 */
package app.training.screen.presenter;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.brateNex.start.BrateNexTrainingStartFragment;

public final class BrateNexStartClickListener implements View.OnClickListener {
    public final BrateNexTrainingStartFragment fragment;

    public BrateNexStartClickListener(BrateNexTrainingStartFragment brateNexTrainingStartFragment) {
        this.fragment = brateNexTrainingStartFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BrateNexTrainingStartFragment brateNexTrainingStartFragment = this.fragment;
        int classInit = BrateNexTrainingStartFragment.zero;
        Intrinsics.checkNotNullParameter(brateNexTrainingStartFragment, "this$0");
        BrateNexTrainingPresenter presenter = brateNexTrainingStartFragment.getPresenter();
        TrainingScreenTransition screenTransition = presenter.screenTransition;
        // Both screenTransition and view must be set on the presenter. A null in either one throws
        // UninitializedPropertyAccessException naming that property, and finishTraining is not
        // called.
        if (screenTransition != null) {
            TrainingView trainingView = presenter.view;
            if (trainingView != null) {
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
