package app.counseling;

import b1.a.i.d.Action;

import d1.n.c.Intrinsics;

/**
 * Action that hides loading on the presenter's view. If the presenter has no view, it throws
 * instead of skipping.
 */
public final class SettingsErrorRunnable implements Action {

    public final CounselingPresenter presenter;

    public SettingsErrorRunnable(CounselingPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        final CounselingPresenter presenter = this.presenter;
        Intrinsics.e(presenter, "this$0");
        CounselingView view = presenter.view;
        if (view == null) {
            Intrinsics.l("view");
            throw null;
        }
        view.hideLoading();
    }
}
