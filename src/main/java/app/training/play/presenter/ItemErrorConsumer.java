/*
 * Handles an error value by casting it to Throwable and having the shared presenter show its
 * unknown-error dialog; an argument that is not a Throwable fails with ClassCastException instead.
 */
package app.training.play.presenter;

import io.reactivex.rxjava3.functions.Consumer;

public final class ItemErrorConsumer implements Consumer {
    public final ShadowingPlayer presenter;

    public ItemErrorConsumer(ShadowingPlayer presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object o) {
        Throwable throwable = (Throwable) o;
        presenter.showUnknownErrorDialog(throwable);
    }
}
