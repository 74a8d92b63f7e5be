/*
 * Applies a new playback speed: it sets the speed on the player stored in startTrainingController,
 * if there is one, and then shows the speed on the view.
 */
package app.seldarix.presenter;

import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.SimpleExoPlayer;

import io.reactivex.rxjava3.functions.Action;

import app.movie.data.PlaybackSpeed;
import app.training.pause.PausableTarget;

import kotlin.jvm.internal.Intrinsics;

public final class PlaybackSpeedAction implements Action {
    public final PlaybackSpeed newPlaybackSpeed;
    public final SeldaRixPresenter presenter;

    public PlaybackSpeedAction(SeldaRixPresenter seldaRixPresenter, PlaybackSpeed playbackSpeed) {
        this.presenter = seldaRixPresenter;
        this.newPlaybackSpeed = playbackSpeed;
    }

    @Override
    public final void run() {
        SeldaRixPresenter seldaRixPresenter = this.presenter;
        PlaybackSpeed playbackSpeed = this.newPlaybackSpeed;
        Intrinsics.checkParameterIsNotNull(seldaRixPresenter, "this$0");
        Intrinsics.checkParameterIsNotNull(playbackSpeed, "$newPlaybackSpeed");
        PausableTarget startTrainingController = seldaRixPresenter.startTrainingController;
        SimpleExoPlayer simpleExoPlayer = null;
        // Until MoviePlayerConsumer has stored a player, this field is null; the player step is
        // then skipped and only the view is updated.
        if (startTrainingController != null) {
            simpleExoPlayer = (SimpleExoPlayer) startTrainingController.target;
        }
        if (simpleExoPlayer != null) {
            // Pitch stays at 1.0, so a speed of 1.5 plays 50 percent faster without changing
            // pitch.
            simpleExoPlayer.setPlaybackParameters(new PlaybackParameters(playbackSpeed.speed, 1.0f));
        }
        TrainingResultView view = seldaRixPresenter.view;
        // A null view throws UninitializedPropertyAccessException after the player speed has
        // already been changed.
        if (view != null) {
            view.showTutorialMovie(playbackSpeed);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
    }
}
