/*
 * Clears the speaking view model's loading flag by posting FALSE whenever the RxJava stream it is
 * attached to runs this Action, the counterpart of the show-loading consumers.
 */
package app.speaking.listeners;

import io.reactivex.rxjava3.functions.Action;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.speaking.SpeakingTrainingViewModel;

public final class HideLoadingAction implements Action {
    public final SpeakingTrainingViewModel viewModel;

    public HideLoadingAction(final SpeakingTrainingViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override public final void run() {
        final SpeakingTrainingViewModel viewModel = this.viewModel;
        viewModel.loading.postValue(Boolean.FALSE);
    }
}
