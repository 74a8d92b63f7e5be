/*
 * Rx Consumer that shows the onboarding presenter's progress indicator; GuestLoginClickListener
 * passes it to doOnSubscribe, so it receives the subscription's Disposable as the login starts.
 */
package app.login.dialog;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class ShowProgressOnSubscribeConsumer implements Consumer {

    public final OnboardingPresenter presenter;

    public ShowProgressOnSubscribeConsumer(OnboardingPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj) {
        OnboardingPresenter onboardingPresenter = this.presenter;
        // The cast requires the argument to be a Disposable, which doOnSubscribe supplies; any
        // other type throws ClassCastException.
        Disposable disposable = (Disposable) obj;

        Intrinsics.checkNotNullParameter(onboardingPresenter, "this$0");

        OnboardingView view = onboardingPresenter.view;
        // Without a view set on the presenter, this throws rather than showing progress.
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        view.showProgress();
    }
}
