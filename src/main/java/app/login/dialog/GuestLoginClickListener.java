/*
 * Click handler that starts a guest login through the onboarding presenter. It runs the guest
 * login use case, shows progress on subscribe and hides it once the work ends or is disposed.
 * Failure goes to an error handler and completion to a next-step handler. The subscription is
 * added to the presenter's disposables.
 */
package app.login.dialog;

import android.view.View;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.disposables.Disposable;
import kotlin.jvm.internal.Intrinsics;
import jp.prideno.ecp.android.userpresentation.ui.auth.entrance.EntranceFragment;

public final class GuestLoginClickListener implements View.OnClickListener {

    public final EntranceFragment fragment;

    public GuestLoginClickListener(EntranceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        EntranceFragment fragment = this.fragment;

        int requestCode = EntranceFragment.requestCode;

        Intrinsics.checkNotNullParameter(fragment, "this$0");

        OnboardingPresenter onboardingPresenter = fragment.getPresenter();

        // observeOn moves completion, error and the finally step onto the presenter's UI
        // scheduler; doOnSubscribe runs on the subscribing thread, which is this click handler's
        // thread.
        Completable doFinally = onboardingPresenter.guestLoginUseCase.execute()
            .observeOn(onboardingPresenter.uiScheduler)
            .doOnSubscribe(new ShowProgressOnSubscribeConsumer(onboardingPresenter))
            .doFinally(new DismissProgressFinallyAction(onboardingPresenter));
        Intrinsics.checkNotNullExpressionValue(doFinally, "guestLoginUseCase.execute()\n            .observeOn(uiScheduler)\n            .doOnSubscribe { view.showProgress() }\n            .doFinally { view.dismissProgress() }");

        // subscribeBy takes the error handler first and the completion handler second; the
        // returned Disposable is kept so disposing the presenter's composite cancels a login still
        // in flight.
        Disposable disposable = io.reactivex.rxjava3.kotlin.SubscribersKt.subscribeBy(doFinally, new OnboardingErrorHandler(onboardingPresenter), new NextButtonHandler(onboardingPresenter));

        // compositeDisposable へ追加
        Intrinsics.checkNotNullParameter(disposable, "$this$addTo"); Intrinsics.checkNotNullParameter(onboardingPresenter.disposables, "compositeDisposable"); onboardingPresenter.disposables.add(disposable);
    }
}
