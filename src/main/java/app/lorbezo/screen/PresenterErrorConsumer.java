package app.lorbezo.screen;

import b1.a.i.d.Consumer;
import d1.n.c.Intrinsics;

/**
 * Routes any throwable to the presenter's unknown-error dialog, the same as
 * PresenterErrorConsumerB and ShowErrorConsumer.
 */
public final class PresenterErrorConsumer implements Consumer {
    public final LorbeZoPresenter presenter;

    @Override
    public final void accept(Object value) {
        LorbeZoPresenter lorbeZoPresenter = this.presenter;
        Throwable throwable = (Throwable) value;
        Intrinsics.e(lorbeZoPresenter, "this$0");
        Intrinsics.d(throwable, "throwable");
        lorbeZoPresenter.showUnknownErrorDialog(throwable);
    }

    public PresenterErrorConsumer(LorbeZoPresenter lorbeZoPresenter) {
        this.presenter = lorbeZoPresenter;
    }
}
