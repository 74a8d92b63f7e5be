/*
 * An RxJava Consumer used as the doOnSubscribe callback in RidEntranceAutoLoginClickListener. It
 * receives the subscription's Disposable but only asks the change-auto-login presenter's view to
 * show progress.
 */
package app.login.view;

public final class RidEntranceDismissProgressConsumer
        implements io.reactivex.rxjava3.functions.Consumer {
    public final ChangeAutoLoginPresenter presenter;

    public RidEntranceDismissProgressConsumer(
            ChangeAutoLoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object o) {
        ChangeAutoLoginPresenter this$0 = this.presenter;
        // The argument is cast to Disposable, so being handed any other type throws
        // ClassCastException; an unset view throws Kotlin's uninitialized-property exception.
        io.reactivex.rxjava3.disposables.Disposable disposable = (io.reactivex.rxjava3.disposables.Disposable) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
        AutoLoginView autoLoginView = this$0.view;
        if (autoLoginView == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        autoLoginView.showProgress();
    }
}
