/*
 * Click handler on the keyphrase training start screen that calls finishTraining on the
 * presenter's screenTransition with the presenter's view.
 */
package app.training.keyphrase.start;

import android.view.View;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.keyphrase.start.KeyphraseTrainingStartFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ScreenTransitionClickListener implements View.OnClickListener {
    public final KeyphraseTrainingStartFragment fragment;

    @Override
    public final void onClick(View v) {
        KeyphraseTrainingStartFragment fragment = this.fragment;
        int defaultCode = KeyphraseTrainingStartFragment.defaultCode;
        Intrinsics.checkParameterIsNotNull(fragment, "this$0");
        TrainingPresenter presenter = fragment.getPresenter();
        ScreenTransition screenTransition = presenter.screenTransition;
        // Both fields are read at click time. screenTransition is checked first, then view, and a
        // null one throws UninitializedPropertyAccessException naming it, so finishTraining runs
        // only when both are set.
        if (screenTransition == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screenTransition");
            throw null;
        }
        TrainingView view2 = presenter.view;
        if (view2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        screenTransition.finishTraining(view2);
    }
    public ScreenTransitionClickListener(KeyphraseTrainingStartFragment fragment) {
        this.fragment = fragment;
    }
}
