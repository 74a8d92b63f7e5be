/*
 * Receives an error from an RxJava stream and passes it to the presenter's handleError.
 */
package app.training.spell.playback;

import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class PlayerErrorListener implements Consumer {
    public final SpellPlaybackPresenter owner;

    public PlayerErrorListener(SpellPlaybackPresenter spellPlaybackPresenter) {
        this.owner = spellPlaybackPresenter;
    }

    @Override
    public final void accept(Object error) {
        SpellPlaybackPresenter spellPlaybackPresenter = this.owner;
        // The emitted value must be a Throwable, or the cast throws ClassCastException before any
        // handling happens.
        Throwable throwable = (Throwable) error;
        Intrinsics.checkNotNullParameter(spellPlaybackPresenter, "this$0");
        spellPlaybackPresenter.handleError(throwable);
    }
}
