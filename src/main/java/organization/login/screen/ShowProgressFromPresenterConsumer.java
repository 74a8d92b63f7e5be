package organization.login.screen;

import b1.a.i.c.Disposable;
import b1.a.i.d.Consumer;
import d1.n.c.Intrinsics;

/**
 * Shows progress on the organization login view when given a Disposable.
 */
public final class ShowProgressFromPresenterConsumer implements Consumer {

    public final OrganizationLoginPresenter presenter;

    public ShowProgressFromPresenterConsumer(OrganizationLoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void c(Object obj) {
        OrganizationLoginPresenter presenter = this.presenter;
        Disposable disposable = (Disposable) obj;

        Intrinsics.e(presenter, "this$0");

        OrganizationLoginView view = presenter.view;
        // A missing view throws before showProgress is reached.
        if (view == null) {
            Intrinsics.l("view");
            throw null;
        }

        view.showProgress();
    }
}
