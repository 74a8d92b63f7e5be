package app.login.dialog;

import android.view.View;

import b1.a.i.b.a;
import b1.a.i.c.Disposable;
import d1.n.c.Intrinsics;
import jp.prideno.ecp.android.userpresentation.ui.auth.entrance.EntranceFragment;

/**
 * Starts guest login from the entrance screen and keeps the subscription in the presenter's
 * disposables.
 */
public final class GuestLoginClickListener implements View.OnClickListener {

    public final EntranceFragment fragment;

    public GuestLoginClickListener(EntranceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        EntranceFragment fragment = this.fragment;

        int requestCode = EntranceFragment.requestCode;

        Intrinsics.e(fragment, "this$0");

        OnboardingPresenter onboardingPresenter = fragment.getPresenter();

        // Progress is shown by ShowProgressOnSubscribeConsumer and hidden by
        // DismissProgressFinallyAction. Keep both in this chain so every shown progress has a
        // matching dismissal.
        a doFinally = onboardingPresenter.guestLoginUseCase.repository.guestLogin()
            .r(onboardingPresenter.uiScheduler)
            .o(new ShowProgressOnSubscribeConsumer(onboardingPresenter))
            .k(new DismissProgressFinallyAction(onboardingPresenter));
        Intrinsics.d(doFinally, "guestLoginUseCase.execute()\n            .observeOn(uiScheduler)\n            .doOnSubscribe { view.showProgress() }\n            .doFinally { view.dismissProgress() }");

        // OnboardingErrorHandler and NextButtonHandler receive the outcome of the guest login.
        Disposable disposable = b1.a.i.f.c.d(doFinally, new OnboardingErrorHandler(onboardingPresenter), new NextButtonHandler(onboardingPresenter));

        // compositeDisposable へ追加
        z0.c.c.a.a.o0(disposable, "$this$addTo", onboardingPresenter.disposables, "compositeDisposable", disposable);
    }
}
