/*
 * Handles an error value by casting it to Throwable and passing it to the presenter's
 * unknown-error dialog; a value of any other type throws ClassCastException.
 */
package app.training.play.presenter;

import io.reactivex.rxjava3.functions.Consumer;

public final class PreparationErrorConsumer implements Consumer {
    public final ShadowingPlayer presenter;

    public PreparationErrorConsumer(ShadowingPlayer presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object o) {
        Throwable throwable = (Throwable) o;
        presenter.showUnknownErrorDialog(throwable);
    }
}
