/*
 * An RxJava Action used as the doFinally step in RidEntranceLoginClickListener. It dismisses the
 * change-auto-login presenter's progress once the use case completes, fails or is disposed.
 */
package app.login.view;

public final class RidEntranceFailureAction
        implements io.reactivex.rxjava3.functions.Action {
    public final ChangeAutoLoginPresenter presenter;

    public RidEntranceFailureAction(ChangeAutoLoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        ChangeAutoLoginPresenter this$0 = this.presenter;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
        AutoLoginView autoLoginView = this$0.view;
        if (autoLoginView == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        autoLoginView.dismissProgress();
    }
}
