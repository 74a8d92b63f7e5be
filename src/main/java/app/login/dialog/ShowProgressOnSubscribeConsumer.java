package app.login.dialog;

import b1.a.i.c.Disposable;
import b1.a.i.d.Consumer;
import d1.n.c.Intrinsics;

/**
 * Shows progress for the guest login chain. Same body as ShowProgressConsumer.
 */
public final class ShowProgressOnSubscribeConsumer implements Consumer {

    public final OnboardingPresenter presenter;

    public ShowProgressOnSubscribeConsumer(OnboardingPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void c(Object obj) {
        OnboardingPresenter onboardingPresenter = this.presenter;
        Disposable disposable = (Disposable) obj;

        Intrinsics.e(onboardingPresenter, "this$0");

        OnboardingView view = onboardingPresenter.view;
        // A null view throws before showProgress is reached.
        if (view == null) {
            Intrinsics.l("view");
            throw null;
        }
        view.showProgress();
    }
}
