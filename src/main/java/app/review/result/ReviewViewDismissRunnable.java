/*
 * doFinally action that hides loading on the presenter's view once the session chain ends by
 * success, error or disposal; the view must still be set then, or a Kotlin uninitialized-property
 * exception is thrown.
 */
package app.review.result;

public final class ReviewViewDismissRunnable implements io.reactivex.rxjava3.functions.Action {
    public final ReviewResultPresenter presenter;

    public ReviewViewDismissRunnable(ReviewResultPresenter presenter){
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        ReviewResultPresenter presenter = this.presenter;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(presenter, "this$0");
        ReviewResultView view = presenter.view;
        if (view == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        view.hideLoading();
    }
}
