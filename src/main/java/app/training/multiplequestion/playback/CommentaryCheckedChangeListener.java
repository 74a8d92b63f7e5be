/*
 * Reacts to a change in the compound button's checked state. It first stores the new state on the
 * sub-item's result view model, then reports it to the presenter's play item use case as a
 * SubItemTracker entry keyed by the sub-item id. If the use case is unset, an
 * uninitialized-property exception is thrown after the view model has already been changed.
 */
package app.training.multiplequestion.playback;

import android.widget.CompoundButton;

import app.course.lesson.item.SubItemTracker;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.multipleQuestion.item.commentary.MultipleQuestionTrainingItemCommentaryFragment;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.multipleQuestion.item.subitem.result.MultipleQuestionTrainingSubItemResultViewModel;

public final class CommentaryCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final MultipleQuestionTrainingItemCommentaryFragment commentaryFragment;
    public final MultipleQuestionTrainingSubItemResultViewModel resultViewModel;

    public CommentaryCheckedChangeListener(MultipleQuestionTrainingSubItemResultViewModel multipleQuestionTrainingSubItemResultViewModel, MultipleQuestionTrainingItemCommentaryFragment multipleQuestionTrainingItemCommentaryFragment) {
        this.resultViewModel = multipleQuestionTrainingSubItemResultViewModel;
        this.commentaryFragment = multipleQuestionTrainingItemCommentaryFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        MultipleQuestionTrainingSubItemResultViewModel multipleQuestionTrainingSubItemResultViewModel = this.resultViewModel;
        MultipleQuestionTrainingItemCommentaryFragment multipleQuestionTrainingItemCommentaryFragment = this.commentaryFragment;
        int i = MultipleQuestionTrainingItemCommentaryFragment.DEFAULT_VALUE;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(multipleQuestionTrainingSubItemResultViewModel, "$resultViewModel");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(multipleQuestionTrainingItemCommentaryFragment, "this$0");
        // markSubItem below takes its flag from isReview() rather than from z, so this setter has
        // to run first.
        multipleQuestionTrainingSubItemResultViewModel.setReview(z);
        MultipleQuestionPresenter presenter = multipleQuestionTrainingItemCommentaryFragment.getPresenter();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(multipleQuestionTrainingSubItemResultViewModel, "resultViewModel");
        SubItemTracker subItemTracker = presenter.getPlayItemUseCase();
        if (subItemTracker != null) {
            // The id and the review flag both come from the same view model, so the tracker is
            // keyed per sub-item, and each toggle sends that sub-item's current flag again.
            subItemTracker.markSubItem(multipleQuestionTrainingSubItemResultViewModel.getMultipleQuestionTrainingSubItemId(), multipleQuestionTrainingSubItemResultViewModel.isReview());
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("playItemUseCase");
            throw null;
        }
    }
}
