/*
 * An RxJava Consumer that casts its argument to Disposable and then shows progress on the logout
 * presenter's view. This shape fits a doOnSubscribe slot. A missing view throws Kotlin's
 * uninitialized-property exception.
 */
package app.login.view;

public final class RidEntranceErrorConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final LogoutPresenter presenter;

    public RidEntranceErrorConsumer(LogoutPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object o) {
        LogoutPresenter this$0 = this.presenter;
        io.reactivex.rxjava3.disposables.Disposable disposable = (io.reactivex.rxjava3.disposables.Disposable) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
        LogoutView logoutView = this$0.view;
        if (logoutView == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        logoutView.showProgress();
    }
}
