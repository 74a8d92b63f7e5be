/*
 * Rx action that calls end on the presenter's view whenever it runs, holding no other state.
 */
package app.zenvenor.screen;

import io.reactivex.rxjava3.functions.Action;

public final class ViewDismissAction implements Action {
    public final ZenveNorPresenter presenter;

    @Override
    public final void run() {
        presenter.view.end();
    }

    public ViewDismissAction(ZenveNorPresenter presenter) {
        this.presenter = presenter;
    }
}
