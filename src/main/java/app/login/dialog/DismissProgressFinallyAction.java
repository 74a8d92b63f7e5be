package app.login.dialog;

import b1.a.i.d.Action;
import d1.n.c.Intrinsics;

/**
 * Dismisses progress as the closing step of the guest login chain.
 */
public final class DismissProgressFinallyAction implements Action {

    public final OnboardingPresenter presenter;

    public DismissProgressFinallyAction(OnboardingPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        OnboardingPresenter onboardingPresenter = this.presenter;

        Intrinsics.e(onboardingPresenter, "this$0");

        OnboardingView view = onboardingPresenter.view;
        // Throws when the view is unset instead of skipping the dismissal.
        if (view == null) {
            Intrinsics.l("view");
            throw null;
        }
        view.dismissProgress();
    }
}
