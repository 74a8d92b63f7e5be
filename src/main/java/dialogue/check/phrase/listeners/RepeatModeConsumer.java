package dialogue.check.phrase.listeners;

import b1.a.i.d.e;
import d1.n.c.j;
import app.media.player.ExoPlayerWrapper;
import app.training.pause.PausableTarget;
import app.training.repeat.RepeatModeViewModel;
import lesson.repeat.RepeatMode;

import kotlin.NoWhenBranchMatchedException;

public final class RepeatModeConsumer implements e {
    public final TorneZoPresenter presenter;

    public RepeatModeConsumer(TorneZoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void c(Object value) {
        TorneZoPresenter presenter = this.presenter;
        RepeatMode repeatMode = (RepeatMode) value;
        j.e(presenter, "this$0");
        j.d(repeatMode, "repeatMode");
        j.e(repeatMode, "repeatMode");
        RepeatModeViewModel viewModel = new RepeatModeViewModel(repeatMode);
        TorneZoPhraseTrainingView view = presenter.view;
        if (view != null) {
            view.showRepeatMode(viewModel);
            PausableTarget target = presenter.phrasesPausable;
            if (target != null) {
                ExoPlayerWrapper wrapper = (ExoPlayerWrapper) target.target;
                // Player repeat modes: 0 = off, 2 = repeat all
                int ordinal = repeatMode.ordinal();
                // The mapping uses the enum's declaration order, so reordering RepeatMode swaps
                // the player modes, and a third constant throws.
                if (ordinal == 0) {
                    wrapper.player.setRepeatMode(0);
                } else if (ordinal == 1) {
                    wrapper.player.setRepeatMode(2);
                } else {
                    throw new NoWhenBranchMatchedException();
                }
            } else {
                j.l("trainingPausablePhrasesEcpAudioExoPlayer");
                throw null;
            }
        } else {
            j.l("view");
            throw null;
        }
    }
}
