package app.tornezo.start.listeners;

import b1.a.i.c.Disposable;
import b1.a.i.d.Consumer;

/**
 * Consumer used by the session chain in TorneZoStartSessionClickListener. It calls begin()
 * on the presenter's view.
 */
public final class ShowProgressConsumer implements Consumer {

    public final TrainingScreenState presenter;

    public ShowProgressConsumer(TrainingScreenState presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void c(Object obj) {
        TrainingScreenState presenter = this.presenter;
        Disposable cVar = (Disposable) obj;
        d1.n.c.Intrinsics.e(presenter, "this$0");
        // A null view ends in throw null.
        TrainingView trainingView = presenter.view;
        if (trainingView != null) {
            trainingView.begin();
        } else {
            d1.n.c.Intrinsics.l("view");
            throw null;
        }
    }
}
