/*
 * Handles a toggle of a sub-item result checkbox. It writes the new checked state into the row's
 * view model as isReview. It then passes that state to the play-item use case, together with a
 * QuestionId built from the raw value of the sub-item id.
 */
package app.lorbezo.commentary.listeners;

import android.widget.CompoundButton;

import app.english.learning.android.feature.application.usecase.course.curriculum.lesson.training.lorbeZo.item.PlayItemUseCase;
import kotlin.jvm.internal.Intrinsics;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.lorbeZo.item.commentary.LorbeZoTrainingItemCommentaryFragment;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.lorbeZo.item.subitem.result.LorbeZoTrainingSubItemResultViewModel;

public final class ResultCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final LorbeZoTrainingSubItemResultViewModel resultViewModel;
    public final LorbeZoTrainingItemCommentaryFragment fragment;

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        LorbeZoTrainingSubItemResultViewModel resultViewModel2 = this.resultViewModel;
        LorbeZoTrainingItemCommentaryFragment fragment2 = this.fragment;
        int requestCode = LorbeZoTrainingItemCommentaryFragment.REQUEST_CODE;
        Intrinsics.checkNotNullParameter(resultViewModel2, "$resultViewModel");
        Intrinsics.checkNotNullParameter(fragment2, "this$0");
        // The view model is updated before the state is recorded, so it matches the checkbox even
        // when playItemUseCase is unset and the lines below throw.
        resultViewModel2.isReview = isChecked;
        LorbeZoResultPresenter resultPresenter = fragment2.getPresenter();
        Intrinsics.checkNotNullParameter(resultViewModel2, "resultViewModel");
        PlayItemUseCase subItemTracker = resultPresenter.playItemUseCase;
        if (subItemTracker != null) {
            // The flag is read back from the view model, so it equals isChecked after the
            // assignment above; for example, unchecking sends false for that sub-item's
            // QuestionId.
            subItemTracker.recordSubItemReview(new lorbezo.question.QuestionId(resultViewModel2.lorbeZoTrainingSubItemId.getRawValue()), resultViewModel2.isReview);
        } else {
            // This throw leaves isReview already changed in the view model even though nothing was
            // recorded.
            Intrinsics.throwUninitializedPropertyAccessException("playItemUseCase");
            throw null;
        }
    }

    public ResultCheckedChangeListener(LorbeZoTrainingSubItemResultViewModel resultViewModel, LorbeZoTrainingItemCommentaryFragment fragment) {
        this.resultViewModel = resultViewModel;
        this.fragment = fragment;
    }
}
