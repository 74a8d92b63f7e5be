/*
 * Clears the commentary view model's loading flag by posting FALSE whenever the RxJava stream it
 * is attached to runs this Action, undoing the TRUE posted by the show-loading consumers.
 */
package app.speaking.commentary.callbacks;

import io.reactivex.rxjava3.functions.Action;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.speaking.commentary.SpeakingTrainingCommentaryViewModel;

public final class HideLoadingCommentaryAction implements Action {
    public final SpeakingTrainingCommentaryViewModel viewModel;

    public HideLoadingCommentaryAction(final SpeakingTrainingCommentaryViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override public final void run() {
        final SpeakingTrainingCommentaryViewModel viewModel = this.viewModel;
        viewModel.loading.postValue(Boolean.FALSE);
    }
}
