/*
 * An RxJava Consumer bound to the review home presenter that discards its argument and calls
 * showProgress on the current view.
 */
package app.training.torveria.home.state;

public final class ReviewHomeSuccessConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final TorveRiaPresenter presenter;

    public ReviewHomeSuccessConsumer(TorveRiaPresenter torveRiaPresenter) {
        this.presenter = torveRiaPresenter;
    }

    @Override
    public final void accept(Object disposable) {
        TorveRiaPresenter torveRiaPresenter = this.presenter;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(torveRiaPresenter, "this$0");
        TorveRiaView torveRiaView = torveRiaPresenter.view;
        // If accept runs while the presenter's view is unset, it throws
        // UninitializedPropertyAccessException naming view.
        if (torveRiaView != null) {
            torveRiaView.showProgress();
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
    }
}
