/*
 * RxJava Action that calls end() on the presenter's view when run; ViewHideConsumer calls the
 * matching begin().
 */
package training.readandlookup.start.listeners;

import io.reactivex.rxjava3.functions.Action;

public final class ReleaseViewRunnable implements Action {
    public final TrainingStartPresenter presenter;

    public ReleaseViewRunnable(TrainingStartPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        presenter.view.end();
    }
}
