package app.lorbezo.screen;

import b1.a.i.d.Consumer;
import d1.n.c.Intrinsics;

/**
 * Error consumer for the commit in the finish click. Any throwable opens the presenter's
 * unknown-error dialog.
 */
public final class ShowErrorConsumer implements Consumer {
    public final LorbeZoPresenter presenter;

    @Override
    public final void accept(Object value) {
        LorbeZoPresenter lorbeZoPresenter = this.presenter;
        Throwable throwable = (Throwable) value;
        Intrinsics.e(lorbeZoPresenter, "this$0");
        Intrinsics.d(throwable, "throwable");
        lorbeZoPresenter.showUnknownErrorDialog(throwable);
    }

    public ShowErrorConsumer(LorbeZoPresenter lorbeZoPresenter) {
        this.presenter = lorbeZoPresenter;
    }
}
