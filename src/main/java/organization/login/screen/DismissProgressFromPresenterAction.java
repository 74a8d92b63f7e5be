/*
 * Rx Action that hides the progress indicator of the organization login presenter's view when run,
 * looking the view up at run time.
 */
package organization.login.screen;

import io.reactivex.rxjava3.functions.Action;
import kotlin.jvm.internal.Intrinsics;

public final class DismissProgressFromPresenterAction implements Action {

    public final OrganizationLoginPresenter presenter;

    public DismissProgressFromPresenterAction(OrganizationLoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        OrganizationLoginPresenter presenter = this.presenter;
        Intrinsics.checkNotNullParameter(presenter, "this$0");

        OrganizationLoginView view = presenter.view;
        // If the presenter has no view yet, this throws an uninitialized-property exception rather
        // than silently skipping the dismiss.
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }

        view.dismissProgress();
    }
}
