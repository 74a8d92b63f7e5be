package app.login.dialog;

import b1.a.i.c.Disposable;
import b1.a.i.d.Consumer;
import d1.n.c.Intrinsics;

/**
 * Shows progress on the presenter's view when given a Disposable.
 */
public final class ShowProgressConsumer implements Consumer {

    public final OnboardingPresenter presenter;

    public ShowProgressConsumer(OnboardingPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void c(Object obj) {
        OnboardingPresenter onboardingPresenter = this.presenter;
        Disposable disposable = (Disposable) obj;

        Intrinsics.e(onboardingPresenter, "this$0");

        OnboardingView view = onboardingPresenter.view;
        // An unset view never reaches showProgress. This branch always ends in an exception.
        if (view == null) {
            Intrinsics.l("view");
            throw null;
        }
        view.showProgress();
    }
}
