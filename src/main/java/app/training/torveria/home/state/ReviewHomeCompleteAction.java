/*
 * An RxJava Action that calls dismissProgress on the review home presenter's view, looking the
 * view up each time it runs.
 */
package app.training.torveria.home.state;

public final class ReviewHomeCompleteAction implements io.reactivex.rxjava3.functions.Action {
    public final TorveRiaPresenter presenter;

    public ReviewHomeCompleteAction(TorveRiaPresenter torveRiaPresenter) {
        this.presenter = torveRiaPresenter;
    }

    @Override
    public final void run() {
        TorveRiaPresenter torveRiaPresenter = this.presenter;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(torveRiaPresenter, "this$0");
        TorveRiaView torveRiaView = torveRiaPresenter.view;
        // Throws UninitializedPropertyAccessException if the presenter's view has not been set, so
        // the action must not run before a view is attached.
        if (torveRiaView != null) {
            torveRiaView.dismissProgress();
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
    }
}
