package app.zenvenor.screen;

import b1.a.i.d.e;

public final class ProgressDismissConsumerAlt implements e {
    public final ZenveNorPresenter presenter;

    @Override
    public final void c(Object disposable) {
        presenter.view.begin();
    }

    public ProgressDismissConsumerAlt(ZenveNorPresenter presenter) {
        this.presenter = presenter;
    }
}
