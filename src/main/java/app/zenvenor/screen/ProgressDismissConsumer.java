package app.zenvenor.screen;

import b1.a.i.d.e;

public final class ProgressDismissConsumer implements e {
    public final ZenveNorPresenter presenter;

    @Override
    public final void c(Object disposable) {
        presenter.view.begin();
    }

    public ProgressDismissConsumer(ZenveNorPresenter presenter) {
        this.presenter = presenter;
    }
}
