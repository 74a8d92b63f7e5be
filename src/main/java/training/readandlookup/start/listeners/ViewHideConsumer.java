/*
 * Consumer that ignores the value it receives and calls begin() on the presenter's view;
 * ReleaseViewRunnable calls the matching end().
 */
package training.readandlookup.start.listeners;

import io.reactivex.rxjava3.functions.Consumer;

public final class ViewHideConsumer implements Consumer {
    public final TrainingStartPresenter presenter;

    public ViewHideConsumer(TrainingStartPresenter presenter) {
        this.presenter = presenter;
    }

    public final void accept(Object it) {
        presenter.view.begin();
    }
}
