/*
 * Keeps a result row's review flag in step with its checkbox. The new checked state is written to
 * the row's view model first. It is then passed, with the row's item id, to the training use case
 * held by the presenter. An unset playTrainingUseCase on the presenter raises an
 * UninitializedPropertyAccessException.
 */
package app.dictation.listeners;

import android.widget.CompoundButton;

import kotlin.jvm.internal.Intrinsics;

import app.training.letter.dependencies.LetterTraining;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.dictation.DictationTrainingFragment;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.dictation.item.result.DictationTrainingItemResultViewModel;

public final class DictationItemCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    public final DictationTrainingItemResultViewModel resultViewModel;

    public final DictationTrainingFragment fragment;

    public DictationItemCheckedChangeListener(DictationTrainingItemResultViewModel resultViewModel, DictationTrainingFragment fragment) {
        this.resultViewModel = resultViewModel;
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        DictationTrainingItemResultViewModel resultViewModel = this.resultViewModel;
        DictationTrainingFragment fragment = this.fragment;
        DictationTrainingFragment.Companion companion = DictationTrainingFragment.Companion;
        Intrinsics.checkNotNullParameter(resultViewModel, "$resultViewModel");
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The view model is updated before the use case is reached, so it keeps the new state even
        // if the use case lookup below throws.
        resultViewModel.isReview = isChecked;
        DictationTrainingPresenter presenter = fragment.getPresenter();
        Intrinsics.checkNotNullParameter(resultViewModel, "resultViewModel");
        LetterTraining playTrainingUseCase = presenter.playTrainingUseCase;
        if (playTrainingUseCase != null) {
            // The review value is read back from the view model rather than taken from isChecked.
            // Both hold the same value at this point, since it was assigned just above.
            playTrainingUseCase.setReview(resultViewModel.dictationTrainingItemId, resultViewModel.isReview);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("playTrainingUseCase");
            throw null;
        }
    }
}
