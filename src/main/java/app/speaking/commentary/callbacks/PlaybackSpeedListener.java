/*
 * Reacts to a new speed chosen on the playback control view by asking the commentary view model's
 * speed use case to apply it and subscribing to the result.
 */
package app.speaking.commentary.callbacks;

import app.movie.data.PlaybackSpeed;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.kotlin.DisposableKt;
import io.reactivex.rxjava3.kotlin.SubscribersKt;
import jp.prideno.ecp.android.movie.ui.DeprecatedPlaybackControlView;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.speaking.commentary.SpeakingTrainingCommentaryViewModel;

public final class PlaybackSpeedListener implements DeprecatedPlaybackControlView.ChangeSpeedListener {
    public final SpeakingTrainingCommentaryViewModel viewModel;

    public PlaybackSpeedListener(final SpeakingTrainingCommentaryViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override public final void onSpeedChanged(final PlaybackSpeed playbackSpeed) {
        final SpeakingTrainingCommentaryViewModel viewModel = this.viewModel;
        // The two singleton handlers are passed as the subscribeBy callbacks, so the outcome of
        // the update is handled only through them.
        final Disposable disposable = SubscribersKt.subscribeBy(viewModel.speedUseCase.updateSpeed(playbackSpeed), PhraseClickHandler.INSTANCE, TrainingPresenter.INSTANCE);
        // Adding the subscription to the view model's composite disposable ties it to the view
        // model's lifetime, and each speed change adds one more entry.
        DisposableKt.addTo(disposable, viewModel.getCompositeDisposable());
    }
}
