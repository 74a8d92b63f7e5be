/*
 * Click listener that closes the start screen by passing the presenter's view to the presenter's
 * screen transition.
 */
package app.training.multiplechoice.start;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.multipleQuestion.start.MultipleQuestionTrainingStartFragment;

public final class StartScreenTransitionClickListener implements View.OnClickListener {

    public final MultipleQuestionTrainingStartFragment fragment;

    public StartScreenTransitionClickListener(MultipleQuestionTrainingStartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        MultipleQuestionTrainingStartFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        TrainingPresenter presenter = fragment.getPresenter();
        // Both screenTransition and view must be assigned on the presenter before a tap.
        // screenTransition is checked first, so if both are missing the exception names
        // screenTransition.
        ScreenTransition screenTransition = presenter.screenTransition;
        if (screenTransition == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screenTransition");
            throw null;
        }
        TrainingView view = presenter.view;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        // closeScreen receives the presenter's view, not the fragment this listener holds.
        screenTransition.closeScreen(view);
    }
}
