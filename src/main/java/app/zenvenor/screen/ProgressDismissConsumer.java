/*
 * Rx consumer that ignores its argument and calls begin on the presenter's view each time it is
 * invoked.
 */
package app.zenvenor.screen;

import io.reactivex.rxjava3.functions.Consumer;

public final class ProgressDismissConsumer implements Consumer {
    public final ZenveNorPresenter presenter;

    @Override
    public final void accept(Object disposable) {
        presenter.view.begin();
    }

    public ProgressDismissConsumer(ZenveNorPresenter presenter) {
        this.presenter = presenter;
    }
}
