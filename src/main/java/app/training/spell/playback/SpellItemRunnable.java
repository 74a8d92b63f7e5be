package app.training.spell.playback;

import io.reactivex.rxjava3.functions.Action;

import kotlin.jvm.internal.Intrinsics;

/**
 * Rx completion action that tells the presenter to start the training item. It keeps no state of
 * its own.
 */
public final class SpellItemRunnable implements Action {
    public final SpellPlaybackPresenter presenter;

    @Override
    public final void run() {
        SpellPlaybackPresenter spellPlaybackPresenter = this.presenter;
        Intrinsics.checkNotNullParameter(spellPlaybackPresenter, "this$0");
        spellPlaybackPresenter.startTrainingItem();
    }

    public SpellItemRunnable(SpellPlaybackPresenter presenter) {
        this.presenter = presenter;
    }
}
