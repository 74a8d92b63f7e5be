/*
 * Same as ViewDismissAction; StartTrainingSessionClickListener runs it in doFinally to call the
 * view's end.
 */
package app.zenvenor.screen;

import io.reactivex.rxjava3.functions.Action;

public final class ViewDismissActionAlt implements Action {
    public final ZenveNorPresenter presenter;

    @Override
    public final void run() {
        presenter.view.end();
    }

    public ViewDismissActionAlt(ZenveNorPresenter presenter) {
        this.presenter = presenter;
    }
}
