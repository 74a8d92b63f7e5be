/*
 * An RxJava Action that, when run, calls end() on the view its presenter holds at that moment, and
 * keeps no other state.
 */
package app.review.training.screen;

import androidx.annotation.NonNull;

import io.reactivex.rxjava3.functions.Action;


public final class StartViewDoneRunnable implements Action {

    public final TorveRiaPresenter presenter;

    public StartViewDoneRunnable(@NonNull TorveRiaPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        TorveRiaView view = presenter.view;
        view.end();
    }
}
