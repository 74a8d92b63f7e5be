/*
 * Shows the loading indicator on the presenter's view when it receives a Disposable, the object
 * RxJava hands out when a subscription starts; ReplayRunnable hides the same indicator. An unset
 * view throws an uninitialized-property exception.
 */
package app.training.multiplequestion.playback;

public final class ResultObserver implements io.reactivex.rxjava3.functions.Consumer {
    public final MultipleQuestionPresenter presenter;

    public ResultObserver(MultipleQuestionPresenter multipleQuestionPresenter) {
        this.presenter = multipleQuestionPresenter;
    }

    @Override
    public final void accept(Object obj) {
        MultipleQuestionPresenter multipleQuestionPresenter = this.presenter;
        // The cast throws ClassCastException if anything other than a Disposable is passed in.
        io.reactivex.rxjava3.disposables.Disposable disposable = (io.reactivex.rxjava3.disposables.Disposable) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(multipleQuestionPresenter, "this$0");
        MultipleQuestionView multipleQuestionView = multipleQuestionPresenter.view;
        if (multipleQuestionView != null) {
            multipleQuestionView.showLoading();
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
    }
}
