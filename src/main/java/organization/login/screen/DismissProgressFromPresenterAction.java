package organization.login.screen;

import b1.a.i.d.Action;
import d1.n.c.Intrinsics;

/**
 * Dismisses progress on the organization login view.
 */
public final class DismissProgressFromPresenterAction implements Action {

    public final OrganizationLoginPresenter presenter;

    public DismissProgressFromPresenterAction(OrganizationLoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        OrganizationLoginPresenter presenter = this.presenter;
        Intrinsics.e(presenter, "this$0");

        OrganizationLoginView view = presenter.view;
        // Throws rather than dismissing when the view is unset.
        if (view == null) {
            Intrinsics.l("view");
            throw null;
        }

        view.dismissProgress();
    }
}
