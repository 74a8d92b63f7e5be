/*
 * Responds to the subtitle switch changing state by resetting the commentary view model's item use
 * case and then saving the new checked state as a review of the current item through that use
 * case.
 */
package app.speaking.commentary.callbacks;

import android.widget.CompoundButton;

import app.speaking.session.feedback.item.PlaySpeakingItemUseCaseImpl;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.speaking.commentary.SpeakingTrainingCommentaryFragment;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.speaking.commentary.SpeakingTrainingCommentaryViewModel;
import skit.quiz.training.speaking.result.SpeakingResultIdDefault;
import skit.quiz.training.speaking.result.SpeakingResultReview;

public final class SubtitleCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final SpeakingTrainingCommentaryFragment fragment;

    public SubtitleCheckedChangeListener(final SpeakingTrainingCommentaryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(final CompoundButton viewCompat, final boolean isChecked) {
        final SpeakingTrainingCommentaryFragment fragment = this.fragment;
        final SpeakingTrainingCommentaryViewModel viewModel = fragment.getViewModel();

        // The reference is captured before resetItemUseCase runs, and the review below goes to
        // this captured instance.
        final PlaySpeakingItemUseCaseImpl useCase = viewModel.itemUseCase;
        viewModel.resetItemUseCase(useCase);

        // With no item use case, only the reset happens and no review is saved.
        if (useCase != null) {
            // The result id is built with a null first argument and 1; the review pairs it with
            // the current item's id and isChecked, so checking the switch saves true and
            // unchecking it saves false.
            final SpeakingResultIdDefault resultId = new SpeakingResultIdDefault(null, 1);
            final SpeakingResultReview review = new SpeakingResultReview(resultId, useCase.getItem().itemId, isChecked);
            useCase.saveItemReview(review);
        }

    }
}
