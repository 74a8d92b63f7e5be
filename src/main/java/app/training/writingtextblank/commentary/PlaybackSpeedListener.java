/*
 * Saves each playback speed chosen in the playback control view through the view model's movie
 * local client. The save is subscribed immediately on every change. Its outcome goes to the shared
 * PlaybackSpeedErrorHandler and PlaybackSpeedCompleteHandler instances rather than to any per-call
 * state.
 */
package app.training.writingtextblank.commentary;

import java.util.Objects;

import app.movie.data.PlaybackSpeed;
import jp.prideno.ecp.android.movie.ui.DeprecatedPlaybackControlView;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.writingTextBlank.commentary.WritingTextBlankTrainingCommentaryViewModel;

public final class PlaybackSpeedListener implements DeprecatedPlaybackControlView.ChangeSpeedListener {
    public final WritingTextBlankTrainingCommentaryViewModel viewModel;

    public PlaybackSpeedListener(WritingTextBlankTrainingCommentaryViewModel writingTextBlankTrainingCommentaryViewModel) {
        this.viewModel = writingTextBlankTrainingCommentaryViewModel;
    }

    @Override
    public final void onPlaybackSpeedChanged(PlaybackSpeed playbackSpeed) {
        WritingTextBlankTrainingCommentaryViewModel writingTextBlankTrainingCommentaryViewModel = this.viewModel;
        Objects.requireNonNull(writingTextBlankTrainingCommentaryViewModel);
        // A null speed throws here, before anything is saved or subscribed.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(playbackSpeed, "playbackSpeed");
        // In RxKotlin's subscribeBy, the second argument is the error callback and the third
        // handles successful completion.
        io.reactivex.rxjava3.kotlin.SubscribersKt.subscribeBy(writingTextBlankTrainingCommentaryViewModel.getMovieLocalClient().savePlaybackSpeed(playbackSpeed), PlaybackSpeedErrorHandler.presenter, PlaybackSpeedCompleteHandler.presenter);
    }
}
