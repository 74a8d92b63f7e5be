/*
 * Shows the player controls with a repeat-mode view model read back from the phrases player's
 * current repeat setting. Only the player's repeat-all setting maps to REPEAT_ALL; every other
 * setting, repeat-one included, is shown as ONCE.
 */
package dialogue.check.phrase.listeners;

import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import app.media.player.ExoPlayerWrapper;
import app.training.pause.PausableTarget;
import app.training.repeat.TrainingRepeatModeViewModel;
import lesson.repeat.RepeatMode;

public final class PlayerRepeatModeConsumer implements Consumer {
    public final TorneZoTrainingPresenter presenter;

    public PlayerRepeatModeConsumer(TorneZoTrainingPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object value) {
        TorneZoTrainingPresenter presenter = this.presenter;
        // The cast fails with ClassCastException if the stream emits anything other than a
        // Throwable.
        Throwable throwable = (Throwable) value;
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        PausableTarget target = presenter.trainingPausablePhrasesEcpAudioExoPlayer;
        if (target != null) {
            // ONCE is the default: a player in mode 0 (off) or mode 1 (one) keeps ONCE here, and
            // only mode 2 switches it.
            RepeatMode repeatMode = RepeatMode.ONCE;
            // Player repeat mode 2 is "repeat all"
            if (((ExoPlayerWrapper) target.target).getRepeatMode() == 2) {
                repeatMode = RepeatMode.REPEAT_ALL;
            }
            Intrinsics.checkNotNullParameter(repeatMode, "repeatMode");
            TrainingRepeatModeViewModel viewModel = new TrainingRepeatModeViewModel(repeatMode);
            PhrasePlaybackView view = presenter.view;
            if (view != null) {
                view.showPlayer(viewModel);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("view");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("trainingPausablePhrasesEcpAudioExoPlayer");
            throw null;
        }
    }
}
