package app.login.dialog;

import b1.a.i.d.Action;
import d1.n.c.Intrinsics;

/**
 * Dismisses progress on the presenter's view.
 */
public final class DismissProgressAction implements Action {

    public final OnboardingPresenter presenter;

    public DismissProgressAction(OnboardingPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        OnboardingPresenter onboardingPresenter = this.presenter;

        Intrinsics.e(onboardingPresenter, "this$0");

        OnboardingView view = onboardingPresenter.view;
        // With no view attached, this throws instead of dismissing.
        if (view == null) {
            Intrinsics.l("view");
            throw null;
        }
        view.dismissProgress();
    }
}
