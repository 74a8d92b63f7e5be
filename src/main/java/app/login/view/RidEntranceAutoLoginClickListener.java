/*
 * On click, passes the state of the LoginBinding's auto-login checkbox to the presenter's
 * change-auto-login use case. The Completable shows progress on subscribe through
 * RidEntranceDismissProgressConsumer and dismisses it in doFinally through
 * RidEntranceSuccessAction. Errors go to AutoLoginErrorHandler and completion to
 * NavigateAutoLoginAction. The subscription is kept in the presenter's compositeDisposable.
 */
package app.login.view;

import android.view.View;

import app.binding.LoginBinding;
import jp.prideno.ecp.android.userpresentation.ui.auth.rid.login.RidEntranceFragment;

public final class RidEntranceAutoLoginClickListener
        implements View.OnClickListener {
    public final RidEntranceFragment fragment;

    public RidEntranceAutoLoginClickListener(
            RidEntranceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        RidEntranceFragment this$0 = this.fragment;
        int i = RidEntranceFragment.DEFAULT_VALUE;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
        ChangeAutoLoginPresenter presenter = this$0.getPresenter();
        // The binding must already be set; a null binding throws Kotlin's uninitialized-property
        // exception before the use case runs.
        LoginBinding binding = this$0.binding;
        if (binding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        boolean isAutoLogin = binding.autoLoginCheckBox
                .isChecked();
        // observeOn precedes doFinally and the subscribeBy handlers, so completion, error and the
        // progress dismissal run on uiScheduler. doOnSubscribe fires on the subscribing thread as
        // soon as subscribeBy is called.
        io.reactivex.rxjava3.core.Completable completable = presenter.changeAutoLoginUseCase.execute(isAutoLogin)
                .observeOn(presenter.uiScheduler)
                .doOnSubscribe(new RidEntranceDismissProgressConsumer(presenter))
                .doFinally(new RidEntranceSuccessAction(presenter));
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(completable, "changeAutoLoginUseCase.execute(isAutoLogin)\n            .observeOn(uiScheduler)\n            .doOnSubscribe { view.showProgress() }\n            .doFinally { view.dismissProgress() }");

        io.reactivex.rxjava3.disposables.Disposable disposable = io.reactivex.rxjava3.kotlin.SubscribersKt.subscribeBy(completable, new AutoLoginErrorHandler(presenter), new NavigateAutoLoginAction(presenter));
        // adds the subscription to the presenter's compositeDisposable
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(disposable, "$this$addTo"); kotlin.jvm.internal.Intrinsics.checkNotNullParameter(presenter.compositeDisposable, "compositeDisposable"); presenter.compositeDisposable.add(disposable);
    }
}
