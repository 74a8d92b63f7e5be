/*
 * Keeps the review flag in step with a check box. Each change is first written to the result view
 * model and then pushed to the voice speed presenter's playItemUseCase. The value sent to
 * updateReview is read back from the view model, not taken from isChecked directly.
 */
package app.training.response.item.finish;

import android.widget.CompoundButton;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.response.item.ResponseTrainingItemFragment;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.response.item.result.ResponseTrainingItemResultViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class ReviewCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final ResponseTrainingItemResultViewModel resultViewModel;
    public final ResponseTrainingItemFragment fragment;

    public ReviewCheckedChangeListener(ResponseTrainingItemResultViewModel responseTrainingItemResultViewModel, ResponseTrainingItemFragment responseTrainingItemFragment) {
        this.resultViewModel = responseTrainingItemResultViewModel;
        this.fragment = responseTrainingItemFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        ResponseTrainingItemResultViewModel responseTrainingItemResultViewModel = this.resultViewModel;
        ResponseTrainingItemFragment responseTrainingItemFragment = this.fragment;
        Intrinsics.checkNotNullParameter(responseTrainingItemResultViewModel, "$resultViewModel");
        Intrinsics.checkNotNullParameter(responseTrainingItemFragment, "this$0");
        // setReview runs before isReview is read below, so updateReview receives whatever the view
        // model reports after this change. For example, it gets true right after the box is
        // checked.
        responseTrainingItemResultViewModel.setReview(isChecked);
        ResponseItemPresenter presenter = responseTrainingItemFragment.getPresenter();
        Intrinsics.checkNotNullParameter(responseTrainingItemResultViewModel, "viewModel");
        VoiceSpeedPresenter voiceSpeedPresenter = presenter.getVoiceSpeedPresenter();
        Intrinsics.checkNotNullParameter(responseTrainingItemResultViewModel, "viewModel");
        // If playItemUseCase was never assigned, the new flag stays only in the view model and
        // UninitializedPropertyAccessException is thrown.
        if (voiceSpeedPresenter.playItemUseCase != null) {
            voiceSpeedPresenter.playItemUseCase.updateReview(responseTrainingItemResultViewModel.isReview());
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("playItemUseCase");
            throw null;
        }
    }
}
