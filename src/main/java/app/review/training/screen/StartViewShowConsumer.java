/*
 * An RxJava Consumer that ignores whatever value it receives and calls begin() on the view its
 * presenter holds when accept runs.
 */
package app.review.training.screen;

import androidx.annotation.NonNull;

import io.reactivex.rxjava3.functions.Consumer;


public final class StartViewShowConsumer implements Consumer {

    public final TorveRiaPresenter presenter;

    public StartViewShowConsumer(@NonNull TorveRiaPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object disposable) {
        TorveRiaView view = presenter.view;
        view.begin();
    }
}
