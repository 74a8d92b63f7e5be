/*
 * Connects the playback control view's speed-change callback to the movie local client held by the
 * writing commentary view model, starting the update and returning without passing any result back
 * to the control view.
 */
package app.seldarix.writing.commentary;

import java.util.Objects;

import app.movie.data.PlaybackSpeed;
import jp.prideno.ecp.android.movie.ui.DeprecatedPlaybackControlView;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.writing.commentary.WritingTrainingCommentaryViewModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * Listener that stores each speed chosen in the playback control view through the view model's
 * movie client.
 */
public final class PlaybackSpeedListener implements DeprecatedPlaybackControlView.ChangeSpeedListener {
    public final WritingTrainingCommentaryViewModel viewModel;

    public PlaybackSpeedListener(WritingTrainingCommentaryViewModel writingTrainingCommentaryViewModel) {
        this.viewModel = writingTrainingCommentaryViewModel;
    }

    @Override
    public final void onSpeedChanged(PlaybackSpeed playbackSpeed) {
        WritingTrainingCommentaryViewModel writingTrainingCommentaryViewModel = this.viewModel;
        // Both checks run before the client is reached, so a missing view model or a null speed
        // fails at once instead of starting an update.
        Objects.requireNonNull(writingTrainingCommentaryViewModel);
        Intrinsics.checkNotNullParameter(playbackSpeed, "playbackSpeed");
        // The two handlers given to subscribeBy are IgnoreErrorAction and NoOpAction, and
        // onSpeedChanged returns nothing, so the control view gets no report of how the update
        // ends.
        io.reactivex.rxjava3.kotlin.SubscribersKt.subscribeBy(writingTrainingCommentaryViewModel.getMovieLocalClient().updatePlaybackSpeed(playbackSpeed), IgnoreErrorAction.INSTANCE, NoOpAction.INSTANCE);
    }
}
