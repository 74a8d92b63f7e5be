/*
 * doOnSubscribe consumer that shows loading on the presenter's view when the session chain is
 * subscribed, before any session work starts.
 */
package app.review.result;

public final class ReviewViewErrorAcceptListener implements io.reactivex.rxjava3.functions.Consumer {
    public final ReviewResultPresenter presenter;

    public ReviewViewErrorAcceptListener(ReviewResultPresenter presenter){
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object o) {
        ReviewResultPresenter presenter = this.presenter;
        io.reactivex.rxjava3.disposables.Disposable it = (io.reactivex.rxjava3.disposables.Disposable) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(presenter, "this$0");
        // view must be initialized before the click subscribes the chain, because this runs at
        // subscription time.
        ReviewResultView view = presenter.view;
        if (view == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        view.showLoading();
    }
}
