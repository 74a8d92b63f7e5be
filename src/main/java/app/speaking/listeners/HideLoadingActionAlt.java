/*
 * Same effect as HideLoadingAction: running this Action posts FALSE to the speaking view model's
 * loading flag, the counterpart of the show-loading consumers.
 */
package app.speaking.listeners;

import io.reactivex.rxjava3.functions.Action;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.speaking.SpeakingTrainingViewModel;

public final class HideLoadingActionAlt implements Action {
    public final SpeakingTrainingViewModel viewModel;

    public HideLoadingActionAlt(final SpeakingTrainingViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override public final void run() {
        final SpeakingTrainingViewModel viewModel = this.viewModel;
        viewModel.loading.postValue(Boolean.FALSE);
    }
}
