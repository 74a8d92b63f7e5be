package app.lorbezo.screen;

import b1.a.i.c.Disposable;
import b1.a.i.d.Consumer;
import d1.n.c.Intrinsics;

/**
 * Consumer that receives the subscription's Disposable and shows the progress indicator.
 */
public final class ShowProgressConsumer implements Consumer {
    public final LorbeZoPresenter presenter;

    @Override
    public final void accept(Object value) {
        LorbeZoPresenter lorbeZoPresenter = this.presenter;
        // The value's arrival is the trigger; the disposable itself is not used further.
        Disposable disposable = (Disposable) value;
        Intrinsics.e(lorbeZoPresenter, "this$0");
        LorbeZoTrainingView lorbeZoTrainingView = lorbeZoPresenter.view;
        if (lorbeZoTrainingView != null) {
            lorbeZoTrainingView.showProgress();
        } else {
            Intrinsics.l("view");
            throw null;
        }
    }

    public ShowProgressConsumer(LorbeZoPresenter lorbeZoPresenter) {
        this.presenter = lorbeZoPresenter;
    }
}
