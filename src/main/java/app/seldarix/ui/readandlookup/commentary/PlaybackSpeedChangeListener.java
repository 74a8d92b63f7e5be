package app.seldarix.ui.readandlookup.commentary;

import java.util.Objects;

import b1.a.i.c.Disposable;

import app.composition.playback.IgnoreThrowable;
import app.composition.playback.NoOpAction;
import app.composition.playback.PlaybackViewModel;
import app.movie.data.PlaybackSpeed;
import app.ui.helpers.ViewHelpers;

import d1.n.c.Intrinsics;

import jp.prideno.ecp.android.movie.ui.DeprecatedPlaybackControlView;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.readAndLookUp.commentary.ReadAndLookUpTrainingCommentaryViewModel;

/**
 * Persists each playback speed the user picks on the playback control through the commentary
 * logic's local movie client.
 */
public final class PlaybackSpeedChangeListener implements DeprecatedPlaybackControlView.ChangeSpeedListener {
    public final ReadAndLookUpTrainingCommentaryViewModel viewModel;

    public PlaybackSpeedChangeListener(ReadAndLookUpTrainingCommentaryViewModel readAndLookUpTrainingCommentaryViewModel) {
        this.viewModel = readAndLookUpTrainingCommentaryViewModel;
    }

    @Override // jp.prideno.ecp.android.movie.ui.DeprecatedPlaybackControlView.ChangeSpeedListener
    public final void onChangeSpeed(PlaybackSpeed playbackSpeed) {
        ReadAndLookUpTrainingCommentaryViewModel readAndLookUpTrainingCommentaryViewModel = this.viewModel;
        // Both requireNonNull calls throw a NullPointerException at once if the view model or its
        // commentaryLogic is missing.
        Objects.requireNonNull(readAndLookUpTrainingCommentaryViewModel);
        Intrinsics.e(playbackSpeed, "playbackSpeed");
        PlaybackViewModel commentaryLogic = readAndLookUpTrainingCommentaryViewModel.commentaryLogic;
        Objects.requireNonNull(commentaryLogic);
        Intrinsics.e(playbackSpeed, "playbackSpeed");
        // The save is fire-and-forget. Errors are dropped and completion does nothing, so a failed
        // save shows nothing on screen.
        Disposable disposable = b1.a.i.f.c.d(commentaryLogic.movieLocalClient.savePlaybackSpeed(playbackSpeed), IgnoreThrowable.INSTANCE, NoOpAction.INSTANCE);
        // Added to commentaryLogic's composite so a pending save is disposed along with it.
        ViewHelpers.addTo(disposable, "$this$addTo", commentaryLogic.compositeDisposable, "compositeDisposable", disposable);
    }
}
