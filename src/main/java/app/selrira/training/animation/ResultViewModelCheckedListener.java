/*
 * Checkbox listener that records the review flag. On each toggle it stores the new checked state
 * in the result view model. Then, if the fragment's presenter has a play-item use case, it saves
 * the view model's review value through that use case.
 */
package app.selrira.training.animation;

import android.widget.CompoundButton;

import kotlin.jvm.internal.Intrinsics;

import app.course.lesson.item.shortblank.usecase.PlaySelriRaBlankItemUseCase;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.selriRaBlank.item.SelriRaBlankTrainingItemFragment;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.selriRaBlank.item.result.SelriRaBlankTrainingItemResultViewModel;

public final class ResultViewModelCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final SelriRaBlankTrainingItemResultViewModel resultViewModel;
    public final SelriRaBlankTrainingItemFragment fragment;

    public ResultViewModelCheckedListener(SelriRaBlankTrainingItemResultViewModel resultViewModel,
                                          SelriRaBlankTrainingItemFragment fragment) {
        this.resultViewModel = resultViewModel;
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        SelriRaBlankTrainingItemResultViewModel resultViewModel = this.resultViewModel;
        SelriRaBlankTrainingItemFragment fragment = this.fragment;
        SelriRaBlankTrainingItemFragment.Companion companion = SelriRaBlankTrainingItemFragment.Companion;
        // Fails before any state changes if the view model or fragment reference is null.
        Intrinsics.checkNotNullParameter(resultViewModel, "$resultViewModel");
        Intrinsics.checkNotNullParameter(fragment, "this$0");

        // The view model is updated first, so saveReview() below receives the new value.
        resultViewModel.setReview(isChecked);
        // getPresenter() is called again on every toggle to reach the presenter.
        SelriRaBlankResultPresenter presenter = fragment.getPresenter();
        Intrinsics.checkNotNullParameter(resultViewModel, "resultViewModel");
        PlaySelriRaBlankItemUseCase reviewCheckRecorder = presenter.getPlayItemUseCase();
        // A null use case skips only the save. The view model keeps the value set above either
        // way.
        if (reviewCheckRecorder != null) {
            // Unchecking the box, for example, sets review to false and then saves false here.
            reviewCheckRecorder.saveReview(resultViewModel.isReview());
        }
    }
}
