/*
 * Rx Action that hides the onboarding presenter's progress indicator; GuestLoginClickListener
 * hands it to doFinally, so it runs once the guest login completes, fails or is disposed.
 */
package app.login.dialog;

import io.reactivex.rxjava3.functions.Action;
import kotlin.jvm.internal.Intrinsics;

public final class DismissProgressFinallyAction implements Action {

    public final OnboardingPresenter presenter;

    public DismissProgressFinallyAction(OnboardingPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        OnboardingPresenter onboardingPresenter = this.presenter;

        Intrinsics.checkNotNullParameter(onboardingPresenter, "this$0");

        OnboardingView view = onboardingPresenter.view;
        // Running before the presenter's view is set throws an uninitialized-property exception
        // instead of dismissing.
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        view.dismissProgress();
    }
}
