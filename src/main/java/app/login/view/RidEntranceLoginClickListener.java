/*
 * Runs the same auto-login change flow as RidEntranceAutoLoginClickListener, but uses
 * RidEntranceShowProgressConsumer and RidEntranceFailureAction for the progress steps. The outcome
 * goes to ChangeAutoLoginErrorHandler and NavigateAfterAutoLoginAction. The checkbox is read once
 * at click time, so toggling it while the request runs does not change that request.
 */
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

    @Override
    public final void onClick(View view) {
        RidEntranceFragment this$0 = this.fragment;
        int i = RidEntranceFragment.DEFAULT_VALUE;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
        ChangeAutoLoginPresenter presenter = this$0.getPresenter();
        // A binding not yet set throws Kotlin's uninitialized-property exception before any
        // progress is shown or the use case is called.
        LoginBinding binding = this$0.binding;
        if (binding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        boolean isAutoLogin = binding.autoLoginCheckBox.isChecked();
        io.reactivex.rxjava3.core.Completable completable =
                presenter.changeAutoLoginUseCase.execute(isAutoLogin)
                        .observeOn(presenter.uiScheduler)
                        .doOnSubscribe(new RidEntranceShowProgressConsumer(presenter))
                        .doFinally(new RidEntranceFailureAction(presenter));
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(completable, "changeAutoLoginUseCase.execute(isAutoLogin)\n            .observeOn(uiScheduler)\n            .doOnSubscribe { view.showProgress() }\n            .doFinally { view.dismissProgress() }");
        // subscribeBy takes the error handler first and the completion action second. Keeping the
        // Disposable in compositeDisposable means disposing or clearing that container cancels the
        // request, which also runs the doFinally dismissal.
        io.reactivex.rxjava3.disposables.Disposable disposable = io.reactivex.rxjava3.kotlin.SubscribersKt.subscribeBy(completable, new ChangeAutoLoginErrorHandler(presenter), new NavigateAfterAutoLoginAction(presenter));
        // adds the subscription to the presenter's compositeDisposable
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(disposable, "$this$addTo"); kotlin.jvm.internal.Intrinsics.checkNotNullParameter(presenter.compositeDisposable, "compositeDisposable"); presenter.compositeDisposable.add(disposable);
    }
}
