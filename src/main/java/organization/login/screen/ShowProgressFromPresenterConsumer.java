/*
 * Rx Consumer for subscription time that shows the progress indicator on the organization login
 * presenter's view; DismissProgressFromPresenterAction hides the same indicator.
 */
package organization.login.screen;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class ShowProgressFromPresenterConsumer implements Consumer {

    public final OrganizationLoginPresenter presenter;

    public ShowProgressFromPresenterConsumer(OrganizationLoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj) {
        OrganizationLoginPresenter presenter = this.presenter;
        // The argument is cast to Disposable, so this consumer must only receive subscription
        // disposables, as doOnSubscribe supplies.
        Disposable disposable = (Disposable) obj;

        Intrinsics.checkNotNullParameter(presenter, "this$0");

        OrganizationLoginView view = presenter.view;
        // Without a view set on the presenter, this throws instead of showing progress.
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }

        view.showProgress();
    }
}
