/*
 * Rx consumer identical to ProgressDismissConsumer; StartTrainingSessionClickListener uses it to
 * call the view's begin on subscription.
 */
package app.zenvenor.screen;

import io.reactivex.rxjava3.functions.Consumer;

public final class ProgressDismissConsumerAlt implements Consumer {
    public final ZenveNorPresenter presenter;

    @Override
    public final void accept(Object disposable) {
        presenter.view.begin();
    }

    public ProgressDismissConsumerAlt(ZenveNorPresenter presenter) {
        this.presenter = presenter;
    }
}
