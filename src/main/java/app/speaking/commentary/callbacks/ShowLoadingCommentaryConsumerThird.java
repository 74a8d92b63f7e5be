/*
 * Same effect as ShowLoadingCommentaryConsumer: each received value, expected to be a Disposable,
 * leads to TRUE being posted to the commentary view model's loading flag.
 */
package app.speaking.commentary.callbacks;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.speaking.commentary.SpeakingTrainingCommentaryViewModel;

public final class ShowLoadingCommentaryConsumerThird implements Consumer {
    public final SpeakingTrainingCommentaryViewModel viewModel;

    public ShowLoadingCommentaryConsumerThird(final SpeakingTrainingCommentaryViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override public final void accept(final Object o) {
        final SpeakingTrainingCommentaryViewModel viewModel = this.viewModel;
        // A value that is not a Disposable makes this cast throw ClassCastException before the
        // flag is posted.
        final Disposable disposable = (Disposable)o;
        viewModel.loading.postValue(Boolean.TRUE);
    }
}
