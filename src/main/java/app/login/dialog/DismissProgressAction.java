/*
 * Rx Action that hides the onboarding presenter's progress indicator when run, reading the
 * presenter's view at run time rather than when the action is built.
 */
package app.login.dialog;

import io.reactivex.rxjava3.functions.Action;
import kotlin.jvm.internal.Intrinsics;

public final class DismissProgressAction implements Action {

    public final OnboardingPresenter presenter;

    public DismissProgressAction(OnboardingPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        OnboardingPresenter onboardingPresenter = this.presenter;

        Intrinsics.checkNotNullParameter(onboardingPresenter, "this$0");

        OnboardingView view = onboardingPresenter.view;
        // If the presenter's view has not been set yet, this throws an uninitialized-property
        // exception; the throw after it is never reached.
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        view.dismissProgress();
    }
}
