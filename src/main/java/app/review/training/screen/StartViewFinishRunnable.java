/*
 * An RxJava Action whose run() calls end() on the presenter's current view, which it reads when
 * run rather than when constructed.
 */
package app.review.training.screen;

import androidx.annotation.NonNull;

import io.reactivex.rxjava3.functions.Action;


public final class StartViewFinishRunnable implements Action {

    public final TorveRiaPresenter presenter;

    public StartViewFinishRunnable(@NonNull TorveRiaPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        TorveRiaView view = presenter.view;
        view.end();
    }
}
