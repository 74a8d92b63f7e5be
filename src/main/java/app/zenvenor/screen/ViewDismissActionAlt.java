package app.zenvenor.screen;

import b1.a.i.d.a;

public final class ViewDismissActionAlt implements a {
    public final ZenveNorPresenter presenter;

    @Override
    public final void run() {
        presenter.view.end();
    }

    public ViewDismissActionAlt(ZenveNorPresenter presenter) {
        this.presenter = presenter;
    }
}
