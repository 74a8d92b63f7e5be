package app.training.play.presenter;

import b1.a.i.d.Consumer;

public final class PreparationErrorConsumer implements Consumer {
    public final ShadowingPlayer presenter;

    public PreparationErrorConsumer(ShadowingPlayer presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object o) {
        // The cast assumes a Throwable; every error goes to the generic unknown-error dialog.
        Throwable throwable = (Throwable) o;
        presenter.showUnknownErrorDialog(throwable);
    }
}
