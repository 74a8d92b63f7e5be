/*
 * Applies a repeat mode chosen from a stream. The view's player controls are updated first, and
 * then the phrases player gets the matching ExoPlayer setting. Because of that order, if the
 * player target is not set, the view has already changed when the exception is thrown. RepeatMode
 * ordinal 0 maps to repeat-off and ordinal 1 to repeat-all; any further constant throws
 * NoWhenBranchMatchedException.
 */
package dialogue.check.phrase.listeners;

import com.google.android.exoplayer2.Player;

import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import app.media.player.ExoPlayerWrapper;
import app.training.pause.PausableTarget;
import app.training.repeat.TrainingRepeatModeViewModel;
import lesson.repeat.RepeatMode;

import kotlin.NoWhenBranchMatchedException;

public final class RepeatModeConsumer implements Consumer {
    public final TorneZoTrainingPresenter presenter;

    public RepeatModeConsumer(TorneZoTrainingPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object value) {
        TorneZoTrainingPresenter presenter = this.presenter;
        RepeatMode repeatMode = (RepeatMode) value;
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        // These checks pass the value on unchanged; a null mode fails here, before any view or
        // player update.
        Intrinsics.checkNotNullExpressionValue(repeatMode, "repeatMode");
        Intrinsics.checkNotNullParameter(repeatMode, "repeatMode");
        TrainingRepeatModeViewModel viewModel = new TrainingRepeatModeViewModel(repeatMode);
        PhrasePlaybackView view = presenter.view;
        if (view != null) {
            view.showPlayer(viewModel);
            PausableTarget target = presenter.trainingPausablePhrasesEcpAudioExoPlayer;
            if (target != null) {
                ExoPlayerWrapper wrapper = (ExoPlayerWrapper) target.target;
                // Player repeat modes: 0 = off, 2 = repeat all
                int ordinal = repeatMode.ordinal();
                if (ordinal == 0) {
                    wrapper.getPlayer().setRepeatMode(Player.REPEAT_MODE_OFF);
                } else if (ordinal == 1) {
                    wrapper.getPlayer().setRepeatMode(Player.REPEAT_MODE_ALL);
                } else {
                    throw new NoWhenBranchMatchedException();
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("trainingPausablePhrasesEcpAudioExoPlayer");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
    }
}
