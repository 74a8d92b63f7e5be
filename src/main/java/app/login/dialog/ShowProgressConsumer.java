/*
 * Rx Consumer for subscription time: it receives the new subscription's Disposable and shows the
 * onboarding presenter's progress indicator.
 */
package app.login.dialog;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class ShowProgressConsumer implements Consumer {

    public final OnboardingPresenter presenter;

    public ShowProgressConsumer(OnboardingPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj) {
        OnboardingPresenter onboardingPresenter = this.presenter;
        // The cast requires the argument to be a Disposable; any other type throws
        // ClassCastException.
        Disposable disposable = (Disposable) obj;

        Intrinsics.checkNotNullParameter(onboardingPresenter, "this$0");

        OnboardingView view = onboardingPresenter.view;
        // Running before the presenter's view is set throws an uninitialized-property exception
        // instead of showing progress.
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        view.showProgress();
    }
}
