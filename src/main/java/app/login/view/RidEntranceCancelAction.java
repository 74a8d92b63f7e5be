/*
 * An RxJava Action that dismisses the progress indicator of the logout presenter's view when run;
 * a null view throws Kotlin's uninitialized-property exception instead of being silently skipped.
 */
package app.login.view;

public final class RidEntranceCancelAction implements io.reactivex.rxjava3.functions.Action {
    public final LogoutPresenter presenter;

    public RidEntranceCancelAction(LogoutPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        LogoutPresenter this$0 = this.presenter;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
        LogoutView logoutView = this$0.view;
        if (logoutView == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        logoutView.dismissProgress();
    }
}
