/*
 * Click handler that opens the dictation result for the current training: it takes the screen
 * transition, the view and the training descriptor from the fragment's presenter and passes the
 * view and the descriptor's training id to showDictationResult. It makes the same checks as the
 * retry listener and adds one for the descriptor.
 */
package app.seldarix.dictation.screen;

import android.view.View;

import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.dictation.start.DictationTrainingStartFragment;

public final class ScreenTransitionWithDescriptorClickListener implements View.OnClickListener {

    public final DictationTrainingStartFragment fragment;


    public ScreenTransitionWithDescriptorClickListener(DictationTrainingStartFragment dictationTrainingStartFragment) {
        fragment = dictationTrainingStartFragment;
    }

    @Override
    public final void onClick(View view) {
        DictationTrainingStartFragment fragment2 = this.fragment;
        int i = DictationTrainingStartFragment.STATE_NONE;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment2, "this$0");
        DictationScreenPresenter presenter = fragment2.getPresenter();
        // Checks run in order transition, view, descriptor; the first missing one throws and names
        // itself, so nothing is shown unless all three are set.
        DictationScreenTransition screenTransition = presenter.screenTransition;
        if (screenTransition == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("screenTransition");
            throw null;
        }
        DictationScreenView dictationScreenView2 = presenter.view;
        if (dictationScreenView2 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        TrainingDescriptorV2.Normal normal = presenter.trainingDescriptor;
        if (normal != null) {
            // Only the training id is taken from the descriptor and passed on.
            screenTransition.showDictationResult(dictationScreenView2, normal.getTrainingId());
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("trainingDescriptor");
            throw null;
        }
    }
}
