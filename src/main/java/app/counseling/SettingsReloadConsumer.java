package app.counseling;

import b1.a.i.c.Disposable;
import b1.a.i.d.Consumer;

import d1.n.c.Intrinsics;

/**
 * Subscription callback that shows loading on the presenter's view. The Disposable is unused, and
 * a null view throws.
 */
public final class SettingsReloadConsumer implements Consumer {

    public final CounselingPresenter presenter;

    public SettingsReloadConsumer(CounselingPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj) {
        final CounselingPresenter presenter = this.presenter;
        Disposable disposable = (Disposable) obj;
        Intrinsics.e(presenter, "this$0");
        CounselingView view = presenter.view;
        if (view == null) {
            Intrinsics.l("view");
            throw null;
        }
        view.showLoading();
    }
}
