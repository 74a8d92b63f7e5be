package app.login.view;

import android.view.View;

import app.binding.LoginBinding;
import jp.prideno.ecp.android.userpresentation.ui.auth.rid.login.RidEntranceFragment;

public final class RidEntranceLoginClickListener
        implements View.OnClickListener {
    public final RidEntranceFragment fragment;

    public RidEntranceLoginClickListener(
            RidEntranceFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The checkbox value is taken when the click happens, and unchecked means auto-login is turned
     * off.
     */
    @Override
    public final void onClick(View view) {
        RidEntranceFragment this$0 = this.fragment;
        int i = RidEntranceFragment.DEFAULT_VALUE;
        d1.n.c.j.e(this$0, "this$0");
        ChangeAutoLoginPresenter presenter = this$0.getPresenter();
        LoginBinding binding = this$0.binding;
        // binding stays null until the fragment's view is bound, and a click before then throws.
        if (binding == null) {
            d1.n.c.j.l("binding");
            throw null;
        }
        boolean isAutoLogin = binding.autoLoginCheckBox.isChecked();
        b1.a.i.b.a completable =
                presenter.changeAutoLoginUseCase.repository.setAutoLogin(isAutoLogin)
                        .r(presenter.uiScheduler)
                        .o(new RidEntranceShowProgressConsumer(presenter))
                        .k(new RidEntranceFailureAction(presenter));
        d1.n.c.j.d(completable, "changeAutoLoginUseCase.execute(isAutoLogin)\n            .observeOn(uiScheduler)\n            .doOnSubscribe { view.showProgress() }\n            .doFinally { view.dismissProgress() }");
        // The error handler and the completion action go in at subscription. Held in
        // compositeDisposable, the subscription is released with the presenter's other
        // subscriptions.
        b1.a.i.c.c disposable = b1.a.i.f.c.d(completable, new ChangeAutoLoginErrorHandler(presenter), new NavigateAfterAutoLoginAction(presenter));
        // adds the subscription to the presenter's compositeDisposable
        z0.c.c.a.a.o0(disposable, "$this$addTo", presenter.compositeDisposable, "compositeDisposable", disposable);
    }
}
