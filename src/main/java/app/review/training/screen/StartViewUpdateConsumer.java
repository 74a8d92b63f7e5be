/*
 * Ignores the value passed to accept and calls begin() on the presenter's view, which is read anew
 * on every call, not cached.
 */
package app.review.training.screen;

import androidx.annotation.NonNull;

import io.reactivex.rxjava3.functions.Consumer;


public final class StartViewUpdateConsumer implements Consumer {

    public final TorveRiaPresenter presenter;

    public StartViewUpdateConsumer(@NonNull TorveRiaPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object disposable) {
        TorveRiaView view = presenter.view;
        view.begin();
    }
}
