package app.tornezo.start.listeners;

import b1.a.i.c.Disposable;
import b1.a.i.d.Consumer;

/**
 * Calls begin() on the presenter's view, like ShowProgressConsumer. If view is null, it ends in
 * throw null.
 */
public final class ShowProgressRetryConsumer implements Consumer {

    public final TrainingScreenState presenter;

    public ShowProgressRetryConsumer(TrainingScreenState presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void c(Object obj) {
        TrainingScreenState presenter = this.presenter;
        Disposable cVar = (Disposable) obj;
        d1.n.c.Intrinsics.e(presenter, "this$0");
        TrainingView trainingView = presenter.view;
        if (trainingView != null) {
            trainingView.begin();
        } else {
            d1.n.c.Intrinsics.l("view");
            throw null;
        }
    }
}
